package com.daldemex.thermo;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * Shared static state and view-styling helpers. appContext must be set before any helper that
 * reads display metrics runs.
 */
public class meco extends Application {

    public static Context appContext;

    public static MediaPlayer mediaPlayer;
    private static Vibrator vibrator;
    public static boolean alarmActive = false;
    public static int dateFormatIndex;
    public static boolean showAlarmEnabled;

    public static int alarmMinute;
    /**
     * Every label table holds English at index 0 and Japanese at index 1, and scheduleAlarm picks
     * Japanese when getLanguageIndex() == 1.
     */
    public final static String[][] dayNames = {
            {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"},
            {"日", "月", "火", "水", "木", "金", "土"}
    };

    /**
     * Positions 0 to 3 are the dateFormatIndex values used by setupTimePicker and scheduleAlarm.
     */
    public final static String[][] dateFormatOptions = {
            {"MDY", "YMD", "DMY", "YDM"},
            {"月日年", "年月日", "日月年", "年日月"}
    };

    public final static String[] defaultSoundLabels = {
            "Default Sound",
            "標準のアラーム音"
    };

    public final static String[] backLabels = {
            "Back",
            "戻る"
    };

    public final static String[] clockLabels = {
            "Clock",
            "時計に戻る"
    };

    public final static String[] alarmLabels = {
            "Alarm",
            "アラーム"
    };

    public final static String[] settingsLabels = {
            "Settings",
            "設定"
    };

    public final static String[] everyDayLabels = {
            "Every day",
            "毎日"
    };

    public final static String[] snoozeIntervalLabels = {
            "Snooze Interval",
            "スヌーズ間隔"
    };

    public final static String[] firstDayLabels = {
            "First DoW (Calendar Only)",
            "先頭曜日(カレンダーのみ)"
    };

    public final static String[] exitLabels = {
            "Exit",
            "終了"
    };

    public final static String[] termsLabels = {
            "Terms of use and Notice",
            "利用規約およびご注意"
    };

    public final static String[] agreeLabels = {
            "Agree and continue",
            "同意して続行"
    };

    public final static String[] noticeLabels = {
            "Notice",
            "ご注意"
    };

    public final static String[] webSiteLabels = {
            "DaldeMex Web Site",
            "PsPsClockのホームページ"
    };

    public final static String[] seriesIntroLabels = {
            "DaldeMex series introduction and more.",
            "PsPsClockシリーズ紹介、更新情報など。"
    };

    public final static String[] websiteUrls = {
            "http://clock.example/en/",
            "http://clock.example/"
    };

    public final static String[] hourKeys = {
            "keyh0", "keyh1", "keyh2", "keyh3", "keyh4", "keyh5", "keyh6", "keyh7"
    };

    /**
     * The dateFormatIndex parameter, not the static field, picks the layout: 0 and 1 give 12
     * hours, 2 and 3 give 24. Format 0 shows hour 0 as 12, and format 3 shows hours 0 to 4 as 24
     * to 28. hourOfDay is expected in 0 to 23 and minuteOfHour in 0 to 59. Example: hourOfDay 15
     * in format 0 shows " 3 " with "pm".
     */
    public static void setupTimePicker(LinearLayout frame, NumberPicker hour, NumberPicker minute, NumberPicker amPm, View leftDiv, View rightDiv, int dateFormatIndex, int hourOfDay, int minuteOfHour) {
        int pickerHour;
        String[] hourDisplay;
        String[] minuteDisplay = new String[60];
        String[] amPmDisplay = new String[]{"am", "pm"};

        if (dateFormatIndex == 0 || dateFormatIndex == 1) {
            hourDisplay = new String[12];
            pickerHour = hourOfDay % 12;
        } else {
            hourDisplay = new String[24];
            pickerHour = hourOfDay;
        }
        for (int i = 0; i < hourDisplay.length; i++) {
            int h = i;
            if (dateFormatIndex == 0) {
                if (h == 0) {
                    h = 12;
                }
            } else if (dateFormatIndex == 3 && h < 5) {
                h += 24;
            }
            hourDisplay[i] = String.format(" %d ", h);
        }
        for (int i = 0; i < minuteDisplay.length; i++) {
            minuteDisplay[i] = String.format(" %02d ", i);
        }

        // Calculate device-independent offsets
        float scaleFactor = 0.75f;
        int densityScaledDp = 25;
        float scale = appContext.getResources().getDisplayMetrics().density;
        // 25 dp scaled by 0.75, so at density 2.0 this is 37 px.
        int dimensionInPixels = (int) (densityScaledDp * scale * scaleFactor);

        frame.setGravity(Gravity.CENTER);

        hour.setMinValue(0);
        hour.setMaxValue(hourDisplay.length - 1);
        // Widens each picker by 1 + 0.75 / 3 = 1.25.
        hour.setScaleX(1f + scaleFactor / 3f);
        // NumberPicker rejects displayed values shorter than the current max - min + 1, so
        // setMaxValue must run first. Otherwise reusing a 24-hour picker for the 12-entry list
        // throws.
        hour.setDisplayedValues(hourDisplay);
        // Keeps focus off the inner text field, so values change only by scrolling.
        hour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hour.setValue(pickerHour);
        hideSelectionDivider(hour);

        minute.setMinValue(0);
        minute.setMaxValue(minuteDisplay.length - 1);
        minute.setScaleX(1f + scaleFactor / 3f);
        minute.setDisplayedValues(minuteDisplay);
        minute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minute.setValue(minuteOfHour);
        hideSelectionDivider(minute);

        amPm.setMinValue(0);
        amPm.setMaxValue(amPmDisplay.length - 1);
        amPm.setScaleX(1f + scaleFactor / 3f);
        amPm.setDisplayedValues(amPmDisplay);
        amPm.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        amPm.setValue(hourOfDay / 12);
        hideSelectionDivider(amPm);

        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(1, 1);
        leftDiv.setLayoutParams(leftParams);
        // LinearLayout.LayoutParams extends MarginLayoutParams, so this cast holds. The fresh
        // params make each divider 1 × 1 px before the margins are applied.
        ViewGroup.MarginLayoutParams leftMarginParams = (ViewGroup.MarginLayoutParams) leftDiv.getLayoutParams();
        leftMarginParams.setMargins(dimensionInPixels, leftMarginParams.topMargin, dimensionInPixels, leftMarginParams.bottomMargin);
        leftDiv.setLayoutParams(leftMarginParams);

        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(1, 1);
        rightDiv.setLayoutParams(rightParams);
        ViewGroup.MarginLayoutParams rightMarginParams = (ViewGroup.MarginLayoutParams) rightDiv.getLayoutParams();
        rightMarginParams.setMargins(dimensionInPixels, rightMarginParams.topMargin, dimensionInPixels, rightMarginParams.bottomMargin);
        rightDiv.setLayoutParams(rightMarginParams);
    }

    /**
     * The player must be idle (new or just reset), because setDataSource is only allowed in that
     * state. Looping is on, so the sound plays until stopped. Failures from the source or from
     * prepare are swallowed and not reported to the caller.
     */
    public static void prepareSound(String soundUri) {
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setLooping(true);
        try {
            if (!soundUri.contains("android.resource://") && fileExists(soundUri)) {
                mediaPlayer.setDataSource(soundUri);
            } else {
                Uri uri = Uri.parse(soundUri);
                mediaPlayer.setDataSource(getAppContext(), uri);
            }
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        try {
            mediaPlayer.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {}
    }

    public static void styleDivider(View divider) {
        divider.setBackgroundColor(0xff7f7f7f);
        divider.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1
        ));
    }

    /**
     * The vibrator is fetched on every call, and releasePlayer and restartSound rely on it having
     * been set here first. With no active alarm a new player is created; otherwise the existing
     * one is stopped and reset to idle before taking the new source.
     */
    public static void startSound(String soundUri) {
        vibrator = (Vibrator) meco.getAppContext()
                .getSystemService(Context.VIBRATOR_SERVICE);
        if (!alarmActive) {
            mediaPlayer = new MediaPlayer();
            prepareSound(soundUri);
            if (showAlarmEnabled) {
                vibrator.vibrate(vibratePattern, 0);
            }
        } else {
            vibrator.cancel();
            alarmActive = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            prepareSound(soundUri);
            if (showAlarmEnabled) {
                vibrator.vibrate(vibratePattern, 0);
            }
        }
        mediaPlayer.start();
        alarmActive = true;
    }

    public static void styleHeaderRow(LinearLayout row, TextView labelHeader, TextView valueHeader, TextView fillHeader, String s1, String s2, String s3) {
        // Calculate device-independent offsets
        float densityScaledPadding = 18;
        float densityScaledGap = 20;
        float scaleFactor = 0.75f;
        float scale = appContext.getResources().getDisplayMetrics().density;
        // The 0.75 factor is applied twice here (0.5625), so at density 2.0 bottom is 20 px and
        // top 22 px.
        int bottomPadding = (int) (densityScaledPadding * scale * scaleFactor * scaleFactor);
        int topPadding = (int) (densityScaledGap * scale * scaleFactor * scaleFactor);

        row.setBackgroundColor(Color.WHITE);
        String headerText = s1;
        labelHeader.setSingleLine(true);
        labelHeader.setEllipsize(TextUtils.TruncateAt.END);
        labelHeader.setTextColor(Color.BLACK);
        labelHeader.setTextSize(11.25F);
        labelHeader.setPadding(0, topPadding, 0, bottomPadding);
        // Zero width with weights 0.333, 0.334 and 0.333, summing to 1, splits the row into three
        // equal columns whatever the text length.
        labelHeader.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.333F
        ));
        labelHeader.setText(headerText);
        labelHeader.setGravity(Gravity.CENTER);

        headerText = s2;
        valueHeader.setSingleLine(true);
        valueHeader.setEllipsize(TextUtils.TruncateAt.END);
        valueHeader.setTextColor(Color.BLACK);
        valueHeader.setTextSize(11.25F);
        valueHeader.setPadding(0, topPadding, 0, bottomPadding);
        valueHeader.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.334F
        ));
        valueHeader.setText(headerText);
        valueHeader.setGravity(Gravity.CENTER);

        headerText = s3;
        fillHeader.setSingleLine(true);
        fillHeader.setEllipsize(TextUtils.TruncateAt.END);
        fillHeader.setTextColor(Color.BLACK);
        fillHeader.setTextSize(11.25F);
        fillHeader.setPadding(0, topPadding, 0, bottomPadding);
        fillHeader.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.333F
        ));
        fillHeader.setText(headerText);
        fillHeader.setGravity(Gravity.CENTER);
    }

    /**
     * Afterwards mediaPlayer is null, so a new MediaPlayer must be assigned before prepareSound or
     * restartSound. Stop and reset run only while an alarm is active, which is also when the
     * vibrator has been set.
     */
    public static void releasePlayer() {
        if (meco.alarmActive) {
            vibrator.cancel();
            meco.mediaPlayer.stop();
            meco.mediaPlayer.reset();
        }

        meco.mediaPlayer.release();
        meco.mediaPlayer = null;
    }

    public static void styleTallRow(View tallRow) {
        // 50 dp × 0.75, so at density 2.0 this is 75 px.
        int heightInPixels = (int) ((50 * appContext.getResources().getDisplayMetrics().density) * 0.75F);
        tallRow.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                heightInPixels
        ));
    }

    /**
     * Leaves the player prepared but not started, with alarmActive false, so the next startSound
     * creates a fresh player. Needs an earlier startSound for the vibrator.
     */
    public static void restartSound(String soundUri) {
        vibrator.cancel();
        alarmActive = false;
        mediaPlayer.stop();
        mediaPlayer.reset();
        prepareSound(soundUri);
    }

    public static void styleTwoColumnRow(LinearLayout row, TextView labelHeader, TextView valueHeader, String s1, String s2) {
        // Calculate device-independent offsets
        float densityScaledPadding = 18;
        float densityScaledGap = 20;
        float densityScaledLabelIndent = 25;
        float scaleFactor = 0.75f;
        float scale = appContext.getResources().getDisplayMetrics().density;
        // Scaled once by 0.75, so at density 2.0 bottom is 27 px, top 30 px and indent 37 px.
        int bottomPadding = (int) (densityScaledPadding * scale * scaleFactor);
        int topPadding = (int) (densityScaledGap * scale * scaleFactor);
        int labelIndent = (int) (densityScaledLabelIndent * scale * scaleFactor);

        row.setBackgroundColor(Color.WHITE);
        String headerText = s1;
        labelHeader.setSingleLine(true);
        labelHeader.setEllipsize(TextUtils.TruncateAt.END);
        labelHeader.setTextColor(Color.BLACK);
        labelHeader.setTextSize(15.0F);
        labelHeader.setPadding(labelIndent, topPadding, 0, bottomPadding);
        // Both views wrap content with weight 1, so leftover width is shared equally, with the
        // label held left and the value right.
        labelHeader.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1
        ));
        labelHeader.setText(headerText);
        labelHeader.setGravity(Gravity.LEFT);

        headerText = s2;
        valueHeader.setSingleLine(true);
        valueHeader.setEllipsize(TextUtils.TruncateAt.END);
        valueHeader.setTextColor(0xff7f7f7f);
        valueHeader.setTextSize(15.0F);
        valueHeader.setPadding(0, topPadding, labelIndent, bottomPadding);
        valueHeader.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1
        ));
        valueHeader.setText(headerText);
        valueHeader.setGravity(Gravity.RIGHT);
    }

    public static void styleSwitch(Switch switchOption, String s1, boolean on) {
        // Calculate device-independent offsets
        float densityScaledTextBoxIndent = 25;
        float densityScaledTopPadding = 20;
        float densityScaledBottomPadding = 18;
        float scaleFactor = 0.75f;
        float scale = appContext.getResources().getDisplayMetrics().density;
        int horizontalPadding = (int) (densityScaledTextBoxIndent * scale * scaleFactor);
        int topPadding = (int) (densityScaledTopPadding * scale * scaleFactor);
        int bottomPadding = (int) (densityScaledBottomPadding * scale * scaleFactor);

        switchOption.setChecked(on);
        String labelText = s1;
        switchOption.setSingleLine(true);
        switchOption.setEllipsize(TextUtils.TruncateAt.END);
        switchOption.setTextColor(Color.BLACK);
        switchOption.setBackgroundColor(Color.WHITE);
        switchOption.setTextSize(15.0F);
        switchOption.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        switchOption.setText(labelText);
    }

    /**
     * Replaces the picker's selection divider with a solid accent-colored drawable.
     */
    private static void hideSelectionDivider(NumberPicker picker) {
        // Reflection on the private mSelectionDivider is only tried below API 29, so from then on
        // the divider keeps its default drawable. A missing or inaccessible field leaves the
        // picker unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Field selectionDivider;
            try {
                selectionDivider = NumberPicker.class
                        .getDeclaredField("mSelectionDivider");
                if (selectionDivider != null) {
                    selectionDivider.setAccessible(true);
                    selectionDivider.set(picker, new ColorDrawable(getAccentColor()));
                }
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            }
        }
    }

    /**
     * The path builders append to the given Path without resetting it, so callers must reset it or
     * shapes stack up. Coordinates are offsets from (centerX, centerY).
     */
    public static Path buildTabPath(Path tabPath, float centerX, float centerY) {
        //TAB shape
        tabPath.moveTo(centerX + 0.0000f, centerY + -22.4531f);
        // The control offset 12.3984 is about 0.552 of the radius 22.4531, the usual cubic fit to
        // a quarter circle, giving a round top over a square bottom.
        tabPath.cubicTo(centerX + -12.3984f, centerY + -22.4531f, centerX + -22.4473f, centerY + -12.3984f, centerX + -22.4473f, centerY + 0.0000f);
        tabPath.lineTo(centerX + -22.4473f, centerY + 22.4531f);
        tabPath.lineTo(centerX + 22.4531f, centerY + 22.4531f);
        tabPath.lineTo(centerX + 22.4531f, centerY + 0.0000f);
        tabPath.cubicTo(centerX + 22.4531f, centerY + -12.3984f, centerX + 12.3984f, centerY + -22.4531f, centerX + 0.0000f, centerY + -22.4531f);
        // This second subpath is a vertical line through the center, and close() below applies to
        // it only.
        tabPath.moveTo(centerX + 0.0000f, centerY + -22.4531f);
        tabPath.lineTo(centerX + 0.0000f, centerY + 22.4531f);

        tabPath.close();
        return tabPath;
    }
    /**
     * edge sets the x offset of the right side, and scaley pulls that side's top and bottom in by
     * the same amount. cornerRadius is the x of the top curve's first control point.
     * buildLeftTabPath mirrors this to the left.
     */
    public static Path buildRightTabPath(Path tabPath, float centerX, float centerY, float edge, float scaley, float cornerRadius) {
        tabPath.moveTo(centerX + 0.0000f, centerY + 0.0000f);                                                //left
        tabPath.lineTo(centerX + 0.0000f, centerY + 22.4531f);                                               //lower left
        tabPath.lineTo(centerX + edge, centerY + 22.4531f - scaley);           //right bottom
        tabPath.lineTo(centerX + edge, centerY + -22.4531f + scaley*1);         //right top
        tabPath.cubicTo(                                                                        //top right smooth
                centerX + cornerRadius, centerY + -22.4531f + scaley*1,
                centerX + 0.0000f, centerY + -12.3984f, centerX + 0.0000f, centerY + 0.0000f);
        tabPath.close();
        return tabPath;
    }

    public static Path buildLeftTabPath(Path tabPath, float centerX, float centerY, float edge, float scaley, float cornerRadius) {
        tabPath.moveTo(centerX + 0.0000f, centerY + 0.0000f);                                                //right
        tabPath.lineTo(centerX + 0.0000f, centerY + 22.4531f);                                               //lower right
        tabPath.lineTo(centerX - edge, centerY + 22.4531f - scaley);           //left bottom
        tabPath.lineTo(centerX - edge, centerY + -22.4531f + scaley*1);         //left top
        tabPath.cubicTo(                                                                        //top left smooth
                centerX - cornerRadius, centerY + -22.4531f + scaley*1,
                centerX + 0.0000f, centerY + -12.3984f, centerX + 0.0000f, centerY + 0.0000f);
        tabPath.close();
        return tabPath;
    }

    public static void styleSectionLayout(LinearLayout sectionLayout) {
        sectionLayout.setBackgroundColor(0xFFE7E7E7);
        sectionLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * A 0.002-wide, 40-tall rectangle rising from the center, in effect a vertical line.
     */
    public static Path buildBarPath(Path barPath, float centerX, float centerY) {
        barPath.moveTo(centerX + +0.001f, centerY + 0.0000f);
        barPath.lineTo(centerX + +0.001f, centerY + -40.0000f);
        barPath.lineTo(centerX + -0.001f, centerY + -40.0000f);
        barPath.lineTo(centerX + -0.001f, centerY + 0.0000f);
        barPath.lineTo(centerX + +0.001f, centerY + 0.0000f);
        barPath.close();
        return barPath;
    }
    public static void styleTopLayout(LinearLayout layoutView){
        LinearLayout topLayout = layoutView;
        topLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        topLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * A nearly symmetric outline with its apex 149.94 above center and shoulders at ±120.27. The
     * body is about ±85.04 wide and reaches 75.71 below center.
     */
    public static Path buildCrownPath(Path crownPath, float centerX, float centerY) {
        crownPath.moveTo(centerX + 0f, centerY + -149.941400f);
        crownPath.lineTo(centerX + -120.263700f, centerY + -43.300800f);
        crownPath.lineTo(centerX + -85.037100f, centerY + -43.300800f);
        crownPath.lineTo(centerX + -85.037100f, centerY + 75.714800f);
        crownPath.lineTo(centerX + 85.043000f, centerY + 75.714800f);
        crownPath.lineTo(centerX + 85.043000f, centerY + -43.300800f);
        crownPath.lineTo(centerX + 120.269500f, centerY + -43.300800f);
        crownPath.lineTo(centerX + 0f, centerY + -149.941400f);
        crownPath.close();
        return crownPath;
    }
    /**
     * The first value is the wait before vibrating and the second the vibrate time. Repeat index 0
     * in vibrate() loops 500 ms off and 500 ms on until cancel().
     */
    private static long[] vibratePattern = {500, 500};
    public static void scheduleAlarm(Calendar alarmTime, int ah, int ampm, int am, boolean everyDayEnabled, int no){
        Calendar currentTime = Calendar.getInstance();
        currentTime.set(currentTime.get(Calendar.YEAR),
                currentTime.get(Calendar.MONTH),
                currentTime.get(Calendar.DAY_OF_MONTH),
                currentTime.get(Calendar.HOUR_OF_DAY),
                currentTime.get(Calendar.MINUTE),
                0);
        currentTime.set(Calendar.MILLISECOND, 0);
        // This changes the caller's Calendar.
        alarmTime.set(Calendar.MILLISECOND, 0);
        // Both times are compared to the millisecond, but only currentTime has its seconds zeroed.
        // An alarm set for the current minute at second 0 therefore compares equal and is skipped,
        // e.g. now 07:30:45 and alarm 07:30:00. Nothing is scheduled or cancelled unless alarmTime
        // is after the start of the current minute.
        if(alarmTime.compareTo(currentTime)>0){

            Context context = meco.getAppContext();
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
            Intent intent = new Intent(context, real.class);
            if(everyDayEnabled) {
                // displayHour follows the same rules as the picker labels. For example, format 0
                // turns ampm 0 into 12 and 13 into 1. Format 1 turns 12 into 0, format 3 turns 3
                // into 27, and format 2 keeps 0 to 23 as is.
                int displayHour = 0;
                if(meco.dateFormatIndex == 0) {
                    displayHour = ampm % 12;
                    if (displayHour == 0) {
                        displayHour += 12;
                    }
                } else {
                    if(meco.dateFormatIndex == 1) {
                        displayHour = ampm % 12;
                    } else {
                        if (meco.dateFormatIndex == 3) {
                            displayHour = ampm % 24;
                            if (displayHour < 5) displayHour = displayHour + 24;
                        } else {
                            displayHour = ampm % 24;
                        }
                    }
                }
                String ttsContent;
                if(meco.dateFormatIndex == 0 || meco.dateFormatIndex == 1) {
                    // alarmMinute == 1 puts the AM/PM marker before the time, and any other value
                    // puts it after. ampm / 12 is 0 for hours 0 to 11.
                    if(alarmMinute == 1) {
                        if (getLanguageIndex() == 1) {
                            if (ampm / 12 == 0) {
                                ttsContent = String.format("午前%d時%02d分です。", displayHour, am);
                            } else {
                                ttsContent = String.format("午後%d時%02d分です。", displayHour, am);
                            }
                        } else {
                            if (ampm / 12 == 0) {
                                ttsContent = String.format("It's AM %d:%02d.", displayHour, am);
                            } else {
                                ttsContent = String.format("It's PM %d:%02d.", displayHour, am);
                            }
                        }
                    } else {
                        if (getLanguageIndex() == 1) {
                            if (ampm / 12 == 0) {
                                ttsContent = String.format("%d時%02d分(午前)です。", displayHour, am);
                            } else {
                                ttsContent = String.format("%d時%02d分(午後)です。", displayHour, am);
                            }
                        } else {
                            if (ampm / 12 == 0) {
                                ttsContent = String.format("It's %d:%02d AM.", displayHour, am);
                            } else {
                                ttsContent = String.format("It's %d:%02d PM.", displayHour, am);
                            }
                        }
                    }
                } else {
                    if (getLanguageIndex() == 1) {
                        ttsContent = String.format("%d時%02d分です。", displayHour, am);
                    } else {
                        ttsContent = String.format("It's %d:%02d.", displayHour, am);
                    }
                }
                // The text travels to the receiver in the "Message" extra.
                intent.putExtra("Message", ttsContent);
                PendingIntent pendingIntent;
                // From API 31 a PendingIntent must state its mutability, or creating it throws.
                if (Build.VERSION.SDK_INT >= 31) {
                    pendingIntent = PendingIntent.getBroadcast(context, no, intent, PendingIntent.FLAG_MUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(context, no, intent, 0);
                }
                // From API 23 setExactAndAllowWhileIdle fires even while the device idles. From
                // API 19 plain set() may be deferred, so setExact is used there.
                if (Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
                }
            } else {
                PendingIntent pendingIntent;
                intent.putExtra("Message", "");
                // Cancel every alarm slot that may have been scheduled
                for(int i = 0;i < 8 * 14;i++){
                    if(Build.VERSION.SDK_INT >= 31){
                        pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_MUTABLE);
                    }else{
                        pendingIntent = PendingIntent.getBroadcast(context, i, intent, 0);
                    }
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                }
            }
        }
    }
}
