/*
 * Draws a clock face as horizontal rows of twelve coloured blocks. There is one row for hours, one
 * for minutes and, when seconds are shown, a third row with labels only. Block colours fade in and
 * out as time passes, and black label bars, unit captions and an optional date and alarm line are
 * painted over them. Each onDraw pulls the time, screen size, tilt offset and scale from meco and
 * DigitGlyphs, then moves the origin to meco's centre. It works in layout units that one Matrix
 * scales by scale and shifts by offsetY. All state, including the Paint, Matrix, Path and RectF,
 * is static and shared by every instance; each is reset before reuse, and a path is transformed
 * only once it is fully built.
 */
package app.clock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.daldemex.thermo.meco;

@SuppressLint("ViewConstructor")
public class ClockFaceView2 extends View {
	
	// Index of the colour scheme in DigitGlyphs.colorRgb
	public static int variant;
	
	// The activity context
	private static meco activity;
	/**
	 * Vertical pixel offset from meco.getTiltOffset; it is applied after scaling, so it is not
	 * itself scaled, and it is refreshed in updateLayout and on every draw.
	 */
	private static float offsetY;
	/**
	 * Factor from DigitGlyphs.computeScale that maps the layout units used in onDraw (block
	 * centres at -770..770) to pixels.
	 */
	private static float scale;
	
	private static DigitGlyphs glyphs = new DigitGlyphs();
	
	// Reusable Android graphics objects
	private static Paint paint = new Paint();
	private static Matrix matrix = new Matrix();
	private static Path path = new Path();
	private static RectF rect = new RectF();
	
	/**
	 * Per-block distance behind the current hour, always 0..11 after the wrap in onDraw; only
	 * distances 0..3 give a non-black block, since zr reaches 20 at distance 4.
	 */
	private static int[] hourIndex = new int[12];
	private static int[][] hourRgb = new int[12][3];
	/**
	 * Indexed [block][ramp][channel]: the three triangular ramps, each peaking at 5*51=255 times
	 * the matching colorRgb entry.
	 */
	private static float[][][] hourWeights = new float[12][3][3];
	/**
	 * Scratch edges of the current ramp i: i*5, i*5+5 and i*5+10.
	 */
	private static float[] hourBounds = new float[3];
	
	/**
	 * Minute-row counterpart of hourIndex: 0..59, stepping five minutes per block; values of 20 or
	 * more leave the block black.
	 */
	private static int[] minuteIndex = new int[12];
	private static int[][] minuteRgb = new int[12][3];
	private static float[][][] minuteWeights = new float[12][3][3];
	private static float[] minuteBounds = new float[3];
	
	private static boolean[] daylight = new boolean[24];
	/**
	 * daylight rotated right by rawHour, so shifted[(h+rawHour)%24] = daylight[h]; only the first
	 * 12 entries are read.
	 */
	private static boolean[] shifted = new boolean[24];
	
	private static String[] unitLabels = {"Hour","Minute","Second"};
	/**
	 * Indexed by meco.dayOfWeek, so that value must be 0..6 with 0 as Sunday.
	 */
	private static String[] weekdayNames = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};

	/**
	 * getContext() is cast to meco, so any other context throws ClassCastException; the static
	 * field keeps whichever context was cast last.
	 */
	public ClockFaceView2(Context context) {
		super(context);
		activity = (meco) getContext();
		
		updateLayout();
	}
	
	
	/**
	 * Only this method calls DigitGlyphs.initColors; onDraw repeats the other three steps itself.
	 */
	public void updateLayout() {
		
		meco.updateScreenSize(this);
		DigitGlyphs.initColors();
		
		// Vertical offset for the drawing
		offsetY = meco.getTiltOffset();
		
		// Scale factor for the clock drawing
		scale = DigitGlyphs.computeScale(this);
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateLayout();
	}
	
	
	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		
		// Time, screen size, offset and scale are refreshed first because every coordinate below
		// depends on them.
		meco.updateTime();
		
		meco.updateScreenSize(this);
		
		offsetY = meco.getTiltOffset();
		
		scale = DigitGlyphs.computeScale(this);
		
		canvas.translate(meco.centerX, meco.centerY);
		
		//reset colors
		for (int i = 0; i < hourRgb.length; i++) {
			for (int j = 0; j < hourRgb[0].length; j++) {
				hourRgb[i][j] = 0;
			}
		}
		
		//reset colors
		for (int i = 0; i < minuteRgb.length; i++) {
			// Minute blocks with index 20 or more skip the colour code below and rely on this zero
			// to be drawn black instead of keeping last frame's colour.
			for (int j = 0; j < minuteRgb[0].length; j++) {
				minuteRgb[i][j] = 0;
			}
		}
		
		// Row centres lie 140*shift units from the centre: with seconds, hours sit at -434,
		// minutes at 0 and seconds at 434; without seconds, hours and minutes sit at ±271.25.
		float hourShift;
		float minuteShift;
		if (meco.showSecondEnabled) {
			hourShift = -3.1f;
			minuteShift = 0f;
		} else {
			hourShift = -1.9375f;
			minuteShift = 1.9375f;
		}
		
		//hour color blocks
		int index = (meco.rawHour)%12;
		// Shifting index into 10..21 keeps index-(10+k) at -11 or above, so one +12 brings
		// hourIndex into 0..11. For example, rawHour 3 gives index 15, so k=0 gets 5 and
		// k=6 gets -1, which becomes 11.
		if (index < 10) index += 12;
		for (int k=0; k<hourIndex.length; k++) {
			hourIndex[k] = index-(10+k);
			if (hourIndex[k] < 0) hourIndex[k] += 12;
			//in range 0-20
			if (hourIndex[k] >= 0 && hourIndex[k] < 20) {
				//color transition brightness
				float sr = hourIndex[k] + (meco.rawMinute / 60.0f);
				// zr runs 0..<60 and is scaled by 5 so one hour crosses one ramp slope; for
				// example, distance 1 at minute 0 gives zr 5.
				float zr = (sr * 5);
				
				// Ramp i rises from i*5 to i*5+5 and falls to zero at i*5+10; at zr 5, ramp 0 is
				// at full 255 times its colour and ramp 1 is zero.
				for (int i = 0; i < hourWeights[0].length; i++) {
					for (int j = 0; j < hourBounds.length; j++) {
						hourBounds[j] = (i + j) * 5.0f;
					}
					for (int j = 0; j < hourRgb[0].length; j++) {
						if (zr >= hourBounds[0] && zr < hourBounds[1]) {
							hourWeights[k][i][j] = (zr - hourBounds[0]) * 51.0f * DigitGlyphs.colorRgb[variant][i][j];
						} else if (zr >= hourBounds[1] && zr < hourBounds[2]) {
							hourWeights[k][i][j] = (hourBounds[2] - zr) * 51.0f * DigitGlyphs.colorRgb[variant][i][j];
						} else {
							hourWeights[k][i][j] = 0;
						}
					}
				}
				// Below zr 10 the block averages ramps 0 and 1, from 10 to 20 ramps 1 and 2, else
				// it is black. With rawHour 3 and minute 0, block 4 (zr 5) gets 127.5 times
				// colorRgb[variant][0], and block 3 (zr 10) gets 127.5 times colorRgb[variant][1].
				for (int i = 0; i < hourRgb[0].length; i++) {
					if (zr >= 0 && zr < 10) {
						hourRgb[k][i] = (int) ((hourWeights[k][0][i] + hourWeights[k][1][i])*0.5f);
					} else if (zr >= 10 && zr < 20) {
						hourRgb[k][i] = (int) ((hourWeights[k][1][i] + hourWeights[k][2][i])*0.5f);
					} else {
						hourRgb[k][i] = 0;
					}
					// Clamping keeps the Color.argb inputs within 0..255 whatever colorRgb holds.
					if (hourRgb[k][i] < 0) {
						hourRgb[k][i] = 0;
					} else if (hourRgb[k][i] > 0xFF) {
						hourRgb[k][i] = 0xFF;
					}
				}
			}
			
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.argb(0xFF, hourRgb[k][0], hourRgb[k][1], hourRgb[k][2]));
			
			matrix.reset();
			// Scaling comes before the translation, so offsetY stays in pixels while the block x,
			// -770+140k for k 0..11, is in layout units.
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, offsetY);
			
			path.reset();
			DigitGlyphs.addRectangle(path, -770f+(140f*k), (140f * hourShift), 70f, 154f);
			path.transform(matrix);
			canvas.drawPath(path, paint);
		}
		
		//minute color blocks
		index = meco.rawMinute;
		// Same wrap as the hour row on a 60-step cycle. For example, rawMinute 12 gives
		// index 72, so k=0 gets 22, k=4 gets 2 and k=5 gets -3, which becomes 57. Only values
		// below 20 get colour.
		if (index < 50) index += 60;
		for (int k=0; k<minuteIndex.length; k++) {
			minuteIndex[k] = index-(50+(k*5));
			if (minuteIndex[k] < 0) minuteIndex[k] += 60;
			//in range 0-20
			if (minuteIndex[k] >= 0 && minuteIndex[k] < 20) {
				//color transition brightness
				float zr = minuteIndex[k] + (meco.rawSecond / 60.0f);
				
				for (int i = 0; i < minuteWeights[0].length; i++) {
					for (int j = 0; j < minuteBounds.length; j++) {
						minuteBounds[j] = (i + j) * 5.0f;
					}
					for (int j = 0; j < minuteRgb[0].length; j++) {
						if (zr >= minuteBounds[0] && zr < minuteBounds[1]) {
							minuteWeights[k][i][j] = (zr - minuteBounds[0]) * 51.0f * DigitGlyphs.colorRgb[variant][i][j];
						} else if (zr >= minuteBounds[1] && zr < minuteBounds[2]) {
							minuteWeights[k][i][j] = (minuteBounds[2] - zr) * 51.0f * DigitGlyphs.colorRgb[variant][i][j];
						} else {
							minuteWeights[k][i][j] = 0;
						}
					}
				}
				for (int i = 0; i < minuteRgb[0].length; i++) {
					if (zr >= 0 && zr < 10) {
						minuteRgb[k][i] = (int) ((minuteWeights[k][0][i] + minuteWeights[k][1][i])*0.5f);
					} else if (zr >= 10 && zr < 20) {
						minuteRgb[k][i] = (int) ((minuteWeights[k][1][i] + minuteWeights[k][2][i])*0.5f);
					} else {
						minuteRgb[k][i] = 0;
					}
					if (minuteRgb[k][i] < 0) {
						minuteRgb[k][i] = 0;
					} else if (minuteRgb[k][i] > 0xFF) {
						minuteRgb[k][i] = 0xFF;
					}
				}
			}
			
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.argb(0xFF, minuteRgb[k][0], minuteRgb[k][1], minuteRgb[k][2]));
			
			matrix.reset();
			matrix.postScale(scale, scale);
			matrix.postTranslate(0, offsetY);
			
			path.reset();
			DigitGlyphs.addRectangle(path, -770f+(140f*k), (140f * minuteShift), 70f, 154f);
			path.transform(matrix);
			canvas.drawPath(path, paint);
		}
		
		
		//background
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(DigitGlyphs.blackColor);
		
		matrix.reset();
		// The 0.73 x scale narrows the glyphs, so positions are multiplied by 1.369863 (about
		// 1/0.73) to land on block centres; the bar's ±1246.5753 and corner 27.39726 become about
		// ±910 and 20 after scaling.
		matrix.postScale(scale*0.73f, scale);
		matrix.postTranslate(0, offsetY);
		
		path.reset();
		
		// rawHour must be 0..23, or the arraycopy lengths 24-posHour and posHour fall out of range
		// and the copy throws.
		int posHour = meco.rawHour;
		for (int k=0; k<daylight.length; k++) {
			daylight[k] = (k>=6 && k<18) ? true : false;
		}
		// rotate the daylight table by the current hour
		System.arraycopy(daylight, 0, shifted, posHour, daylight.length-posHour);
		// For example, at rawHour 8 shifted[0..1] come from daylight[16..17] (true) and
		// shifted[2..11] from daylight[18..23] and daylight[0..3] (false).
		System.arraycopy(daylight, daylight.length-posHour, shifted, 0, posHour);
		
		int bgH = 0;
		for (int k=0; k<12; k++) {
			bgH = k;
			String altLabel = "";
			if ((meco.hourFormatIndex == 0) || (meco.hourFormatIndex == 1)) {
				// Format 0 shows 12 in place of 0; formats 0 and 1 add P or A taken from shifted.
				if (meco.hourFormatIndex == 0 && bgH == 0) bgH = 12;
				altLabel = shifted[k] ? ("P") : ("A");
			}
			String mainLabel = "";
			if (meco.hourFormatIndex == 0) {
				if (meco.amPmPositionIndex == 1) {
					mainLabel = ""+bgH;
				} else {
					// Two-digit hours become "I" plus the last digit, so 11 becomes "I1" and 12
					// becomes "I2"; with amPmPositionIndex 1 the plain number is kept.
					mainLabel = (bgH >= 10) ? ("I"+(bgH%10)) : (""+bgH);
				}
			} else if (meco.hourFormatIndex == 1) {
				if (meco.amPmPositionIndex == 1) {
					mainLabel = ""+bgH;
				} else {
					mainLabel = (bgH >= 10) ? ("I"+(bgH%10)) : (""+bgH);
				}
			} else if (meco.hourFormatIndex == 2) {
				// Format 2 adds 12 where shifted is true, so block 3 then reads 15.
				mainLabel = shifted[k] ? (""+(k+12)) : (""+k);
			} else if (meco.hourFormatIndex == 3) {
				int ck = shifted[k] ? (k+12) : k;
				// Format 3 maps 0..4 to 24..28; for example, 2 becomes 26.
				if (ck < 5) ck += 24;
				mainLabel = ""+(ck);
			} else {
				if (meco.amPmPositionIndex==1) {
					mainLabel = "" + k;
				} else if (k>=10) {
					mainLabel = "I" + k%10;
				} else {
					mainLabel = "" + k;
				}
			}
			
			// textWidth is read right after each measureText, so each measure must stay paired
			// with its read; the textHeight used below is read after the mainLabel measure.
			DigitGlyphs.measureText(altLabel, 1.68f);
			float altWidth = DigitGlyphs.textWidth;
			DigitGlyphs.measureText(mainLabel, 4.2f);
			float mainWidth = DigitGlyphs.textWidth;
			
			if ((meco.hourFormatIndex==0) || (meco.hourFormatIndex==1)) {
				if (meco.amPmPositionIndex==1) {
					// Marker first: the pair starts half its summed width left of the block
					// centre. For two-digit hours the marker moves right and the number left by 15
					// percent of that half width.
					float labelWidth = (altWidth + mainWidth)*0.5f;
					float hourShiftX = (bgH >= 10) ? (labelWidth*0.15f) : (labelWidth*0.0f);
					
					DigitGlyphs.drawText(path, altLabel, (-770f+(140f*k))*1.369863f-labelWidth+hourShiftX, (140f * hourShift)+
							((DigitGlyphs.textHeight)*0.53f), 1.68f);
					DigitGlyphs.drawText(path, mainLabel, (-770f+(140f*k))*1.369863f-labelWidth+altWidth-hourShiftX,
							(140f * hourShift)+((DigitGlyphs.textHeight)*0.53f), 4.2f);
				} else {
					// Number first, with the marker after it at gapWidth (91 percent of the number
					// width for two digits). The start is half the total width left of centre (49
					// percent for two digits), and spacing moves the number left and the marker
					// right by 5 percent of that.
					float labelWidth = mainWidth + altWidth;
					float gapWidth = (bgH >= 10) ? (mainWidth*0.91f) : (mainWidth * 1.0f);
					labelWidth = (bgH >= 10) ? (labelWidth*0.49f) : (labelWidth * 0.5f);
					float spacing = (bgH >= 10) ? (-labelWidth * 0.05f) : (labelWidth * 0.0f);
					
					DigitGlyphs.drawText(path, altLabel, (-770f+(140f*k))*1.369863f-labelWidth+gapWidth-spacing,
							(140f * hourShift)+(DigitGlyphs.textHeight*0.53f), 1.68f);
					DigitGlyphs.drawText(path, mainLabel, (-770f+(140f*k))*1.369863f-labelWidth+spacing,
							(140f * hourShift)+(DigitGlyphs.textHeight*0.53f), 4.2f);
				}
			} else {
				// Other formats centre the number alone on its block.
				DigitGlyphs.drawText(path, mainLabel, (-770f+(140f*k))*1.369863f-mainWidth*0.5f,
						(140f * hourShift)+(DigitGlyphs.textHeight*0.53f), 4.2f);
			}
		}
		
		//position color transition bar
		rect.left = -1246.5753f;
		rect.right = 1246.5753f;
		rect.top = -161.7f+(140f * hourShift);
		rect.bottom = 161.7f+(140f * hourShift);
		
		// The bar joins the same path as the labels, so both are filled black in one drawPath; its
		// coordinates are pre-divided by 0.73 like the labels.
		path.addRoundRect(rect, 27.39726f, 20f, Path.Direction.CW);
		path.transform(matrix);
		canvas.drawPath(path, paint);
		
		
		//background
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(DigitGlyphs.blackColor);
		
		matrix.reset();
		matrix.postScale(scale*0.73f, scale);
		matrix.postTranslate(0, offsetY);
		
		path.reset();
		for (int k=0; k<12; k++) {
			// Minute labels run 00, 05 … 55, zero-padded by %02d, one per block.
			String iLabel = String.format("%02d", k*5);
			DigitGlyphs.measureText(iLabel, 4.2f);
			DigitGlyphs.drawText(path, iLabel, (-770f+(140f*k))*1.369863f-DigitGlyphs.textWidth*0.5f,
					(140f * minuteShift)+(DigitGlyphs.textHeight*0.53f), 4.2f);
		}
		
		//position color transition bar
		rect.left = -1246.5753f;
		rect.right = 1246.5753f;
		rect.top = -161.7f+(140f * minuteShift);
		rect.bottom = 161.7f+(140f * minuteShift);
		
		path.addRoundRect(rect, 27.39726f, 20f, Path.Direction.CW);
		path.transform(matrix);
		canvas.drawPath(path, paint);
				
		
		if (meco.showSecondEnabled) {
			
			//background
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(DigitGlyphs.blackColor);
			
			matrix.reset();
			matrix.postScale(scale*0.73f, scale);
			matrix.postTranslate(0, offsetY);
			
			path.reset();
			for (int k=0; k<12; k++) {
				String iLabel = String.format("%02d", k*5);
				DigitGlyphs.measureText(iLabel, 4.2f);
				// 434 equals 140*3.1, so the seconds row mirrors the hour row's distance from the
				// centre.
				DigitGlyphs.drawText(path, iLabel, (-770f+(140f*k))*1.369863f-DigitGlyphs.textWidth*0.5f,
						434f+(DigitGlyphs.textHeight*0.53f), 4.2f);
			}
			
			//position color transition bar
			rect.left = -1246.5753f;
			rect.right = 1246.5753f;
			// 272.3 and 595.7 are 434 ∓ 161.7, giving the same bar height as the other rows.
			rect.top = 272.3f;
			rect.bottom = 595.7f;
			
			path.addRoundRect(rect, 27.39726f, 20f, Path.Direction.CW);
			path.transform(matrix);
			canvas.drawPath(path, paint);
		}
		
		
		//background
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(DigitGlyphs.blackColor);
		
		matrix.reset();
		// Captions and the date line use an even scale, unlike the narrowed row labels.
		matrix.postScale(scale, scale);
		matrix.postTranslate(0, offsetY);
		
		path.reset();
		
		meco.measureText(unitLabels[0], 5.04f);
		// x comes from meco.secondHandAngle, read after meco.measureText on the same string; y at
		// -168.7 puts the caption just above its row's bar, whose top is at -161.7.
		meco.addTextPath(path, unitLabels[0], -meco.secondHandAngle*0.5f, (140f * hourShift)+(-168.7f), 5.04f);
		
		meco.measureText(unitLabels[1], 5.04f);
		meco.addTextPath(path, unitLabels[1], -meco.secondHandAngle*0.5f, (140f * minuteShift)+(-168.7f), 5.04f);
		
		if (meco.showSecondEnabled) {
			meco.measureText(unitLabels[2], 5.04f);
			// 265.3 is 434 - 168.7, the same caption spacing for the seconds row.
			meco.addTextPath(path, unitLabels[2], -meco.secondHandAngle*0.5f, 265.3f, 5.04f);
		}
		
		String sLabel = "";
		if (meco.showDateEnabled) {
			if (meco.dateFormatIndex == 1) {
				// Format 1 gives year/month/day then weekday; 2 gives weekday day/month/year; 3
				// gives weekday year/day/month; any other index gives weekday month/day/year.
				sLabel = String.format("%d/%d/%d %s", meco.year, meco.month, meco.day, weekdayNames[meco.dayOfWeek]);
			} else if (meco.dateFormatIndex == 2) {
				sLabel = String.format("%s %d/%d/%d", weekdayNames[meco.dayOfWeek], meco.day, meco.month, meco.year);
			} else if (meco.dateFormatIndex == 3) {
				sLabel = String.format("%s %d/%d/%d", weekdayNames[meco.dayOfWeek], meco.year, meco.day, meco.month);
			} else {
				sLabel = String.format("%s %d/%d/%d", weekdayNames[meco.dayOfWeek], meco.month, meco.day, meco.year);
			}
		}
		
		String altTxt = "";
		if (meco.showAlarmEnabled) {
			String amPm = meco.isAltPm ? "PM" : "AM";
			String setAlarmTxt = "";
			if (meco.alarmSwitch) {
				setAlarmTxt = meco.repeatEnabled ? (" Snooze") : (" Alarm");
			}
			// Formats 0 and 1 put AM or PM before the time when amPmPositionIndex is 1 and after
			// it otherwise; other formats omit it. An active alarmSwitch appends " Alarm", or "
			// Snooze" when repeatEnabled, as in "7:05AM Alarm".
			if ((meco.hourFormatIndex==0) || (meco.hourFormatIndex==1)) {
				if (meco.amPmPositionIndex==1) {
					altTxt = String.format("%s%d:%02d%s", amPm, meco.altHour, meco.altMinute, setAlarmTxt);
				} else {
					altTxt = String.format("%d:%02d%s%s", meco.altHour, meco.altMinute, amPm, setAlarmTxt);
				}
			} else {
				altTxt = String.format("%d:%02d%s", meco.altHour, meco.altMinute, setAlarmTxt);
			}
		}
		
		String labelTxt = "";
		// Five spaces separate date and alarm only when both are on; with neither on, labelTxt is
		// empty.
		if (meco.showDateEnabled && meco.showAlarmEnabled) {
			labelTxt = sLabel+"     ";
		} else {
			labelTxt = sLabel;
		}
		labelTxt = labelTxt + altTxt;
		meco.measureText(labelTxt, 5.04f);
		// The bottom line sits 168.7 below the lowest row: 602.7 is 434+168.7, otherwise it is
		// 140*minuteShift+168.7, plus meco.charHeight in both cases.
		if (meco.showSecondEnabled) {
			meco.addTextPath(path, labelTxt, -meco.secondHandAngle*0.5f, 602.7f + meco.charHeight, 5.04f);
		} else {
			meco.addTextPath(path, labelTxt, -meco.secondHandAngle*0.5f, 168.7f + (140f * minuteShift)
					+ meco.charHeight, 5.04f);
		}
		
		// All captions share one path, so one transform and one draw cover them.
		path.transform(matrix);
		canvas.drawPath(path, paint);
		
	}
	
}
