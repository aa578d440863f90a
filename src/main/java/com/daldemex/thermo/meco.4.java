package com.daldemex.thermo;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.io.File;
import java.util.Calendar;

public class meco extends Application{
    public static int brightnessLevel;
    public static boolean flagBell=false;
    public static int fadeStep=0;
    public static boolean repeatEnabled=false;
    public static int alarmHour2 = 0;
    public static int alarmMinute2 = 0;
    public static int alarmCount=0;
    public static float secondHandAngle = 0f;
    public static int dayOfWeekIndex = 0;
    /**
     * Snooze gaps in minutes, indexed by fadeStep in resetTimes().
     */
    public static final int[] snoozeIntervals = new int[]{2, 3, 5, 10, 15, 20, 30};

    public static final String[] developerPageUrls={"https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
            "https://play.google.com/store/apps/dev?id=DEVELOPER_ID",};
    public static final String[] snoozeIntervalLabels={"Snooze Interval","スヌーズ間隔",};
    public static final String[] showSecondLabels={"Show Second","秒の表示",};
    public static final String[] showCalendarLabels={"Show Calendar (Portrait Only)","カレンダーの表示(縦向時のみ)",};
    public static final String[] showHolidayLabels={"Show Jp holidays (Calendar Only)","国民祝日の表示(カレンダーのみ)",};
    public static final String[] hourFormatLabels={"Hour Format","時間表記",};
    public static final String[] colorLabels={"Color","配色",};
    public static final String[] dateFormatLabels={"Date Format","日付表記",};
    public static final String[] firstDayOfWeekLabels={"First DoW (Calendar Only)","先頭曜日(カレンダーのみ)",};
    public static final String[] amPmPositionLabels={"AM/PM Position","AM/PMの位置",};
    public static final String[] manualLabels={"Manual (Japanese)","取扱説明書",};
    public static final String[] resetLabels={"Reset","リセット",};
    public static final String[] resetAllLabels={"Reset All Settings","全ての設定をリセット",};
    public static final String[] confirmLabels={"Confirm","確認",};
    public static final String[] cancelLabels={"Cancel","キャンセル",};
    public static final String[] resetButtonLabels={"Reset","リセット",};
    // Preference keys for the hour and minute of each alarm slot
    public static final String[] hourKeys={"keyh0","keyh1","keyh2","keyh3","keyh4","keyh5","keyh6","keyh7",};
    public static final String[] minuteKeys={"keym0","keym1","keym2","keym3","keym4","keym5","keym6","keym7",};

    /**
     * True if any of the 15 enabledFlags is set. When all are false, the result is false.
     */
    public static boolean hasAnyFlag() {
        for (boolean flag : meco.enabledFlags) {
            if (flag)
                return true;
        }
        return false;
    }
    public static final String[] everyDayLabels={"Every day","毎日",};
    public static final String[] neverLabels={"Never","しない",};

    // Advance width of a single character, multiplied by the given scale
    private static float charWidth(String ch, float scale) {
        // Any character not listed, including the space and all non-ASCII text, falls back to
        // 3.328. All digits share one width, so a time string keeps its width as the digits
        // change.
        if (ch.equals("`")) return scale * 9.592f;
        if (ch.equals("^")) return scale * 5.109f;
        if (ch.equals(".")) return scale * 3.34f;
        if (ch.equals("-")) return scale * 4.664f;
        if (ch.equals("/")) return scale * 3.996f;
        if (ch.equals(":")) return scale * 3.34f;
        if (ch.equals("0")) return scale * 6.668f;
        if (ch.equals("1")) return scale * 6.668f;
        if (ch.equals("2")) return scale * 6.668f;
        if (ch.equals("3")) return scale * 6.668f;
        if (ch.equals("4")) return scale * 6.668f;
        if (ch.equals("5")) return scale * 6.668f;
        if (ch.equals("6")) return scale * 6.668f;
        if (ch.equals("7")) return scale * 6.668f;
        if (ch.equals("8")) return scale * 6.668f;
        if (ch.equals("9")) return scale * 6.668f;
        if (ch.equals("A")) return scale * 7.781f;
        if (ch.equals("B")) return scale * 8.215f;
        if (ch.equals("C")) return scale * 8.66f;
        if (ch.equals("D")) return scale * 8.449f;
        if (ch.equals("E")) return scale * 7.336f;
        if (ch.equals("F")) return scale * 6.891f;
        if (ch.equals("G")) return scale * 9.105f;
        if (ch.equals("H")) return scale * 8.66f;
        if (ch.equals("I")) return scale * 3.105f;
        if (ch.equals("J")) return scale * 6.223f;
        if (ch.equals("K")) return scale * 8.004f;
        if (ch.equals("L")) return scale * 6.668f;
        if (ch.equals("M")) return scale * 10.45f;
        if (ch.equals("N")) return scale * 8.66f;
        if (ch.equals("O")) return scale * 9.117f;
        if (ch.equals("P")) return scale * 7.781f;
        if (ch.equals("Q")) return scale * 9.117f;
        if (ch.equals("R")) return scale * 8.215f;
        if (ch.equals("S")) return scale * 7.781f;
        if (ch.equals("T")) return scale * 6.891f;
        if (ch.equals("U")) return scale * 8.66f;
        if (ch.equals("V")) return scale * 7.336f;
        if (ch.equals("W")) return scale * 11.109f;
        if (ch.equals("X")) return scale * 7.336f;
        if (ch.equals("Y")) return scale * 7.781f;
        if (ch.equals("Z")) return scale * 7.336f;
        if (ch.equals("a")) return scale * 6.445f;
        if (ch.equals("b")) return scale * 7.113f;
        if (ch.equals("c")) return scale * 6.445f;
        if (ch.equals("d")) return scale * 7.113f;
        if (ch.equals("e")) return scale * 6.445f;
        if (ch.equals("f")) return scale * 3.551f;
        if (ch.equals("g")) return scale * 6.891f;
        if (ch.equals("h")) return scale * 6.668f;
        if (ch.equals("i")) return scale * 2.66f;
        if (ch.equals("j")) return scale * 2.66f;
        if (ch.equals("k")) return scale * 6.223f;
        if (ch.equals("l")) return scale * 2.66f;
        if (ch.equals("m")) return scale * 10.23f;
        if (ch.equals("n")) return scale * 6.668f;
        if (ch.equals("o")) return scale * 6.891f;
        if (ch.equals("p")) return scale * 7.113f;
        if (ch.equals("q")) return scale * 7.113f;
        if (ch.equals("r")) return scale * 3.996f;
        if (ch.equals("s")) return scale * 6.0f;
        if (ch.equals("t")) return scale * 3.785f;
        if (ch.equals("u")) return scale * 6.668f;
        if (ch.equals("v")) return scale * 6.0f;
        if (ch.equals("w")) return scale * 9.094f;
        if (ch.equals("x")) return scale * 6.211f;
        if (ch.equals("y")) return scale * 6.0f;
        if (ch.equals("z")) return scale * 5.766f;
        return scale * 3.328f;
    }

    /**
     * Returns the same Path it was given, with the glyphs added, so calls can be chained. An empty
     * string leaves the path unchanged.
     */
    public static Path addTextPath(Path p, String text, float x, float y, float scale) {
        float cursorX = x;
        for (int i = 0; i < text.length(); i++) {
            String ch = String.valueOf(text.charAt(i));
            // Each glyph sits baselineOffset above y, so measureText must have run with the same
            // scale. Before any such call, baselineOffset is 0.
            buildGlyph(p, ch, cursorX, y - baselineOffset, scale);
            cursorX += charWidth(String.valueOf(text.charAt(i)), scale);
        } return p;
    }

    public static float charHeight, baselineOffset, glyphHeight;

    /**
     * The total advance is stored in secondHandAngle rather than returned. At scale 2, "12:30"
     * gives (4 × 6.668 + 3.34) × 2 = 60.024. charHeight always equals baselineOffset plus
     * glyphHeight: 2.555 + 11.367 = 13.922.
     */
    public static void measureText(String text, float scale) {
        float width = 0f;
        for (int i = 0; i < text.length(); i++) {
            width += charWidth(String.valueOf(text.charAt(i)), scale);
        }
        secondHandAngle = width;
        charHeight = 13.922f * scale;
        baselineOffset = 2.555f * scale;
        glyphHeight = 11.367f * scale;
    }

    public static int compareHour;
    public static int compareMinute;

    public static void updateAlarmWindow() {
        updateTime();
        // Slot 0 is the start of the window and the last slot is its end. Both are found through
        // hourKeys.length, so hourSlots and minuteSlots must stay as long as hourKeys.
        int startHour = hourSlots[0];
        int startMinute = minuteSlots[0];
        // dayOfWeekIndex and brightnessLevel are taken as the current hour and minute, read after
        // updateTime().
        int nowHour = dayOfWeekIndex;
        int nowMinute = brightnessLevel;
        int endHour = hourSlots[hourKeys.length - 1];
        int endMinute = minuteSlots[hourKeys.length - 1];
        boolean inside;
        // Shift hours by a day when the range wraps past midnight
        if (startHour < endHour) {
            if (startHour < nowHour && nowHour >= endHour) {
                startHour += 24;
            } else if (startHour >= nowHour && nowHour < endHour) {
                nowHour += 24;
                startHour += 24;
            }
        }
        // Minutes since midnight, so 7:35 gives 455.
        int nowTotal = nowHour * 60 + nowMinute;
        int startTotal = startHour * 60 + startMinute;
        int endTotal = endHour * 60 + endMinute;
        inside = startTotal >= nowTotal && nowTotal >= endTotal;
        flagBell = inside;
    }

    public static boolean fileExists(String path) {
        // A null path is replaced so the File constructor does not throw.
        if (path == null) {
            path = "";
        } return new File(path).exists();
    }

    public static boolean isRemovableStorage(String path) {
        if (path == null) {
            path = "";
        } File file = new File(path); boolean removable = true;
        // Before Lollipop the result is always true. From Lollipop on, a path the platform cannot
        // match to a storage volume throws IllegalArgumentException and is reported as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            removable = false;
            try {
                removable = Environment.isExternalStorageRemovable(file);
            } catch (IllegalArgumentException ignored) {} }
            return removable;
    }

    public static NotificationChannel alarmChannel;

    public static Context appContext;

    public static NotificationManager notificationManager;

    /**
     * This only runs on API 26 and later, and appContext must already be set. The channel id is
     * fixed. Once a channel exists, the platform keeps its sound, vibration and lights, so muteAll
     * only takes effect when the channel is first created.
     */
    public static void createAlarmChannel(boolean muteAll) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (notificationManager == null)
                notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            alarmChannel = new NotificationChannel(
                "DaldeMex Alarm", alarmNotificationLabels[getLanguageIndex()], NotificationManager.IMPORTANCE_HIGH);
                alarmChannel.setDescription(alarmDescriptions[getLanguageIndex()]);
            if (muteAll) {
                alarmChannel.enableLights(false);
                alarmChannel.enableVibration(false);
                alarmChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                alarmChannel.setSound(null, null);
                alarmChannel.setShowBadge(false);
            } notificationManager.createNotificationChannel(alarmChannel);
        }
    }

    public static final String[] alarmNotificationLabels={"Alarm notification","アラームの通知",};
    public static final String[] alarmDescriptions={"Alarm to notify when inactive.","非アクティブ時に通知されるアラームです。",};

    /**
     * When repeatEnabled is set, the eight slots fill from the last back to the first. Each slot
     * is snoozeIntervals[fadeStep] minutes after the one filled before it. With the alarm at 7:00
     * and fadeStep 2, slot 7 holds 7:00, slot 6 holds 7:05 and slot 0 holds 7:35. Calendar carries
     * minutes into the hour and past midnight, so 23:55 plus 10 gives 0:05. fadeStep must stay
     * between 0 and 6. Without repeat, every slot holds the same time and alarmCount is 1.
     */
    public static void resetTimes() {
        if (repeatEnabled) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, alarmHour2);
            calendar.set(Calendar.MINUTE, alarmMinute2);
            for (int i = 0; i < hourKeys.length; i++) {
                hourSlots[hourKeys.length - 1 - i] = calendar.get(Calendar.HOUR_OF_DAY);
                minuteSlots[minuteKeys.length - 1 - i] = calendar.get(Calendar.MINUTE);
                calendar.add(Calendar.MINUTE, snoozeIntervals[fadeStep]);
            } alarmCount = hourKeys.length - 1;
        } else {
            for (int i = 0; i < hourKeys.length; i++) {
                hourSlots[i] = alarmHour2;
                minuteSlots[i] = alarmMinute2;
            } alarmCount = 1;
        } compareHour = dayOfWeekIndex;
          compareMinute = brightnessLevel;
    }

    public static void styleTitleRow(LinearLayout layout, TextView title, String text) {
        Resources resources = appContext.getResources();
        float scaleFactor = resources.getDisplayMetrics().density;
        // Paddings are dp values scaled by 0.75 and truncated, so at density 2 a value of 25 gives
        // 37 px.
        int horizontalPadding = (int) (scaleFactor * 25.0F * 0.75F);
        // -1 is opaque white and -16777216 is opaque black. Gravity 17 centers the text.
        layout.setBackgroundColor(-1);
        title.setSingleLine(true);
        title.setEllipsize(TruncateAt.END);
        title.setTextColor(-16777216);
        title.setTextSize(15.0F);
        title.setPadding(horizontalPadding, (int) (20.0F * scaleFactor * 0.75F), horizontalPadding, (int) (18.0F * scaleFactor * 0.75F));
        // -2 is WRAP_CONTENT, and weight 1 lets the title take the spare width.
        title.setLayoutParams(new LayoutParams(-2, -2, 1.0f));
        title.setText(text);
        title.setGravity(17);
    }

    public static void styleValueRow(LinearLayout row, TextView title, TextView value, String titleText, String valueText, int titleColor) {
        Resources resources = appContext.getResources();
        float scaleFactor = resources.getDisplayMetrics().density;
        int bottomPadding = (int) (18.0F * scaleFactor * 0.75F);
        int topPadding = (int) (20.0F * scaleFactor * 0.75F);
        int horizontalPadding = (int) (scaleFactor * 25.0F * 0.75F); row.setBackgroundColor(-1);
        title.setSingleLine(true);
        title.setEllipsize(TruncateAt.END);
        title.setTextColor(titleColor);
        title.setTextSize(15.0F);
        title.setPadding(horizontalPadding, topPadding, 0, bottomPadding);
        title.setLayoutParams(new LayoutParams(-2, -2, 1.0f));
        title.setText(titleText);
        // Gravity 3 is left and 5 is right, so the title and value sit at opposite ends of the
        // row.
        title.setGravity(3); value.setSingleLine(true);
        value.setEllipsize(TruncateAt.END);
        value.setTextColor(accentColor());
        value.setTextSize(14.0F);
        value.setPadding(0, topPadding, horizontalPadding, bottomPadding);
        value.setLayoutParams(new LayoutParams(-2, -2, 1.0f));
        value.setText(valueText);
        value.setGravity(5);
    }

    public static void styleCenteredLayout(LinearLayout layout) {
        Resources resources = appContext.getResources();
        float scaleFactor = resources.getDisplayMetrics().density;
        // -1 is MATCH_PARENT, so the layout spans the full width.
        layout.setLayoutParams(new LayoutParams(-1, -2));
        int padding = (int) (10.0F * scaleFactor * 0.75f);
        layout.setPadding(0, padding, 0, padding);
        layout.setGravity(17);
    }

    public static void styleTitleSubtitleRow(LinearLayout layout, TextView title, TextView subtitle, String titleText, String subtitleText) {
        Resources resources = appContext.getResources();
        float scaleFactor = resources.getDisplayMetrics().density;
        int horizontalPadding = (int) (scaleFactor * 25.0F * 0.75F);
        int bottomPadding = (int) (10.0F * scaleFactor * 0.75F);
        // Orientation 1 is vertical, so the subtitle sits below the title.
        layout.setOrientation(1);
        layout.setBackgroundColor(-1);
        title.setSingleLine(true);
        title.setEllipsize(TruncateAt.END);
        title.setTextColor(-16777216);
        title.setTextSize(15.0F);
        title.setPadding(horizontalPadding, (int) (13.0F * scaleFactor * 0.75F), horizontalPadding, 0);
        title.setLayoutParams(new LayoutParams(-2, -2, 1.0f));
        title.setText(titleText);
        subtitle.setSingleLine(true);
        subtitle.setEllipsize(TruncateAt.END);
        // -8421505 is the opaque mid gray 0xFF7F7F7F.
        subtitle.setTextColor(-8421505);
        subtitle.setTextSize(11.0F);
        subtitle.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
        subtitle.setLayoutParams(new LayoutParams(-2, -2, 1.0f));
        subtitle.setText(subtitleText);
    }

    public static int accentColor() {
        TypedValue accent = new TypedValue();
        TypedValue target;
        Resources.Theme theme = appContext.getTheme();
        // colorAccent only exists from API 21, so older versions fall back to
        // colorActivatedHighlight.
        int attr = Build.VERSION.SDK_INT >= 21 ? android.R.attr.colorAccent
                                       : android.R.attr.colorActivatedHighlight;
        theme.resolveAttribute(attr, accent, true);
        target= accent; return target.data;
    }

    public static void styleThreeColumnRow(LinearLayout layout, TextView left, TextView right, TextView center,
                                    String leftText, String rightText, String centerText) {
        Resources resources = appContext.getResources();
        float scaleFactor = resources.getDisplayMetrics().density;
        int bottomPadding = (int) (18.0F * scaleFactor * 0.75F);
        int topPadding = (int) (20.0F * scaleFactor * 0.75F);
        int horizontalPadding = (int) (scaleFactor * 25.0F * 0.75F);
        layout.setBackgroundColor(-1);
        left.setSingleLine(true);
        left.setEllipsize(TruncateAt.END);
        left.setTextColor(accentColor());
        left.setTextSize(15.0F);
        left.setPadding(horizontalPadding, topPadding, 0, bottomPadding);
        // Width 0 with weights 0.3, 0.4 and 0.3 splits the row 30/40/30, whatever the text
        // lengths.
        left.setLayoutParams(new LayoutParams(0, -2, 0.3f));
        left.setText(leftText);
        left.setGravity(3);
        right.setSingleLine(true);
        right.setEllipsize(TruncateAt.END);
        right.setTextColor(-16777216);
        right.setTextSize(15.0F);
        right.setPadding(0, topPadding, 0, bottomPadding);
        // right takes the 0.4 share with centered text. center takes a 0.3 share, is right-aligned
        // and carries the end padding.
        right.setLayoutParams(new LayoutParams(0, -2, 0.4f));
        right.setText(rightText);
        right.setGravity(17);
        center.setSingleLine(true);
        center.setEllipsize(TruncateAt.END);
        center.setTextColor(accentColor());
        center.setTextSize(15.0F);
        center.setPadding(0, topPadding, horizontalPadding, bottomPadding);
        center.setLayoutParams(new LayoutParams(0, -2, 0.3f));
        center.setText(centerText);
        center.setGravity(5);
    }

    /**
     * Eight slots, one for each entry of hourKeys and minuteKeys.
     */
    public static int hourSlots[] = new int[8];
    public static int minuteSlots[] = new int[8];
    public static boolean[] enabledFlags = new boolean[15];

    // Accent color blended 60% toward white
    public static int lightAccentColor() {
        TypedValue accent = new TypedValue();
        Context appContext1 = getAppContext();
        Resources.Theme theme = appContext1.getTheme();
        int attr = Build.VERSION.SDK_INT >= 21 ? android.R.attr.colorAccent
                                       : android.R.attr.colorActivatedHighlight;
        theme.resolveAttribute(attr, accent, true);
        int color = accent.data;
        int alpha = color >> 24 & 255;
        int red = color >> 16 & 255;
        int green = color >> 8 & 255;
        int blue = color & 255;
        // Each channel moves 60% of its distance toward 255 and alpha is kept. A red of 64 becomes
        // 64 + (int)(0.6 × 191) = 178.
        int r = red + (int) (0.6F * (255 - red));
        int g = green + (int) (0.6F * (255 - green));
        int b = blue + (int) (0.6F * (255 - blue)); return Color.argb(alpha, r, g, b);
    }

}
