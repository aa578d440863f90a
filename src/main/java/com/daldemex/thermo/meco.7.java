package com.daldemex.thermo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.clock.DigitGlyphs;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class meco extends Application {
    // True when the permission needed to read audio files has not been granted yet
    public static boolean hasAudioPermission() { int sdk = Build.VERSION.SDK_INT; return (sdk >= 23 && sdk < 33) ? (getAppContext().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) : (sdk >= 33 && getAppContext().checkSelfPermission("android.permission.READ_MEDIA_AUDIO") != 0); }

    /**
     * Returns null until appContext has been assigned.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public void initAds() {
        mInterstitialAdIncent = createInterstitialAd();
        loadInterstitialAd();
    }

    public static boolean isTiltEnabled, isFirstRun;
    public static boolean currentTitle, currentAlbum, currentArtist, isLandscape;
    public static boolean repeatEnabled, inactiveNotifyEnabled, adLoaded2, isTimerRunning, isRefreshing, flagMinute, blinkScreenEnabled, flagIcon, blinkOn, loopEnabled;
    public static boolean isDefaultSound, dailySwitch, dismissFlag, flagHour, flagWeekday, flagFadeOut, flagFadeClose, flagGrid;
    public static boolean isVisible, hasPermission, isMuted, isShowingAd, showCalendarEnabled, alarmSwitch, batterySwitch, isLoaded, showAlarmEnabled, flagAlarm, flagTone, flagBell, flagPlay, isLocked;
    public static boolean optionFlag;
    public static String defaultSoundUri, currentSoundName, currentTimeText;
    public static int alarmCount, alarmHour2, alarmMinute2, alarmMinute, rowcSetting, amPmPositionIndex, dateFormatIndex, rowDay, fadeStep, columnCount, compareMinute, compareHour;
    public static float displayScale;

    public static final String[] hourKeys = {"keyh0","keyh1","keyh2","keyh3","keyh4","keyh5","keyh6","keyh7"}, 
    minuteKeys = {"keym0","keym1","keym2","keym3","keym4","keym5","keym6","keym7"}, 
    weekKeys = {"keyw0","keyw1","keyw2","keyw3","keyw4","keyw5","keyw6"}, 
    toneKeys = {"keyt0","keyt1","keyt2","keyt3","keyt4","keyt5","keyt6"};
    
    /**
     * These are minutes, since they are added to the MINUTE field.
     */
    public static final int[] snoozeIntervals = {2, 3, 5, 10, 15, 20, 30};
    public static final String[] alarmPickerLabels = {"Alarm Picker", "アラームピッカー"}, defaultSoundLabels = {"Default Sound", "標準のアラーム音"}, 
    alarmNames = {"Alarm", "アラーム"}, snoozeLabels = {"Snooze", "スヌーズ"}, soundLabels = {"Sound", "サウンド"}, repeatLabels = {"Repeat", "週間設定"}, 
    weekdayNames2 = {"Weekdays", "平日"}, weekendLabels = {"Weekends", "週末"}, everyDayLabels = {"Every day", "毎日"}, snoozeIntervalLabels = {"Snooze Interval", "スヌーズ間隔"}, 
    inactiveNotificationNames = {"Notification when Inactive", "非アクティブ時の通知"}, showAlarmLabels = {"Show Alarm", "アラームの表示"}, 
    fixSystemBarLabels = {"Fixing System Bar", "システムバーの固定"}, statusBarLabels = {"Show Status Bar", "ステータスバーの表示"}, 
    websiteUrls = {"http://clockapp.example/en/", "http://clockapp.example/"};

    /**
     * The arrays are sized from the key arrays so the save and load loops stay aligned.
     */
    public static int[] hourSlots = new int[hourKeys.length], minuteSlots = new int[minuteKeys.length];
    public static boolean[] dayEnabled = new boolean[weekKeys.length], dayEnabledAlt = new boolean[weekKeys.length];

    /**
     * Appends a hairline rectangle 0.002 wide, running 60 units up from (x, y). Existing contours
     * in p are kept, and the same path is returned.
     */
    public static Path drawTick(Path p, float x, float y) { p.moveTo(x + 0.001F, y + 0.0F); p.lineTo(x + 0.001F, y + -60.0F); p.lineTo(x + -0.001F, y + -60.0F); p.lineTo(x + -0.001F, y + 0.0F); p.lineTo(x + 0.001F, y + 0.0F); p.close(); return p; }
    
    /**
     * Appends a closed lens shape centred on (x, y), about 14.17 wide and 85 tall.
     */
    public static Path drawNeedle(Path p, float x, float y) { p.moveTo(x + 7.0864F, y + 0.0F); p.cubicTo(x + 7.0864F, y + -23.4824F, x + 3.9136F, y + -42.5195F, x + 0.0005F, y + -42.5195F); p.cubicTo(x + -3.9136F, y + -42.5195F, x + -7.0864F, y + -23.4824F, x + -7.0864F, y + 0.0F); p.cubicTo(x + -7.0864F, y + 23.4834F, x + -3.9136F, y + 42.5195F, x + 0.0005F, y + 42.5195F); p.cubicTo(x + 3.9136F, y + 42.5195F, x + 7.0864F, y + 23.4834F, x + 7.0864F, y + 0.0F); p.close(); return p; }
    
    /**
     * Appends a near-circle of radius about 7.09 centred on (x, y).
     */
    public static Path drawCircle(Path p, float x, float y) { p.moveTo(x + 7.0859F, y + 0.0F); p.cubicTo(x + 7.0859F, y + -3.9141F, x + 3.9141F, y + -7.0869F, x + 0.0F, y + -7.0869F); p.cubicTo(x + -3.9141F, y + -7.0869F, x + -7.0859F, y + -3.9141F, x + -7.0859F, y + 0.0F); p.cubicTo(x + -7.0859F, y + 3.9141F, x + -3.9141F, y + 7.0869F, x + 0.0F, y + 7.0869F); p.cubicTo(x + 3.9141F, y + 7.0869F, x + 7.0859F, y + 3.9141F, x + 7.0859F, y + 0.0F); p.close(); return p; }

    // Decrypts a stored ad unit id; returns "" when the index is unknown or the result does not look like an id
    public static String decryptAdUnitId(int t) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        new DigitGlyphs();
        String st = "";
        byte[] b64Bytes = new byte[0];
        String[] encryptedStrs = {
            "BKbthoPBUQAIlI+bP+oedefR9vkjD9cjd5sEvQC9UW8lA5M3NvsIEj4dnUyH13sA",
            "BKbthoPBUQAIlI+bP+oedV5uuEA9Yw2KAphnvJDJOInGdkqO0FmI1OhuI4mZg/lE", 
            "Q0EQB4pO8rKIiNEAum5SJDkQOcwZcC/AAJlmXF7Qxrg="
        };
        
        if (t >= 0 && t < encryptedStrs.length) {
            b64Bytes = encryptedStrs[t].getBytes();
        }

        // The index is outside the table.
        if (b64Bytes.length == 0) return "";
        
        // Flag 0 selects Base64.DEFAULT.
        byte[] cipherBytes = Base64.decode(b64Bytes, 0);
        // AES accepts only 16, 24 or 32 byte keys; any other length throws InvalidKeyException.
        byte[] keyBytes = getPackageSuffix().getBytes();
        SecretKeySpec sks = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, sks);
        // A wrong key or corrupt data throws here instead of returning "".
        byte[] decBytes = cipher.doFinal(cipherBytes);
        String check = new String(decBytes);

        // The result is kept only if it has the expected prefix and length: 20 characters for
        // index 2, 38 for the others.
        if ((t == 2 && check.contains("pub-") && check.length() == 20) || 
            (t != 2 && check.contains("ca-app-pub-") && check.length() == 38)) {
            st = check;
        }
        return st;
    }

    public static void initDefaultSoundUri() {
        // Must run before syncPreferences(false), which uses this value as a default.
        defaultSoundUri = new StringBuilder().append("android.resource://").append(getAppContext().getPackageName()).append("/2131492864").toString();
    }

    // Cancels the current alarms and schedules them again for the next week when the flags changed or when forced
    public static void rescheduleAlarms(boolean registerOnOff) {
        // Each pair compares a value saved with the last schedule against the current setting, so
        // any change, or a forced call, rebuilds the whole week. The pairs match the "tmp*" and
        // "flg*" preference keys.
        if (isVisible != flagPlay || hasPermission != flagAlarm || isMuted != blinkOn || isShowingAd != flagWeekday || isRefreshing != flagIcon || isLoaded != flagHour || isTimerRunning != flagMinute || registerOnOff) {
            // Called with false and zeros before any call with true.
            scheduleAlarm(Calendar.getInstance(), 0, 0, 0, false, 0);
            // On a forced call the stored settings are reloaded before the week is built.
            if (registerOnOff) { syncPreferences(false); }
            if (alarmSwitch && blinkScreenEnabled) {
                // True when the stored compare time is at or past the alarm time. For an alarm at
                // 7:30, a compare time of 7:30 starts the week tomorrow and 7:29 starts it today.
                boolean nextDay = compareHour >= alarmHour2 && (compareHour != alarmHour2 || compareMinute >= alarmMinute2);
                int hourCount = hourKeys.length;
                Calendar c0 = Calendar.getInstance();
                if (nextDay) { c0.add(5, 1); }
                for (int i0 = 0; i0 < weekKeys.length; i0++) {
                    int year0 = c0.get(1);
                    int month0 = c0.get(2);
                    int day0 = c0.get(5);
                    int dayOfWeek = c0.get(7);
                    // In mode 3, alarms before 5 o'clock count towards the previous day
                    if (amPmPositionIndex == 3 && alarmHour2 < 5) { dayOfWeek = (dayOfWeek == 1) ? 6 : dayOfWeek - 2; } else { dayOfWeek = dayOfWeek - 1; }

                    if (dayEnabled[dayOfWeek]) {
                        Calendar c1 = Calendar.getInstance();
                        // Seconds are set to 0 here and milliseconds on the next line, so the
                        // alarm fires at the start of the minute.
                        c1.set(year0, month0, day0, alarmHour2, alarmMinute2, 0);
                        c1.set(14, 0);
                        if (repeatEnabled) {
                            for (int i1 = 0; i1 < hourKeys.length; i1++) {
                                // Ids run 8 per day, so the seven days use 0..55. The second
                                // argument counts down from 7 to 0 across one day's burst.
                                scheduleAlarm(c1, hourCount - 1 - i1, c1.get(11), c1.get(12), true, hourKeys.length * i0 + i1);
                                // fadeStep must stay within 0..6. With the default of 2 the step
                                // is 5 minutes, so eight alarms span 35 minutes. Calendar.add
                                // carries the time past the hour or midnight.
                                c1.add(12, snoozeIntervals[fadeStep]);
                            }
                        } else {
                            // The id is just the day index, 0..6.
                            scheduleAlarm(c1, 0, alarmHour2, alarmMinute2, true, i0);
                        }
                    }
                    c0.add(5, 1);
                }
                // Copying the settings into the saved fields stops the next call from rebuilding
                // again. This happens only when alarmSwitch and blinkScreenEnabled are both on;
                // otherwise the next call still sees a difference and reschedules.
                isVisible = flagPlay;
                hasPermission = flagAlarm;
                isMuted = blinkOn;
                isShowingAd = flagWeekday;
                isRefreshing = flagIcon;
                isLoaded = flagHour;
                isTimerRunning = flagMinute;
            }
        }
        // These are set on every call, whether or not anything was rescheduled.
        flagGrid = true;
        isLandscape = true;
    }

    // Saves the settings when isSaving is true, otherwise loads them
    public static void syncPreferences(boolean isSaving) {
        SharedPreferences prefs0 = PreferenceManager.getDefaultSharedPreferences(getAppContext());
        if (isSaving) {
            SharedPreferences.Editor editor0 = prefs0.edit();
            // The key strings are what is stored on the device. Renaming one makes later loads
            // fall back to its default.
            editor0.putString("rowo", currentSoundName); 
            editor0.putString("rowt", currentTimeText);
            editor0.putInt("almc", alarmCount); 
            editor0.putInt("almh", alarmHour2); 
            editor0.putInt("almm", alarmMinute2);
            editor0.putInt("cmph", compareHour); 
            editor0.putInt("cmpm", compareMinute);
            editor0.putInt("rows", fadeStep); 
            editor0.putInt("rowc", rowcSetting); 
            editor0.putInt("rowh", amPmPositionIndex);
            editor0.putInt("rowd", rowDay);
            editor0.putInt("roww", dateFormatIndex);
            editor0.putInt("rowm", alarmMinute);
            editor0.putInt("cols", columnCount);
            editor0.putBoolean("flgl", loopEnabled); 
            editor0.putBoolean("swta", alarmSwitch); 
            editor0.putBoolean("swts", repeatEnabled); 
            editor0.putBoolean("swtn", blinkScreenEnabled); 
            editor0.putBoolean("swtv", showAlarmEnabled); 
            editor0.putBoolean("swtd", dailySwitch);
            editor0.putBoolean("swtt", showCalendarEnabled); 
            editor0.putBoolean("flgd", dismissFlag); 
            editor0.putBoolean("shod", inactiveNotifyEnabled); 
            editor0.putBoolean("shoa", currentTitle); 
            editor0.putBoolean("shos", currentAlbum);
            editor0.putBoolean("shot", currentArtist); 
            editor0.putBoolean("shoy", isFirstRun); 
            editor0.putBoolean("shoh", adLoaded2); 
            editor0.putBoolean("swtb", batterySwitch);
            editor0.putBoolean("shog", isDefaultSound); 
            editor0.putBoolean("shoc", isTiltEnabled); 
            editor0.putBoolean("shor", isLocked);
            editor0.putBoolean("flgp", flagPlay); 
            editor0.putBoolean("flga", flagAlarm); 
            editor0.putBoolean("flgs", blinkOn); 
            editor0.putBoolean("flgw", flagWeekday); 
            editor0.putBoolean("flgi", flagIcon); 
            editor0.putBoolean("flgh", flagHour); 
            editor0.putBoolean("flgm", flagMinute);
            editor0.putBoolean("tmpp", isVisible); 
            editor0.putBoolean("tmpa", hasPermission); 
            editor0.putBoolean("tmps", isMuted); 
            editor0.putBoolean("tmpw", isShowingAd); 
            editor0.putBoolean("tmpi", isRefreshing); 
            editor0.putBoolean("tmph", isLoaded); 
            editor0.putBoolean("tmpm", isTimerRunning);
            editor0.putBoolean("flgb", flagBell); 
            editor0.putBoolean("flgt", flagTone); 
            editor0.putBoolean("flgg", flagGrid);
            
            for (int i0 = 0; i0 < hourKeys.length; i0++) { editor0.putInt(hourKeys[i0], hourSlots[i0]); }
            for (int i1 = 0; i1 < minuteKeys.length; i1++) { editor0.putInt(minuteKeys[i1], minuteSlots[i1]); }
            // toneKeys shares the loop with weekKeys, so both arrays must keep the same length of
            // 7.
            for (int i2 = 0; i2 < weekKeys.length; i2++) { editor0.putBoolean(weekKeys[i2], dayEnabled[i2]); editor0.putBoolean(toneKeys[i2], dayEnabledAlt[i2]); }
            
            editor0.putBoolean("flfc", flagFadeClose);
            editor0.putBoolean("flfo", flagFadeOut); 
            // commit writes synchronously before returning.
            editor0.commit();
        } else {
            // defaultSoundUri must be set by initDefaultSoundUri first, or this default is null.
            currentSoundName = prefs0.getString("rowo", defaultSoundUri);
            // getLanguageIndex must return 0 or 1, because each label array has two entries.
            currentTimeText = prefs0.getString("rowt", defaultSoundLabels[getLanguageIndex()]);
            alarmCount = prefs0.getInt("almc", 0); 
            alarmHour2 = prefs0.getInt("almh", 0); 
            alarmMinute2 = prefs0.getInt("almm", 0);
            compareHour = prefs0.getInt("cmph", 0); 
            compareMinute = prefs0.getInt("cmpm", 0); 
            fadeStep = prefs0.getInt("rows", 2); 
            rowcSetting = prefs0.getInt("rowc", 0); 
            amPmPositionIndex = prefs0.getInt("rowh", 0);
            dateFormatIndex = prefs0.getInt("roww", 0); 
            columnCount = prefs0.getInt("cols", 0);
            
            // The defaults for rowd and rowm differ by language; stored values override them.
            if (getLanguageIndex() == 1) { 
                rowDay = prefs0.getInt("rowd", 1); 
                alarmMinute = prefs0.getInt("rowm", 1); 
            } else { 
                rowDay = prefs0.getInt("rowd", 0); 
                alarmMinute = prefs0.getInt("rowm", 0); 
            }
            
            loopEnabled = prefs0.getBoolean("flgl", true); 
            alarmSwitch = prefs0.getBoolean("swta", false); 
            repeatEnabled = prefs0.getBoolean("swts", false); 
            blinkScreenEnabled = prefs0.getBoolean("swtn", false);
            showAlarmEnabled = prefs0.getBoolean("swtv", false); 
            dailySwitch = prefs0.getBoolean("swtd", false); 
            showCalendarEnabled = prefs0.getBoolean("swtt", false); 
            dismissFlag = prefs0.getBoolean("flgd", false);
            inactiveNotifyEnabled = prefs0.getBoolean("shod", true); 
            currentTitle = prefs0.getBoolean("shoa", true); 
            currentAlbum = prefs0.getBoolean("shos", true); 
            currentArtist = prefs0.getBoolean("shot", false);
            isFirstRun = prefs0.getBoolean("shoy", false); 
            adLoaded2 = prefs0.getBoolean("shoh", false); 
            batterySwitch = prefs0.getBoolean("swtb", false);
            isDefaultSound = prefs0.getBoolean("shog", true); 
            isTiltEnabled = prefs0.getBoolean("shoc", true); 
            isLocked = prefs0.getBoolean("shor", true);
            flagPlay = prefs0.getBoolean("flgp", false); 
            flagAlarm = prefs0.getBoolean("flga", false); 
            blinkOn = prefs0.getBoolean("flgs", false);
            flagWeekday = prefs0.getBoolean("flgw", false); 
            flagIcon = prefs0.getBoolean("flgi", false); 
            flagHour = prefs0.getBoolean("flgh", false); 
            flagMinute = prefs0.getBoolean("flgm", false);
            isVisible = prefs0.getBoolean("tmpp", false); 
            hasPermission = prefs0.getBoolean("tmpa", false); 
            isMuted = prefs0.getBoolean("tmps", false); 
            isShowingAd = prefs0.getBoolean("tmpw", false); 
            isRefreshing = prefs0.getBoolean("tmpi", false); 
            isLoaded = prefs0.getBoolean("tmph", false); 
            isTimerRunning = prefs0.getBoolean("tmpm", false);
            flagBell = prefs0.getBoolean("flgb", false); 
            flagTone = prefs0.getBoolean("flgt", false); 
            flagGrid = prefs0.getBoolean("flgg", false); 
            flagFadeOut = prefs0.getBoolean("flfo", false); 
            flagFadeClose = prefs0.getBoolean("flfc", false);
            
            for (int i0 = 0; i0 < hourKeys.length; i0++) { hourSlots[i0] = prefs0.getInt(hourKeys[i0], 0); }
            for (int i1 = 0; i1 < minuteKeys.length; i1++) { minuteSlots[i1] = prefs0.getInt(minuteKeys[i1], 0); }
            // Every day defaults to enabled when nothing has been saved yet.
            for (int i2 = 0; i2 < weekKeys.length; i2++) { dayEnabled[i2] = prefs0.getBoolean(weekKeys[i2], true); dayEnabledAlt[i2] = prefs0.getBoolean(toneKeys[i2], true); }
        }
    }
    
    public void loadInterstitialAd() {
        AdRequest.Builder adRequestBuilder;
        // With non-personalized consent, the "npa" extra set to "1" asks AdMob for
        // non-personalized ads.
        if (ConsentInformation.getInstance(this).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else {
            adRequestBuilder = new AdRequest.Builder();
        }
        AdRequest adRequest = adRequestBuilder.build();
        // mInterstitialAdIncent must already exist; initAds creates it before calling this method.
        mInterstitialAdIncent.loadAd(adRequest);
    }

    public static InterstitialAd mInterstitialAdIncent;
    public static Context appContext;
}
