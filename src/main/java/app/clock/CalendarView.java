/*
 * Draws a two-month calendar, with the month in meco.month and the month after it on either side
 * of the view's center, and chooses which days get a holiday color. onDraw reads date, size and
 * setting fields from meco. For each month it lays out a header, a weekday row and a day grid, and
 * turns every label into a path through meco.addTextPath before drawing it shifted up by offsetY.
 * isOffDay builds on isPublicHoliday, which works from static tables of fixed-date holidays,
 * Monday-of-week holidays and equinox formulas. The Paint, Matrix and Path objects are static, so
 * every instance shares them, and each is reset before a label uses it.
 */
package app.clock;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.daldemex.thermo.meco;

import java.util.Calendar;

public class CalendarView extends View {
   /**
    * Vertical shift subtracted from every drawn label. refreshMetrics sets it from
    * meco.getTiltOffset(), and onDraw sets it again on each draw, adding 0.2 * screenWidth.
    */
   private static float offsetY;
   /**
    * Each row is {year, zero-based month, day}, matching Calendar's month numbering. isOffDay
    * reads the rows by index, so reordering them changes the rules.
    */
   private static final int[][] specialDates = { { 1973, 3, 12 }, { 1985, 11, 27 }, { 1986, 4, 4 }, { 2006, 05, 4 }, { 2006, 11, 31 }, { 2007, 0, 1 } };
   private static float scaleFactor;
   /**
    * The view's Context cast to meco. It is static, so the most recently constructed view sets it
    * for all instances.
    */
   private static meco host;
   /**
    * Indexed by the 1-based month minus one, for both the base and the next month header.
    */
   public static String[] monthNames = new String[] { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
   /**
    * The row is chosen by meco.firstDayOfWeekIndex, and column j of that row heads grid column j.
    * A new row would need its own firstDay3 and firstDay4 offsets in onDraw, or dates would sit
    * under the wrong weekday.
    */
   public static String[][] weekdayLabels = new String[][] { { "Su", "Mo", "Tu", "We", "Th", "Fr", "Sa" }, { "Mo", "Tu", "We", "Th", "Fr", "Sa", "Su" }, { "Sa", "Su", "Mo", "Tu", "We", "Th", "Fr" } };
   public static int themeIndex = 0;
   /**
    * February's entry is rewritten to 28 or 29 on every draw. The array is public and static, so
    * any other reader sees the value from the latest draw.
    */
   public static int[] daysInMonth = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
   /**
    * Each row is {1-based month, day, first year, last year}. Both years are inclusive, and a
    * negative last year such as -1 means the holiday has no end year. For example, {2, 24, 1989,
    * 1989} matches only that single date.
    */
   private static final int[][] fixedHolidays = {
      { 1, 1, 1874, -1 },
      { 1, 3, 1874, 1948 },
      { 1, 5, 1874, 1948 },
      { 1, 30, 1874, 1912 },
      { 2, 11, 1874, -1 },
      { 2, 24, 1989, 1989 },
      { 2, 23, 2020, -1 },
      { 4, 3, 1874, 1948 },
      { 4, 10, 1959, 1959 },
      { 4, 29, 1927, -1 },
      { 5, 1, 2019, 2019 },
      { 5, 3, 1949, -1 },
      { 5, 4, 2007, -1 },
      { 5, 5, 1949, -1 },
      { 6, 9, 1993, 1993 },
      { 7, 23, 2021, 2021 },
      { 7, 24, 2020, 2020 },
      { 7, 20, 1996, 2002 },
      { 7, 22, 2021, 2021 },
      { 7, 23, 2020, 2020 },
      { 7, 30, 1913, 1926 },
      { 8, 8, 2021, 2021 },
      { 8, 10, 2020, 2020 },
      { 8, 11, 2016, 2019 },
      { 8, 11, 2022, -1 },
      { 8, 31, 1913, 1926 },
      { 9, 15, 1966, 2002 },
      { 9, 17, 1874, 1878 },
      { 10, 10, 1966, 1999 },
      { 10, 17, 1879, 1947 },
      { 10, 22, 2019, 2019 },
      { 10, 31, 1913, 1926 },
      { 11, 3, 1873, 1911 },
      { 11, 3, 1827, -1 },
      { 11, 10, 1915, 1915 },
      { 11, 10, 1928, 1928 },
      { 11, 12, 1990, 1990 },
      { 11, 14, 1915, 1915 },
      { 11, 14, 1928, 1928 },
      { 11, 16, 1915, 1915 },
      { 11, 16, 1928, 1928 },
      { 11, 23, 1873, -1 },
      { 12, 23, 1989, 2018 },
      { 12, 25, 1927, 1947 }
   };
   /**
    * Each row is {1-based month, week of month, first year, last year or -1}, and a row matches
    * only on a Monday. For example, {1, 2, 2000, -1} is the second Monday of January from 2000 on,
    * which always falls between the 8th and the 14th.
    */
   private static final int[][] floatingHolidays = {
      { 1, 2, 2000, -1 },
      { 7, 3, 2003, 2019 },
      { 7, 3, 2022, -1 },
      { 9, 3, 2003, -1 },
      { 10, 2, 2000, 2019 },
      { 10, 2, 2022, -1 }
   };
   /**
    * Each row is {first year, end year exclusive, March constant, September constant}. Because the
    * 1980 and 2100 bounds are exclusive at the upper end, at most one row applies to any year, and
    * years outside 1900 to 2149 get no equinox day.
    */
   private static final float[][] equinoxRanges = {
      { 1900.0F, 1980.0F, 20.8357F, 23.2588F },
      { 1980.0F, 2100.0F, 20.8431F, 23.2488F },
      { 2100.0F, 2150.0F, 20.851F, 24.2488F }
   };
   private static DigitGlyphs renderer = new DigitGlyphs();
   /**
    * Scratch objects reused for every label in onDraw. Each is reset before use, so no state
    * carries over from one label to the next.
    */
   private static Paint paint = new Paint();
   private static Matrix matrix = new Matrix();
   private static Path path = new Path();
   private static RectF rect = new RectF();
   private static Paint fillPaint = new Paint();
   private static Paint strokePaint = new Paint();
   private static RectF tempRect = new RectF();
   private static Rect textBounds = new Rect();
   private static Rect tempBounds = new Rect();

   public CalendarView(Context context) {
      super(context);
      // The cast means the view can only be created with a meco context; any other Context throws
      // ClassCastException.
      host = (meco)this.getContext();
      this.refreshMetrics();
   }

   // Checks the holiday tables and the rules for days off that follow from holidays.
   private boolean isOffDay(int selectedYear, int selectedMonth, int selectedDay) {
      Calendar leftDate = Calendar.getInstance();
      // Callers pass a 1-based month. From here on the month is zero-based, which matches both
      // Calendar and the month values in specialDates.
      selectedMonth--;
      leftDate.set(selectedYear, selectedMonth, selectedDay);
      // Calendar field 7 is DAY_OF_WEEK, where Sunday is 1, so dayOfWeek runs from 0 for Sunday to
      // 6 for Saturday.
      int dayOfWeek = leftDate.get(7) - 1;
      if (this.isPublicHoliday(leftDate)) {
         return true;
      } else {
         Calendar rightDate = (Calendar)leftDate.clone();
         // hdate33 and mdate both start as the previous day. hdate33 stays fixed for the later
         // checks, while the loop below moves mdate backward.
         Calendar hdate33 = (Calendar)rightDate.clone();
         hdate33.add(5, -1);
         Calendar mdate = (Calendar)rightDate.clone();
         mdate.add(5, -1);
         // May 4 (month 4, zero-based) in the years 1986 through 2006 is off when it falls on a
         // Monday. The later May 4 check covers Tuesday to Saturday, so a Sunday May 4 in those
         // years is decided only by the other rules.
         if (specialDates[2][0] <= selectedYear && selectedYear <= specialDates[3][0] && selectedMonth == specialDates[2][1] && selectedDay == specialDates[2][2] && dayOfWeek == 1) {
            return true;
         }

         Calendar leftRange = Calendar.getInstance();
         Calendar rightRange = Calendar.getInstance();
         leftRange.set(specialDates[0][0], specialDates[0][1], specialDates[0][2]);
         rightRange.set(specialDates[4][0], specialDates[4][1], specialDates[4][2]);
         // From 1973-04-12 through 2006-12-31, a day is off when the day before is a holiday that
         // fell on a Sunday. For example, a holiday on a Sunday makes the Monday after it off.
         if (leftRange.compareTo(leftDate) <= 0 && rightRange.compareTo(leftDate) >= 0 && hdate33.get(7) - 1 == 0 && this.isPublicHoliday(hdate33)) {
            return true;
         }

         leftRange.set(specialDates[5][0], specialDates[5][1], specialDates[5][2]);
         // From 2007-01-01 on, the substitute day passes over a run of holidays. For example,
         // holidays on Sunday the 3rd, Monday the 4th and Tuesday the 5th make Wednesday the 6th
         // off, because the walk back from the 5th reaches Sunday the 3rd. The walk stops at the
         // first non-holiday, so its length is bounded by the run.
         if (leftRange.compareTo(leftDate) <= 0) {
            // Walk back through consecutive holidays looking for one on a Sunday.
            while(this.isPublicHoliday(mdate)) {
               if (mdate.get(7) - 1 == 0) {
                  return true;
               }

               mdate.add(5, -1);
            }
         }

         if (specialDates[2][0] <= selectedYear && selectedYear <= specialDates[3][0] && selectedMonth == specialDates[2][1] && selectedDay == specialDates[2][2] && dayOfWeek >= 2 && dayOfWeek <= 6) {
            return true;
         }

         Calendar hdate44 = (Calendar)rightDate.clone();
         // hdate44 is the next day. Together with hdate33 it tests whether the date lies between
         // two holidays, a rule applied from 1985-12-27 on. dayOfWeek 2 to 6 admits only Tuesday
         // through Saturday.
         hdate44.add(5, 1);
         leftRange.set(specialDates[1][0], specialDates[1][1], specialDates[1][2]);
         // A weekday between two holidays.
         return leftRange.compareTo(leftDate) <= 0 && this.isPublicHoliday(hdate33) && this.isPublicHoliday(hdate44) && dayOfWeek >= 2 && dayOfWeek <= 6;
      }
   }

   /**
    * Reads the year, 1-based month, day and weekday from date without changing it. It then tries
    * the fixed table, the Monday table and the equinox formula in that order, and returns true on
    * the first match.
    */
   private boolean isPublicHoliday(Calendar date) {
      int year = date.get(1);
      int month = date.get(2) + 1;
      int day = date.get(5);
      int dayOfWeek = date.get(7) - 1;

      for(int i = 0; i < fixedHolidays.length; ++i) {
         // A non-negative last year closes the range; otherwise only the first year is compared.
         if (fixedHolidays[i][3] >= 0) {
            if (fixedHolidays[i][2] <= year && year <= fixedHolidays[i][3] && month == fixedHolidays[i][0] && day == fixedHolidays[i][1]) {
               return true;
            }
         } else if (fixedHolidays[i][2] <= year && month == fixedHolidays[i][0] && day == fixedHolidays[i][1]) {
            return true;
         }
      }

      int week;
      // week is the day's week of the month, computed as day / 7 rounded up: days 1 to 7 give 1,
      // day 14 gives 2 and day 15 gives 3.
      if (day % 7 == 0) {
         week = day / 7;
      } else {
         week = day / 7 + 1;
      }

      // Because dayOfWeek == 1 is part of the loop condition, the whole table is skipped for any
      // day that is not a Monday.
      for(int j = 0; j < floatingHolidays.length && dayOfWeek == 1; ++j) {
         if (floatingHolidays[j][3] >= 0) {
            if (floatingHolidays[j][2] <= year && year <= floatingHolidays[j][3] && month == floatingHolidays[j][0] && week == floatingHolidays[j][1]) {
               return true;
            }
         } else if (floatingHolidays[j][2] <= year && month == floatingHolidays[j][0] && week == floatingHolidays[j][1]) {
            return true;
         }
      }

      // Equinox days, approximated per range of years.
      int yearOffset;
      for(yearOffset = 0; yearOffset < equinoxRanges.length; ++yearOffset) {
         if ((int)equinoxRanges[yearOffset][0] <= year && year < (int)equinoxRanges[yearOffset][1]) {
            double y;
            // Here month is 1-based, so 3 and 9 stand for March and September.
            if (month == 3) {
               // y counts years from 1980, and (int)y / 4 subtracts the accumulated leap-day
               // drift. For 2024, y = 44: March gives (int)(20.8431 + 10.6565) - 11 = 31 - 11 =
               // 20, and September gives (int)(23.2488 + 10.6565) - 11 = 33 - 11 = 22.
               y = (double)(year - 1980);
               if (day == (int)(equinoxRanges[yearOffset][2] + 0.242194 * y) - (int)y / 4) {
                  return true;
               }
            }

            if (month == 9) {
               y = (double)(year - 1980);
               if (day == (int)(equinoxRanges[yearOffset][3] + 0.242194 * y) - (int)y / 4) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Updates meco's screen size first, then derives offsetY and scaleFactor from it. It runs at
    * construction and on every configuration change, and onDraw repeats every step except
    * initColors.
    */
   public void refreshMetrics() {
      meco.updateScreenSize(this);
      DigitGlyphs.initColors();
      offsetY = meco.getTiltOffset();
      scaleFactor = DigitGlyphs.computeScale(this);
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      // The metrics come from the screen size, so they are recomputed after any configuration
      // change.
      super.onConfigurationChanged(newConfig);
      this.refreshMetrics();
   }

   @Override
   public void onDraw(Canvas canvas) {
      // Updated before the check below, which divides screenWidth by screenHeight.
      meco.updateScreenSize(this);
      // Nothing is drawn unless the screen is portrait, tilt is enabled and screenWidth /
      // screenHeight is at most 0.75.
      if (meco.isPortrait() && meco.showCalendarEnabled && 0.75F >= meco.screenWidth / meco.screenHeight) {
         // updateTime is called before meco.month, meco.year and meco.day are read below.
         meco.updateTime();
         offsetY = meco.getTiltOffset();
         scaleFactor = DigitGlyphs.computeScale(this);
         // Subtracting a negative adds 0.2 * screenWidth, so after the -offsetY translation every
         // path is drawn that much higher.
         offsetY -= -meco.screenWidth * 0.2F;
         // All coordinates below are relative to the view center: the base month's columns lie to
         // the left of it and the next month's to the right.
         canvas.translate(meco.centerX, meco.centerY);
         int baseMonth = meco.month;
         int baseYear = meco.year;
         // Both the a-set and the b-set unpack the same fill color into alpha, red, green and
         // blue. a and b are the RGB sums that choose a branch below.
         int ay = DigitGlyphs.fillColors[themeIndex] >> 24 & 255;
         int ar = DigitGlyphs.fillColors[themeIndex] >> 16 & 255;
         int ag = DigitGlyphs.fillColors[themeIndex] >> 8 & 255;
         int ab = DigitGlyphs.fillColors[themeIndex] & 255;
         int by = DigitGlyphs.fillColors[themeIndex] >> 24 & 255;
         int br = DigitGlyphs.fillColors[themeIndex] >> 16 & 255;
         int bg = DigitGlyphs.fillColors[themeIndex] >> 8 & 255;
         int bb = DigitGlyphs.fillColors[themeIndex] & 255;
         int a = ar + ag + ab;
         int b = br + bg + bb;
         // Holiday text color: the fill color shifted 65% toward light or dark.
         int hdatecomp;
         // A worked example of the 0.65 step: a channel of 100 moved toward light becomes 100 +
         // (int)(155 * 0.65) = 200, and moved toward dark becomes 100 - 65 = 35.
         if (a == b) {
            if (ay < by) {
               hdatecomp = by + (int)((float)(255 - by) * 0.65F);
            } else {
               hdatecomp = by - (int)((float)by * 0.65F);
            }

            hdatecomp = Color.argb(hdatecomp, br, bg, bb);
         } else {
            if (a < b) {
               ar = br + (int)((float)(255 - br) * 0.65F);
               ag = bg + (int)((float)(255 - bg) * 0.65F);
               ab = bb + (int)((float)(255 - bb) * 0.65F);
            } else {
               ar = br - (int)((float)br * 0.65F);
               ag = bg - (int)((float)bg * 0.65F);
               ab = bb - (int)((float)bb * 0.65F);
            }

            hdatecomp = Color.argb(ay, ar, ag, ab);
         }

         int hdatecomparator = hdatecomp;
         int auybaseMonth;
         int auybaseYear;
         // December wraps to January of the following year, so 12/2024 gives 1/2025.
         if (baseMonth == 12) {
            auybaseMonth = 1;
            auybaseYear = baseYear + 1;
         } else {
            auybaseMonth = baseMonth + 1;
            auybaseYear = baseYear;
         }

         int currentYear = meco.year;
         // Gregorian leap rule: 2000 and 2024 get 29 days, while 1900 gets 28. The next month is
         // February only when the base month is January of the same year, so this one check serves
         // both grids.
         if (currentYear % 400 == 0 || currentYear % 4 == 0 && currentYear % 100 != 0) {
            daysInMonth[1] = 29;
         } else {
            daysInMonth[1] = 28;
         }

         Calendar cal = Calendar.getInstance();
         // Calendar months are zero-based, hence baseMonth - 1. The resulting firstDay values run
         // from 0 for Sunday to 6 for Saturday.
         cal.set(baseYear, baseMonth - 1, 1);
         int firstDayOfBaseMonth = cal.get(7) - 1;
         cal.set(auybaseYear, auybaseMonth - 1, 1);
         int firstDayOfNextMonth = cal.get(7) - 1;
         // firstDay3 and firstDay4 shift day 1 into the right column for the layout row picked by
         // firstDayOfWeekIndex. Row 0 starts on Sunday, row 1 on Monday and row 2 on Saturday.
         int firstDay3;
         int firstDay4;
         // In row 1, a month starting on Sunday would give index 0 + 1 - 2 = -1, a negative
         // column, so -5 is used instead: day 1 gets index 6, under Su. A Wednesday start gives 3
         // + 1 - 2 = 2, under We.
         if (meco.firstDayOfWeekIndex == 1) {
            firstDay3 = -5;
            firstDay4 = -5;
            if (firstDayOfBaseMonth != 0) {
               firstDay3 = 2;
            }

            if (firstDayOfNextMonth != 0) {
               firstDay4 = 2;
            }
         } else if (meco.firstDayOfWeekIndex == 2) {
            // In row 2, a month starting on Saturday would give index 7, one row too low.
            // Subtracting 7 puts day 1 at column 0, under Sa, in the first day row. A Wednesday
            // start gives 3 + 1 - 0 = 4, under We.
            firstDay3 = 0;
            firstDay4 = 0;
            if (firstDayOfBaseMonth == 6) {
               firstDay3 = 7;
            }

            if (firstDayOfNextMonth == 6) {
               firstDay4 = 7;
            }
         } else {
            // Row 0 follows Calendar's own weekday order, so day 1 of a month starting on
            // Wednesday lands at 3 + 1 - 1 = 3, under We.
            firstDay3 = 1;
            firstDay4 = 1;
         }

         // Sizes scale with screenWidth. At 1000, a column is 57 wide and a row 51 high.
         float columnWidth = 19.0F * (0.003F * meco.screenWidth);
         float rowHeight = 17.0F * (0.003F * meco.screenWidth);
         // At a screenWidth of 1000, calendarTopY is 225, the header and day text size is 3.024
         // and the weekday text size is 2.772.
         float calendarTopY = 0.225F * meco.screenWidth;
         float headerTextSize = 12.0F * (0.003F * meco.screenWidth) * 0.084F;
         float dayTextSize = 12.0F * (0.003F * meco.screenWidth) * 0.084F;
         float weekdayTextSize = 11.0F * (0.003F * meco.screenWidth) * 0.084F;
         String monthHeaderText = monthNames[baseMonth - 1];
         meco.measureText(monthHeaderText, headerTextSize);
         // Half of meco.secondHandAngle, read right after measureText, is subtracted from each
         // label's x. The highlight box below spans from cx to cx plus that same value.
         float centerShiftX = -(meco.secondHandAngle / 2.0F);
         paint.reset();
         paint.setAntiAlias(true);
         paint.setColor(DigitGlyphs.fillColors[themeIndex]);
         matrix.reset();
         matrix.postScale(1.0F, 1.0F);
         // This matrix moves each path up by offsetY before it is drawn.
         matrix.postTranslate(0.0F, -offsetY);
         path.reset();
         // The base month header starts four columns left of center, and the next month header
         // sits at four columns right.
         meco.addTextPath(path, monthHeaderText, centerShiftX - columnWidth * 4.0F, calendarTopY - 5.0F * (0.003F * meco.screenWidth) + meco.charHeight, headerTextSize);
         path.transform(matrix);
         canvas.drawPath(path, paint);

         // The later of the two weekend columns: 6 in rows 0 and 1, 1 in row 2.
         int secondWeekendColumn = meco.firstDayOfWeekIndex == 2 ? 1 : 6;
         // The base month's weekday labels sit -7 to -1 column widths from center, one rowHeight
         // below calendarTopY.
         for(int col = 0; col < 7; ++col) {
            String weekDay = weekdayLabels[meco.firstDayOfWeekIndex][col];
            meco.measureText(weekDay, weekdayTextSize);
            float cx = -(meco.secondHandAngle / 2.0F) + (float)(col - 7) * columnWidth;
            paint.reset();
            paint.setAntiAlias(true);
            // Saturday and Sunday take the weekend color: columns 0 and 6 in row 0, 5 and 6 in row
            // 1, and 0 and 1 in row 2.
            if (col == secondWeekendColumn) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else if ((meco.firstDayOfWeekIndex == 0 || meco.firstDayOfWeekIndex == 2) && col == 0) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else if (meco.firstDayOfWeekIndex == 1 && col == 5) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else {
               paint.setColor(DigitGlyphs.fillColors[themeIndex]);
            }

            matrix.reset();
            matrix.postScale(1.0F, 1.0F);
            matrix.postTranslate(0.0F, -offsetY);
            path.reset();
            meco.addTextPath(path, weekDay, cx, calendarTopY + rowHeight + meco.charHeight, weekdayTextSize);
            path.transform(matrix);
            canvas.drawPath(path, paint);
         }

         // index counts cells from the first column of the first day row, so index % 7 gives the
         // column and index / 7 + 2 gives the row, counted in rowHeights below calendarTopY, one
         // row beneath the weekday labels.
         for(int day = 1; day <= daysInMonth[baseMonth - 1]; ++day) {
            String dayText = "" + day;
            meco.measureText(dayText, dayTextSize);
            float cx = -(meco.secondHandAngle / 2.0F);
            int index = firstDayOfBaseMonth + day - firstDay3;
            int columnIndex = index % 7;
            cx += (float)(columnIndex - 7) * columnWidth;
            // Only the base month grid boxes today's date.
            if (day == meco.day) {
               paint.reset();
               paint.setAntiAlias(true);
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
               // The box extends 3.5 units beyond the label on each side. It is drawn without the
               // matrix, so offsetY is subtracted from top and bottom by hand; in top, the
               // charHeight terms cancel, leaving rowY + 2 - offsetY.
               rect.left = (cx - 2.5F - 1.0F) * 1.0F;
               float rowY = calendarTopY + (float)(index / 7 + 2) * rowHeight;
               float charHeight = meco.charHeight;
               rect.top = (rowY + 2.0F - charHeight) * 1.0F + charHeight - offsetY;
               rect.right = (meco.secondHandAngle + cx + 2.5F + 1.0F) * 1.0F;
               rect.bottom = (rowY + 0.0F) * 1.0F + meco.charHeight - offsetY;
               // The corner radius is 9 at a screenWidth of 1000.
               float radius = 3.0F * (0.003F * meco.screenWidth);
               canvas.drawRoundRect(rect, radius, radius, paint);
            }

            paint.reset();
            paint.setAntiAlias(true);
            // Today's number is drawn in shadowColors over the strokeColors box. For other days,
            // when holidays are shown and the language index is 1, the off-day color takes
            // precedence over the weekend color.
            if (day == meco.day) {
               paint.setColor(DigitGlyphs.shadowColors[themeIndex]);
            } else if (meco.showHolidaysEnabled && meco.getLanguageIndex() == 1) {
               if (this.isOffDay(baseYear, baseMonth, day)) {
                  paint.setColor(hdatecomparator);
               } else if (columnIndex == secondWeekendColumn) {
                  paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
               } else if ((meco.firstDayOfWeekIndex == 0 || meco.firstDayOfWeekIndex == 2) && columnIndex == 0) {
                  paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
               } else if (meco.firstDayOfWeekIndex == 1 && columnIndex == 5) {
                  paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
               } else {
                  paint.setColor(DigitGlyphs.fillColors[themeIndex]);
               }
            } else if (columnIndex == secondWeekendColumn) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else if ((meco.firstDayOfWeekIndex == 0 || meco.firstDayOfWeekIndex == 2) && columnIndex == 0) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else if (meco.firstDayOfWeekIndex == 1 && columnIndex == 5) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else {
               paint.setColor(DigitGlyphs.fillColors[themeIndex]);
            }

            matrix.reset();
            matrix.postScale(1.0F, 1.0F);
            matrix.postTranslate(0.0F, -offsetY);
            path.reset();
            meco.addTextPath(path, dayText, cx, calendarTopY + ((float)(index / 7 + 2) * rowHeight + meco.charHeight), dayTextSize);
            path.transform(matrix);
            canvas.drawPath(path, paint);
         }

         String nextMonthText = monthNames[auybaseMonth - 1];
         meco.measureText(nextMonthText, headerTextSize);
         // The next month header mirrors the base month header on the right side.
         float nextMonthX = -(meco.secondHandAngle / 2.0F) + columnWidth * 4.0F;
         paint.reset();
         paint.setAntiAlias(true);
         paint.setColor(DigitGlyphs.fillColors[themeIndex]);
         matrix.reset();
         matrix.postScale(1.0F, 1.0F);
         matrix.postTranslate(0.0F, -offsetY);
         path.reset();
         meco.addTextPath(path, nextMonthText, nextMonthX, calendarTopY - 5.0F * (0.003F * meco.screenWidth) + meco.charHeight, headerTextSize);
         path.transform(matrix);
         canvas.drawPath(path, paint);

         for(int col = 0; col < 7; ++col) {
            String weekDay = weekdayLabels[meco.firstDayOfWeekIndex][col];
            meco.measureText(weekDay, weekdayTextSize);
            // The next month's weekday labels sit +1 to +7 column widths from center.
            float cx = -(meco.secondHandAngle / 2.0F) + (float)(col + 1) * columnWidth;
            paint.reset();
            paint.setAntiAlias(true);
            if (col == secondWeekendColumn) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else if ((meco.firstDayOfWeekIndex == 0 || meco.firstDayOfWeekIndex == 2) && col == 0) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else if (meco.firstDayOfWeekIndex == 1 && col == 5) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else {
               paint.setColor(DigitGlyphs.fillColors[themeIndex]);
            }

            matrix.reset();
            matrix.postScale(1.0F, 1.0F);
            matrix.postTranslate(0.0F, -offsetY);
            path.reset();
            meco.addTextPath(path, weekDay, cx, calendarTopY + rowHeight + meco.charHeight, weekdayTextSize);
            path.transform(matrix);
            canvas.drawPath(path, paint);
         }

         // Uses the same index math as the base grid, but with firstDay4 and columns to the right
         // of center. meco.day is not read here, so no day is boxed.
         for(int day = 1; day <= daysInMonth[auybaseMonth - 1]; ++day) {
            String dayText = "" + day;
            meco.measureText(dayText, dayTextSize);
            float cx = -(meco.secondHandAngle / 2.0F);
            int index = firstDayOfNextMonth + day - firstDay4;
            int columnIndex = index % 7;
            cx += (float)(columnIndex + 1) * columnWidth;
            paint.reset();
            paint.setAntiAlias(true);
            if (meco.showHolidaysEnabled && meco.getLanguageIndex() == 1) {
               if (this.isOffDay(auybaseYear, auybaseMonth, day)) {
                  paint.setColor(hdatecomparator);
               } else if (columnIndex == secondWeekendColumn) {
                  paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
               } else if ((meco.firstDayOfWeekIndex == 0 || meco.firstDayOfWeekIndex == 2) && columnIndex == 0) {
                  paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
               } else if (meco.firstDayOfWeekIndex == 1 && columnIndex == 5) {
                  paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
               } else {
                  paint.setColor(DigitGlyphs.fillColors[themeIndex]);
               }
            } else if (columnIndex == secondWeekendColumn) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else if ((meco.firstDayOfWeekIndex == 0 || meco.firstDayOfWeekIndex == 2) && columnIndex == 0) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else if (meco.firstDayOfWeekIndex == 1 && columnIndex == 5) {
               paint.setColor(DigitGlyphs.strokeColors[themeIndex]);
            } else {
               paint.setColor(DigitGlyphs.fillColors[themeIndex]);
            }

            matrix.reset();
            matrix.postScale(1.0F, 1.0F);
            matrix.postTranslate(0.0F, -offsetY);
            path.reset();
            meco.addTextPath(path, dayText, cx, calendarTopY + ((float)(index / 7 + 2) * rowHeight + meco.charHeight), dayTextSize);
            path.transform(matrix);
            canvas.drawPath(path, paint);
         }

      }
   }
}
