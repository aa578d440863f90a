/*
 * Keeps a clock-and-alarm app's process-wide state in static fields of this Application subclass,
 * and gathers the helpers its screens share. updateTime turns the system clock into
 * format-adjusted digit fields for drawing, while buildGlyph, addTextPath and the other build*
 * methods turn text and fixed shapes into android.graphics.Path outlines. resetTimes fills eight
 * alarm slots, and rescheduleAlarms cancels and re-arms up to 56 broadcasts a week through
 * scheduleAlarm. startSound, restartSound and releasePlayer drive the shared MediaPlayer and
 * Vibrator, syncPreferences saves or loads every setting, and the style* and ad methods serve the
 * screens. onCreate must run first, because it sets appContext, which most helpers read.
 */
package com.daldemex.thermo;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import com.google.android.gms.ads.InterstitialAd;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Locale;
import android.graphics.Path;
import android.app.Notification;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import java.io.File;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Switch;
import java.io.IOException;
import java.lang.reflect.Field;
import android.view.Window;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import app.clock.DigitGlyphs;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Holds process-wide state and the two-language text tables. Every field is static, so values live
 * only as long as the process and are lost when Android kills it. Nothing in this class writes
 * them to storage.
 *
 * Application subclass whose static members belong to the class, not to the instance, so every
 * caller in the process shares one copy of each and they start again from their defaults in a new
 * process.
 *
 * Shared static state and view-styling helpers. appContext must be set before any helper that
 * reads display metrics runs.
 *
 * Application subclass that also serves as a holder for process-wide static state and
 * path-building helpers. The static fields last as long as the process, not as long as any
 * activity.
 */
public class meco extends Application {

    /**
     * onCreate assigns it from getApplicationContext(), and getAppContext returns it unchanged.
     * updateScreenSize, getPackageSuffix, the style* helpers, accentColor, createAlarmChannel and
     * scheduleAlarm all dereference it, so calling any of them before onCreate has run throws
     * NullPointerException.
     */
    public static Context appContext; 		// Global context (application context)
    /**
     * One of seven setting toggles that rescheduleAlarms compares with a scheduled* copy; any
     * mismatch makes it cancel and rebuild the alarms. syncPreferences stores it under "flgp" and
     * loads it with a default of false.
     */
    public static boolean alarmTimeToggle;
    /**
     * Shared player for the alarm sound. startSound creates it, and releasePlayer releases it and
     * sets it back to null. prepareSound, restartSound and releasePlayer call methods on it
     * without a null check, so they need startSound to have run first.
     */
    public static MediaPlayer mediaPlayer;
    public static int selectedIndex;
    /**
     * Position of the AM/PM marker in the twelve-hour message built by scheduleAlarm: 1 puts it
     * before the time, and any other value puts it after. It indexes the two-entry
     * amPmPositionOptions. syncPreferences loads it with a default of 1 under a Japanese locale
     * and 0 otherwise.
     */
    public static int amPmPositionIndex;
    /**
     * Master alarm switch, saved under "swta" with a default of false. rescheduleAlarms schedules
     * new broadcasts only when this and inactiveNotifyEnabled are both true; otherwise it only
     * cancels the existing ones.
     */
    public static boolean alarmSwitch;
    /**
     * resetTimes sets it to hourKeys.length - 1, which is 7, when repeat is on, and to 1 when
     * repeat is off. syncPreferences saves it under "almc".
     */
    public static int alarmCount;

    /**
     * The scheduled* fields hold the toggle values that were in force at the last full reschedule.
     * syncPreferences saves them under the tmp* keys, so the comparison in rescheduleAlarms still
     * works after the process restarts and the toggles are reloaded.
     */
    public static boolean scheduledSnoozeSwitchToggle;
    public static boolean fixSystemBarEnabled;

    /**
     * releaseResources and onTerminate each check it for null and then call
     * removeCallbacksAndMessages(null), which drops every pending runnable and message.
     */
    public static Handler mainHandler;
    public static Handler backgroundHandler;
    /**
     * initTouchHandler replaces it with a fresh Handler on every call, and onLayoutTouch makes
     * that call at the start of each touch event. A Handler built with no arguments binds to the
     * calling thread's Looper, so these calls must come from a thread that has one, such as the
     * main thread.
     */
    public static Handler delayHandler;
    public static boolean adLoaded;
    public static boolean showHolidaysEnabled;
    public static boolean scheduledWeekdaysToggle;
    /**
     * Counts calls to showInterstitialAd and is capped at 10 there. onCreate starts it at 9, so
     * the first call brings it to 10 and later calls may show a loaded ad. Closing an ad resets it
     * to 0, so ten more calls pass before the next ad can show.
     */
    public static int adCounter;

    /**
     * initTouchHandler builds it, and onLayoutTouch posts it on ACTION_DOWN with a 70 ms delay.
     * When it runs, it greys the captured layout only if backgroundRestored is still false, and
     * then sets that flag.
     */
    public static Runnable hideRunnable;
    public static boolean alarmDayEnabled;
    public static boolean scheduledSnoozeIntervalToggle;

    /**
     * rescheduleAlarms sets this to true at the end of every call, whether or not it rebuilt
     * anything.
     */
    public static  boolean isLandscape;
    public static  boolean scheduledAlarmSwitchToggle;

    /**
     * measureText stores the summed charWidth advance of its text here at the given scale; each
     * call overwrites it.
     */
    public static float secondHandAngle;

    /**
     * measureText sets it to 2.555 times the scale. addTextPath subtracts it from the y it is
     * given to find the glyph baseline, so measureText must first run with the same scale;
     * otherwise addTextPath uses the previous value, which is 0 before any call.
     */
    public static float baselineOffset;
    /**
     * measureText sets it to 13.922 times the scale, which equals glyphHeight plus baselineOffset
     * (11.367 + 2.555 = 13.922). With scale 2 the three fields hold 27.844, 22.734 and 5.11.
     */
    public static float charHeight;
    /**
     * Height reserved above the baseline. The tallest end points in buildGlyph reach 8.7842 units
     * up, well under 11.367. The lowest end point, in g, lies 2.5029 units down, inside
     * baselineOffset's 2.555.
     */
    public static float glyphHeight;

    public static boolean guideShown;

    /**
     * Set only when hourFormatIndex is 0 or 1, from altHour / 12, so it is true for alarm hours 12
     * to 23. The other formats leave the previous value in place.
     */
    public static boolean isAltPm;
    public static int altMinute;		// Alarm minute for display
    /**
     * updateTime splits altMinute into these two digits, so an alarm minute of 7 gives 0 and 7.
     */
    public static int altMinuteTens;
    public static int altMinuteOnes;

    /**
     * Built by createAlarmChannel on API 26 and above with a fixed id. When a channel id already
     * exists, Android updates only its name and description, so the muted sound, vibration and
     * light settings chosen at first creation stay in effect.
     */
    public static NotificationChannel alarmChannel;
    /**
     * createAlarmChannel fetches it lazily. When it is not null, releaseResources cancels the
     * notification with id 0 through it.
     */
    public static NotificationManager notificationManager;

    public static int snoozeCount;

    /**
     * Index into snoozeIntervals, which resetTimes and rescheduleAlarms use as the gap between
     * slots. syncPreferences loads it under "rows" with a default of 2, which selects 5 minutes.
     */
    public static int snoozeIntervalIndex;
    public static boolean scheduledHourFormatToggle;

    public static int alarmMinute;		// Alarm minute
    /**
     * updateTime copies it into altHour before converting for display, so updateTime never changes
     * this field; resetTimes and rescheduleAlarms read it as an hour of day.
     */
    public static int alarmHour;		// Alarm hour (24H)
    public static  long  lastTickTime;

    public static  boolean clockShowing;
    public static  boolean repeatEnabled;
    public static  boolean scheduledAlarmTimeToggle;
    public static  boolean	autoSleepDisabled;
    public static  boolean	inactiveNotifyEnabled;
    public static  boolean	loopEnabled;
    public static  boolean	showDateEnabled;
    public static   boolean snoozeSwitchToggle;
    public static  boolean showCalendarEnabled;
    /**
     * resetTimes copies rawHour and rawMinute here, recording the time when the slots were filled.
     * rescheduleAlarms compares this time with the alarm: 7:30 against an alarm of 7:00 starts the
     * week of alarms tomorrow, while 6:45 starts it today.
     */
    public static  int compareHour;
    public static  int compareMinute;
    /**
     * startSound checks it; when it is true the vibrator runs vibratePattern repeatedly until
     * vibrator.cancel() is called.
     */
    public static  boolean	vibrateEnabled;
    public static  boolean	autoSleepDisabledSetting;
    /**
     * Saved under "swtb" and loaded with a default of false.
     */
    public static  boolean blinkScreenEnabled;
    public static boolean backgroundRestored;

    /**
     * updateTime writes these digit pairs from the format-adjusted hour, minute and second. For
     * 27:05:09 in the extended format they hold 2, 7, 0, 5, 0 and 9.
     */
    public static int hourTens;
    public static int hourOnes;
    public static int minuteTens;
    public static int minuteOnes;
    public static int secondTens;
    public static int secondOnes;
    public static int dayOnes;
    public static int monthOnes;
    /**
     * In the extended 24-hour format between midnight and 5 o'clock, it holds the previous day's
     * weekday, to match the shifted date.
     */
    public static int dayOfWeek;		// 0-6
    public static int orientation;

    public static int sortOrder;
    /**
     * Indexes the four-entry dateFormatOptions. syncPreferences loads it under "rowd" with a
     * default of 1 under a Japanese locale and 0 otherwise.
     */
    public static int dateFormatIndex;

    public static  boolean	alarmSwitchToggle;
    public static  boolean	flagTone;
    public static  boolean	flagFadeOut;
    public static  boolean	flagFadeClose;
    public static  boolean hourFormatToggle;
    public static  boolean amPmPositionToggle;
    public static  boolean snoozeIntervalToggle;
    public static  boolean weekdaysToggle;
    /**
     * updateAlarmWindow sets it each time it runs: it is true while the current minute lies inside
     * the slot window. syncPreferences keeps it under "flgb".
     */
    public static  boolean	alarmSuppressed;
    /**
     * rescheduleAlarms sets it to true at the end of every call; it is saved under "flgg".
     */
    public static  boolean	flagGrid;

    /**
     * Indexes the three-entry firstDayOfWeekOptions; it is loaded from "rowh" with a default of 0.
     */
    public static int firstDayOfWeekIndex;

    public static  int     colorIndex;
    /**
     * Read by updateTime, scheduleAlarm and rescheduleAlarms; setupTimePicker takes its own
     * parameter instead. It is loaded from "roww" with a default of 0, so a first run uses the
     * twelve-hour layout that shows midnight as 12.
     */
    public static  int     hourFormatIndex;
    /**
     * Saved under "shor" and loaded with a default of true.
     */
    public static  boolean isLocked;

    /**
     * Fetched again on each startSound call. restartSound calls cancel on it without a check, and
     * releasePlayer does the same when alarmActive is set, so both depend on startSound having run
     * earlier in the process.
     */
    private static Vibrator vibrator;


    /**
     * One entry per language index; both entries hold the same address.
     */
    public static final String[] developerUrls = {
            "https://developer.example/apps",
            "https://developer.example/apps"
    };

    // Index 0 holds the English text, index 1 the Japanese text
    public static final String[][] dayNames = {
            {"Sun","Mon","Tue","Wed","Thu","Fri","Sat"},
            {"日", "月","火","水","木","金","土"},
    };

    /**
     * Indexed first by language and then by the 0-based dayOfWeek that updateTime produces, so
     * [0][0] is Sunday in English.
     */
    public static final String[][] weekdayNames = {
            {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"},
            {"日曜日", "月曜日", "火曜日", "水曜日", "木曜日", "金曜日", "土曜日"},
    };

    /**
     * The four columns follow hourFormatIndex as updateTime treats it: 0 shows midnight as 12, 1
     * shows it as 0, 2 is plain 24-hour time, and 3 shows 0 to 4 o'clock as 24 to 28.
     */
    public static final String[][] hourFormatOptions = {
            {"12h (1-12+AM/PM)", "12h (0-11+AM/PM)", "24h (0-23)", "24h (5-28)"},
            {"12時間制", "12時間制(0時表記)", "24時間制", "24時間制(深夜拡張)"},
    };

    /**
     * Four formats in the same order in both languages. A new format must be added to both rows at
     * the same position.
     *
     * Positions 0 to 3 are the hourFormatIndex values used by setupTimePicker and scheduleAlarm.
     *
     * Each label array is indexed by language: slot 0 holds the English text and slot 1 the
     * Japanese. Both rows here list the four orders in the same sequence, so a format index picks
     * the same order in either language.
     */
    public static final String[][] dateFormatOptions = {
            {"MDY", "YMD", "DMY","YDM"},
            {"月日年", "年月日", "日月年","年日月"},
    };

    /**
     * Three choices, so firstDayOfWeekIndex is valid from 0 to 2 in either language row.
     */
    public static final String[][] firstDayOfWeekOptions = {
            {"Sunday", "Monday", "Saturday"},
            {"日曜日", "月曜日", "土曜日"},
    };

    /**
     * Column 1 reads "Precede", which matches scheduleAlarm: it writes the AM/PM marker ahead of
     * the time when amPmPositionIndex is 1.
     */
    public static final String[][] amPmPositionOptions = {
            {"Succeed", "Precede"},
            {"後ろ", "前"},
    };


    /**
     * Ascending, seven entries, so a valid index runs from 0 to 6. An index read from elsewhere
     * that falls outside this range throws ArrayIndexOutOfBoundsException on lookup.
     *
     * Snooze gaps in minutes, indexed by snoozeIntervalIndex in resetTimes().
     *
     * These are minutes, since they are added to the MINUTE field.
     */
    public static final int[] snoozeIntervals = {2, 3, 5, 10, 15, 20, 30};


    /**
     * syncPreferences uses the entry for the current language as the title when no sound title has
     * been saved under "rowt".
     */
    public static final String[] defaultSoundLabels = {"Default Sound","標準のアラーム音"};
    /**
     * The two-entry label arrays that follow are chosen with getLanguageIndex(). It returns 1 only
     * when the default locale's language is ja, so every other language gets column 0.
     */
    public static final String[] backLabels = {"Back","戻る"};
    public static final String[] clockLabels = {"Clock","時計に戻る"};
    public static final String[] alarmLabels = {"Alarm","アラーム"};
    public static final String[] settingsLabels = {"Settings","設定"};

    public static final String[] sortByTitleLabels = {"By Title","タイトル順"};
    public static final String[] sortByAlbumLabels = {"By Album","アルバム順"};
    public static final String[] sortByArtistLabels = {"By Artist","アーティスト順"};

    public static final String[] clockViewLabels = {"Clock View", "時計画面"};

    public static final String[] alarmPickerLabels = {"Alarm Picker","アラームピッカー"};
    public static final String[] alarmNames = {"Alarm","アラーム"};
    public static final String[] snoozeLabels = {"Snooze","スヌーズ"};
    public static final String[] soundLabels = {"Sound","サウンド"};
    public static final String[] repeatLabels = {"Repeat","週間設定"};

    /**
     * Preset names for the day selection, one per language.
     */
    public static final String[] weekdayNames2 = {"Weekdays","平日"};
    public static final String[] weekendLabels = {"Weekends","週末"};
    public static final String[] everyDayLabels = {"Every day","毎日"};
    public static final String[] neverLabels = {"Never","しない"};

    public static final String[] snoozeIntervalLabels = {"Snooze Interval","スヌーズ間隔"};
    public static final String[] minuteUnitLabels = {"min","分"};

    public static final String[] blinkScreenLabels = {"Blink Screen","画面の点滅"};
    public static final String[] inactiveNotificationNames = {"Notification when Inactive", "非アクティブ時の通知"};

    public static final String[] vibrateLabels = {"Vibrate","バイブレーション"};
    public static final String[] showDateLabels = {"Show Date","日付の表示"};
    public static final String[] showAlarmLabels = {"Show Alarm","アラームの表示"};
    public static final String[] showSecondLabels = {"Show Second","秒の表示"};
    public static final String[] showCalendarLabels = {"Show Calendar (Portrait Only)","カレンダーの表示(縦向時のみ)"};
    public static final String[] showHolidayLabels = {"Show Jp holidays (Calendar Only)","国民祝日の表示(カレンダーのみ)"};
    public static final String[] hourFormatLabels = {"Hour Format","時間表記"};
    public static final String[] colorLabels = {"Color","配色"};
    public static final String[] dateFormatLabels = {"Date Format","日付表記"};
    public static final String[] firstDayLabels = {"First DoW (Calendar Only)","先頭曜日(カレンダーのみ)"};
    public static final String[] amPmPositionLabels = {"AM/PM Position","AM/PMの位置"};
    public static final String[] fixSystemBarLabels = {"Fixing System Bar","システムバーの固定"};
    public static final String[] autoSleepLabels = {"Disabling Auto Sleep","自動スリープの無効化"};
    public static final String[] aboutLabels = {"About","情報"};
    public static final String[] manualLabels = {"Manual (Japanese)","取扱説明書"};
    public static final String[] resetLabels = {"Reset","リセット"};
    public static final String[] resetAllLabels = {"Reset All Settings","全ての設定をリセット"};
    /**
     * The English entry is a short question, while the Japanese entry adds that a reset cannot be
     * undone, so the two columns differ in content.
     */
    public static final String[] resetConfirmMessages = {"Are you sure?", "全ての設定をリセットします。\n\nリセット後は元には戻せませんのでご注意ください。"};
    public static final String[] confirmLabels = {"Confirm","確認"};
    public static final String[] cancelLabels = {"Cancel","キャンセル"};
    public static final String[] resetButtonLabels = {"Reset","リセット"};
    public static final String[] exitLabels = {"Exit", "終了"};

    public static final String[] termsLabels = {"Terms of use and Notice", "利用規約およびご注意"};
    public static final String[] agreeLabels = {"Agree and continue", "同意して続行"};
    /**
     * The English entry opens with a preface section that the Japanese entry lacks; the sections
     * after it follow the same order in both.
     */
    public static final String[] termsAndNoticeTexts = {
            "<< First >>\n\n" +
                    "I'm poor at English.\n\n" +
                    "So the sentences will probably not be right, sorry...\n\n\n" +
                    "<< Ads privacy policy >>\n\n" +
                    "Information gathering module:\n\n" +
                    "In the applications that I deliver, the following ad delivery providers may automatically obtain user information for the purpose of delivering ads.\n\n" +
                    "Please confirm the information to be acquired, purpose of use, provision to third parties, etc. from the link of the application privacy policy of the ad distributor below.\n\n" +
                    "AdMob (Google Inc.)\n" +
                    "https://policies.google.com/technologies/ads?hl=en\n\n\n" +
                    "<< Terms of use >>\n\n" +
                    "Copyright:\n\n" +
                    "The copyrights on programs, images, sounds, sentences, figures, designs etc. included in this app are owned and protected by copyright laws and related bills, treaties and ordinances.\n\n" +
                    "Users are prohibited from secondary use of analyzing, modifying, copying, assigning, selling, lending, distributing, publishing, etc. of this app at all.\n\n\n" +
                    "Disclaimer:\n\n" +
                    "I am not responsible for any loss, cost or damage caused by the use of this app.\n\n\n" +
                    "<< Notice >>\n\n" +
                    "About use:\n\n" +
                    "It is recommended to use this app when charging. When using it during discharge, please be careful of battery exhaustion.\n\n\n" +
                    "About time:\n\n" +
                    "The time of this app depends on the Android system time, not the external time. So please be aware that if the system time goes wrong the time of this app will go wrong.\n\n" +
                    "Also, an error of about 1 to 2 seconds occurs with respect to the system time depending on the usage environment. Therefore, please do not use those who need high accuracy."
            ,


            "<< 広告のプライバシーポリシー >>\n\n" +
                    "情報収集モジュール:\n\n" +
                    "当方が配信するアプリでは、広告配信を目的として以下の広告配信事業者がご利用者の情報を自動取得する場合がございます。\n\n" +
                    "取得する情報、利用目的、第三者への提供等につきましては、以下の広告配信事業者のアプリケーションプライバシーポリシーのリンクよりご確認ください。\n\n" +
                    "AdMob (Google Inc.)\n" +
                    "https://policies.google.com/technologies/ads?hl=jp\n\n\n" +
                    "<< 利用規約 >>\n\n" +
                    "著作権について:\n\n" +
                    "本アプリに含まれるプログラム、画像、音声、文章、図形、デザイン等に関する著作権は当方が所有し、著作権法及び関連法案、条約、条例によって保護されています。\n\n" +
                    "利用者は当方の許可無く本アプリをその目的の如何を問わず解析、改変、複製、譲渡、販売、貸出、配布、および第三者がダウンロード可能な媒体での公開等の二次使用の一切を禁止します。\n\n\n" +
                    "免責事項:\n\n" +
                    "直接的間接的を問わず本アプリを起因とする支出、損益、その他の損失が生じても当方はなんら責任を負いません。\n\n\n" +
                    "<< ご注意 >>\n\n" +
                    "ご利用について:\n\n" +
                    "ご利用は充電時を推奨します。非充電時にご利用の際はバッテリーの消耗にご注意ください。\n\n\n" +
                    "時刻について:\n\n" +
                    "本アプリの時刻は外部時刻ではなくAndroidのシステム時刻依存となります。従いましてシステム時刻が狂えば本アプリもそれに準じた時刻となりますのでご注意ください。\n\n" +
                    "また、ご利用環境によりシステム時刻に対して1\u301c2秒程度の誤差が生じます。そのため高い精度を必要とする方はご利用をご遠慮ください。"
    };

	/* Current time (adjusted by the time format) */
	public static int year;
	public static int month;			// 1-12
	/**
	 * After updateTime in the extended format before 5 o'clock, this holds yesterday's date: 02:00
	 * on 1 April gives day 31 with month 3.
	 */
	public static int day;
	/**
	 * Hour as shown: 1 to 12 for format 0, 0 to 11 for format 1, 0 to 23 for format 2 and 5 to 28
	 * for format 3.
	 */
	public static int hour;
	public static int minute;
	public static int second;
	/**
	 * Read from the same Calendar snapshot as the fields above, so all of them describe one
	 * instant.
	 */
	public static int millisecond;
	public static int altHour;			// Alarm hour for display

	/* Decomposed digits for drawing */
	public static int yearThousands;
	/**
	 * updateTime splits the adjusted year into four place-value digits.
	 */
	public static int yearHundreds;
	public static int yearTens;
	public static int yearOnes;
	public static int monthTens;
	public static int dayTens;
	/**
	 * Digits of the displayed alarm hour: an alarm at 3 o'clock in the extended format becomes 27,
	 * with digits 2 and 7.
	 */
	public static int altHourTens;
	public static int altHourOnes;

	/* Current time (unadjusted) */
	public static int rawYear;
	/**
	 * These raw fields are copied before any format adjustment, so they always hold the calendar
	 * date and an hour from 0 to 23, even when the displayed values are shifted.
	 */
	public static int rawMonth;
	public static int rawDay;
	/**
	 * resetTimes and updateAlarmWindow read rawHour and rawMinute as the current time; both use
	 * whatever the last updateTime call left here.
	 */
	public static int rawHour;
	public static int rawMinute;
	public static int rawSecond;
	public static int rawDayOfWeek;		// 1-7

	/**
	 * Set from hour / 12 only in formats 0 and 1, so it is true for hours 12 to 23; in other
	 * formats it keeps its previous value.
	 */
	public static boolean isPm;

	public static boolean useViewSize;		// Take the screen size from the root view

	/* Screen size values (px) */
	public static float centerX;
	public static float centerY;
	/**
	 * Set by updateScreenSize. getTiltOffset divides the two sizes, and while both are still 0 the
	 * division gives NaN, the comparison fails, and the offset is 0.
	 */
	public static float screenWidth;
	public static float screenHeight;

	/* Labels (0:en, 1:ja) */
	public static final String[] backlightNoteTexts = {"When this function is activated at the time of discharge, the backlight will continue to light up, so be careful of battery drain.","放電時にこの機能を有効にするとバックライトが点灯し続けますのでバッテリーの消耗にはご注意下さい。"};
	/**
	 * Notes shown to the user, one per language index.
	 */
	public static final String[] dozeNoteTexts = {"For Android 6.0 and above, the \"Doze mode\" may cause a discrepancy in notification time.\n\nFor Android 8.0 and above, please use without customizing notifications on the \"Settings App\" side.\n\nFor Android 13.0 and above, \"Send Notification\" must be allowed at first startup to function.",
			"Android 6.0以上の端末でご利用の方はDozeモードの仕様により発動時刻に誤差が生じる場合があります。ご注意ください。" + "\n\n" +
					"Android 8.0以上の端末でご利用の方は「設定アプリ」側で通知のカスタマイズが可能ですが、本アプリの機能との重複を避けるため、なるべく「設定アプリ」側の設定は変更せずにご利用ください。" + "\n\n" +
					"Android 13.0以上の端末でご利用の方は初回起動時に「通知の送信」を許可しないと機能しません。ご注意ください。"};
	public static final String[] noticeLabels = {"Notice","ご注意"};
	/**
	 * The English and Japanese guide texts list the same gestures in the same order.
	 */
	public static final String[] guideTexts = {"[Single Tap] : Stop Alarm/Snooze\n\n"
			+"[Double Tap] : Open Settings\n\n"
			+"[L/R Swipe] : Next/Prev Color\n\n"
			+"[Long Press] : Show/Hide this guide\n\n"
			+"*For models with Menu button,\n"
			+"this guide can be Show/Hide.\n\n"
			+"*For models with Navigation bar,\n"
			+"operate with the bar showed.\n\n"
			+"*Navigation bar auto hide after idle\n"
			+"for about 10 sec. (at init setting)", "[シングルタップ] : アラーム/スヌーズ停止\n\n"
										+"[ダブルタップ] : 設定\n\n[左/右スワイプ] : 次/前の色\n\n"
										+"[長押し] : このガイドの表示/非表示\n\n"
										+"※メニューボタンがある機種は、\nこのガイドの表示/非表示ができます。\n\n"
										+"※ナビゲーションバーがある機種は、\nバーを表示した状態で操作してください。\n\n"
										+"※ナビゲーションバーは約10秒間操作が\n無い場合、自動的に隠れます(初期設定時)。"};
	public static final String[] lineupLabels = {"Lineup of NovaTime series",
			"NovaTimeシリーズ一覧"};
	public static final String[] lineupDescriptions = {"Lineup of NovaTime series in GooglePlay.",
			"GooglePlayでNovaTimeシリーズ一覧を表示します。"};
	public static final String[] webSiteLabels = {"NovaTime Web Site",
			"NovaTimeのホームページ"};
	public static final String[] seriesIntroLabels = {"NovaTime series introduction and more.",
			"NovaTimeシリーズ紹介、更新情報など。"};
	public static final String[] websiteUrls = {"http://novatime.example/en/",
			"http://novatime.example/"};
	public static final String[] promoTitles = {"NovaTime series promo video",
			"NovaTimeシリーズプロモ動画"};
	public static final String[] promoDescriptions = {"NovaTime series promo video channel in YouTube.",
			"YouTubeのNovaTimeシリーズのプロモ動画チャンネルです。"};
	public static final String[] promoUrls = {"https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/",
			"https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/"};
	public static final String[] privacyPolicyUrls = {"http://novatime.example/en/privacy/",
			"http://novatime.example/privacy/"};

	/* Keys (ROM saving) */
	// Preference keys for the hour and minute of each alarm slot
	public static final String[] hourKeys = {"keyh0","keyh1","keyh2","keyh3","keyh4","keyh5","keyh6","keyh7"};
	/**
	 * Eight keys, paired one for one with hourKeys; syncPreferences saves minuteSlots[i] under
	 * minuteKeys[i].
	 */
	public static final String[] minuteKeys = {"keym0","keym1","keym2","keym3","keym4","keym5","keym6","keym7"};
	/**
	 * Seven keys, one per weekday starting from index 0, Sunday. rescheduleAlarms also uses
	 * weekKeys.length as the number of days it schedules ahead.
	 */
	public static final String[] weekKeys = {"keyw0","keyw1","keyw2","keyw3","keyw4","keyw5","keyw6"};
	/**
	 * Saved beside weekKeys in the same loop; each key holds dayEnabledAlt[i] for weekday i.
	 */
	public static final String[] toneKeys = {"keyt0","keyt1","keyt2","keyt3","keyt4","keyt5","keyt6"};

	/* Alarm values */
	/**
	 * Eight slots, one for each entry of hourKeys and minuteKeys.
	 *
	 * The arrays are as long as the key arrays, so the save and load loops stay aligned.
	 */
	public static int[] hourSlots = new int[8];
	/**
	 * Minute halves of the slots. When repeat is on, resetTimes puts the alarm itself in slot 7
	 * and the last snooze in slot 0.
	 */
	public static int[] minuteSlots = new int[8];
	/**
	 * Per-weekday switches, with index 0 for Sunday; rescheduleAlarms schedules a day only when
	 * its entry is true. Loading defaults every entry to true, so all seven days are on before
	 * anything is saved.
	 */
	public static boolean[] dayEnabled = new boolean[7];
	public static boolean[] dayEnabledAlt = new boolean[7];
	/**
	 * Fifteen flags that onCreate and onTerminate clear; hasAnyFlag reports whether any of them is
	 * set.
	 */
	public static boolean[] enabledFlags= new boolean[15];

	/* Update time variables */
	public static void updateTime()
	{
		// updateTime takes one Calendar snapshot and copies it into the raw fields, and copies the
		// alarm into altHour and altMinute. It then converts hour and altHour for the chosen
		// format and finally splits every value into tens and ones for drawing.
		final Calendar calendar=Calendar.getInstance();
		year=calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range noted beside month.
		month=calendar.get(Calendar.MONTH)+1;
		day=calendar.get(Calendar.DAY_OF_MONTH);
		hour=calendar.get(Calendar.HOUR_OF_DAY);
		minute=calendar.get(Calendar.MINUTE);
		second=calendar.get(Calendar.SECOND);
		millisecond=calendar.get(Calendar.MILLISECOND);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0 to 6 for the name
		// tables.
		dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK)-1;
		rawYear=year;
		rawMonth=month;
		rawDay=day;
		rawHour=hour;
		rawMinute=minute;
		rawSecond=second;
		// Adding 1 back records the raw weekday in Calendar's own 1 to 7 numbering before any
		// format shift changes dayOfWeek.
		rawDayOfWeek=dayOfWeek+1;
		// The alarm is converted together with the clock so that both use the same hour format on
		// screen.
		altHour=alarmHour;
		altMinute=alarmMinute;

		/** Adjust for AM/PM or 12H/24H **/
		/* AMPM (0 is shown as 12) */
		if(hourFormatIndex == 0)
		{
			// Example: 15:20 gives isPm true and hour 3, and 00:10 gives isPm false with hour 0,
			// which becomes 12 below.
			isPm=(hour/12)!=0;
			isAltPm=(altHour/12)!=0;
			hour=hour%12;
			altHour=altHour%12;
			// Midnight and noon both reduce to 0 here and are shown as 12; only isPm tells them
			// apart.
			if(hour==0)hour=12;
			if(altHour==0)altHour=12;
		}
		/* 12H */
		else if(hourFormatIndex == 1)
		{
			// Unlike format 0, a reduced hour of 0 stays 0, so 12:30 shows as 0:30 with isPm true.
			isPm=(hour/12)!=0;
			isAltPm=(altHour/12)!=0;
			hour=hour%12;
			altHour=altHour%12;
		}
		/* 24H extended (00-04 shown as 24-28 of the previous day) */
		else if(hourFormatIndex == 3)
		{
			//Yesterday
			final Calendar calendar2=Calendar.getInstance();
			// A second Calendar, moved back one day, supplies the date shown in the small hours,
			// with the same 1-based month and 0-based weekday conventions as above.
			calendar2.add(Calendar.DATE,-1);
			final int year2=calendar2.get(Calendar.YEAR);
			final int month2=calendar2.get(Calendar.MONTH)+1;
			final int date2=calendar2.get(Calendar.DAY_OF_MONTH);
			final int day2=calendar2.get(Calendar.DAY_OF_WEEK)-1;

			// Example: 02:15 on 1 March becomes 26:15 on the last day of February, and dayOfWeek
			// also comes from that day. From 5 o'clock on, the real date is kept.
			if(hour<5)
			{
				hour=hour+24;
				year=year2;
				month=month2;
				day=date2;
				dayOfWeek=day2;
			}
			// For the alarm only the hour moves, because no date is shown with it; an alarm at
			// 4:30 is displayed as 28:30.
			if(altHour<5)altHour=altHour+24;
		}

		/** Set time variables **/
		/* Year value (4 digits) */
		yearThousands=year/1000;
		// Format 2, and any hourFormatIndex outside 0 to 3, skips every branch above, so hours
		// stay at 0 to 23 and isPm and isAltPm keep their previous values. The year 2024 splits
		// into the digits 2, 0, 2 and 4.
		yearHundreds=(year%1000)/100;
		yearTens=(year%100)/10;
		yearOnes=(year%100)%10;

		/* Month value (2 digits) */
		monthTens=month/10;
		// A single-digit month gets a leading zero digit: month 9 gives monthTens 0 and monthOnes
		// 9.
		monthOnes=month%10;

		/* Day value (2 digits) */
		dayTens=day/10;
		dayOnes=day%10;

		/* Hour value (2 digits) */
		hourTens=hour/10;
		// Extended hours split the same way: 27 gives 2 and 7, and a format 0 hour of 12 gives 1
		// and 2.
		hourOnes=hour%10;

		/* Minute value (2 digits) */
		minuteTens=minute/10;
		minuteOnes=minute%10;

		/* Second value (2 digits) */
		secondTens=second/10;
		secondOnes=second%10;

		/* Alarm hour value (2 digits) */
		altHourTens=altHour/10;
		// Example: an alarm at 07:05 in format 0 gives altHour 7, so altHourTens is 0 and
		// altHourOnes is 7.
		altHourOnes=altHour%10;

		/* Alarm minute value (2 digits) */
		altMinuteTens=altMinute/10;
		altMinuteOnes=altMinute%10;
	}

	/** Calculate the current language **/
	public static int getLanguageIndex()
	{
		/* 0:en, 1:ja */
		if(Locale.getDefault().getLanguage().equals("ja"))
		{
			return 1;
		}
		// Every language other than Japanese falls back to index 0, including languages with no
		// column in the tables, so the result is always a valid index into the two-entry label
		// arrays.
		return 0;
	}

	/* Validate for portrait mode */
	public static boolean isPortrait()
	{
		// Any orientation other than landscape counts as portrait, including square and undefined.
		return getAppContext().getResources().getConfiguration().orientation!=Configuration.ORIENTATION_LANDSCAPE;
	}

	/** Getting screen-size (total pixel size, or the root view size) **/
	public static void updateScreenSize(final View _root)
	{
		// The window service's default display supplies the physical size; it is read even when
		// useViewSize later discards it.
		final Display disp=((WindowManager)getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final Point size=new Point();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			// From API 17, getRealSize gives the full display, including the areas taken by the
			// status and navigation bars.
			disp.getRealSize(size);
		}
		else
		{
			try
			{
				// Older versions reach the hidden getRawWidth and getRawHeight by reflection. If
				// either lookup or call fails, the exception is dropped and size stays at (0, 0).
				final Method mGetRawW=Display.class.getMethod("getRawWidth");
				final Method mGetRawH=Display.class.getMethod("getRawHeight");
				size.set((Integer)mGetRawW.invoke(disp),(Integer)mGetRawH.invoke(disp));
			}catch(final Exception ex){}
		}
		int height;
		// With useViewSize set, the root view's size is used instead, and it is 0 until the view
		// has been laid out. _root is read only in this branch, so it may be null when the flag is
		// false.
		if(useViewSize)
		{
			screenWidth=_root.getWidth();
			height=_root.getHeight();
		}
		else
		{
			screenWidth=size.x;
			height=size.y;
		}
		screenHeight=height;
		// The centre is half of each dimension, so a 1080 by 1920 screen gives (540, 960).
		centerX=screenWidth/2.0f;
		centerY=screenHeight/2.0f;
	}

	/** Getting package name suffix **/
	public static String getPackageSuffix()
	{
		// Takes the last 16 characters of the package name; a name shorter than 16 characters
		// makes substring throw StringIndexOutOfBoundsException. decryptAdUnitId turns these
		// characters into its AES key: 16 bytes for an ASCII name, which is an AES-128 key.
		return appContext.getPackageName().substring((appContext.getPackageName().length()-16));
	}

	/** Calculate tilt offset **/
	public static float getTiltOffset()
	{
		// Only a portrait screen with the calendar shown can get a shift; every other case returns
		// 0.
		if(isPortrait() && showCalendarEnabled)
		{
			final float width=screenWidth;
			final float height=screenHeight;
			// The shift applies when width is at most three quarters of height. Example: 1080 by
			// 1920 gives 1920 / 1080 = 1.7778, so the factor is (1.7778 - 1.3333) * 0.5 + 1 =
			// 1.2222 and the result is -1080 * 0.2 * 1.2222 = -264. At exactly 3:4 the factor is 1
			// and the shift is -0.2 times the width.
			if(0.75f>=width/height)
			{
				return -width*0.2f*((height/width-1.3333334f)*0.5f+1.0f);
			}
		}
		return 0.0f;
	}

	/** Getting app-version **/
	public static String getAppVersionName(final Context _context)
	{
		// PackageManager looks up this app's own package with no extra flags.
		PackageManager packageManager=_context.getPackageManager();
		String versionName="";
		try
		{
			versionName=packageManager.getPackageInfo(_context.getPackageName(),0).versionName;
		}
		catch(PackageManager.NameNotFoundException e){}
		// Returns the empty string when the lookup throws NameNotFoundException.
		return versionName;
	}

    // Appends the outline of one character to the path, with its baseline origin at (x0, y0)
    // and scaled by size; an unknown character only adds a move to (0, 0).
    private static Path buildGlyph(Path path, String glyph, float x0, float y0, float size) {
        // Coordinates are in units of size, with y growing downward. The baseline sits at y0,
        // capitals and digits rise about 8.5 to 8.8 units above it, and the descenders of g, j, p,
        // q and y reach about 2.3 to 2.5 units below it. Each call appends contours to the given
        // path rather than replacing it, and a null glyph throws NullPointerException in the
        // String switch.
        switch(glyph) {
            // Each case starts its contours with moveTo and returns to each starting point with
            // lineTo or cubicTo. Here the contour is a square dot 1.34 units wide resting on the
            // baseline.
            case ".":
                path.moveTo(x0+0.9971f*size, y0-1.3467f*size);
                path.lineTo(x0+0.9971f*size, y0-0.0049f*size);
                path.lineTo(x0+2.3389f*size, y0-0.0049f*size);
                path.lineTo(x0+2.3389f*size, y0-1.3467f*size);
                path.lineTo(x0+0.9971f*size, y0-1.3467f*size);
                break;

            // A bar 3.47 units long and 0.97 units high, about 2.9 to 3.8 units above the
            // baseline.
            case "-":
                path.moveTo(x0+0.5908f*size, y0-3.8311f*size);
                path.lineTo(x0+0.5908f*size, y0-2.8643f*size);
                path.lineTo(x0+4.0654f*size, y0-2.8643f*size);
                path.lineTo(x0+4.0654f*size, y0-3.8311f*size);
                path.lineTo(x0+0.5908f*size, y0-3.8311f*size);
                break;

            // A slanted band from about 0.19 units below the baseline up to 8.78 units above it,
            // leaning right as it rises.
            case "/":
                path.moveTo(x0+3.3389f*size, y0-8.7842f*size);
                path.lineTo(x0-0.2061f*size, y0+0.1865f*size);
                path.lineTo(x0+0.6494f*size, y0+0.1865f*size);
                path.lineTo(x0+4.2061f*size, y0-8.7842f*size);
                path.lineTo(x0+3.3389f*size, y0-8.7842f*size);
                break;

            // Two square dots, one contour each: the upper one spans 4.88 to 6.21 units above the
            // baseline, and the lower one sits on the baseline.
            case ":":
                path.moveTo(x0+2.3389f*size, y0-4.876f*size);
                path.lineTo(x0+2.3389f*size, y0-6.2061f*size);
                path.lineTo(x0+0.9971f*size, y0-6.2061f*size);
                path.lineTo(x0+0.9971f*size, y0-4.876f*size);
                path.lineTo(x0+2.3389f*size, y0-4.876f*size);
                path.moveTo(x0+0.9971f*size, y0-1.3428f*size);
                path.lineTo(x0+0.9971f*size, y0-0.001f*size);
                path.lineTo(x0+2.3389f*size, y0-0.001f*size);
                path.lineTo(x0+2.3389f*size, y0-1.3428f*size);
                path.lineTo(x0+0.9971f*size, y0-1.3428f*size);
                break;

            // Two upright bars side by side near the top of the glyph box, each about 0.8 units
            // wide and 3.1 units tall.
            case "^":
                path.moveTo(x0+2.9854f*size, y0-8.5654f*size);
                path.lineTo(x0+2.9854f*size, y0-5.4658f*size);
                path.lineTo(x0+3.8115f*size, y0-5.4658f*size);
                path.lineTo(x0+3.8115f*size, y0-8.5654f*size);
                path.lineTo(x0+2.9854f*size, y0-8.5654f*size);
                path.moveTo(x0+1.3096f*size, y0-8.5654f*size);
                path.lineTo(x0+1.3096f*size, y0-5.4658f*size);
                path.lineTo(x0+2.124f*size, y0-5.4658f*size);
                path.lineTo(x0+2.124f*size, y0-8.5654f*size);
                path.lineTo(x0+1.3096f*size, y0-8.5654f*size);
                break;

            // An outer oval and an inner oval. The outer contour runs left, bottom, right, top,
            // and the inner one runs left, top, right, bottom. Because the directions are
            // opposite, Path's default non-zero winding fill leaves the inner oval as a hole.
            case "0":
                path.moveTo(x0+0.4971f*size, y0-4.1826f*size);
                path.cubicTo(x0+0.4971f*size, y0-1.168f*size, x0+1.2793f*size, y0+0.124f*size, x0+3.3389f*size, y0+0.124f*size);
                path.cubicTo(x0+5.6895f*size, y0+0.124f*size, x0+6.1631f*size, y0-1.6797f*size, x0+6.1631f*size, y0-4.1826f*size);
                path.cubicTo(x0+6.1631f*size, y0-7.3154f*size, x0+5.2979f*size, y0-8.5186f*size, x0+3.3389f*size, y0-8.5186f*size);
                path.cubicTo(x0+1.3818f*size, y0-8.5186f*size, x0+0.4971f*size, y0-7.3389f*size, x0+0.4971f*size, y0-4.1826f*size);
                path.moveTo(x0+1.5752f*size, y0-4.1943f*size);
                path.cubicTo(x0+1.5752f*size, y0-6.1797f*size, x0+1.8633f*size, y0-7.6162f*size, x0+3.3389f*size, y0-7.6162f*size);
                path.cubicTo(x0+5.0127f*size, y0-7.6162f*size, x0+5.085f*size, y0-5.6641f*size, x0+5.085f*size, y0-4.1943f*size);
                path.cubicTo(x0+5.085f*size, y0-2.8799f*size, x0+5.0547f*size, y0-0.7666f*size, x0+3.3389f*size, y0-0.7666f*size);
                path.cubicTo(x0+1.6025f*size, y0-0.7666f*size, x0+1.5752f*size, y0-2.8848f*size, x0+1.5752f*size, y0-4.1943f*size);
                break;
                
            // A single contour traces the stem, the small stroke curving left near the top and the
            // short bar, all in one loop.
            case "1":
                path.moveTo(x0+4.2842f*size, y0-0.0049f*size);
                path.lineTo(x0+4.2842f*size, y0-8.5186f*size);
                path.lineTo(x0+3.499f*size, y0-8.5186f*size);
                path.cubicTo(x0+3.2793f*size, y0-7.2305f*size, x0+2.2393f*size, y0-6.9219f*size, x0+1.0439f*size, y0-6.9219f*size);
                path.lineTo(x0+1.0439f*size, y0-6.0986f*size);
                path.lineTo(x0+3.2646f*size, y0-6.0986f*size);
                path.lineTo(x0+3.2646f*size, y0-0.0049f*size);
                path.lineTo(x0+4.2842f*size, y0-0.0049f*size);
                break;
                
            case "2":
                path.moveTo(x0+0.5283f*size, y0-5.501f*size);
                path.lineTo(x0+1.5479f*size, y0-5.501f*size);
                path.cubicTo(x0+1.5068f*size, y0-6.8516f*size, x0+2.2832f*size, y0-7.6162f*size, x0+3.2061f*size, y0-7.6162f*size);
                path.cubicTo(x0+4.1553f*size, y0-7.6162f*size, x0+4.8584f*size, y0-6.9512f*size, x0+4.8584f*size, y0-6.0811f*size);
                path.cubicTo(x0+4.8584f*size, y0-3.3613f*size, x0+0.418f*size, y0-3.7988f*size, x0+0.2939f*size, y0-0.0049f*size);
                path.lineTo(x0+5.8574f*size, y0-0.0049f*size);
                path.lineTo(x0+5.8574f*size, y0-0.9072f*size);
                path.lineTo(x0+1.4775f*size, y0-0.9072f*size);
                path.cubicTo(x0+1.7813f*size, y0-2.8857f*size, x0+5.9365f*size, y0-3.0957f*size, x0+5.9365f*size, y0-6.0693f*size);
                path.cubicTo(x0+5.9365f*size, y0-7.3457f*size, x0+5.0518f*size, y0-8.5186f*size, x0+3.2764f*size, y0-8.5186f*size);
                path.cubicTo(x0+1.5361f*size, y0-8.5186f*size, x0+0.4302f*size, y0-7.2998f*size, x0+0.5283f*size, y0-5.501f*size);
                break;

            case "3":
                path.moveTo(x0+2.6025f*size, y0-4.8711f*size);
                path.lineTo(x0+2.6025f*size, y0-4.0039f*size);
                path.cubicTo(x0+3.9883f*size, y0-4.1699f*size, x0+5.0342f*size, y0-3.708f*size, x0+5.0342f*size, y0-2.4072f*size);
                path.cubicTo(x0+5.0342f*size, y0-1.3281f*size, x0+4.0908f*size, y0-0.7666f*size, x0+3.1826f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.0703f*size, y0-0.7666f*size, x0+1.4053f*size, y0-1.4883f*size, x0+1.3721f*size, y0-2.6357f*size);
                path.lineTo(x0+0.3525f*size, y0-2.6357f*size);
                path.cubicTo(x0+0.3135f*size, y0-0.4355f*size, x0+1.9551f*size, y0+0.124f*size, x0+3.1826f*size, y0+0.124f*size);
                path.cubicTo(x0+4.6855f*size, y0+0.124f*size, x0+6.1123f*size, y0-0.6709f*size, x0+6.1123f*size, y0-2.4541f*size);
                path.cubicTo(x0+6.1123f*size, y0-3.1094f*size, x0+5.7861f*size, y0-4.3545f*size, x0+4.5566f*size, y0-4.5283f*size);
                path.cubicTo(x0+5.334f*size, y0-4.7891f*size, x0+5.7607f*size, y0-5.667f*size, x0+5.7607f*size, y0-6.2334f*size);
                path.cubicTo(x0+5.7607f*size, y0-7.5957f*size, x0+4.8438f*size, y0-8.5186f*size, x0+3.1592f*size, y0-8.5186f*size);
                path.cubicTo(x0+1.5361f*size, y0-8.5186f*size, x0+0.5938f*size, y0-7.4668f*size, x0+0.5283f*size, y0-5.7705f*size);
                path.lineTo(x0+1.5479f*size, y0-5.7705f*size);
                path.cubicTo(x0+1.5479f*size, y0-6.8779f*size, x0+2.1563f*size, y0-7.6162f*size, x0+3.1592f*size, y0-7.6162f*size);
                path.cubicTo(x0+4.124f*size, y0-7.6162f*size, x0+4.6709f*size, y0-7.0703f*size, x0+4.6709f*size, y0-6.2451f*size);
                path.cubicTo(x0+4.6709f*size, y0-5.752f*size, x0+4.3477f*size, y0-4.7207f*size, x0+2.6025f*size, y0-4.8711f*size);
                break;

            // The first contour outlines the figure, and the second traces the triangular counter
            // inside it.
            case "4":
                path.moveTo(x0+5.0342f*size, y0-2.8994f*size);
                path.lineTo(x0+5.0342f*size, y0-8.5186f*size);
                path.lineTo(x0+4.2139f*size, y0-8.5186f*size);
                path.lineTo(x0+0.3408f*size, y0-2.9814f*size);
                path.lineTo(x0+0.3408f*size, y0-1.9971f*size);
                path.lineTo(x0+4.0732f*size, y0-1.9971f*size);
                path.lineTo(x0+4.0732f*size, y0-0.0049f*size);
                path.lineTo(x0+5.0342f*size, y0-0.0049f*size);
                path.lineTo(x0+5.0342f*size, y0-1.9971f*size);
                path.lineTo(x0+6.1826f*size, y0-1.9971f*size);
                path.lineTo(x0+6.1826f*size, y0-2.8994f*size);
                path.lineTo(x0+5.0342f*size, y0-2.8994f*size);
                path.moveTo(x0+4.0732f*size, y0-2.8994f*size);
                path.lineTo(x0+1.208f*size, y0-2.8994f*size);
                path.lineTo(x0+4.0732f*size, y0-7.0654f*size);
                path.lineTo(x0+4.0732f*size, y0-2.8994f*size);
                break;

            case "5":
                path.moveTo(x0+5.6396f*size, y0-7.4756f*size);
                path.lineTo(x0+5.6396f*size, y0-8.3779f*size);
                path.lineTo(x0+1.4414f*size, y0-8.3779f*size);
                path.lineTo(x0+0.6416f*size, y0-3.9541f*size);
                path.lineTo(x0+1.5205f*size, y0-3.9072f*size);
                path.cubicTo(x0+1.9268f*size, y0-4.3916f*size, x0+2.4365f*size, y0-4.71f*size, x0+3.1084f*size, y0-4.71f*size);
                path.cubicTo(x0+4.251f*size, y0-4.71f*size, x0+5.0303f*size, y0-3.9121f*size, x0+5.0303f*size, y0-2.7822f*size);
                path.cubicTo(x0+5.0303f*size, y0-1.6514f*size, x0+4.3857f*size, y0-0.7666f*size, x0+3.2256f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.1943f*size, y0-0.7666f*size, x0+1.502f*size, y0-1.415f*size, x0+1.4385f*size, y0-2.3076f*size);
                path.lineTo(x0+0.4189f*size, y0-2.3076f*size);
                path.cubicTo(x0+0.4502f*size, y0-0.7363f*size, x0+1.6738f*size, y0+0.124f*size, x0+3.1318f*size, y0+0.124f*size);
                path.cubicTo(x0+4.8291f*size, y0+0.124f*size, x0+6.1084f*size, y0-0.9697f*size, x0+6.1084f*size, y0-2.6885f*size);
                path.cubicTo(x0+6.1084f*size, y0-4.6221f*size, x0+4.8887f*size, y0-5.6123f*size, x0+3.3662f*size, y0-5.6123f*size);
                path.cubicTo(x0+2.9912f*size, y0-5.6123f*size, x0+2.1396f*size, y0-5.4717f*size, x0+1.7578f*size, y0-5.0234f*size);
                path.lineTo(x0+2.2031f*size, y0-7.4756f*size);
                path.lineTo(x0+5.6396f*size, y0-7.4756f*size);
                break;

            case "6":
                path.moveTo(x0+4.9678f*size, y0-6.3447f*size);
                path.lineTo(x0+5.9873f*size, y0-6.3447f*size);
                path.cubicTo(x0+5.8701f*size, y0-7.6602f*size, x0+5.0684f*size, y0-8.5186f*size, x0+3.5791f*size, y0-8.5186f*size);
                path.cubicTo(x0+2.0381f*size, y0-8.5186f*size, x0+0.4502f*size, y0-7.5098f*size, x0+0.4502f*size, y0-3.96f*size);
                path.cubicTo(x0+0.4502f*size, y0-1.1221f*size, x0+1.5078f*size, y0+0.124f*size, x0+3.3857f*size, y0+0.124f*size);
                path.cubicTo(x0+5.2363f*size, y0+0.124f*size, x0+6.2217f*size, y0-1.1279f*size, x0+6.2217f*size, y0-2.7178f*size);
                path.cubicTo(x0+6.2217f*size, y0-4.1855f*size, x0+5.3428f*size, y0-5.4834f*size, x0+3.6201f*size, y0-5.4834f*size);
                path.cubicTo(x0+2.6104f*size, y0-5.4834f*size, x0+1.7295f*size, y0-4.9297f*size, x0+1.4932f*size, y0-4.3438f*size);
                path.cubicTo(x0+1.4932f*size, y0-6.3857f*size, x0+2.2061f*size, y0-7.6162f*size, x0+3.5322f*size, y0-7.6162f*size);
                path.cubicTo(x0+4.3447f*size, y0-7.6162f*size, x0+4.874f*size, y0-7.1104f*size, x0+4.9678f*size, y0-6.3447f*size);
                path.moveTo(x0+3.4326f*size, y0-4.5811f*size);
                path.cubicTo(x0+4.5f*size, y0-4.5811f*size, x0+5.1436f*size, y0-3.8115f*size, x0+5.1436f*size, y0-2.6475f*size);
                path.cubicTo(x0+5.1436f*size, y0-1.5107f*size, x0+4.4268f*size, y0-0.7666f*size, x0+3.4326f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.4414f*size, y0-0.7666f*size, x0+1.6572f*size, y0-1.4727f*size, x0+1.6572f*size, y0-2.6592f*size);
                path.cubicTo(x0+1.6572f*size, y0-3.6299f*size, x0+2.2119f*size, y0-4.5811f*size, x0+3.4326f*size, y0-4.5811f*size);
                break;

            case "7":
                path.moveTo(x0+6.1045f*size, y0-7.499f*size);
                path.lineTo(x0+6.1045f*size, y0-8.3779f*size);
                path.lineTo(x0+0.5908f*size, y0-8.3779f*size);
                path.lineTo(x0+0.5908f*size, y0-7.417f*size);
                path.lineTo(x0+5.0615f*size, y0-7.417f*size);
                path.cubicTo(x0+3.2734f*size, y0-5.5029f*size, x0+1.9248f*size, y0-2.9873f*size, x0+1.6982f*size, y0-0.0049f*size);
                path.lineTo(x0+2.8467f*size, y0-0.0049f*size);
                path.cubicTo(x0+3.0205f*size, y0-2.9521f*size, x0+4.6182f*size, y0-6.0391f*size, x0+6.1045f*size, y0-7.499f*size);
                break;

            case "8":
                path.moveTo(x0+0.7861f*size, y0-6.3506f*size);
                path.cubicTo(x0+0.7861f*size, y0-5.6338f*size, x0+1.3457f*size, y0-4.7988f*size, x0+1.9727f*size, y0-4.5811f*size);
                path.cubicTo(x0+1.3086f*size, y0-4.4404f*size, x0+0.4814f*size, y0-3.6611f*size, x0+0.4814f*size, y0-2.4541f*size);
                path.cubicTo(x0+0.4814f*size, y0-0.6914f*size, x0+1.7725f*size, y0+0.124f*size, x0+3.3789f*size, y0+0.124f*size);
                path.cubicTo(x0+4.8408f*size, y0+0.124f*size, x0+6.1943f*size, y0-0.709f*size, x0+6.1943f*size, y0-2.4541f*size);
                path.cubicTo(x0+6.1943f*size, y0-3.4463f*size, x0+5.6787f*size, y0-4.377f*size, x0+4.665f*size, y0-4.5811f*size);
                path.cubicTo(x0+5.4883f*size, y0-4.9199f*size, x0+5.8662f*size, y0-5.7393f*size, x0+5.8662f*size, y0-6.3506f*size);
                path.cubicTo(x0+5.8662f*size, y0-7.6367f*size, x0+4.8877f*size, y0-8.5186f*size, x0+3.2881f*size, y0-8.5186f*size);
                path.cubicTo(x0+2.0811f*size, y0-8.5186f*size, x0+0.7861f*size, y0-7.8115f*size, x0+0.7861f*size, y0-6.3506f*size);
                path.moveTo(x0+1.8643f*size, y0-6.3154f*size);
                path.cubicTo(x0+1.8643f*size, y0-7.1514f*size, x0+2.5303f*size, y0-7.6162f*size, x0+3.3584f*size, y0-7.6162f*size);
                path.cubicTo(x0+4.0811f*size, y0-7.6162f*size, x0+4.7881f*size, y0-7.248f*size, x0+4.7881f*size, y0-6.3154f*size);
                path.cubicTo(x0+4.7881f*size, y0-5.6787f*size, x0+4.4297f*size, y0-4.9443f*size, x0+3.3818f*size, y0-4.9443f*size);
                path.cubicTo(x0+2.332f*size, y0-4.9443f*size, x0+1.8643f*size, y0-5.5674f*size, x0+1.8643f*size, y0-6.3154f*size);
                path.moveTo(x0+1.5596f*size, y0-2.4072f*size);
                path.cubicTo(x0+1.5596f*size, y0-3.335f*size, x0+2.291f*size, y0-4.042f*size, x0+3.3701f*size, y0-4.042f*size);
                path.cubicTo(x0+4.3555f*size, y0-4.042f*size, x0+5.1162f*size, y0-3.3213f*size, x0+5.1162f*size, y0-2.4189f*size);
                path.cubicTo(x0+5.1162f*size, y0-1.4736f*size, x0+4.4072f*size, y0-0.7666f*size, x0+3.3789f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.3721f*size, y0-0.7666f*size, x0+1.5596f*size, y0-1.3398f*size, x0+1.5596f*size, y0-2.4072f*size);
                break;

            case "9":
                path.moveTo(x0+1.6221f*size, y0-2.0439f*size);
                path.lineTo(x0+0.6025f*size, y0-2.0439f*size);
                path.cubicTo(x0+0.7197f*size, y0-0.7275f*size, x0+1.5215f*size, y0+0.1299f*size, x0+3.0107f*size, y0+0.1299f*size);
                path.cubicTo(x0+4.5518f*size, y0+0.1299f*size, x0+6.1396f*size, y0-0.8779f*size, x0+6.1396f*size, y0-4.4287f*size);
                path.cubicTo(x0+6.1396f*size, y0-7.2656f*size, x0+5.082f*size, y0-8.5127f*size, x0+3.2041f*size, y0-8.5127f*size);
                path.cubicTo(x0+1.3535f*size, y0-8.5127f*size, x0+0.3682f*size, y0-7.2598f*size, x0+0.3682f*size, y0-5.6709f*size);
                path.cubicTo(x0+0.3682f*size, y0-4.2031f*size, x0+1.2471f*size, y0-2.9053f*size, x0+2.9697f*size, y0-2.9053f*size);
                path.cubicTo(x0+3.9795f*size, y0-2.9053f*size, x0+4.8604f*size, y0-3.458f*size, x0+5.0967f*size, y0-4.0449f*size);
                path.cubicTo(x0+5.0967f*size, y0-2.0029f*size, x0+4.3838f*size, y0-0.7725f*size, x0+3.0576f*size, y0-0.7725f*size);
                path.cubicTo(x0+2.2451f*size, y0-0.7725f*size, x0+1.7158f*size, y0-1.2783f*size, x0+1.6221f*size, y0-2.0439f*size);
                path.moveTo(x0+3.1572f*size, y0-3.8076f*size);
                path.cubicTo(x0+2.0898f*size, y0-3.8076f*size, x0+1.4463f*size, y0-4.5762f*size, x0+1.4463f*size, y0-5.7412f*size);
                path.cubicTo(x0+1.4463f*size, y0-6.877f*size, x0+2.1631f*size, y0-7.6221f*size, x0+3.1572f*size, y0-7.6221f*size);
                path.cubicTo(x0+4.1484f*size, y0-7.6221f*size, x0+4.9326f*size, y0-6.916f*size, x0+4.9326f*size, y0-5.7295f*size);
                path.cubicTo(x0+4.9326f*size, y0-4.7588f*size, x0+4.3779f*size, y0-3.8076f*size, x0+3.1572f*size, y0-3.8076f*size);
                break;

            // The outer contour traces the two legs and the crossbar, and the second contour
            // traces the triangle above the crossbar.
            case "A":
                path.moveTo(x0+3.2617f*size, y0-8.5684f*size);
                path.lineTo(x0-0.084f*size, y0+0.0068f*size);
                path.lineTo(x0+1.0762f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0371f*size, y0-2.5713f*size);
                path.lineTo(x0+5.6699f*size, y0-2.5713f*size);
                path.lineTo(x0+6.6074f*size, y0+0.0068f*size);
                path.lineTo(x0+7.873f*size, y0+0.0068f*size);
                path.lineTo(x0+4.5156f*size, y0-8.5684f*size);
                path.lineTo(x0+3.2617f*size, y0-8.5684f*size);
                path.moveTo(x0+2.4004f*size, y0-3.5322f*size);
                path.lineTo(x0+3.8682f*size, y0-7.5459f*size);
                path.lineTo(x0+5.3184f*size, y0-3.5322f*size);
                path.lineTo(x0+2.4004f*size, y0-3.5322f*size);
                break;

            case "B":
                path.moveTo(x0+0.9346f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0039f*size);
                path.lineTo(x0+5.0771f*size, y0+0.0068f*size);
                path.cubicTo(x0+6.8257f*size, y0+0.0068f*size, x0+7.6787f*size, y0-1.2656f*size, x0+7.6787f*size, y0-2.4541f*size);
                path.cubicTo(x0+7.6787f*size, y0-3.4102f*size, x0+7.1401f*size, y0-4.3711f*size, x0+6.0439f*size, y0-4.5254f*size);
                path.cubicTo(x0+6.9995f*size, y0-4.915f*size, x0+7.3271f*size, y0-5.752f*size, x0+7.3271f*size, y0-6.4678f*size);
                path.cubicTo(x0+7.3271f*size, y0-8.1035f*size, x0+5.9995f*size, y0-8.5654f*size, x0+4.6616f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5654f*size);
                path.moveTo(x0+2.0713f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+4.3623f*size, y0-7.6045f*size);
                path.cubicTo(x0+5.4644f*size, y0-7.6045f*size, x0+6.1787f*size, y0-7.3613f*size, x0+6.1787f*size, y0-6.2568f*size);
                path.cubicTo(x0+6.1787f*size, y0-5.3379f*size, x0+5.6665f*size, y0-4.8857f*size, x0+4.3623f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-4.8857f*size);
                path.moveTo(x0+2.0713f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-3.9248f*size);
                path.lineTo(x0+4.6787f*size, y0-3.9248f*size);
                path.cubicTo(x0+6.105f*size, y0-3.9248f*size, x0+6.542f*size, y0-3.2354f*size, x0+6.542f*size, y0-2.4893f*size);
                path.cubicTo(x0+6.542f*size, y0-1.5742f*size, x0+5.9556f*size, y0-0.9541f*size, x0+4.9365f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-0.9541f*size);
                break;

            case "C":
                path.moveTo(x0+6.9639f*size, y0-5.9893f*size);
                path.lineTo(x0+8.1006f*size, y0-5.9893f*size);
                path.cubicTo(x0+7.8589f*size, y0-7.7422f*size, x0+6.4321f*size, y0-8.7842f*size, x0+4.5732f*size, y0-8.7842f*size);
                path.cubicTo(x0+2.5928f*size, y0-8.7842f*size, x0+0.5127f*size, y0-7.4648f*size, x0+0.5127f*size, y0-4.2725f*size);
                path.cubicTo(x0+0.5127f*size, y0-1.6289f*size, x0+1.9189f*size, y0+0.1865f*size, x0+4.4795f*size, y0+0.1865f*size);
                path.cubicTo(x0+6.9692f*size, y0+0.1865f*size, x0+7.999f*size, y0-1.418f*size, x0+8.1826f*size, y0-3.2295f*size);
                path.lineTo(x0+7.0459f*size, y0-3.2295f*size);
                path.cubicTo(x0+6.9404f*size, y0-1.6465f*size, x0+5.9014f*size, y0-0.7627f*size, x0+4.5732f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.7505f*size, y0-0.7627f*size, x0+1.6494f*size, y0-2.1152f*size, x0+1.6494f*size, y0-4.3545f*size);
                path.cubicTo(x0+1.6494f*size, y0-6.6543f*size, x0+2.9585f*size, y0-7.8232f*size, x0+4.5615f*size, y0-7.8232f*size);
                path.cubicTo(x0+5.7344f*size, y0-7.8232f*size, x0+6.71f*size, y0-7.2266f*size, x0+6.9639f*size, y0-5.9893f*size);
                break;

            case "D":
                path.moveTo(x0+0.9346f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+3.8818f*size, y0+0.0068f*size);
                path.cubicTo(x0+6.1084f*size, y0+0.0068f*size, x0+7.9951f*size, y0-0.9766f*size, x0+7.9951f*size, y0-4.4814f*size);
                path.cubicTo(x0+7.9951f*size, y0-7.1465f*size, x0+6.6035f*size, y0-8.5654f*size, x0+3.8818f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5654f*size);
                path.moveTo(x0+2.0713f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+3.999f*size, y0-7.6045f*size);
                path.cubicTo(x0+5.8809f*size, y0-7.6045f*size, x0+6.8584f*size, y0-6.6162f*size, x0+6.8584f*size, y0-4.3291f*size);
                path.cubicTo(x0+6.8584f*size, y0-2.0137f*size, x0+5.6904f*size, y0-0.9541f*size, x0+3.9756f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-0.9541f*size);
                break;

            case "E":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+6.8936f*size, y0+0.0068f*size);
                path.lineTo(x0+6.8936f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-3.9248f*size);
                path.lineTo(x0+6.5303f*size, y0-3.9248f*size);
                path.lineTo(x0+6.5303f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+6.8584f*size, y0-7.6045f*size);
                path.lineTo(x0+6.8584f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                break;

            case "F":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0-3.9248f*size);
                path.lineTo(x0+6.0146f*size, y0-3.9248f*size);
                path.lineTo(x0+6.0146f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+6.5654f*size, y0-7.6045f*size);
                path.lineTo(x0+6.5654f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                break;

            case "G":
                path.moveTo(x0+7.3506f*size, y0-1.0674f*size);
                path.lineTo(x0+7.6436f*size, y0-0.001f*size);
                path.lineTo(x0+8.3701f*size, y0-0.001f*size);
                path.lineTo(x0+8.3701f*size, y0-4.5186f*size);
                path.lineTo(x0+4.6084f*size, y0-4.5186f*size);
                path.lineTo(x0+4.6084f*size, y0-3.5576f*size);
                path.lineTo(x0+7.3506f*size, y0-3.5576f*size);
                path.cubicTo(x0+7.4082f*size, y0-2.123f*size, x0+6.4834f*size, y0-0.7627f*size, x0+4.5967f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.7061f*size, y0-0.7627f*size, x0+1.6494f*size, y0-2.3975f*size, x0+1.6494f*size, y0-4.1787f*size);
                path.cubicTo(x0+1.6494f*size, y0-6.1211f*size, x0+2.6182f*size, y0-7.8232f*size, x0+4.5967f*size, y0-7.8232f*size);
                path.cubicTo(x0+6.0811f*size, y0-7.8232f*size, x0+6.9565f*size, y0-7.0283f*size, x0+7.1396f*size, y0-5.9307f*size);
                path.lineTo(x0+8.2881f*size, y0-5.9307f*size);
                path.cubicTo(x0+8.001f*size, y0-7.6016f*size, x0+6.835f*size, y0-8.7842f*size, x0+4.5967f*size, y0-8.7842f*size);
                path.cubicTo(x0+1.9028f*size, y0-8.7842f*size, x0+0.5127f*size, y0-6.6055f*size, x0+0.5127f*size, y0-4.1201f*size);
                path.cubicTo(x0+0.5127f*size, y0-1.8721f*size, x0+2.0205f*size, y0+0.1865f*size, x0+4.5967f*size, y0+0.1865f*size);
                path.cubicTo(x0+5.9326f*size, y0+0.1865f*size, x0+6.8433f*size, y0-0.3945f*size, x0+7.3506f*size, y0-1.0674f*size);
                break;

            case "H":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0059f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0-3.9248f*size);
                path.lineTo(x0+6.5889f*size, y0-3.9248f*size);
                path.lineTo(x0+6.5889f*size, y0+0.0068f*size);
                path.lineTo(x0+7.7256f*size, y0+0.0059f*size);
                path.lineTo(x0+7.7256f*size, y0-8.5684f*size);
                path.lineTo(x0+6.5889f*size, y0-8.5684f*size);
                path.lineTo(x0+6.5889f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-4.8857f*size);
                path.lineTo(x0+2.0713f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                break;

            case "I":
                path.moveTo(x0+0.9814f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9814f*size, y0+0.0068f*size);
                path.lineTo(x0+2.124f*size, y0+0.0068f*size);
                path.lineTo(x0+2.124f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9814f*size, y0-8.5654f*size);
                break;

            case "J":
                path.moveTo(x0+5.2959f*size, y0-2.1289f*size);
                path.lineTo(x0+5.2959f*size, y0-8.5654f*size);
                path.lineTo(x0+4.1475f*size, y0-8.5654f*size);
                path.lineTo(x0+4.1475f*size, y0-2.3047f*size);
                path.cubicTo(x0+4.1475f*size, y0-1.4707f*size, x0+3.8979f*size, y0-0.7549f*size, x0+2.7881f*size, y0-0.7549f*size);
                path.cubicTo(x0+1.6284f*size, y0-0.7549f*size, x0+1.3965f*size, y0-1.4014f*size, x0+1.3965f*size, y0-2.8232f*size);
                path.lineTo(x0+0.2598f*size, y0-2.8232f*size);
                path.cubicTo(x0+0.2598f*size, y0-2.3594f*size, x0-0.0596f*size, y0+0.1943f*size, x0+2.7646f*size, y0+0.1943f*size);
                path.cubicTo(x0+4.9048f*size, y0+0.1943f*size, x0+5.2959f*size, y0-1.2568f*size, x0+5.2959f*size, y0-2.1289f*size);
                break;

            case "K":
                path.moveTo(x0+0.9346f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0-2.999f*size);
                path.lineTo(x0+3.5068f*size, y0-4.335f*size);
                path.lineTo(x0+6.6006f*size, y0+0.0068f*size);
                path.lineTo(x0+8.042f*size, y0+0.0068f*size);
                path.lineTo(x0+4.292f*size, y0-5.1084f*size);
                path.lineTo(x0+7.9014f*size, y0-8.5654f*size);
                path.lineTo(x0+6.4248f*size, y0-8.5654f*size);
                path.lineTo(x0+2.0713f*size, y0-4.2998f*size);
                path.lineTo(x0+2.0713f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5654f*size);
                break;

            case "L":
                path.moveTo(x0+0.9346f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+6.6123f*size, y0+0.0068f*size);
                path.lineTo(x0+6.6123f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-0.9541f*size);
                path.lineTo(x0+2.0713f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5654f*size);
                break;

            case "M":
                path.moveTo(x0+0.9502f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9502f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0283f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0283f*size, y0-7.1943f*size);
                path.lineTo(x0+4.7295f*size, y0+0.0068f*size);
                path.lineTo(x0+5.7021f*size, y0+0.0068f*size);
                path.lineTo(x0+8.4092f*size, y0-7.1943f*size);
                path.lineTo(x0+8.4092f*size, y0+0.0068f*size);
                path.lineTo(x0+9.4873f*size, y0+0.0068f*size);
                path.lineTo(x0+9.4873f*size, y0-8.5654f*size);
                path.lineTo(x0+7.9287f*size, y0-8.5654f*size);
                path.lineTo(x0+5.21f*size, y0-1.3643f*size);
                path.lineTo(x0+2.5088f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9502f*size, y0-8.5654f*size);
                break;

            case "N":
                path.moveTo(x0+0.9189f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9189f*size, y0+0.0068f*size);
                path.lineTo(x0+1.9971f*size, y0+0.0068f*size);
                path.lineTo(x0+1.9971f*size, y0-6.8926f*size);
                path.lineTo(x0+6.5029f*size, y0+0.0068f*size);
                path.lineTo(x0+7.7568f*size, y0+0.0068f*size);
                path.lineTo(x0+7.7568f*size, y0-8.5654f*size);
                path.lineTo(x0+6.667f*size, y0-8.5654f*size);
                path.lineTo(x0+6.667f*size, y0-1.5957f*size);
                path.lineTo(x0+2.126f*size, y0-8.5654f*size);
                path.lineTo(x0+0.9189f*size, y0-8.5654f*size);
                break;

            case "O":
                path.moveTo(x0+0.4502f*size, y0-4.2959f*size);
                path.cubicTo(x0+0.4502f*size, y0-2.2344f*size, x0+1.6064f*size, y0+0.1865f*size, x0+4.5576f*size, y0+0.1865f*size);
                path.cubicTo(x0+7.9131f*size, y0+0.1865f*size, x0+8.6592f*size, y0-2.7842f*size, x0+8.6592f*size, y0-4.2959f*size);
                path.cubicTo(x0+8.6592f*size, y0-6.2637f*size, x0+7.5469f*size, y0-8.7842f*size, x0+4.5576f*size, y0-8.7842f*size);
                path.cubicTo(x0+2.0469f*size, y0-8.7842f*size, x0+0.4502f*size, y0-6.8555f*size, x0+0.4502f*size, y0-4.2959f*size);
                path.moveTo(x0+1.5869f*size, y0-4.2959f*size);
                path.cubicTo(x0+1.5869f*size, y0-6.1719f*size, x0+2.5967f*size, y0-7.8232f*size, x0+4.5576f*size, y0-7.8232f*size);
                path.cubicTo(x0+6.4189f*size, y0-7.8232f*size, x0+7.5225f*size, y0-6.2852f*size, x0+7.5225f*size, y0-4.2959f*size);
                path.cubicTo(x0+7.5225f*size, y0-2.7422f*size, x0+6.7676f*size, y0-0.7627f*size, x0+4.5576f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.5664f*size, y0-0.7627f*size, x0+1.5869f*size, y0-2.4238f*size, x0+1.5869f*size, y0-4.2959f*size);
                break;

            case "P":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0059f*size);
                path.lineTo(x0+2.0713f*size, y0-3.5029f*size);
                path.lineTo(x0+4.6904f*size, y0-3.5029f*size);
                path.cubicTo(x0+6.5986f*size, y0-3.4863f*size, x0+7.3271f*size, y0-4.6367f*size, x0+7.3271f*size, y0-6.0342f*size);
                path.cubicTo(x0+7.3271f*size, y0-7.6172f*size, x0+6.4121f*size, y0-8.5684f*size, x0+4.6904f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                path.moveTo(x0+2.0713f*size, y0-4.4639f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+4.3154f*size, y0-7.6045f*size);
                path.cubicTo(x0+5.7168f*size, y0-7.6045f*size, x0+6.1787f*size, y0-6.9551f*size, x0+6.1787f*size, y0-6.0342f*size);
                path.cubicTo(x0+6.1787f*size, y0-5.0254f*size, x0+5.6025f*size, y0-4.4482f*size, x0+4.3154f*size, y0-4.4639f*size);
                path.lineTo(x0+2.0713f*size, y0-4.4639f*size);
                break;

            case "Q":
                path.moveTo(x0+7.9209f*size, y0+0.7256f*size);
                path.lineTo(x0+8.4951f*size, y0+0.0107f*size);
                path.lineTo(x0+7.3701f*size, y0-0.8828f*size);
                path.cubicTo(x0+8.2178f*size, y0-1.7305f*size, x0+8.6592f*size, y0-2.9834f*size, x0+8.6592f*size, y0-4.2959f*size);
                path.cubicTo(x0+8.6592f*size, y0-6.6172f*size, x0+7.2686f*size, y0-8.7842f*size, x0+4.5576f*size, y0-8.7842f*size);
                path.cubicTo(x0+1.9639f*size, y0-8.7842f*size, x0+0.4502f*size, y0-6.7598f*size, x0+0.4502f*size, y0-4.2959f*size);
                path.cubicTo(x0+0.4502f*size, y0-1.8184f*size, x0+1.9404f*size, y0+0.1865f*size, x0+4.5576f*size, y0+0.1865f*size);
                path.cubicTo(x0+5.3467f*size, y0+0.1865f*size, x0+6.0303f*size, y0+0.0156f*size, x0+6.6084f*size, y0-0.3203f*size);
                path.lineTo(x0+7.9209f*size, y0+0.7256f*size);
                path.moveTo(x0+5.4014f*size, y0-2.4561f*size);
                path.lineTo(x0+4.8037f*size, y0-1.7646f*size);
                path.lineTo(x0+5.7412f*size, y0-1.0f*size);
                path.cubicTo(x0+5.3584f*size, y0-0.8438f*size, x0+4.9639f*size, y0-0.7627f*size, x0+4.5576f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.5234f*size, y0-0.7627f*size, x0+1.5869f*size, y0-2.4746f*size, x0+1.5869f*size, y0-4.2959f*size);
                path.cubicTo(x0+1.5869f*size, y0-6.6104f*size, x0+2.9736f*size, y0-7.8232f*size, x0+4.5576f*size, y0-7.8232f*size);
                path.cubicTo(x0+6.5176f*size, y0-7.8232f*size, x0+7.5225f*size, y0-6.1602f*size, x0+7.5225f*size, y0-4.2959f*size);
                path.cubicTo(x0+7.5225f*size, y0-3.1445f*size, x0+7.1572f*size, y0-2.1582f*size, x0+6.5381f*size, y0-1.5391f*size);
                path.lineTo(x0+5.4014f*size, y0-2.4561f*size);
                break;

            case "R":
                path.moveTo(x0+0.9346f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0+0.0068f*size);
                path.lineTo(x0+2.0713f*size, y0-3.6553f*size);
                path.lineTo(x0+4.8662f*size, y0-3.6553f*size);
                path.cubicTo(x0+6.9443f*size, y0-3.6553f*size, x0+6.0527f*size, y0-0.7422f*size, x0+6.6035f*size, y0+0.0068f*size);
                path.lineTo(x0+7.8809f*size, y0+0.0068f*size);
                path.cubicTo(x0+6.8652f*size, y0-1.6016f*size, x0+8.0654f*size, y0-3.6484f*size, x0+6.0674f*size, y0-4.1299f*size);
                path.cubicTo(x0+6.9248f*size, y0-4.3203f*size, x0+7.5732f*size, y0-5.0977f*size, x0+7.5732f*size, y0-6.3271f*size);
                path.cubicTo(x0+7.5732f*size, y0-7.8633f*size, x0+6.4014f*size, y0-8.5684f*size, x0+4.9688f*size, y0-8.5684f*size);
                path.lineTo(x0+0.9346f*size, y0-8.5684f*size);
                path.moveTo(x0+4.4561f*size, y0-4.6162f*size);
                path.lineTo(x0+2.0713f*size, y0-4.6162f*size);
                path.lineTo(x0+2.0713f*size, y0-7.6045f*size);
                path.lineTo(x0+4.9102f*size, y0-7.6045f*size);
                path.cubicTo(x0+5.8643f*size, y0-7.6045f*size, x0+6.4365f*size, y0-7.1094f*size, x0+6.4365f*size, y0-6.1396f*size);
                path.cubicTo(x0+6.4365f*size, y0-5.0176f*size, x0+5.665f*size, y0-4.6162f*size, x0+4.4561f*size, y0-4.6162f*size);
                break;

            case "S":
                path.moveTo(x0+5.8896f*size, y0-6.0596f*size);
                path.lineTo(x0+6.9678f*size, y0-6.0596f*size);
                path.cubicTo(x0+6.9238f*size, y0-7.4092f*size, x0+6.1465f*size, y0-8.7842f*size, x0+3.8154f*size, y0-8.7842f*size);
                path.cubicTo(x0+2.5391f*size, y0-8.7842f*size, x0+0.6924f*size, y0-8.1895f*size, x0+0.6924f*size, y0-6.2764f*size);
                path.cubicTo(x0+0.6924f*size, y0-3.1172f*size, x0+6.1826f*size, y0-4.6641f*size, x0+6.1826f*size, y0-2.3213f*size);
                path.cubicTo(x0+6.1826f*size, y0-1.1123f*size, x0+5.1025f*size, y0-0.7627f*size, x0+4.0146f*size, y0-0.7627f*size);
                path.cubicTo(x0+2.4053f*size, y0-0.7627f*size, x0+1.5127f*size, y0-1.6348f*size, x0+1.5127f*size, y0-2.8311f*size);
                path.lineTo(x0+0.4346f*size, y0-2.8311f*size);
                path.cubicTo(x0+0.4346f*size, y0-1.0703f*size, x0+1.6553f*size, y0+0.1865f*size, x0+3.9795f*size, y0+0.1865f*size);
                path.cubicTo(x0+5.251f*size, y0+0.1865f*size, x0+7.3311f*size, y0-0.334f*size, x0+7.3311f*size, y0-2.3564f*size);
                path.cubicTo(x0+7.3311f*size, y0-5.7734f*size, x0+1.8408f*size, y0-4.1797f*size, x0+1.8408f*size, y0-6.3584f*size);
                path.cubicTo(x0+1.8408f*size, y0-7.4805f*size, x0+2.8154f*size, y0-7.8232f*size, x0+3.7686f*size, y0-7.8232f*size);
                path.cubicTo(x0+5.1436f*size, y0-7.8232f*size, x0+5.7813f*size, y0-7.1357f*size, x0+5.8896f*size, y0-6.0596f*size);
                break;

            case "T":
                path.moveTo(x0+2.8779f*size, y0-7.6045f*size);
                path.lineTo(x0+2.8779f*size, y0+0.0098f*size);
                path.lineTo(x0+4.0146f*size, y0+0.0098f*size);
                path.lineTo(x0+4.0146f*size, y0-7.6045f*size);
                path.lineTo(x0+6.874f*size, y0-7.6045f*size);
                path.lineTo(x0+6.874f*size, y0-8.5654f*size);
                path.lineTo(x0+0.0127f*size, y0-8.5654f*size);
                path.lineTo(x0+0.0127f*size, y0-7.6045f*size);
                path.lineTo(x0+2.8779f*size, y0-7.6045f*size);
                break;

            case "U":
                path.moveTo(x0+7.7842f*size, y0-3.0869f*size);
                path.lineTo(x0+7.7842f*size, y0-8.5654f*size);
                path.lineTo(x0+6.6357f*size, y0-8.5654f*size);
                path.lineTo(x0+6.6357f*size, y0-3.0869f*size);
                path.cubicTo(x0+6.6357f*size, y0-1.7695f*size, x0+6.0361f*size, y0-0.752f*size, x0+4.4092f*size, y0-0.752f*size);
                path.cubicTo(x0+2.8057f*size, y0-0.752f*size, x0+2.0244f*size, y0-1.6504f*size, x0+2.0244f*size, y0-3.0869f*size);
                path.lineTo(x0+2.0244f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8877f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8877f*size, y0-3.0869f*size);
                path.cubicTo(x0+0.8877f*size, y0-0.8008f*size, x0+2.2178f*size, y0+0.1973f*size, x0+4.4092f*size, y0+0.1973f*size);
                path.cubicTo(x0+6.5576f*size, y0+0.1973f*size, x0+7.7842f*size, y0-0.9111f*size, x0+7.7842f*size, y0-3.0869f*size);
                break;

            case "V":
                path.moveTo(x0+4.3125f*size, y0+0.0068f*size);
                path.lineTo(x0+7.3623f*size, y0-8.5654f*size);
                path.lineTo(x0+6.167f*size, y0-8.5654f*size);
                path.lineTo(x0+3.6885f*size, y0-1.1094f*size);
                path.lineTo(x0+1.2158f*size, y0-8.5654f*size);
                path.lineTo(x0-0.0029f*size, y0-8.5654f*size);
                path.lineTo(x0+3.0117f*size, y0+0.0068f*size);
                path.lineTo(x0+4.3125f*size, y0+0.0068f*size);
                break;

            case "W":
                path.moveTo(x0+8.6748f*size, y0+0.0068f*size);
                path.lineTo(x0+10.9717f*size, y0-8.5654f*size);
                path.lineTo(x0+9.835f*size, y0-8.5654f*size);
                path.lineTo(x0+8.0859f*size, y0-1.4141f*size);
                path.lineTo(x0+6.167f*size, y0-8.5654f*size);
                path.lineTo(x0+4.9365f*size, y0-8.5654f*size);
                path.lineTo(x0+3.0f*size, y0-1.4141f*size);
                path.lineTo(x0+1.3096f*size, y0-8.5654f*size);
                path.lineTo(x0+0.1377f*size, y0-8.5654f*size);
                path.lineTo(x0+2.3408f*size, y0+0.0068f*size);
                path.lineTo(x0+3.5244f*size, y0+0.0068f*size);
                path.lineTo(x0+5.5137f*size, y0-7.2178f*size);
                path.lineTo(x0+7.4912f*size, y0+0.0068f*size);
                path.lineTo(x0+8.6748f*size, y0+0.0068f*size);
                break;

            case "X":
                path.moveTo(x0+2.9795f*size, y0-4.4053f*size);
                path.lineTo(x0+0.0f*size, y0+0.0068f*size);
                path.lineTo(x0+1.2773f*size, y0+0.0068f*size);
                path.lineTo(x0+3.6475f*size, y0-3.5381f*size);
                path.lineTo(x0+5.959f*size, y0+0.0068f*size);
                path.lineTo(x0+7.3535f*size, y0+0.0068f*size);
                path.lineTo(x0+4.3389f*size, y0-4.4053f*size);
                path.lineTo(x0+7.166f*size, y0-8.5654f*size);
                path.lineTo(x0+5.9004f*size, y0-8.5654f*size);
                path.lineTo(x0+3.6592f*size, y0-5.2139f*size);
                path.lineTo(x0+1.5234f*size, y0-8.5654f*size);
                path.lineTo(x0+0.1523f*size, y0-8.5654f*size);
                path.lineTo(x0+2.9795f*size, y0-4.4053f*size);
                break;

            case "Y":
                path.moveTo(x0+4.4688f*size, y0-3.5029f*size);
                path.lineTo(x0+7.7529f*size, y0-8.5654f*size);
                path.lineTo(x0+6.4521f*size, y0-8.5654f*size);
                path.lineTo(x0+3.9414f*size, y0-4.4873f*size);
                path.lineTo(x0+1.3721f*size, y0-8.5654f*size);
                path.lineTo(x0+0.0127f*size, y0-8.5654f*size);
                path.lineTo(x0+3.332f*size, y0-3.5029f*size);
                path.lineTo(x0+3.332f*size, y0+0.0068f*size);
                path.lineTo(x0+4.4688f*size, y0+0.0068f*size);
                path.lineTo(x0+4.4688f*size, y0-3.5029f*size);
                break;

            case "Z":
                path.moveTo(x0+0.2627f*size, y0-0.9541f*size);
                path.lineTo(x0+0.2627f*size, y0+0.0068f*size);
                path.lineTo(x0+7.0771f*size, y0+0.0068f*size);
                path.lineTo(x0+7.0771f*size, y0-0.9541f*size);
                path.lineTo(x0+1.6104f*size, y0-0.9541f*size);
                path.lineTo(x0+6.9365f*size, y0-7.6045f*size);
                path.lineTo(x0+6.9365f*size, y0-8.5654f*size);
                path.lineTo(x0+0.6611f*size, y0-8.5654f*size);
                path.lineTo(x0+0.6611f*size, y0-7.6045f*size);
                path.lineTo(x0+5.5889f*size, y0-7.6045f*size);
                path.lineTo(x0+0.2627f*size, y0-0.9541f*size);
                break;

            // Three contours: an outer circle about 9 units across, a slightly smaller circle
            // inside it, and a C-shaped stroke in the middle. The backtick character therefore
            // renders as a circled C.
            case "`":
                path.moveTo(x0+4.8149f*size, y0+0.1953f*size);
                path.cubicTo(x0+7.2822f*size, y0+0.1953f*size, x0+9.3149f*size, y0-1.7324f*size, x0+9.3149f*size, y0-4.3047f*size);
                path.cubicTo(x0+9.3149f*size, y0-6.8789f*size, x0+7.2695f*size, y0-8.7754f*size, x0+4.8149f*size, y0-8.7754f*size);
                path.cubicTo(x0+2.3604f*size, y0-8.7754f*size, x0+0.2852f*size, y0-6.873f*size, x0+0.2852f*size, y0-4.3047f*size);
                path.cubicTo(x0+0.2852f*size, y0-1.7383f*size, x0+2.3477f*size, y0+0.1953f*size, x0+4.8149f*size, y0+0.1953f*size);
                path.moveTo(x0+4.8149f*size, y0-8.1152f*size);
                path.cubicTo(x0+6.9229f*size, y0-8.1152f*size, x0+8.499f*size, y0-6.4043f*size, x0+8.499f*size, y0-4.3047f*size);
                path.cubicTo(x0+8.499f*size, y0-2.207f*size, x0+7.0039f*size, y0-0.4531f*size, x0+4.8149f*size, y0-0.4531f*size);
                path.cubicTo(x0+2.626f*size, y0-0.4531f*size, x0+1.1011f*size, y0-2.1699f*size, x0+1.1011f*size, y0-4.3047f*size);
                path.cubicTo(x0+1.1011f*size, y0-6.4414f*size, x0+2.707f*size, y0-8.1152f*size, x0+4.8149f*size, y0-8.1152f*size);
                path.moveTo(x0+6.4229f*size, y0-3.4229f*size);
                path.cubicTo(x0+6.3672f*size, y0-3.0625f*size, x0+6.0576f*size, y0-2.1934f*size, x0+4.959f*size, y0-2.1934f*size);
                path.cubicTo(x0+3.8604f*size, y0-2.1934f*size, x0+3.105f*size, y0-3.0918f*size, x0+3.105f*size, y0-4.3047f*size);
                path.cubicTo(x0+3.105f*size, y0-5.5195f*size, x0+3.8535f*size, y0-6.3633f*size, x0+4.9351f*size, y0-6.3633f*size);
                path.cubicTo(x0+6.0166f*size, y0-6.3633f*size, x0+6.3589f*size, y0-5.5293f*size, x0+6.4229f*size, y0-5.1934f*size);
                path.lineTo(x0+7.1792f*size, y0-5.1934f*size);
                path.cubicTo(x0+6.9229f*size, y0-6.4414f*size, x0+6.1104f*size, y0-7.0234f*size, x0+4.9229f*size, y0-7.0234f*size);
                path.cubicTo(x0+3.7354f*size, y0-7.0234f*size, x0+2.2891f*size, y0-6.3398f*size, x0+2.2891f*size, y0-4.2813f*size);
                path.cubicTo(x0+2.2891f*size, y0-2.2227f*size, x0+3.8701f*size, y0-1.5332f*size, x0+4.959f*size, y0-1.5332f*size);
                path.cubicTo(x0+6.0479f*size, y0-1.5332f*size, x0+6.9385f*size, y0-2.2441f*size, x0+7.1909f*size, y0-3.4229f*size);
                path.lineTo(x0+6.4229f*size, y0-3.4229f*size);
                break;

            case "a":
                path.moveTo(x0+4.6123f*size, y0-3.21f*size);
                path.cubicTo(x0+3.8994f*size, y0-2.6758f*size, x0+1.5127f*size, y0-3.1816f*size, x0+1.5127f*size, y0-1.6748f*size);
                path.cubicTo(x0+1.5127f*size, y0-1.1914f*size, x0+1.856f*size, y0-0.7666f*size, x0+2.7139f*size, y0-0.7666f*size);
                path.cubicTo(x0+3.7554f*size, y0-0.7666f*size, x0+4.6123f*size, y0-1.3438f*size, x0+4.6123f*size, y0-2.1611f*size);
                path.lineTo(x0+4.6123f*size, y0-3.21f*size);
                path.moveTo(x0+6.2764f*size, y0-0.0342f*size);
                path.cubicTo(x0+5.1055f*size, y0+0.3965f*size, x0+4.6709f*size, y0-0.0918f*size, x0+4.6709f*size, y0-0.8252f*size);
                path.cubicTo(x0+4.0425f*size, y0-0.1045f*size, x0+3.3281f*size, y0+0.124f*size, x0+2.4912f*size, y0+0.124f*size);
                path.cubicTo(x0+1.4014f*size, y0+0.124f*size, x0+0.4346f*size, y0-0.3291f*size, x0+0.4346f*size, y0-1.6045f*size);
                path.cubicTo(x0+0.4346f*size, y0-4.3848f*size, x0+4.624f*size, y0-2.9316f*size, x0+4.624f*size, y0-4.4258f*size);
                path.cubicTo(x0+4.624f*size, y0-5.1133f*size, x0+4.1763f*size, y0-5.46f*size, x0+3.2412f*size, y0-5.46f*size);
                path.cubicTo(x0+2.1724f*size, y0-5.46f*size, x0+1.7271f*size, y0-5.0293f*size, x0+1.6885f*size, y0-4.2822f*size);
                path.lineTo(x0+0.6689f*size, y0-4.2822f*size);
                path.cubicTo(x0+0.7183f*size, y0-5.4883f*size, x0+1.5308f*size, y0-6.3623f*size, x0+3.3115f*size, y0-6.3623f*size);
                path.cubicTo(x0+4.604f*size, y0-6.3623f*size, x0+5.6318f*size, y0-5.9824f*size, x0+5.6318f*size, y0-4.6514f*size);
                path.lineTo(x0+5.6318f*size, y0-1.4639f*size);
                path.cubicTo(x0+5.6318f*size, y0-0.7598f*size, x0+5.7617f*size, y0-0.6816f*size, x0+6.2764f*size, y0-0.8311f*size);
                path.lineTo(x0+6.2764f*size, y0-0.0342f*size);
                break;

            case "b":
                path.moveTo(x0+0.8096f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8096f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8291f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8291f*size, y0-0.8896f*size);
                path.cubicTo(x0+2.1045f*size, y0-0.3682f*size, x0+2.7778f*size, y0+0.1357f*size, x0+3.8623f*size, y0+0.1357f*size);
                path.cubicTo(x0+5.5713f*size, y0+0.1357f*size, x0+6.6865f*size, y0-1.0801f*size, x0+6.6865f*size, y0-3.0752f*size);
                path.cubicTo(x0+6.6865f*size, y0-5.041f*size, x0+5.5562f*size, y0-6.3506f*size, x0+3.8389f*size, y0-6.3506f*size);
                path.cubicTo(x0+3.0649f*size, y0-6.3506f*size, x0+2.0874f*size, y0-6.0703f*size, x0+1.8291f*size, y0-5.293f*size);
                path.lineTo(x0+1.8291f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8096f*size, y0-8.5654f*size);
                path.moveTo(x0+5.6084f*size, y0-3.1455f*size);
                path.cubicTo(x0+5.6084f*size, y0-2.1367f*size, x0+5.2632f*size, y0-0.7549f*size, x0+3.7451f*size, y0-0.7549f*size);
                path.cubicTo(x0+2.2529f*size, y0-0.7549f*size, x0+1.7939f*size, y0-2.0117f*size, x0+1.7939f*size, y0-3.1045f*size);
                path.cubicTo(x0+1.7939f*size, y0-4.5684f*size, x0+2.5562f*size, y0-5.4482f*size, x0+3.6865f*size, y0-5.4482f*size);
                path.cubicTo(x0+4.7378f*size, y0-5.4482f*size, x0+5.6084f*size, y0-4.6504f*size, x0+5.6084f*size, y0-3.1455f*size);
                break;

            case "c":
                path.moveTo(x0+4.9873f*size, y0-4.2119f*size);
                path.lineTo(x0+6.042f*size, y0-4.2119f*size);
                path.cubicTo(x0+5.9204f*size, y0-5.3809f*size, x0+5.0977f*size, y0-6.3623f*size, x0+3.3701f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.9624f*size, y0-6.3623f*size, x0+0.4346f*size, y0-5.4941f*size, x0+0.4346f*size, y0-3.0342f*size);
                path.cubicTo(x0+0.4346f*size, y0-1.0059f*size, x0+1.5806f*size, y0+0.124f*size, x0+3.3467f*size, y0+0.124f*size);
                path.cubicTo(x0+4.9321f*size, y0+0.124f*size, x0+5.8608f*size, y0-0.7549f*size, x0+6.0771f*size, y0-2.2842f*size);
                path.lineTo(x0+5.0342f*size, y0-2.2842f*size);
                path.cubicTo(x0+4.9087f*size, y0-1.3105f*size, x0+4.3169f*size, y0-0.7666f*size, x0+3.335f*size, y0-0.7666f*size);
                path.cubicTo(x0+1.9854f*size, y0-0.7666f*size, x0+1.5127f*size, y0-1.9375f*size, x0+1.5127f*size, y0-3.0342f*size);
                path.cubicTo(x0+1.5127f*size, y0-4.7334f*size, x0+2.3257f*size, y0-5.46f*size, x0+3.4521f*size, y0-5.46f*size);
                path.cubicTo(x0+4.2061f*size, y0-5.46f*size, x0+4.813f*size, y0-5.0996f*size, x0+4.9873f*size, y0-4.2119f*size);
                break;

            case "d":
                path.moveTo(x0+5.3037f*size, y0-8.5654f*size);
                path.lineTo(x0+5.3037f*size, y0-5.293f*size);
                path.cubicTo(x0+5.0454f*size, y0-6.0703f*size, x0+4.0679f*size, y0-6.3506f*size, x0+3.2939f*size, y0-6.3506f*size);
                path.cubicTo(x0+1.5767f*size, y0-6.3506f*size, x0+0.4463f*size, y0-5.041f*size, x0+0.4463f*size, y0-3.0752f*size);
                path.cubicTo(x0+0.4463f*size, y0-1.0801f*size, x0+1.5615f*size, y0+0.1357f*size, x0+3.2705f*size, y0+0.1357f*size);
                path.cubicTo(x0+4.355f*size, y0+0.1357f*size, x0+5.0283f*size, y0-0.3682f*size, x0+5.3037f*size, y0-0.8896f*size);
                path.lineTo(x0+5.3037f*size, y0+0.0068f*size);
                path.lineTo(x0+6.3232f*size, y0+0.0068f*size);
                path.lineTo(x0+6.3232f*size, y0-8.5654f*size);
                path.lineTo(x0+5.3037f*size, y0-8.5654f*size);
                path.moveTo(x0+3.4463f*size, y0-5.4482f*size);
                path.cubicTo(x0+4.5767f*size, y0-5.4482f*size, x0+5.3389f*size, y0-4.5684f*size, x0+5.3389f*size, y0-3.1045f*size);
                path.cubicTo(x0+5.3389f*size, y0-2.0117f*size, x0+4.8799f*size, y0-0.7549f*size, x0+3.3877f*size, y0-0.7549f*size);
                path.cubicTo(x0+1.8696f*size, y0-0.7549f*size, x0+1.5244f*size, y0-2.1367f*size, x0+1.5244f*size, y0-3.1455f*size);
                path.cubicTo(x0+1.5244f*size, y0-4.6504f*size, x0+2.395f*size, y0-5.4482f*size, x0+3.4463f*size, y0-5.4482f*size);
                break;

            case "e":
                path.moveTo(x0+6.0654f*size, y0-1.9795f*size);
                path.lineTo(x0+5.0576f*size, y0-1.9795f*size);
                path.cubicTo(x0+4.9277f*size, y0-1.3652f*size, x0+4.5063f*size, y0-0.7666f*size, x0+3.4521f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.1138f*size, y0-0.7666f*size, x0+1.4805f*size, y0-1.6777f*size, x0+1.5127f*size, y0-2.8115f*size);
                path.lineTo(x0+6.1592f*size, y0-2.8115f*size);
                path.cubicTo(x0+6.2534f*size, y0-5.0762f*size, x0+4.9526f*size, y0-6.3623f*size, x0+3.3584f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.7432f*size, y0-6.3623f*size, x0+0.4346f*size, y0-5.0928f*size, x0+0.4346f*size, y0-3.1279f*size);
                path.cubicTo(x0+0.5049f*size, y0-1.0117f*size, x0+1.6128f*size, y0+0.124f*size, x0+3.417f*size, y0+0.124f*size);
                path.cubicTo(x0+4.8076f*size, y0+0.124f*size, x0+5.7983f*size, y0-0.5811f*size, x0+6.0654f*size, y0-1.9795f*size);
                path.moveTo(x0+5.0811f*size, y0-3.7021f*size);
                path.lineTo(x0+1.5127f*size, y0-3.7021f*size);
                path.cubicTo(x0+1.5664f*size, y0-4.5332f*size, x0+2.1572f*size, y0-5.46f*size, x0+3.2998f*size, y0-5.46f*size);
                path.cubicTo(x0+4.269f*size, y0-5.46f*size, x0+5.0156f*size, y0-4.7168f*size, x0+5.0811f*size, y0-3.7021f*size);
                break;

            case "f":
                path.moveTo(x0+1.1836f*size, y0-5.3076f*size);
                path.lineTo(x0+1.1836f*size, y0+0.0068f*size);
                path.lineTo(x0+2.2031f*size, y0+0.0068f*size);
                path.lineTo(x0+2.2031f*size, y0-5.3076f*size);
                path.lineTo(x0+3.4131f*size, y0-5.3076f*size);
                path.lineTo(x0+3.4131f*size, y0-6.1982f*size);
                path.lineTo(x0+2.2031f*size, y0-6.1982f*size);
                path.lineTo(x0+2.2031f*size, y0-7.0654f*size);
                path.cubicTo(x0+2.2031f*size, y0-7.9316f*size, x0+3.0918f*size, y0-7.7852f*size, x0+3.5654f*size, y0-7.6748f*size);
                path.lineTo(x0+3.5654f*size, y0-8.5654f*size);
                path.cubicTo(x0+2.9102f*size, y0-8.7832f*size, x0+1.1836f*size, y0-8.7852f*size, x0+1.1836f*size, y0-7.124f*size);
                path.lineTo(x0+1.1836f*size, y0-6.1982f*size);
                path.lineTo(x0+0.1377f*size, y0-6.1982f*size);
                path.lineTo(x0+0.1377f*size, y0-5.3076f*size);
                path.lineTo(x0+1.1836f*size, y0-5.3076f*size);
                break;

            // Like the other descending letters, g extends below y0; its lowest end point, 2.5029
            // units down, is the deepest of any glyph, and the 2.555-unit baselineOffset covers
            // it.
            case "g":
                path.moveTo(x0+6.124f*size, y0-0.5352f*size);
                path.lineTo(x0+6.124f*size, y0-6.21f*size);
                path.lineTo(x0+5.1631f*size, y0-6.21f*size);
                path.lineTo(x0+5.1631f*size, y0-5.3164f*size);
                path.cubicTo(x0+4.9399f*size, y0-5.8262f*size, x0+4.2612f*size, y0-6.3623f*size, x0+3.3115f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.5825f*size, y0-6.3623f*size, x0+0.4346f*size, y0-5.082f*size, x0+0.4346f*size, y0-3.0811f*size);
                path.cubicTo(x0+0.4346f*size, y0-1.4014f*size, x0+1.3726f*size, y0+0.0508f*size, x0+3.2031f*size, y0+0.0508f*size);
                path.cubicTo(x0+3.8223f*size, y0+0.0508f*size, x0+4.8149f*size, y0-0.2041f*size, x0+5.1626f*size, y0-1.1035f*size);
                path.cubicTo(x0+5.1626f*size, y0-0.5547f*size, x0+5.3491f*size, y0+1.6826f*size, x0+3.3115f*size, y0+1.6826f*size);
                path.cubicTo(x0+2.0181f*size, y0+1.6826f*size, x0+1.6982f*size, y0+0.9658f*size, x0+1.6855f*size, y0+0.666f*size);
                path.lineTo(x0+0.666f*size, y0+0.666f*size);
                path.cubicTo(x0+0.7129f*size, y0+1.6768f*size, x0+1.5771f*size, y0+2.5029f*size, x0+3.2412f*size, y0+2.5029f*size);
                path.cubicTo(x0+5.4814f*size, y0+2.5029f*size, x0+6.124f*size, y0+1.1758f*size, x0+6.124f*size, y0-0.5352f*size);
                path.moveTo(x0+3.2734f*size, y0-0.8398f*size);
                path.cubicTo(x0+2.1133f*size, y0-0.8398f*size, x0+1.5127f*size, y0-1.7764f*size, x0+1.5127f*size, y0-3.1982f*size);
                path.cubicTo(x0+1.5127f*size, y0-4.6914f*size, x0+2.2832f*size, y0-5.46f*size, x0+3.3584f*size, y0-5.46f*size);
                path.cubicTo(x0+4.6318f*size, y0-5.46f*size, x0+5.1162f*size, y0-4.3193f*size, x0+5.1162f*size, y0-3.2334f*size);
                path.cubicTo(x0+5.1162f*size, y0-2.0586f*size, x0+4.6138f*size, y0-0.8398f*size, x0+3.2734f*size, y0-0.8398f*size);
                break;

            case "h":
                path.moveTo(x0+0.7627f*size, y0-8.5684f*size);
                path.lineTo(x0+0.7627f*size, y0+0.0068f*size);
                path.lineTo(x0+1.7822f*size, y0+0.0068f*size);
                path.lineTo(x0+1.7822f*size, y0-3.5f*size);
                path.cubicTo(x0+1.7822f*size, y0-4.6484f*size, x0+2.4214f*size, y0-5.4482f*size, x0+3.6191f*size, y0-5.4482f*size);
                path.cubicTo(x0+4.355f*size, y0-5.4482f*size, x0+4.8818f*size, y0-4.9922f*size, x0+4.8818f*size, y0-4.1914f*size);
                path.lineTo(x0+4.8818f*size, y0+0.0068f*size);
                path.lineTo(x0+5.9014f*size, y0+0.0068f*size);
                path.lineTo(x0+5.9014f*size, y0-4.0742f*size);
                path.cubicTo(x0+5.9014f*size, y0-5.7207f*size, x0+5.0542f*size, y0-6.3506f*size, x0+3.7715f*size, y0-6.3506f*size);
                path.cubicTo(x0+2.7725f*size, y0-6.3506f*size, x0+2.0024f*size, y0-5.8223f*size, x0+1.7827f*size, y0-5.2959f*size);
                path.lineTo(x0+1.7822f*size, y0-8.5654f*size);
                path.lineTo(x0+0.7627f*size, y0-8.5684f*size);
                break;

            case "i":
                path.moveTo(x0+1.8506f*size, y0-7.3174f*size);
                path.lineTo(x0+1.8506f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0-7.3174f*size);
                path.lineTo(x0+1.8506f*size, y0-7.3174f*size);
                path.moveTo(x0+0.8252f*size, y0-6.1982f*size);
                path.lineTo(x0+0.8252f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8506f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8506f*size, y0-6.1982f*size);
                path.lineTo(x0+0.8252f*size, y0-6.1982f*size);
                break;

            // The dot and the stem are separate contours; the stem's hook ends 2.3213 units below
            // the baseline.
            case "j":
                path.moveTo(x0+1.8506f*size, y0-7.3174f*size);
                path.lineTo(x0+1.8506f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8281f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8281f*size, y0-7.3174f*size);
                path.lineTo(x0+1.8506f*size, y0-7.3174f*size);
                path.moveTo(x0+1.8506f*size, y0+0.7861f*size);
                path.lineTo(x0+1.8506f*size, y0-6.1982f*size);
                path.lineTo(x0+0.8281f*size, y0-6.1982f*size);
                path.lineTo(x0+0.8281f*size, y0+0.6104f*size);
                path.cubicTo(x0+0.8281f*size, y0+1.2793f*size, x0+0.7393f*size, y0+1.5518f*size, x0-0.1592f*size, y0+1.4424f*size);
                path.lineTo(x0-0.1592f*size, y0+2.3213f*size);
                path.cubicTo(x0+0.791f*size, y0+2.5117f*size, x0+1.8506f*size, y0+2.2393f*size, x0+1.8506f*size, y0+0.7861f*size);
                break;

            case "k":
                path.moveTo(x0+0.8252f*size, y0-8.5684f*size);
                path.lineTo(x0+0.8252f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8447f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8447f*size, y0-2.3545f*size);
                path.lineTo(x0+2.8115f*size, y0-3.2334f*size);
                path.lineTo(x0+4.9355f*size, y0+0.0068f*size);
                path.lineTo(x0+6.2246f*size, y0+0.0068f*size);
                path.lineTo(x0+3.585f*size, y0-3.9482f*size);
                path.lineTo(x0+6.0488f*size, y0-6.1982f*size);
                path.lineTo(x0+4.6777f*size, y0-6.1982f*size);
                path.lineTo(x0+1.8447f*size, y0-3.4912f*size);
                path.lineTo(x0+1.8447f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0-8.5684f*size);
                break;

            case "l":
                path.moveTo(x0+0.8252f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8506f*size, y0+0.0068f*size);
                path.lineTo(x0+1.8506f*size, y0-8.5654f*size);
                path.lineTo(x0+0.8252f*size, y0-8.5654f*size);
                break;

            case "m":
                path.moveTo(x0+0.7627f*size, y0-6.21f*size);
                path.lineTo(x0+0.7627f*size, y0-0.0049f*size);
                path.lineTo(x0+1.7822f*size, y0-0.0049f*size);
                path.lineTo(x0+1.7822f*size, y0-3.875f*size);
                path.cubicTo(x0+1.7822f*size, y0-4.7061f*size, x0+2.5615f*size, y0-5.46f*size, x0+3.4375f*size, y0-5.46f*size);
                path.cubicTo(x0+4.1279f*size, y0-5.46f*size, x0+4.6006f*size, y0-5.1035f*size, x0+4.6006f*size, y0-4.0742f*size);
                path.lineTo(x0+4.6006f*size, y0-0.0049f*size);
                path.lineTo(x0+5.6201f*size, y0-0.0049f*size);
                path.lineTo(x0+5.6201f*size, y0-3.875f*size);
                path.cubicTo(x0+5.6201f*size, y0-4.9961f*size, x0+6.4189f*size, y0-5.46f*size, x0+7.2373f*size, y0-5.46f*size);
                path.cubicTo(x0+7.9492f*size, y0-5.46f*size, x0+8.4443f*size, y0-5.1396f*size, x0+8.4443f*size, y0-4.0742f*size);
                path.lineTo(x0+8.4443f*size, y0-0.0049f*size);
                path.lineTo(x0+9.4639f*size, y0-0.0049f*size);
                path.lineTo(x0+9.4639f*size, y0-4.5547f*size);
                path.cubicTo(x0+9.4639f*size, y0-5.75f*size, x0+8.6846f*size, y0-6.3623f*size, x0+7.4014f*size, y0-6.3623f*size);
                path.cubicTo(x0+6.584f*size, y0-6.3623f*size, x0+5.875f*size, y0-5.9727f*size, x0+5.4561f*size, y0-5.3047f*size);
                path.cubicTo(x0+5.209f*size, y0-6.0615f*size, x0+4.5205f*size, y0-6.3623f*size, x0+3.7568f*size, y0-6.3623f*size);
                path.cubicTo(x0+3.2031f*size, y0-6.3623f*size, x0+2.3535f*size, y0-6.2354f*size, x0+1.7119f*size, y0-5.2549f*size);
                path.lineTo(x0+1.7119f*size, y0-6.21f*size);
                path.lineTo(x0+0.7627f*size, y0-6.21f*size);
                break;

            case "n":
                path.moveTo(x0+0.7627f*size, y0-6.21f*size);
                path.lineTo(x0+0.7627f*size, y0-0.0049f*size);
                path.lineTo(x0+1.7822f*size, y0-0.0049f*size);
                path.lineTo(x0+1.7822f*size, y0-3.5117f*size);
                path.cubicTo(x0+1.7822f*size, y0-4.8359f*size, x0+2.5879f*size, y0-5.46f*size, x0+3.6162f*size, y0-5.46f*size);
                path.cubicTo(x0+4.2998f*size, y0-5.46f*size, x0+4.8818f*size, y0-5.0703f*size, x0+4.8818f*size, y0-4.2031f*size);
                path.lineTo(x0+4.8818f*size, y0-0.0049f*size);
                path.lineTo(x0+5.9014f*size, y0-0.0049f*size);
                path.lineTo(x0+5.9014f*size, y0-4.0859f*size);
                path.cubicTo(x0+5.9014f*size, y0-5.6064f*size, x0+5.1875f*size, y0-6.3623f*size, x0+3.7686f*size, y0-6.3623f*size);
                path.cubicTo(x0+2.5303f*size, y0-6.3623f*size, x0+1.9072f*size, y0-5.6221f*size, x0+1.7119f*size, y0-5.1406f*size);
                path.lineTo(x0+1.7119f*size, y0-6.21f*size);
                path.lineTo(x0+0.7627f*size, y0-6.21f*size);
                break;

            case "o":
                path.moveTo(x0+0.4346f*size, y0-3.1045f*size);
                path.cubicTo(x0+0.4346f*size, y0-1.46f*size, x0+1.333f*size, y0+0.124f*size, x0+3.4521f*size, y0+0.124f*size);
                path.cubicTo(x0+5.6143f*size, y0+0.124f*size, x0+6.4639f*size, y0-1.5068f*size, x0+6.4639f*size, y0-3.1045f*size);
                path.cubicTo(x0+6.4639f*size, y0-4.8691f*size, x0+5.46f*size, y0-6.3623f*size, x0+3.4521f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.583f*size, y0-6.3623f*size, x0+0.4346f*size, y0-5.0391f*size, x0+0.4346f*size, y0-3.1045f*size);
                path.moveTo(x0+1.5127f*size, y0-3.1045f*size);
                path.cubicTo(x0+1.5127f*size, y0-4.498f*size, x0+2.3145f*size, y0-5.46f*size, x0+3.4521f*size, y0-5.46f*size);
                path.cubicTo(x0+4.6768f*size, y0-5.46f*size, x0+5.3857f*size, y0-4.3926f*size, x0+5.3857f*size, y0-3.1045f*size);
                path.cubicTo(x0+5.3857f*size, y0-1.582f*size, x0+4.4971f*size, y0-0.7666f*size, x0+3.4521f*size, y0-0.7666f*size);
                path.cubicTo(x0+2.3047f*size, y0-0.7666f*size, x0+1.5127f*size, y0-1.6895f*size, x0+1.5127f*size, y0-3.1045f*size);
                break;

            case "p":
                path.moveTo(x0+1.8291f*size, y0+2.3623f*size);
                path.lineTo(x0+1.832f*size, y0-0.9072f*size);
                path.cubicTo(x0+2.0908f*size, y0-0.1299f*size, x0+3.0674f*size, y0+0.1504f*size, x0+3.8418f*size, y0+0.1504f*size);
                path.cubicTo(x0+5.5596f*size, y0+0.1504f*size, x0+6.6895f*size, y0-1.1582f*size, x0+6.6895f*size, y0-3.125f*size);
                path.cubicTo(x0+6.6895f*size, y0-5.1211f*size, x0+5.5742f*size, y0-6.3359f*size, x0+3.8652f*size, y0-6.3359f*size);
                path.cubicTo(x0+2.7803f*size, y0-6.3359f*size, x0+2.1074f*size, y0-5.832f*size, x0+1.832f*size, y0-5.3105f*size);
                path.lineTo(x0+1.832f*size, y0-6.207f*size);
                path.lineTo(x0+0.8125f*size, y0-6.207f*size);
                path.lineTo(x0+0.8096f*size, y0+2.3623f*size);
                path.lineTo(x0+1.8291f*size, y0+2.3623f*size);
                path.moveTo(x0+3.6895f*size, y0-0.752f*size);
                path.cubicTo(x0+2.5596f*size, y0-0.752f*size, x0+1.7969f*size, y0-1.6318f*size, x0+1.7969f*size, y0-3.0957f*size);
                path.cubicTo(x0+1.7969f*size, y0-4.1895f*size, x0+2.2559f*size, y0-5.4453f*size, x0+3.748f*size, y0-5.4453f*size);
                path.cubicTo(x0+5.2666f*size, y0-5.4453f*size, x0+5.6113f*size, y0-4.0645f*size, x0+5.6113f*size, y0-3.0547f*size);
                path.cubicTo(x0+5.6113f*size, y0-1.5508f*size, x0+4.7412f*size, y0-0.752f*size, x0+3.6895f*size, y0-0.752f*size);
                break;

            case "q":
                path.moveTo(x0+6.3232f*size, y0+2.3623f*size);
                path.lineTo(x0+6.3232f*size, y0-6.21f*size);
                path.lineTo(x0+5.3037f*size, y0-6.21f*size);
                path.lineTo(x0+5.3037f*size, y0-5.3135f*size);
                path.cubicTo(x0+5.0283f*size, y0-5.835f*size, x0+4.3555f*size, y0-6.3389f*size, x0+3.2705f*size, y0-6.3389f*size);
                path.cubicTo(x0+1.5615f*size, y0-6.3389f*size, x0+0.4463f*size, y0-5.123f*size, x0+0.4463f*size, y0-3.1279f*size);
                path.cubicTo(x0+0.4463f*size, y0-1.1621f*size, x0+1.5762f*size, y0+0.1475f*size, x0+3.2939f*size, y0+0.1475f*size);
                path.cubicTo(x0+4.0684f*size, y0+0.1475f*size, x0+5.0449f*size, y0-0.1328f*size, x0+5.3037f*size, y0-0.9102f*size);
                path.lineTo(x0+5.3037f*size, y0+2.3623f*size);
                path.lineTo(x0+6.3232f*size, y0+2.3623f*size);
                path.moveTo(x0+1.5244f*size, y0-3.0576f*size);
                path.cubicTo(x0+1.5244f*size, y0-4.0664f*size, x0+1.8691f*size, y0-5.4482f*size, x0+3.3877f*size, y0-5.4482f*size);
                path.cubicTo(x0+4.8799f*size, y0-5.4482f*size, x0+5.3389f*size, y0-4.1914f*size, x0+5.3389f*size, y0-3.0986f*size);
                path.cubicTo(x0+5.3389f*size, y0-1.6348f*size, x0+4.5762f*size, y0-0.7549f*size, x0+3.4463f*size, y0-0.7549f*size);
                path.cubicTo(x0+2.3945f*size, y0-0.7549f*size, x0+1.5244f*size, y0-1.5527f*size, x0+1.5244f*size, y0-3.0576f*size);
                break;

            case "r":
                path.moveTo(x0+0.7158f*size, y0-6.2051f*size);
                path.lineTo(x0+0.7158f*size, y0+0.0059f*size);
                path.lineTo(x0+1.7471f*size, y0+0.0059f*size);
                path.lineTo(x0+1.7471f*size, y0-2.7656f*size);
                path.cubicTo(x0+1.7471f*size, y0-4.6348f*size, x0+2.6055f*size, y0-5.2764f*size, x0+3.9912f*size, y0-5.2764f*size);
                path.lineTo(x0+3.9912f*size, y0-6.3545f*size);
                path.cubicTo(x0+2.9502f*size, y0-6.3838f*size, x0+2.248f*size, y0-5.9844f*size, x0+1.6768f*size, y0-4.8428f*size);
                path.lineTo(x0+1.6768f*size, y0-6.2021f*size);
                path.lineTo(x0+0.7158f*size, y0-6.2051f*size);
                break;

            case "s":
                path.moveTo(x0+1.3916f*size, y0-1.9678f*size);
                path.lineTo(x0+0.3721f*size, y0-1.9678f*size);
                path.cubicTo(x0+0.4375f*size, y0-0.3535f*size, x0+1.6895f*size, y0+0.124f*size, x0+2.9971f*size, y0+0.124f*size);
                path.cubicTo(x0+4.5732f*size, y0+0.124f*size, x0+5.6396f*size, y0-0.5313f*size, x0+5.6396f*size, y0-1.8213f*size);
                path.cubicTo(x0+5.6396f*size, y0-4.1973f*size, x0+1.5791f*size, y0-3.1973f*size, x0+1.5791f*size, y0-4.6631f*size);
                path.cubicTo(x0+1.5791f*size, y0-5.2529f*size, x0+2.2539f*size, y0-5.46f*size, x0+2.9092f*size, y0-5.46f*size);
                path.cubicTo(x0+3.5576f*size, y0-5.46f*size, x0+4.2881f*size, y0-5.1924f*size, x0+4.3506f*size, y0-4.4111f*size);
                path.lineTo(x0+5.3701f*size, y0-4.4111f*size);
                path.cubicTo(x0+5.2881f*size, y0-5.7168f*size, x0+4.4609f*size, y0-6.3623f*size, x0+2.8271f*size, y0-6.3623f*size);
                path.cubicTo(x0+1.6377f*size, y0-6.3623f*size, x0+0.501f*size, y0-5.7559f*size, x0+0.501f*size, y0-4.5928f*size);
                path.cubicTo(x0+0.501f*size, y0-2.2598f*size, x0+4.5615f*size, y0-3.2129f*size, x0+4.5615f*size, y0-1.6807f*size);
                path.cubicTo(x0+4.5615f*size, y0-1.1143f*size, x0+4.0938f*size, y0-0.7666f*size, x0+3.0557f*size, y0-0.7666f*size);
                path.cubicTo(x0+1.8301f*size, y0-0.7666f*size, x0+1.4141f*size, y0-1.3271f*size, x0+1.3916f*size, y0-1.9678f*size);
                break;

            case "t":
                path.moveTo(x0+2.1836f*size, y0-6.2021f*size);
                path.lineTo(x0+2.1836f*size, y0-8.0654f*size);
                path.lineTo(x0+1.1641f*size, y0-8.0654f*size);
                path.lineTo(x0+1.1641f*size, y0-6.2021f*size);
                path.lineTo(x0+0.1064f*size, y0-6.2021f*size);
                path.lineTo(x0+0.1064f*size, y0-5.3115f*size);
                path.lineTo(x0+1.1641f*size, y0-5.3115f*size);
                path.lineTo(x0+1.1641f*size, y0-1.3594f*size);
                path.cubicTo(x0+1.1641f*size, y0-0.3398f*size, x0+1.498f*size, y0+0.0029f*size, x0+2.6406f*size, y0+0.0029f*size);
                path.lineTo(x0+3.4287f*size, y0+0.0029f*size);
                path.lineTo(x0+3.4287f*size, y0-0.8994f*size);
                path.lineTo(x0+2.957f*size, y0-0.8994f*size);
                path.cubicTo(x0+2.3311f*size, y0-0.8994f*size, x0+2.1836f*size, y0-0.9756f*size, x0+2.1836f*size, y0-1.4531f*size);
                path.lineTo(x0+2.1836f*size, y0-5.3115f*size);
                path.lineTo(x0+3.4287f*size, y0-5.3115f*size);
                path.lineTo(x0+3.4287f*size, y0-6.2021f*size);
                path.lineTo(x0+2.1836f*size, y0-6.2021f*size);
                break;

            case "u":
                path.moveTo(x0+5.9014f*size, y0-0.001f*size);
                path.lineTo(x0+5.9014f*size, y0-6.2061f*size);
                path.lineTo(x0+4.8818f*size, y0-6.2061f*size);
                path.lineTo(x0+4.8818f*size, y0-2.6992f*size);
                path.cubicTo(x0+4.8818f*size, y0-1.375f*size, x0+4.0762f*size, y0-0.751f*size, x0+3.0479f*size, y0-0.751f*size);
                path.cubicTo(x0+2.3643f*size, y0-0.751f*size, x0+1.7822f*size, y0-1.1406f*size, x0+1.7822f*size, y0-2.0078f*size);
                path.lineTo(x0+1.7822f*size, y0-6.2061f*size);
                path.lineTo(x0+0.7627f*size, y0-6.2061f*size);
                path.lineTo(x0+0.7627f*size, y0-2.125f*size);
                path.cubicTo(x0+0.7627f*size, y0-0.6045f*size, x0+1.4766f*size, y0+0.1514f*size, x0+2.8955f*size, y0+0.1514f*size);
                path.cubicTo(x0+4.1338f*size, y0+0.1514f*size, x0+4.7568f*size, y0-0.5889f*size, x0+4.9521f*size, y0-1.0703f*size);
                path.lineTo(x0+4.9521f*size, y0-0.001f*size);
                path.lineTo(x0+5.9014f*size, y0-0.001f*size);
                break;

            case "v":
                path.moveTo(x0+3.5547f*size, y0-0.001f*size);
                path.lineTo(x0+5.8311f*size, y0-6.2061f*size);
                path.lineTo(x0+4.7646f*size, y0-6.2061f*size);
                path.lineTo(x0+3.0596f*size, y0-1.0176f*size);
                path.lineTo(x0+1.3018f*size, y0-6.2061f*size);
                path.lineTo(x0+0.1533f*size, y0-6.2061f*size);
                path.lineTo(x0+2.4648f*size, y0-0.001f*size);
                path.lineTo(x0+3.5547f*size, y0-0.001f*size);
                break;

            case "w":
                path.moveTo(x0+6.918f*size, y0-0.001f*size);
                path.lineTo(x0+8.9014f*size, y0-6.2061f*size);
                path.lineTo(x0+7.8467f*size, y0-6.2061f*size);
                path.lineTo(x0+6.4404f*size, y0-1.1025f*size);
                path.lineTo(x0+5.1279f*size, y0-6.2061f*size);
                path.lineTo(x0+4.0146f*size, y0-6.2061f*size);
                path.lineTo(x0+2.7607f*size, y0-1.1025f*size);
                path.lineTo(x0+1.3369f*size, y0-6.2061f*size);
                path.lineTo(x0+0.2002f*size, y0-6.2061f*size);
                path.lineTo(x0+2.1953f*size, y0-0.001f*size);
                path.lineTo(x0+3.3057f*size, y0-0.001f*size);
                path.lineTo(x0+4.5596f*size, y0-4.9521f*size);
                path.lineTo(x0+5.8398f*size, y0-0.001f*size);
                path.lineTo(x0+6.918f*size, y0-0.001f*size);
                break;

            case "x":
                path.moveTo(x0+2.4414f*size, y0-3.2764f*size);
                path.lineTo(x0+0.1064f*size, y0-0.001f*size);
                path.lineTo(x0+1.3486f*size, y0-0.001f*size);
                path.lineTo(x0+3.0742f*size, y0-2.5732f*size);
                path.lineTo(x0+4.8115f*size, y0-0.001f*size);
                path.lineTo(x0+6.1123f*size, y0-0.001f*size);
                path.lineTo(x0+3.707f*size, y0-3.3584f*size);
                path.lineTo(x0+5.8545f*size, y0-6.2061f*size);
                path.lineTo(x0+4.624f*size, y0-6.2061f*size);
                path.lineTo(x0+3.0742f*size, y0-4.0381f*size);
                path.lineTo(x0+1.583f*size, y0-6.2061f*size);
                path.lineTo(x0+0.2822f*size, y0-6.2061f*size);
                path.lineTo(x0+2.4414f*size, y0-3.2764f*size);
                break;

            case "y":
                path.moveTo(x0+5.9092f*size, y0-6.209f*size);
                path.lineTo(x0+4.8311f*size, y0-6.2061f*size);
                path.lineTo(x0+3.0791f*size, y0-1.1201f*size);
                path.lineTo(x0+1.2393f*size, y0-6.2061f*size);
                path.lineTo(x0+0.0908f*size, y0-6.2061f*size);
                path.lineTo(x0+2.5547f*size, y0-0.042f*size);
                path.lineTo(x0+2.1328f*size, y0+1.0039f*size);
                path.cubicTo(x0+1.8838f*size, y0+1.668f*size, x0+1.2373f*size, y0+1.6631f*size, x0+0.6885f*size, y0+1.4346f*size);
                path.lineTo(x0+0.6885f*size, y0+2.3721f*size);
                path.cubicTo(x0+2.0195f*size, y0+2.7402f*size, x0+2.6602f*size, y0+2.2715f*size, x0+3.1992f*size, y0+0.8252f*size);
                path.lineTo(x0+5.9092f*size, y0-6.209f*size);
                break;

            case "z":
                path.moveTo(x0+0.2627f*size, y0-0.7861f*size);
                path.lineTo(x0+0.2627f*size, y0-0.001f*size);
                path.lineTo(x0+5.4951f*size, y0-0.001f*size);
                path.lineTo(x0+5.4951f*size, y0-0.9033f*size);
                path.lineTo(x0+1.5283f*size, y0-0.9033f*size);
                path.lineTo(x0+5.3311f*size, y0-5.5146f*size);
                path.lineTo(x0+5.3311f*size, y0-6.2061f*size);
                path.lineTo(x0+0.4971f*size, y0-6.2061f*size);
                path.lineTo(x0+0.4971f*size, y0-5.3154f*size);
                path.lineTo(x0+4.0068f*size, y0-5.3154f*size);
                path.lineTo(x0+0.2627f*size, y0-0.7861f*size);
                break;

            // The fallback moves to the canvas origin, not to (x0, y0), and draws nothing visible.
            // addTextPath still advances by charWidth's default of 3.328 units, so a space or any
            // unlisted character leaves a gap.
            default:
                path.moveTo(0.0f, 0.0f);
                break;
        }
        
        // close() acts only on the last contour. Earlier contours already end at their starting
        // points, and filling treats every contour as closed anyway.
        path.close();
        return path;
    }

    /**
     * One entry per language index, both the same address.
     */
    public static final String[] developerPageUrls={"https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
            "https://play.google.com/store/apps/dev?id=DEVELOPER_ID",};

    public static boolean hasAnyFlag() {
        // Stops at the first true entry; all fifteen entries are false right after onCreate clears
        // them.
        for (boolean flag : meco.enabledFlags) {
            if (flag)
                return true;
        }
        return false;
    }

    // Advance width of a single character, multiplied by the given scale
    private static float charWidth(String ch, float scale) {
        // Advance widths use the same units as buildGlyph's coordinates. All ten digits use 6.668,
        // so a time string keeps its width as its digits change: "12:34" at scale 1 measures 4 *
        // 6.668 + 3.34 = 30.012. A null ch throws NullPointerException on the first equals.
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
        // Width for every character with no entry above, such as a space; it pairs with the empty
        // default case in buildGlyph.
        return scale * 3.328f;
    }

    public static Path addTextPath(Path p, String text, float x, float y, float scale) {
        // The cursor starts at x. Each glyph is drawn at the current cursor, and then the cursor
        // moves right by that character's width at the same scale. Example: "AM" at scale 2 draws
        // A at x and M at x + 15.562. An empty string returns p unchanged.
        float cursorX = x;
        for (int i = 0; i < text.length(); i++) {
            // Text is read one char at a time, so a character outside the Basic Multilingual Plane
            // splits into two surrogate halves, and each falls to the default case.
            String ch = String.valueOf(text.charAt(i));
            // The glyph baseline sits baselineOffset above y, so y marks the bottom of the
            // descender band that measureText reserves, not the baseline itself.
            buildGlyph(p, ch, cursorX, y - baselineOffset, scale);
            // charWidth receives the same character that was just drawn, so the advance always
            // matches that glyph.
            cursorX += charWidth(String.valueOf(text.charAt(i)), scale);
        } return p;
    }

    /**
     * Sums the same widths that addTextPath advances by, so the stored width matches the drawn
     * text. Results go into static fields instead of being returned, and addTextPath depends on
     * the baselineOffset set here.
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

    public static void updateAlarmWindow() {
        // Refreshes rawHour and rawMinute so that the check below uses the present minute.
        updateTime();
        // Slot 0 and the last slot bound the window. With repeat on they hold the last snooze and
        // the alarm itself: an alarm at 7:00 with 5-minute steps gives a start of 7:35 and an end
        // of 7:00, and the test below is true from 7:00 to 7:35 inclusive. Without repeat both
        // slots hold the alarm, so only that exact minute counts.
        int startHour = hourSlots[0];
        int startMinute = minuteSlots[0];
        // rawHour and rawMinute are the current hour and minute, read after
        // updateTime().
        int nowHour = rawHour;
        int nowMinute = rawMinute;
        // The last index is taken from hourKeys.length, so it always matches the eight-slot
        // arrays.
        int endHour = hourSlots[hourKeys.length - 1];
        int endMinute = minuteSlots[hourKeys.length - 1];
        boolean inside;
        // Shift hours by a day when the range wraps past midnight
        if (startHour < endHour) {
            // Past midnight: an alarm at 23:50 with 5-minute steps gives a start of 0:25 and an
            // end of 23:50. At 23:52 the start moves to 24:25 (1465 minutes), and 1432 lies
            // between 1430 and 1465, so the result is true.
            if (startHour < nowHour && nowHour >= endHour) {
                startHour += 24;
            } else if (startHour >= nowHour && nowHour < endHour) {
                // At 0:10 in the same example, both now and start move a day ahead, to 24:10 and
                // 24:25, and 1450 still lies inside the 1430 to 1465 window. At 12:00 neither
                // branch fires, and 720 is not under the 25-minute start, so the result is false.
                nowHour += 24;
                startHour += 24;
            }
        }
        // Hours and minutes become minutes since midnight, which may exceed 1440 after the shift,
        // so one pair of comparisons covers the window.
        int nowTotal = nowHour * 60 + nowMinute;
        int startTotal = startHour * 60 + startMinute;
        int endTotal = endHour * 60 + endMinute;
        // The window includes both ends, and the result goes into alarmSuppressed rather than
        // being returned.
        inside = startTotal >= nowTotal && nowTotal >= endTotal;
        alarmSuppressed = inside;
    }

    public static boolean fileExists(String path) {
        // A null path is replaced by an empty string, so File is never built from null.
        if (path == null) {
            path = "";
        } return new File(path).exists();
    }

    public static boolean isRemovableStorage(String path) {
        if (path == null) {
            path = "";
        } File file = new File(path); boolean removable = true;
        // Before API 21 every path counts as removable. From API 21 the answer comes from
        // Environment.isExternalStorageRemovable(File), which throws IllegalArgumentException for
        // a path outside shared storage; that case yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            removable = false;
            try {
                removable = Environment.isExternalStorageRemovable(file);
            } catch (IllegalArgumentException ignored) {} }
            return removable;
    }

    public static void createAlarmChannel(boolean muteAll) {
        // Notification channels exist from API 26, so on older versions this does nothing and
        // alarmChannel stays null.
        if (Build.VERSION.SDK_INT >= 26) {
            if (notificationManager == null)
                notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id is fixed, while the name and description follow the language in force
            // at creation. IMPORTANCE_HIGH lets the channel's notifications peek onto the screen.
            alarmChannel = new NotificationChannel(
                "DaldeMex Alarm", alarmNotificationLabels[getLanguageIndex()], NotificationManager.IMPORTANCE_HIGH);
                alarmChannel.setDescription(alarmDescriptions[getLanguageIndex()]);
            // onCreate passes true, so the channel is created with no lights, vibration, sound or
            // badge, and with private content on the lock screen.
            if (muteAll) {
                alarmChannel.enableLights(false);
                alarmChannel.enableVibration(false);
                alarmChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                alarmChannel.setSound(null, null);
                alarmChannel.setShowBadge(false);
            } notificationManager.createNotificationChannel(alarmChannel);
        }
    }

    /**
     * Channel name and description for createAlarmChannel, one per language.
     */
    public static final String[] alarmNotificationLabels={"Alarm notification","アラームの通知",};
    public static final String[] alarmDescriptions={"Alarm to notify when inactive.","非アクティブ時に通知されるアラームです。",};

    /**
     * When repeatEnabled is set, the eight slots fill from the last back to the first. Each slot
     * is snoozeIntervals[snoozeIntervalIndex] minutes after the one filled before it. With the alarm at 7:00
     * and snoozeIntervalIndex 2, slot 7 holds 7:00, slot 6 holds 7:05 and slot 0 holds 7:35. Calendar carries
     * minutes into the hour and past midnight, so 23:55 plus 10 gives 0:05. snoozeIntervalIndex must stay
     * between 0 and 6. Without repeat, every slot holds the same time and alarmCount is 1.
     */
    public static void resetTimes() {
        if (repeatEnabled) {
            // Calendar.getInstance() starts at the current date and time. Only the hour and minute
            // are replaced, so the seconds and date roll along with each addition but are never
            // read.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
            calendar.set(Calendar.MINUTE, alarmMinute);
            for (int i = 0; i < hourKeys.length; i++) {
                // The index counts down, so the first time computed, the alarm itself, lands in
                // the last slot, and each later step fills the slot before it.
                hourSlots[hourKeys.length - 1 - i] = calendar.get(Calendar.HOUR_OF_DAY);
                minuteSlots[minuteKeys.length - 1 - i] = calendar.get(Calendar.MINUTE);
                calendar.add(Calendar.MINUTE, snoozeIntervals[snoozeIntervalIndex]);
            } alarmCount = hourKeys.length - 1;
        } else {
            for (int i = 0; i < hourKeys.length; i++) {
                // Without repeat every slot gets the same alarm time, so the first and last slots
                // agree and updateAlarmWindow sees a one-minute window.
                hourSlots[i] = alarmHour;
                minuteSlots[i] = alarmMinute;
            } alarmCount = 1;
        } compareHour = rawHour;
          // rawHour and rawMinute are not refreshed here, so compareHour and compareMinute record
          // the time of the last updateTime call; calling updateTime first records the current
          // minute.
          compareMinute = rawMinute;
    }

    public static void styleTitleRow(LinearLayout layout, TextView title, String text) {
        // Paddings come from 25, 20 and 18 dp multiplied by 0.75; at density 2 that gives 37, 30
        // and 27 pixels after truncation to int.
        Resources resources = appContext.getResources();
        float scaleFactor = resources.getDisplayMetrics().density;
        int horizontalPadding = (int) (scaleFactor * 25.0F * 0.75F);
        // -1 is opaque white and -16777216 is opaque black as ARGB ints. A single ellipsized line
        // keeps a long title to one row.
        layout.setBackgroundColor(-1);
        title.setSingleLine(true);
        title.setEllipsize(TruncateAt.END);
        title.setTextColor(-16777216);
        title.setTextSize(15.0F);
        title.setPadding(horizontalPadding, (int) (20.0F * scaleFactor * 0.75F), horizontalPadding, (int) (18.0F * scaleFactor * 0.75F));
        // LayoutParams(-2, -2, 1.0f) is WRAP_CONTENT in both directions with weight 1, and gravity
        // 17 is Gravity.CENTER, so the title centres in the row.
        title.setLayoutParams(new LayoutParams(-2, -2, 1.0f));
        title.setText(text);
        title.setGravity(17);
    }

    public static void styleValueRow(LinearLayout row, TextView title, TextView value, String titleText, String valueText, int titleColor) {
        // Uses the same paddings as styleTitleRow. The title keeps only left padding and aligns
        // left with gravity 3, and the value keeps only right padding and aligns right with
        // gravity 5, so the two texts meet in the middle of the row.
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
        title.setGravity(3); value.setSingleLine(true);
        value.setEllipsize(TruncateAt.END);
        // The value text takes the theme accent, read from the theme again on every call.
        value.setTextColor(accentColor());
        value.setTextSize(14.0F);
        value.setPadding(0, topPadding, horizontalPadding, bottomPadding);
        value.setLayoutParams(new LayoutParams(-2, -2, 1.0f));
        value.setText(valueText);
        value.setGravity(5);
    }

    /**
     * LayoutParams(-1, -2) makes the layout fill its parent's width and wrap its height. 10 dp
     * times 0.75 gives the top and bottom padding, 15 pixels at density 2.
     */
    public static void styleCenteredLayout(LinearLayout layout) {
        Resources resources = appContext.getResources();
        float scaleFactor = resources.getDisplayMetrics().density;
        layout.setLayoutParams(new LayoutParams(-1, -2));
        int padding = (int) (10.0F * scaleFactor * 0.75f);
        layout.setPadding(0, padding, 0, padding);
        layout.setGravity(17);
    }

    public static void styleTitleSubtitleRow(LinearLayout layout, TextView title, TextView subtitle, String titleText, String subtitleText) {
        // Orientation 1 is vertical, which stacks the black title above a grey subtitle; -8421505
        // is opaque mid grey, the same as 0xFF7F7F7F. The title has no bottom padding and the
        // subtitle no top padding, so the pair reads as one block.
        Resources resources = appContext.getResources();
        float scaleFactor = resources.getDisplayMetrics().density;
        int horizontalPadding = (int) (scaleFactor * 25.0F * 0.75F);
        int bottomPadding = (int) (10.0F * scaleFactor * 0.75F);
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
        // colorAccent exists only from API 21, so older versions resolve colorActivatedHighlight
        // instead. resolveAttribute is asked to follow references through to the final value.
        int attr = Build.VERSION.SDK_INT >= 21 ? android.R.attr.colorAccent
                                       : android.R.attr.colorActivatedHighlight;
        theme.resolveAttribute(attr, accent, true);
        target= accent; return target.data;
    }

    public static void styleThreeColumnRow(LinearLayout layout, TextView left, TextView right, TextView center,
                                    String leftText, String rightText, String centerText) {
        // Each view gets width 0 and a weight, so the row splits 30, 40 and 30 percent whatever
        // the text lengths. left gets 0.3, accent colour and left alignment; right gets 0.4, black
        // and centred text; center gets 0.3, accent colour and right alignment. Their order in the
        // row depends on how the caller adds them.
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
        left.setLayoutParams(new LayoutParams(0, -2, 0.3f));
        left.setText(leftText);
        left.setGravity(3);
        right.setSingleLine(true);
        right.setEllipsize(TruncateAt.END);
        right.setTextColor(-16777216);
        right.setTextSize(15.0F);
        right.setPadding(0, topPadding, 0, bottomPadding);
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

    // Accent color blended 60% toward white
    public static int lightAccentColor() {
        // Reads the same theme attribute as accentColor, then splits the colour into its ARGB
        // channels.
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
        // Each colour channel moves 60 percent of the way to 255 while alpha stays the same: a
        // channel of 64 becomes 64 + (int)(0.6 * 191) = 178, and 255 stays 255.
        int r = red + (int) (0.6F * (255 - red));
        int g = green + (int) (0.6F * (255 - green));
        int b = blue + (int) (0.6F * (255 - blue)); return Color.argb(alpha, r, g, b);
    }

    /**
     * startSound sets it to true once playback starts; restartSound and releasePlayer set it to
     * false and use it to decide whether playback and vibration need stopping.
     */
    public static boolean alarmActive = false;

    /**
     * The hourFormatIndex parameter, not the static field, picks the layout: 0 and 1 give 12
     * hours, 2 and 3 give 24. Format 0 shows hour 0 as 12, and format 3 shows hours 0 to 4 as 24
     * to 28. hourOfDay is expected in 0 to 23 and minuteOfHour in 0 to 59. Example: hourOfDay 15
     * in format 0 shows " 3 " with "pm".
     */
    public static void setupTimePicker(LinearLayout frame, NumberPicker hour, NumberPicker minute, NumberPicker amPm, View leftDiv, View rightDiv, int hourFormatIndex, int hourOfDay, int minuteOfHour) {
        int pickerHour;
        String[] hourDisplay;
        String[] minuteDisplay = new String[60];
        String[] amPmDisplay = new String[]{"am", "pm"};

        // Twelve-hour formats list 12 picker rows and reduce the hour modulo 12. The 24-hour
        // formats list 24 rows and use the hour as given.
        if (hourFormatIndex == 0 || hourFormatIndex == 1) {
            hourDisplay = new String[12];
            pickerHour = hourOfDay % 12;
        } else {
            hourDisplay = new String[24];
            pickerHour = hourOfDay;
        }
        for (int i = 0; i < hourDisplay.length; i++) {
            // Labels differ from row values: in format 0 row 0 reads " 12 ", and in format 3 rows
            // 0 to 4 read " 24 " to " 28 ". Row values stay 0 to 11 or 0 to 23, so reading the
            // picker back needs no undoing of the label shift, only the AM/PM half in twelve-hour
            // formats.
            int h = i;
            if (hourFormatIndex == 0) {
                if (h == 0) {
                    h = 12;
                }
            } else if (hourFormatIndex == 3 && h < 5) {
                h += 24;
            }
            hourDisplay[i] = String.format(" %d ", h);
        }
        for (int i = 0; i < minuteDisplay.length; i++) {
            // Minutes are zero-padded, so 5 becomes " 05 "; the spaces on both sides widen every
            // label.
            minuteDisplay[i] = String.format(" %02d ", i);
        }

        // Calculate device-independent offsets
        float scaleFactor = 0.75f;
        int densityScaledDp = 25;
        float scale = appContext.getResources().getDisplayMetrics().density;
        // 25 dp times 0.75 gives the side margins of the two dividers: 56 pixels at density 3
        // after truncation.
        int dimensionInPixels = (int) (densityScaledDp * scale * scaleFactor);

        frame.setGravity(Gravity.CENTER);

        hour.setMinValue(0);
        hour.setMaxValue(hourDisplay.length - 1);
        // Each picker is stretched horizontally by 1 + 0.75 / 3 = 1.25.
        hour.setScaleX(1f + scaleFactor / 3f);
        hour.setDisplayedValues(hourDisplay);
        // Blocking descendant focus keeps the picker's text field from taking focus, so values
        // change by scrolling rather than typing.
        hour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The hour row is the reduced hour: hourOfDay 15 selects row 3 in the twelve-hour formats
        // and row 15 otherwise.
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
        // hourOfDay / 12 selects am for 0 to 11 and pm for 12 to 23. It is set in the 24-hour
        // formats too, so the caller decides whether that picker is shown.
        amPm.setValue(hourOfDay / 12);
        hideSelectionDivider(amPm);

        // The dividers are 1 by 1 pixel views. Layout params are set first so that getLayoutParams
        // returns MarginLayoutParams to write the margins into.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(1, 1);
        leftDiv.setLayoutParams(leftParams);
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
     * prepare are not reported to the caller: the player takes the default sound instead.
     */
    public static void prepareSound(String soundUri) {
        boolean prepared = false;
        // Any completion listener left from earlier use is removed before the new source is set.
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setLooping(true);
        try {
            // An existing file path goes straight to setDataSource(String). Resource URIs, and
            // anything that is not an existing file, go through Uri.parse and the context-based
            // overload.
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
        // prepare runs even when setDataSource failed. The player then has no source, prepare
        // throws, and prepared stays false, which triggers the fallback below.
        try {
            mediaPlayer.prepare();
            prepared = true;
        } catch (IllegalStateException e) {
        } catch (IOException e) {}
        // The fallback runs once: the retry passes defaultSoundUri itself, so if that also fails
        // the condition is false and the recursion stops. initDefaultSoundUri runs just before the
        // retry, so the retry never receives a null URI.
        if (!prepared && !soundUri.equals(defaultSoundUri)) {
            // reset returns the player to the idle state, the only state in which setDataSource
            // may be called again.
            mediaPlayer.reset();
            initDefaultSoundUri();
            prepareSound(defaultSoundUri);
        }
    }

    public static void styleDivider(View divider) {
        // 0xff7f7f7f is opaque mid grey; the divider is 1 pixel high and wraps its content's
        // width.
        divider.setBackgroundColor(0xff7f7f7f);
        divider.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1
        ));
    }

    /**
     * The vibrator is fetched on every call, and releasePlayer and restartSound rely on it having
     * been set here first. With no active alarm a new player is created, and one that restartSound
     * left prepared is released; otherwise the existing one is stopped and reset to idle before
     * taking the new source.
     */
    public static void startSound(String soundUri) {
        vibrator = (Vibrator) meco.getAppContext()
                .getSystemService(Context.VIBRATOR_SERVICE);
        if (!alarmActive) {
            // release frees the old native player; the new MediaPlayer starts idle, as
            // prepareSound requires.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            prepareSound(soundUri);
            if (vibrateEnabled) {
                // vibratePattern is {500, 500}: wait 500 ms, then vibrate 500 ms. With repeat
                // index 0 the pattern starts over until vibrator.cancel() is called.
                vibrator.vibrate(vibratePattern, 0);
            }
        } else {
            // An alarm that is already playing is silenced and its vibration stopped before the
            // new source is prepared on the same player.
            vibrator.cancel();
            alarmActive = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            prepareSound(soundUri);
            if (vibrateEnabled) {
                vibrator.vibrate(vibratePattern, 0);
            }
        }
        // start plays whichever source prepareSound managed to prepare, the requested one or the
        // default.
        mediaPlayer.start();
        alarmActive = true;
    }

    public static void styleHeaderRow(LinearLayout row, TextView labelHeader, TextView valueHeader, TextView fillHeader, String s1, String s2, String s3) {
        // Calculate device-independent offsets
        float densityScaledPadding = 18;
        float densityScaledGap = 20;
        float scaleFactor = 0.75f;
        float scale = appContext.getResources().getDisplayMetrics().density;
        // Both paddings apply the 0.75 factor twice, which gives 56.25 percent of the dp value: 18
        // dp at density 2 becomes 20 pixels and 20 dp becomes 22.
        int bottomPadding = (int) (densityScaledPadding * scale * scaleFactor * scaleFactor);
        int topPadding = (int) (densityScaledGap * scale * scaleFactor * scaleFactor);

        row.setBackgroundColor(Color.WHITE);
        String headerText = s1;
        labelHeader.setSingleLine(true);
        labelHeader.setEllipsize(TextUtils.TruncateAt.END);
        labelHeader.setTextColor(Color.BLACK);
        labelHeader.setTextSize(11.25F);
        labelHeader.setPadding(0, topPadding, 0, bottomPadding);
        // Widths of 0 with weights 0.333, 0.334 and 0.333, which sum to 1, split the row into
        // three nearly equal columns.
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

    public static void releasePlayer() {
        // Playback and vibration stop only while an alarm is active. The player is released in
        // every case and the field is set to null, so mediaPlayer must be non-null on entry, as
        // releaseResources checks, and a second call needs a new startSound in between.
        if (meco.alarmActive) {
            vibrator.cancel();
            meco.mediaPlayer.stop();
            meco.mediaPlayer.reset();
            meco.alarmActive = false;
        }

        meco.mediaPlayer.release();
        meco.mediaPlayer = null;
    }

    public static void styleTallRow(View tallRow) {
        // 50 dp times 0.75 gives a fixed row height: 75 pixels at density 2.
        int heightInPixels = (int) ((50 * appContext.getResources().getDisplayMetrics().density) * 0.75F);
        tallRow.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                heightInPixels
        ));
    }

    public static void restartSound(String soundUri) {
        // Leaves the player prepared with the new source but not started, and clears alarmActive,
        // so a later startSound takes the no-alarm path and releases this player.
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
        // These paddings apply the 0.75 factor once: 18, 20 and 25 dp give 27, 30 and 37 pixels at
        // density 2. Both texts get weight 1 with WRAP_CONTENT, so they share the leftover width
        // equally; the label is black and left-aligned, and the value is grey and right-aligned.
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
        // Uses the same paddings as styleTwoColumnRow, on both sides of the switch; the checked
        // state is set before the text and colours.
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

    private static void hideSelectionDivider(NumberPicker picker) {
        // On API 29 and above nothing happens. Below it, NumberPicker's private mSelectionDivider
        // field is set by reflection to a drawable in the accent colour. A missing field or denied
        // access is ignored, which leaves the default divider.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Field selectionDivider;
            try {
                selectionDivider = NumberPicker.class
                        .getDeclaredField("mSelectionDivider");
                if (selectionDivider != null) {
                    selectionDivider.setAccessible(true);
                    selectionDivider.set(picker, new ColorDrawable(accentColor()));
                }
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            }
        }
    }

    public static Path buildTabPath(Path tabPath, float centerX, float centerY) {
        //TAB shape
        tabPath.moveTo(centerX + 0.0000f, centerY + -22.4531f);
        // The cubics bend the top half into a semicircle of radius 22.45. The control offset
        // 12.3984 is about 0.552 times the radius, the usual factor for approximating a quarter
        // circle with one cubic. Below the centre the outline is square, so the shape is 44.9
        // units wide and 44.9 units tall.
        tabPath.cubicTo(centerX + -12.3984f, centerY + -22.4531f, centerX + -22.4473f, centerY + -12.3984f, centerX + -22.4473f, centerY + 0.0000f);
        tabPath.lineTo(centerX + -22.4473f, centerY + 22.4531f);
        tabPath.lineTo(centerX + 22.4531f, centerY + 22.4531f);
        tabPath.lineTo(centerX + 22.4531f, centerY + 0.0000f);
        tabPath.cubicTo(centerX + 22.4531f, centerY + -12.3984f, centerX + 12.3984f, centerY + -22.4531f, centerX + 0.0000f, centerY + -22.4531f);
        // A second contour draws a vertical line through the centre from top to bottom. It
        // encloses no area, so it shows only when the path is stroked.
        tabPath.moveTo(centerX + 0.0000f, centerY + -22.4531f);
        tabPath.lineTo(centerX + 0.0000f, centerY + 22.4531f);

        tabPath.close();
        return tabPath;
    }
    public static Path buildRightTabPath(Path tabPath, float centerX, float centerY, float edge, float scaley, float cornerRadius) {
        // Starts at (centerX, centerY), goes down 22.45 units, then right by edge to a right side
        // that scaley trims at both ends. The cubic returns to the start, with cornerRadius
        // setting its first control point. Example: edge 30 and scaley 5 give a right side from y
        // + 17.45 up to y - 17.45.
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
        // Mirror image of buildRightTabPath: the same points with edge and cornerRadius
        // subtracted, so the tab extends to the left of centerX.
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
        // 0xFFE7E7E7 is an opaque light grey.
        sectionLayout.setBackgroundColor(0xFFE7E7E7);
        sectionLayout.setOrientation(LinearLayout.VERTICAL);
    }

    public static Path buildBarPath(Path barPath, float centerX, float centerY) {
        // A vertical rectangle 0.002 units wide and 40 units tall, rising from the centre point;
        // at that width it shows only when stroked.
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
        // Children stack vertically from the top and are centred horizontally.
        topLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        topLayout.setOrientation(LinearLayout.VERTICAL);
    }

    public static Path buildCrownPath(Path crownPath, float centerX, float centerY) {
        // One closed contour: a peak 149.94 units above the centre and eaves about 120.27 units to
        // each side at y - 43.3. From the eaves it steps in to ±85.04 and drops to 75.71 units
        // below the centre, which gives a triangle over a narrower rectangle.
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
     * Vibration timings in milliseconds, read by startSound: 500 off, then 500 on.
     */
    private static long[] vibratePattern = {500, 500};
    public static void scheduleAlarm(Calendar alarmTime, int ah, int ampm, int am, boolean everyDayEnabled, int no){
        // Rebuilds the current time with seconds and milliseconds cleared, so it stands for the
        // start of the current minute.
        Calendar currentTime = Calendar.getInstance();
        currentTime.set(currentTime.get(Calendar.YEAR),
                currentTime.get(Calendar.MONTH),
                currentTime.get(Calendar.DAY_OF_MONTH),
                currentTime.get(Calendar.HOUR_OF_DAY),
                currentTime.get(Calendar.MINUTE),
                0);
        currentTime.set(Calendar.MILLISECOND, 0);
        // alarmTime keeps its seconds and loses only milliseconds. It counts as future when it
        // lies later in the current minute or beyond; a time at or before the start of this minute
        // is ignored, for scheduling and for cancelling alike.
        alarmTime.set(Calendar.MILLISECOND, 0);
        if(alarmTime.compareTo(currentTime)>0){

            Context context = meco.getAppContext();
            // ALARM_SERVICE is the Context constant inherited through Application; the broadcast
            // intent targets the real class.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
            Intent intent = new Intent(context, real.class);
            if(everyDayEnabled) {
                // The display hour comes from ampm, which holds the hour of day. Format 0 maps 0
                // to 12 and 13 to 1, format 1 maps 12 to 0, format 3 maps 3 to 27, and format 2
                // keeps 0 to 23.
                int displayHour = 0;
                if(meco.hourFormatIndex == 0) {
                    displayHour = ampm % 12;
                    if (displayHour == 0) {
                        displayHour += 12;
                    }
                } else {
                    if(meco.hourFormatIndex == 1) {
                        displayHour = ampm % 12;
                    } else {
                        if (meco.hourFormatIndex == 3) {
                            displayHour = ampm % 24;
                            if (displayHour < 5) displayHour = displayHour + 24;
                        } else {
                            displayHour = ampm % 24;
                        }
                    }
                }
                String ttsContent;
                // The message depends on format, marker position and language. Example: ampm 7 and
                // am 5 in format 0 and English give "It's 7:05 AM." with the marker after the
                // time, and "It's AM 7:05." with the marker before it.
                if(meco.hourFormatIndex == 0 || meco.hourFormatIndex == 1) {
                    // amPmPositionIndex == 1 puts the AM/PM marker before the time, and any other value
                    // puts it after. ampm / 12 is 0 for hours 0 to 11.
                    if(amPmPositionIndex == 1) {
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
                    // The 24-hour formats carry no marker: ampm 3 and am 0 in format 3 give "It's
                    // 27:00.".
                    if (getLanguageIndex() == 1) {
                        ttsContent = String.format("%d時%02d分です。", displayHour, am);
                    } else {
                        ttsContent = String.format("It's %d:%02d.", displayHour, am);
                    }
                }
                // The text travels to the receiver as the "Message" extra of the broadcast.
                intent.putExtra("Message", ttsContent);
                PendingIntent pendingIntent;
                // API 31 and above require an explicit mutability flag, here FLAG_MUTABLE; older
                // versions pass 0.
                if (Build.VERSION.SDK_INT >= 31) {
                    // The request code no keeps each slot's PendingIntent separate. Extras do not
                    // count in PendingIntent matching, so an equal intent with the same code maps
                    // to the same PendingIntent.
                    pendingIntent = PendingIntent.getBroadcast(context, no, intent, PendingIntent.FLAG_MUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(context, no, intent, 0);
                }
                // From API 23, setExactAndAllowWhileIdle fires even in Doze. API 19 to 22 use
                // setExact, because set may be deferred there; older versions use set, which was
                // exact before API 19.
                if (Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
                }
            } else {
                PendingIntent pendingIntent;
                // Cancelling works because matching ignores extras: an intent to the same class
                // with an empty message finds each PendingIntent by its request code alone.
                intent.putExtra("Message", "");
                // Cancel every alarm slot that may have been scheduled
                for(int i = 0;i < 8 * 14;i++){
                    if(Build.VERSION.SDK_INT >= 31){
                        pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_MUTABLE);
                    }else{
                        pendingIntent = PendingIntent.getBroadcast(context, i, intent, 0);
                    }
                    // Both the PendingIntent and any alarm holding it are cancelled, so a later
                    // getBroadcast with the same code creates a new one.
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                }
            }
        }
    }

    /**
     * Path or URI of the chosen alarm sound, saved under "rowo" and loaded with defaultSoundUri as
     * the fallback; releaseResources passes it to restartSound.
     */
    public static String currentSoundPath;

    // Outlines of the "DaldeMex" lettering, centred on (offsetX, offsetY).
    public static Path buildLogoPath(Path path, float offsetX, float offsetY) {
        // Each letter is its own contour started by moveTo, and together the outlines span about x
        // ±144.4 and y ±19.9 around the offset. This first contour is an oval traced top, right,
        // bottom, left.
        path.moveTo(offsetX + 56.2749f, offsetY + -10.3760f);
        path.cubicTo(offsetX + 67.5063f, offsetY + -10.3760f, offsetX + 74.7642f, offsetY + -4.4287f, offsetX + 74.7642f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 74.7642f, offsetY + 13.9795f, offsetX + 67.5063f, offsetY + 19.9268f, offsetX + 56.2749f, offsetY + 19.9268f);
        path.cubicTo(offsetX + 45.0444f, offsetY + 19.9268f, offsetX + 37.7866f, offsetY + 13.9795f, offsetX + 37.7866f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 37.7866f, offsetY + -4.4287f, offsetX + 45.0444f, offsetY + -10.3760f, offsetX + 56.2749f, offsetY + -10.3760f);

        // This inner oval runs bottom, right, top, left, the opposite direction, so under the
        // default non-zero fill it cuts a hole in the oval above.
        path.moveTo(offsetX + 56.2749f, offsetY + 17.3760f);
        path.cubicTo(offsetX + 67.3989f, offsetY + 17.3760f, offsetX + 71.3628f, offsetY + 10.8662f, offsetX + 71.3628f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 71.3628f, offsetY + -1.3174f, offsetX + 67.3989f, offsetY + -7.8252f, offsetX + 56.2749f, offsetY + -7.8252f);
        path.cubicTo(offsetX + 45.1509f, offsetY + -7.8252f, offsetX + 41.1870f, offsetY + -1.3174f, offsetX + 41.1870f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 41.1870f, offsetY + 10.8662f, offsetX + 45.1509f, offsetY + 17.3760f, offsetX + 56.2749f, offsetY + 17.3760f);

        // A vertical bar 3.4 units wide covering the full height of the lettering.
        path.moveTo(offsetX + 27.3257f, offsetY + -19.9248f);
        path.lineTo(offsetX + 27.3257f, offsetY + 19.9268f);
        path.lineTo(offsetX + 30.7261f, offsetY + 19.9268f);
        path.lineTo(offsetX + 30.7261f, offsetY + -19.9248f);
        path.lineTo(offsetX + 27.3257f, offsetY + -19.9248f);

        path.moveTo(offsetX + 98.7817f, offsetY + 17.3760f);
        path.cubicTo(offsetX + 87.6567f, offsetY + 17.3760f, offsetX + 83.6938f, offsetY + 10.8662f, offsetX + 83.6938f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 83.6938f, offsetY + -1.3174f, offsetX + 87.6567f, offsetY + -7.8252f, offsetX + 98.7817f, offsetY + -7.8252f);
        path.cubicTo(offsetX + 102.0874f, offsetY + -7.8252f, offsetX + 106.3931f, offsetY + -6.9873f, offsetX + 109.7183f, offsetY + -6.1963f);
        path.lineTo(offsetX + 108.9204f, offsetY + -9.0439f);
        path.cubicTo(offsetX + 105.6724f, offsetY + -9.7451f, offsetX + 101.8931f, offsetY + -10.3760f, offsetX + 98.7817f, offsetY + -10.3760f);
        path.cubicTo(offsetX + 87.5503f, offsetY + -10.3760f, offsetX + 80.2925f, offsetY + -4.4287f, offsetX + 80.2925f, offsetY + 4.7744f);
        path.cubicTo(offsetX + 80.2925f, offsetY + 13.9795f, offsetX + 87.5503f, offsetY + 19.9268f, offsetX + 98.7817f, offsetY + 19.9268f);
        path.cubicTo(offsetX + 101.8931f, offsetY + 19.9268f, offsetX + 105.6724f, offsetY + 19.2959f, offsetX + 108.9204f, offsetY + 18.5928f);
        path.lineTo(offsetX + 109.7183f, offsetY + 15.7471f);
        path.cubicTo(offsetX + 106.3931f, offsetY + 16.5361f, offsetX + 102.0874f, offsetY + 17.3760f, offsetX + 98.7817f, offsetY + 17.3760f);

        path.moveTo(offsetX + 3.8140f, offsetY + 17.3760f);
        path.cubicTo(offsetX + -11.5688f, offsetY + 17.3760f, offsetX + -17.0493f, offsetY + 8.3994f, offsetX + -17.0493f, offsetY + 0.0010f);
        path.cubicTo(offsetX + -17.0493f, offsetY + -8.3994f, offsetX + -11.5688f, offsetY + -17.3740f, offsetX + 3.8140f, offsetY + -17.3740f);
        path.cubicTo(offsetX + 8.1978f, offsetY + -17.3740f, offsetX + 13.8931f, offsetY + -16.2881f, offsetX + 18.3784f, offsetY + -15.2373f);
        path.lineTo(offsetX + 17.5776f, offsetY + -18.0889f);
        path.cubicTo(offsetX + 13.1909f, offsetY + -19.0479f, offsetX + 8.0308f, offsetY + -19.9248f, offsetX + 3.8140f, offsetY + -19.9248f);
        path.cubicTo(offsetX + -10.9263f, offsetY + -19.9248f, offsetX + -20.4517f, offsetY + -12.1025f, offsetX + -20.4517f, offsetY + 0.0010f);
        path.cubicTo(offsetX + -20.4517f, offsetY + 12.1045f, offsetX + -10.9263f, offsetY + 19.9268f, offsetX + 3.8140f, offsetY + 19.9268f);
        path.cubicTo(offsetX + 8.0308f, offsetY + 19.9268f, offsetX + 13.1909f, offsetY + 19.0498f, offsetX + 17.5776f, offsetY + 18.0908f);
        path.lineTo(offsetX + 18.3784f, offsetY + 15.2393f);
        path.cubicTo(offsetX + 13.8931f, offsetY + 16.2900f, offsetX + 8.1978f, offsetY + 17.3760f, offsetX + 3.8140f, offsetY + 17.3760f);

        path.moveTo(offsetX + -98.5850f, offsetY + 3.7529f);
        path.cubicTo(offsetX + -102.5708f, offsetY + 1.5264f, offsetX + -106.3345f, offsetY + -0.5771f, offsetX + -106.3345f, offsetY + -3.8545f);
        path.cubicTo(offsetX + -106.3345f, offsetY + -5.1592f, offsetX + -105.7329f, offsetY + -6.1123f, offsetX + -104.4956f, offsetY + -6.7666f);
        path.cubicTo(offsetX + -101.3979f, offsetY + -8.4033f, offsetX + -94.9146f, offsetY + -7.9600f, offsetX + -90.1108f, offsetY + -6.6748f);
        path.lineTo(offsetX + -90.9136f, offsetY + -9.5381f);
        path.cubicTo(offsetX + -96.2544f, offsetY + -10.6650f, offsetX + -102.6733f, offsetY + -10.8506f, offsetX + -106.4556f, offsetY + -8.8506f);
        path.cubicTo(offsetX + -108.6016f, offsetY + -7.7158f, offsetX + -109.7368f, offsetY + -5.9893f, offsetX + -109.7368f, offsetY + -3.8545f);
        path.cubicTo(offsetX + -109.7368f, offsetY + 0.7021f, offsetX + -104.8916f, offsetY + 3.4092f, offsetX + -100.6172f, offsetY + 5.7979f);
        path.cubicTo(offsetX + -96.6313f, offsetY + 8.0244f, offsetX + -92.8677f, offsetY + 10.1279f, offsetX + -92.8677f, offsetY + 13.4053f);
        path.cubicTo(offsetX + -92.8677f, offsetY + 14.7100f, offsetX + -93.4692f, offsetY + 15.6611f, offsetX + -94.7065f, offsetY + 16.3154f);
        path.cubicTo(offsetX + -97.8042f, offsetY + 17.9521f, offsetX + -104.2866f, offsetY + 17.5088f, offsetX + -109.0908f, offsetY + 16.2236f);
        path.lineTo(offsetX + -108.2886f, offsetY + 19.0869f);
        path.cubicTo(offsetX + -102.9478f, offsetY + 20.2139f, offsetX + -96.5298f, offsetY + 20.4014f, offsetX + -92.7466f, offsetY + 18.4014f);
        path.cubicTo(offsetX + -90.6006f, offsetY + 17.2646f, offsetX + -89.4653f, offsetY + 15.5381f, offsetX + -89.4653f, offsetY + 13.4053f);
        path.cubicTo(offsetX + -89.4653f, offsetY + 8.8467f, offsetX + -94.3105f, offsetY + 6.1396f, offsetX + -98.5850f, offsetY + 3.7529f);

        path.moveTo(offsetX + -128.4390f, offsetY + -19.9248f);
        path.lineTo(offsetX + -144.4165f, offsetY + -19.9248f);
        path.lineTo(offsetX + -144.4165f, offsetY + 19.9268f);
        path.lineTo(offsetX + -141.0146f, offsetY + 19.9268f);
        path.lineTo(offsetX + -141.0146f, offsetY + -17.3740f);
        path.lineTo(offsetX + -128.4390f, offsetY + -17.3740f);
        path.cubicTo(offsetX + -121.3213f, offsetY + -17.3740f, offsetX + -117.7119f, offsetY + -15.0225f, offsetX + -117.7119f, offsetY + -10.3838f);
        path.cubicTo(offsetX + -117.7119f, offsetY + -9.3291f, offsetX + -118.0474f, offsetY + -6.6553f, offsetX + -121.1582f, offsetY + -4.6494f);
        path.cubicTo(offsetX + -124.6040f, offsetY + -2.4268f, offsetX + -130.8369f, offsetY + -1.6064f, offsetX + -139.1899f, offsetY + -2.7041f);
        path.lineTo(offsetX + -138.4448f, offsetY + -0.0479f);
        path.cubicTo(offsetX + -129.7388f, offsetY + 0.9053f, offsetX + -123.1729f, offsetY + 0.0146f, offsetX + -118.9409f, offsetY + -2.7139f);
        path.cubicTo(offsetX + -114.7612f, offsetY + -5.4092f, offsetX + -114.3101f, offsetY + -8.9756f, offsetX + -114.3101f, offsetY + -10.3838f);
        path.cubicTo(offsetX + -114.3101f, offsetY + -16.4482f, offsetX + -119.4595f, offsetY + -19.9248f, offsetX + -128.4390f, offsetY + -19.9248f);

        path.moveTo(offsetX + -35.5820f, offsetY + 3.7529f);
        path.cubicTo(offsetX + -39.5679f, offsetY + 1.5264f, offsetX + -43.3315f, offsetY + -0.5771f, offsetX + -43.3315f, offsetY + -3.8545f);
        path.cubicTo(offsetX + -43.3315f, offsetY + -5.1592f, offsetX + -42.7305f, offsetY + -6.1123f, offsetX + -41.4932f, offsetY + -6.7666f);
        path.cubicTo(offsetX + -38.3960f, offsetY + -8.4033f, offsetX + -31.9116f, offsetY + -7.9600f, offsetX + -27.1084f, offsetY + -6.6748f);
        path.lineTo(offsetX + -27.9111f, offsetY + -9.5381f);
        path.cubicTo(offsetX + -33.2515f, offsetY + -10.6650f, offsetX + -39.6709f, offsetY + -10.8506f, offsetX + -43.4526f, offsetY + -8.8506f);
        path.cubicTo(offsetX + -45.5991f, offsetY + -7.7158f, offsetX + -46.7339f, offsetY + -5.9893f, offsetX + -46.7339f, offsetY + -3.8545f);
        path.cubicTo(offsetX + -46.7339f, offsetY + 0.7021f, offsetX + -41.8892f, offsetY + 3.4092f, offsetX + -37.6143f, offsetY + 5.7979f);
        path.cubicTo(offsetX + -33.6284f, offsetY + 8.0244f, offsetX + -29.8647f, offsetY + 10.1279f, offsetX + -29.8647f, offsetY + 13.4053f);
        path.cubicTo(offsetX + -29.8647f, offsetY + 14.7100f, offsetX + -30.4668f, offsetY + 15.6611f, offsetX + -31.7046f, offsetY + 16.3154f);
        path.cubicTo(offsetX + -34.8018f, offsetY + 17.9521f, offsetX + -41.2847f, offsetY + 17.5088f, offsetX + -46.0879f, offsetY + 16.2236f);
        path.lineTo(offsetX + -45.2866f, offsetY + 19.0869f);
        path.cubicTo(offsetX + -39.9448f, offsetY + 20.2139f, offsetX + -33.5269f, offsetY + 20.4014f, offsetX + -29.7437f, offsetY + 18.4014f);
        path.cubicTo(offsetX + -27.5981f, offsetY + 17.2646f, offsetX + -26.4624f, offsetY + 15.5381f, offsetX + -26.4624f, offsetY + 13.4053f);
        path.cubicTo(offsetX + -26.4624f, offsetY + 8.8467f, offsetX + -31.3081f, offsetY + 6.1396f, offsetX + -35.5820f, offsetY + 3.7529f);

        path.moveTo(offsetX + -65.4370f, offsetY + -19.9248f);
        path.lineTo(offsetX + -81.4141f, offsetY + -19.9248f);
        path.lineTo(offsetX + -81.4141f, offsetY + 19.9268f);
        path.lineTo(offsetX + -78.0122f, offsetY + 19.9268f);
        path.lineTo(offsetX + -78.0122f, offsetY + -17.3740f);
        path.lineTo(offsetX + -65.4370f, offsetY + -17.3740f);
        path.cubicTo(offsetX + -58.3188f, offsetY + -17.3740f, offsetX + -54.7095f, offsetY + -15.0225f, offsetX + -54.7095f, offsetY + -10.3838f);
        path.cubicTo(offsetX + -54.7095f, offsetY + -9.3291f, offsetX + -55.0444f, offsetY + -6.6553f, offsetX + -58.1558f, offsetY + -4.6494f);
        path.cubicTo(offsetX + -61.6011f, offsetY + -2.4268f, offsetX + -67.8345f, offsetY + -1.6064f, offsetX + -76.1875f, offsetY + -2.7041f);
        path.lineTo(offsetX + -75.4424f, offsetY + -0.0479f);
        path.cubicTo(offsetX + -66.7363f, offsetY + 0.9053f, offsetX + -60.1704f, offsetY + 0.0146f, offsetX + -55.9390f, offsetY + -2.7139f);
        path.cubicTo(offsetX + -51.7588f, offsetY + -5.4092f, offsetX + -51.3076f, offsetY + -8.9756f, offsetX + -51.3076f, offsetY + -10.3838f);
        path.cubicTo(offsetX + -51.3076f, offsetY + -16.4482f, offsetX + -56.4565f, offsetY + -19.9248f, offsetX + -65.4370f, offsetY + -19.9248f);

        // This last contour is the only one closed by path.close(); the earlier contours return to
        // their starting points on their own.
        path.moveTo(offsetX + 144.4155f, offsetY + 19.9268f);
        path.cubicTo(offsetX + 137.0327f, offsetY + 14.0771f, offsetX + 125.3452f, offsetY + 4.8135f, offsetX + 123.9409f, offsetY + 3.7002f);
        path.cubicTo(offsetX + 125.5640f, offsetY + 2.4678f, offsetX + 137.4819f, offsetY + -6.5869f, offsetX + 142.4702f, offsetY + -10.3760f);
        path.lineTo(offsetX + 137.6890f, offsetY + -10.3760f);
        path.lineTo(offsetX + 120.2759f, offsetY + 2.8525f);
        path.lineTo(offsetX + 120.2759f, offsetY + -19.9248f);
        path.lineTo(offsetX + 116.8755f, offsetY + -19.9248f);
        path.lineTo(offsetX + 116.8755f, offsetY + 19.9268f);
        path.lineTo(offsetX + 120.2759f, offsetY + 19.9268f);
        path.lineTo(offsetX + 120.2759f, offsetY + 4.5088f);
        path.lineTo(offsetX + 139.7319f, offsetY + 19.9268f);
        path.lineTo(offsetX + 144.4155f, offsetY + 19.9268f);
        path.close();
        return path;
    }

    public static void setTransparentSystemBars(Window window) {
        // From API 21 the translucent status flag is cleared, the window draws the system bar
        // backgrounds itself, and both bars are painted black. Earlier versions keep their
        // defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    public static Path buildBarPath2(Path path, float offsetX, float offsetY) {
        // The same hairline as buildBarPath, but 60 units tall; drawTick builds the identical
        // shape.
        path.moveTo(offsetX + 0.001f, offsetY + 0.0f);
        path.lineTo(offsetX + 0.001f, offsetY + -60.0f);
        path.lineTo(offsetX + -0.001f, offsetY + -60.0f);
        path.lineTo(offsetX + -0.001f, offsetY + 0.0f);
        path.lineTo(offsetX + 0.001f, offsetY + 0.0f);
        path.close();
        return path;
    }

    public static void applyWeightedLayout(View view) {
        // WRAP_CONTENT with weight 1, so sibling views given the same call share the spare width
        // equally.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    public static Path buildEllipsePath(Path path, float offsetX, float offsetY) {
        // A circle of radius about 34.02, centred 102 units below the offset point. It is drawn as
        // four cubics whose controls sit 18.7852 from each end, the usual 0.552 factor.
        path.moveTo(offsetX + 34.0195f, offsetY + 102.0f);
        path.cubicTo(offsetX + 34.0195f, offsetY + 120.7852f, offsetX + 18.7852f, offsetY + 136.0137f, offsetX + 0.0f, offsetY + 136.0137f);
        path.cubicTo(offsetX + -18.7852f, offsetY + 136.0137f, offsetX + -34.0137f, offsetY + 120.7852f, offsetX + -34.0137f, offsetY + 102.0f);
        path.cubicTo(offsetX + -34.0137f, offsetY + 83.2148f, offsetX + -18.7852f, offsetY + 67.9805f, offsetX + 0.0f, offsetY + 67.9805f);
        path.cubicTo(offsetX + 18.7852f, offsetY + 67.9805f, offsetX + 34.0195f, offsetY + 83.2148f, offsetX + 34.0195f, offsetY + 102.0f);
        path.close();
        return path;
    }

    // Closed outline around (offsetX, offsetY), every coordinate multiplied by scale.
    public static Path buildScaledPath(Path path, float offsetX, float offsetY, float scale) {
        // One closed contour of cubics, mirrored about the vertical line through offsetX and
        // spanning y from -12.51 to 17.37 times scale, so scale resizes it about the offset point.
        path.moveTo(offsetX + 15.0264f * scale, offsetY + -7.2559f * scale);
        path.cubicTo(offsetX + 11.3564f * scale, offsetY + -3.1318f * scale, offsetX + 8.8037f * scale, offsetY + -2.1191f * scale, offsetX + 6.6631f * scale, offsetY + 0.9287f * scale);
        path.cubicTo(offsetX + 5.1709f * scale, offsetY + -2.9004f * scale, offsetX + 6.8682f * scale, offsetY + -12.5078f * scale, offsetX + -0.0029f * scale, offsetY + -12.5078f * scale);
        path.cubicTo(offsetX + -6.8687f * scale, offsetY + -12.5078f * scale, offsetX + -5.1709f * scale, offsetY + -2.9004f * scale, offsetX + -6.6631f * scale, offsetY + 0.9287f * scale);
        path.cubicTo(offsetX + -8.7988f * scale, offsetY + -2.1191f * scale, offsetX + -11.3618f * scale, offsetY + -3.1318f * scale, offsetX + -15.0322f * scale, offsetY + -7.2559f * scale);
        path.cubicTo(offsetX + -17.2573f * scale, offsetY + -9.7656f * scale, offsetX + -16.6719f * scale, offsetY + 7.0352f * scale, offsetX + -9.8535f * scale, offsetY + 13.8594f * scale);
        path.cubicTo(offsetX + -7.5015f * scale, offsetY + 16.2109f * scale, offsetX + -3.4199f * scale, offsetY + 17.3711f * scale, offsetX + -0.0029f * scale, offsetY + 17.3711f * scale);
        path.cubicTo(offsetX + 3.4199f * scale, offsetY + 17.3711f * scale, offsetX + 7.4961f * scale, offsetY + 16.2109f * scale, offsetX + 9.8477f * scale, offsetY + 13.8594f * scale);
        path.cubicTo(offsetX + 16.6719f * scale, offsetY + 7.0352f * scale, offsetX + 17.2568f * scale, offsetY + -9.7656f * scale, offsetX + 15.0264f * scale, offsetY + -7.2559f * scale);
        path.close();
        return path;
    }

    public static void releaseResources() {
        // With a sound playing, restartSound stops it, cancels vibration and clears alarmActive
        // before releasePlayer releases the player; without one, the player is released directly.
        if (mediaPlayer != null) {
            if (alarmActive) {
                restartSound(currentSoundPath);
            }
            releasePlayer();
        }
        if (mainHandler != null) {
            // Dropping every pending message keeps queued work from running after the player is
            // gone; notification 0 is then cancelled as well.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (notificationManager != null) {
            notificationManager.cancel(0);
        }
    }
    // True when the permission needed to read audio files has not been granted yet
    public static boolean hasAudioPermission() { int sdk = Build.VERSION.SDK_INT; return (sdk >= 23 && sdk < 33) ? (getAppContext().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) : (sdk >= 33 && getAppContext().checkSelfPermission("android.permission.READ_MEDIA_AUDIO") != 0); }

    public static Context getAppContext() {
        // Null until onCreate assigns appContext.
        return appContext;
    }

    public void initAds() {
        // Each call builds a new InterstitialAd and starts loading it. onAdClosed calls this
        // method again, because each ad object is shown only once.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
    }

    /**
     * Display switches saved under "shoa", "shos" and "shot", loaded with defaults of true, true
     * and false.
     */
    public static boolean showAlarmEnabled, showSecondEnabled, showStatusBarEnabled;
    public static boolean scheduledAmPmPositionToggle;
    /**
     * defaultSoundUri stays null until initDefaultSoundUri runs, and syncPreferences uses it as
     * the fallback sound path, so that order matters on the first load. currentSoundTitle is saved
     * under "rowt".
     */
    public static String defaultSoundUri, currentSoundTitle;

    public static final String[] statusBarLabels = {"Show Status Bar", "ステータスバーの表示"};

    /**
     * A hairline 60 units tall rising from (x, y), the same outline as buildBarPath2.
     */
    public static Path drawTick(Path p, float x, float y) { p.moveTo(x + 0.001F, y + 0.0F); p.lineTo(x + 0.001F, y + -60.0F); p.lineTo(x + -0.001F, y + -60.0F); p.lineTo(x + -0.001F, y + 0.0F); p.lineTo(x + 0.001F, y + 0.0F); p.close(); return p; }
    
    /**
     * A lens about 14.17 units wide and 85 units tall, centred on (x, y), built from four cubics.
     */
    public static Path drawNeedle(Path p, float x, float y) { p.moveTo(x + 7.0864F, y + 0.0F); p.cubicTo(x + 7.0864F, y + -23.4824F, x + 3.9136F, y + -42.5195F, x + 0.0005F, y + -42.5195F); p.cubicTo(x + -3.9136F, y + -42.5195F, x + -7.0864F, y + -23.4824F, x + -7.0864F, y + 0.0F); p.cubicTo(x + -7.0864F, y + 23.4834F, x + -3.9136F, y + 42.5195F, x + 0.0005F, y + 42.5195F); p.cubicTo(x + 3.9136F, y + 42.5195F, x + 7.0864F, y + 23.4834F, x + 7.0864F, y + 0.0F); p.close(); return p; }
    
    /**
     * A circle of radius about 7.09 centred on (x, y), built from four cubics.
     */
    public static Path drawCircle(Path p, float x, float y) { p.moveTo(x + 7.0859F, y + 0.0F); p.cubicTo(x + 7.0859F, y + -3.9141F, x + 3.9141F, y + -7.0869F, x + 0.0F, y + -7.0869F); p.cubicTo(x + -3.9141F, y + -7.0869F, x + -7.0859F, y + -3.9141F, x + -7.0859F, y + 0.0F); p.cubicTo(x + -7.0859F, y + 3.9141F, x + -3.9141F, y + 7.0869F, x + 0.0F, y + 7.0869F); p.cubicTo(x + 3.9141F, y + 7.0869F, x + 7.0859F, y + 3.9141F, x + 7.0859F, y + 0.0F); p.close(); return p; }

    // Decrypts a stored ad unit id; returns "" when the index is unknown or the result does not look like an id
    public static String decryptAdUnitId(int t) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The DigitGlyphs instance is created and not kept.
        new DigitGlyphs();
        String st = "";
        byte[] b64Bytes = new byte[0];
        // Three Base64 ciphertexts. The check below expects index 2 to decrypt to 20 characters
        // and the others to 38.
        String[] encryptedStrs = {
            "BKbthoPBUQAIlI+bP+oedefR9vkjD9cjd5sEvQC9UW8lA5M3NvsIEj4dnUyH13sA",
            "BKbthoPBUQAIlI+bP+oedV5uuEA9Yw2KAphnvJDJOInGdkqO0FmI1OhuI4mZg/lE", 
            "Q0EQB4pO8rKIiNEAum5SJDkQOcwZcC/AAJlmXF7Qxrg="
        };
        
        // An index outside 0 to 2 leaves the byte array empty.
        if (t >= 0 && t < encryptedStrs.length) {
            b64Bytes = encryptedStrs[t].getBytes();
        }

        if (b64Bytes.length == 0) return "";
        
        // Flag 0 is Base64.DEFAULT.
        byte[] cipherBytes = Base64.decode(b64Bytes, 0);
        // The key is the byte form of getPackageSuffix(), so a different package name gives a
        // different key. The result then either fails in doFinal, with the exception passed to the
        // caller, or fails the checks below.
        byte[] keyBytes = getPackageSuffix().getBytes();
        SecretKeySpec sks = new SecretKeySpec(keyBytes, "AES");
        // "AES" without a mode or padding leaves both to the provider's defaults.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, sks);
        byte[] decBytes = cipher.doFinal(cipherBytes);
        // The bytes become a String in the platform's default charset.
        String check = new String(decBytes);

        // Index 2 must contain "pub-" and be exactly 20 characters long; the other indices must
        // contain "ca-app-pub-" and be exactly 38 characters long.
        if ((t == 2 && check.contains("pub-") && check.length() == 20) || 
            (t != 2 && check.contains("ca-app-pub-") && check.length() == 38)) {
            st = check;
        }
        return st;
    }

    public static void initDefaultSoundUri() {
        // Builds an android.resource URI from this package's name and a fixed numeric resource
        // path; prepareSound treats such strings as URIs, never as file paths.
        defaultSoundUri = new StringBuilder().append("android.resource://").append(getAppContext().getPackageName()).append("/2131492864").toString();
    }

    // Cancels the current alarms and schedules them again for the next week when the flags changed or when forced
    public static void rescheduleAlarms(boolean registerOnOff) {
        // The seven comparisons pair each toggle with the scheduled copy saved at the last
        // rebuild. When none differ and registerOnOff is false, the method only sets flagGrid and
        // isLandscape.
        if (scheduledAlarmTimeToggle != alarmTimeToggle || scheduledAlarmSwitchToggle != alarmSwitchToggle || scheduledSnoozeSwitchToggle != snoozeSwitchToggle || scheduledWeekdaysToggle != weekdaysToggle || scheduledSnoozeIntervalToggle != snoozeIntervalToggle || scheduledHourFormatToggle != hourFormatToggle || scheduledAmPmPositionToggle != amPmPositionToggle || registerOnOff) {
            // everyDayEnabled false sends scheduleAlarm down its cancel branch, which clears all
            // 112 request codes before new alarms are set, provided the given time passes its
            // check against the start of the current minute.
            scheduleAlarm(Calendar.getInstance(), 0, 0, 0, false, 0);
            // With registerOnOff set, the stored settings are reloaded before scheduling and
            // replace the in-memory values.
            if (registerOnOff) { syncPreferences(false); }
            if (alarmSwitch && inactiveNotifyEnabled) {
                // Equal minutes count as past: compare 7:00 against an alarm of 7:00 gives true,
                // so scheduling starts from tomorrow.
                boolean nextDay = compareHour >= alarmHour && (compareHour != alarmHour || compareMinute >= alarmMinute);
                int hourCount = hourKeys.length;
                Calendar c0 = Calendar.getInstance();
                // Field 5 is Calendar.DATE, and the numeric fields below are 1 YEAR, 2 MONTH, 7
                // DAY_OF_WEEK, 11 HOUR_OF_DAY, 12 MINUTE and 14 MILLISECOND.
                if (nextDay) { c0.add(5, 1); }
                // Seven passes, one per day starting today or tomorrow, so each weekday gets at
                // most one set of alarms.
                for (int i0 = 0; i0 < weekKeys.length; i0++) {
                    int year0 = c0.get(1);
                    int month0 = c0.get(2);
                    int day0 = c0.get(5);
                    int dayOfWeek = c0.get(7);
                    // In mode 3, alarms before 5 o'clock count towards the previous day
                    if (hourFormatIndex == 3 && alarmHour < 5) { dayOfWeek = (dayOfWeek == 1) ? 6 : dayOfWeek - 2; } else { dayOfWeek = dayOfWeek - 1; }

                    // dayOfWeek here is 0 for Sunday. In mode 3 with an alarm before 5:00, Monday
                    // (DAY_OF_WEEK 2) checks index 0, Sunday's switch, and Sunday (1) checks index
                    // 6, Saturday's switch.
                    if (dayEnabled[dayOfWeek]) {
                        Calendar c1 = Calendar.getInstance();
                        // The date of this pass with the alarm time and zero seconds, so every
                        // alarm falls on a whole minute.
                        c1.set(year0, month0, day0, alarmHour, alarmMinute, 0);
                        c1.set(14, 0);
                        if (repeatEnabled) {
                            for (int i1 = 0; i1 < hourKeys.length; i1++) {
                                // Request codes are 8 * i0 + i1, so day 0 takes 0 to 7 and day 6
                                // takes 48 to 55, and no two collide. The hour and minute passed
                                // along are read from c1 after each step, so the message names
                                // that slot's own time.
                                scheduleAlarm(c1, hourCount - 1 - i1, c1.get(11), c1.get(12), true, hourKeys.length * i0 + i1);
                                // snoozeIntervalIndex must stay within 0..6. With the default of 2 the step
                                // is 5 minutes, so eight alarms span 35 minutes. Calendar.add
                                // carries the time past the hour or midnight.
                                c1.add(12, snoozeIntervals[snoozeIntervalIndex]);
                            }
                        } else {
                            // Without repeat the request code is the day index, 0 to 6; the cancel
                            // pass above has already cleared any codes an earlier repeat run used.
                            scheduleAlarm(c1, 0, alarmHour, alarmMinute, true, i0);
                        }
                    }
                    // Moves to the next calendar day; alarms already past on the first day are
                    // dropped by scheduleAlarm's future check.
                    c0.add(5, 1);
                }
                // Copying the settings into the saved fields stops the next call from rebuilding
                // again. This happens only when alarmSwitch and inactiveNotifyEnabled are both on;
                // otherwise the next call still sees a difference and reschedules.
                scheduledAlarmTimeToggle = alarmTimeToggle;
                scheduledAlarmSwitchToggle = alarmSwitchToggle;
                scheduledSnoozeSwitchToggle = snoozeSwitchToggle;
                scheduledWeekdaysToggle = weekdaysToggle;
                scheduledSnoozeIntervalToggle = snoozeIntervalToggle;
                scheduledHourFormatToggle = hourFormatToggle;
                scheduledAmPmPositionToggle = amPmPositionToggle;
            }
        }
        flagGrid = true;
        isLandscape = true;
    }

    // Saves the settings when isSaving is true, otherwise loads them
    public static void syncPreferences(boolean isSaving) {
        // Both directions use the app's default SharedPreferences with the same short keys, so a
        // field saved here is read back under the same key.
        SharedPreferences prefs0 = PreferenceManager.getDefaultSharedPreferences(getAppContext());
        if (isSaving) {
            SharedPreferences.Editor editor0 = prefs0.edit();
            // Passing a null string to putString removes the key, so the next load falls back to
            // the default.
            editor0.putString("rowo", currentSoundPath); 
            editor0.putString("rowt", currentSoundTitle);
            editor0.putInt("almc", alarmCount); 
            editor0.putInt("almh", alarmHour); 
            editor0.putInt("almm", alarmMinute);
            editor0.putInt("cmph", compareHour); 
            editor0.putInt("cmpm", compareMinute);
            editor0.putInt("rows", snoozeIntervalIndex); 
            editor0.putInt("rowc", colorIndex); 
            editor0.putInt("rowh", firstDayOfWeekIndex);
            editor0.putInt("rowd", dateFormatIndex);
            editor0.putInt("roww", hourFormatIndex);
            editor0.putInt("rowm", amPmPositionIndex);
            editor0.putInt("cols", sortOrder);
            editor0.putBoolean("flgl", loopEnabled); 
            editor0.putBoolean("swta", alarmSwitch); 
            editor0.putBoolean("swts", repeatEnabled); 
            editor0.putBoolean("swtn", inactiveNotifyEnabled); 
            editor0.putBoolean("swtv", vibrateEnabled); 
            editor0.putBoolean("swtd", autoSleepDisabled);
            editor0.putBoolean("swtt", autoSleepDisabledSetting); 
            editor0.putBoolean("flgd", alarmDayEnabled); 
            editor0.putBoolean("shod", showDateEnabled); 
            editor0.putBoolean("shoa", showAlarmEnabled); 
            editor0.putBoolean("shos", showSecondEnabled);
            editor0.putBoolean("shot", showStatusBarEnabled); 
            editor0.putBoolean("shoy", fixSystemBarEnabled); 
            editor0.putBoolean("shoh", showHolidaysEnabled); 
            editor0.putBoolean("swtb", blinkScreenEnabled);
            editor0.putBoolean("shog", guideShown); 
            editor0.putBoolean("shoc", showCalendarEnabled); 
            editor0.putBoolean("shor", isLocked);
            editor0.putBoolean("flgp", alarmTimeToggle); 
            editor0.putBoolean("flga", alarmSwitchToggle); 
            editor0.putBoolean("flgs", snoozeSwitchToggle); 
            editor0.putBoolean("flgw", weekdaysToggle); 
            editor0.putBoolean("flgi", snoozeIntervalToggle); 
            editor0.putBoolean("flgh", hourFormatToggle); 
            editor0.putBoolean("flgm", amPmPositionToggle);
            editor0.putBoolean("tmpp", scheduledAlarmTimeToggle); 
            editor0.putBoolean("tmpa", scheduledAlarmSwitchToggle); 
            editor0.putBoolean("tmps", scheduledSnoozeSwitchToggle); 
            editor0.putBoolean("tmpw", scheduledWeekdaysToggle); 
            editor0.putBoolean("tmpi", scheduledSnoozeIntervalToggle); 
            editor0.putBoolean("tmph", scheduledHourFormatToggle); 
            editor0.putBoolean("tmpm", scheduledAmPmPositionToggle);
            editor0.putBoolean("flgb", alarmSuppressed); 
            editor0.putBoolean("flgt", flagTone); 
            editor0.putBoolean("flgg", flagGrid);
            
            // Slot and weekday arrays are written in index order under their parallel key arrays:
            // hourKeys and minuteKeys have 8 entries and weekKeys and toneKeys have 7, matching
            // the array lengths.
            for (int i0 = 0; i0 < hourKeys.length; i0++) { editor0.putInt(hourKeys[i0], hourSlots[i0]); }
            for (int i1 = 0; i1 < minuteKeys.length; i1++) { editor0.putInt(minuteKeys[i1], minuteSlots[i1]); }
            for (int i2 = 0; i2 < weekKeys.length; i2++) { editor0.putBoolean(weekKeys[i2], dayEnabled[i2]); editor0.putBoolean(toneKeys[i2], dayEnabledAlt[i2]); }
            
            editor0.putBoolean("flfc", flagFadeClose);
            editor0.putBoolean("flfo", flagFadeOut); 
            // commit writes synchronously and blocks the calling thread until the data is stored.
            editor0.commit();
        } else {
            // Each field falls back to its default when its key has never been saved.
            currentSoundPath = prefs0.getString("rowo", defaultSoundUri);
            currentSoundTitle = prefs0.getString("rowt", defaultSoundLabels[getLanguageIndex()]);
            alarmCount = prefs0.getInt("almc", 0); 
            alarmHour = prefs0.getInt("almh", 0); 
            alarmMinute = prefs0.getInt("almm", 0);
            compareHour = prefs0.getInt("cmph", 0); 
            compareMinute = prefs0.getInt("cmpm", 0); 
            // A default of 2 selects a 5-minute snooze.
            snoozeIntervalIndex = prefs0.getInt("rows", 2); 
            colorIndex = prefs0.getInt("rowc", 0); 
            firstDayOfWeekIndex = prefs0.getInt("rowh", 0);
            hourFormatIndex = prefs0.getInt("roww", 0); 
            sortOrder = prefs0.getInt("cols", 0);
            
            // With no saved value, a Japanese locale starts with date format 1 and the AM/PM
            // marker before the time; other locales start with format 0 and the marker after it.
            if (getLanguageIndex() == 1) { 
                dateFormatIndex = prefs0.getInt("rowd", 1); 
                amPmPositionIndex = prefs0.getInt("rowm", 1); 
            } else { 
                dateFormatIndex = prefs0.getInt("rowd", 0); 
                amPmPositionIndex = prefs0.getInt("rowm", 0); 
            }
            
            // Looping, date, alarm, seconds, guide, calendar and locked states default to true;
            // the other switches default to false.
            loopEnabled = prefs0.getBoolean("flgl", true); 
            alarmSwitch = prefs0.getBoolean("swta", false); 
            repeatEnabled = prefs0.getBoolean("swts", false); 
            inactiveNotifyEnabled = prefs0.getBoolean("swtn", false);
            vibrateEnabled = prefs0.getBoolean("swtv", false); 
            autoSleepDisabled = prefs0.getBoolean("swtd", false); 
            autoSleepDisabledSetting = prefs0.getBoolean("swtt", false); 
            alarmDayEnabled = prefs0.getBoolean("flgd", false);
            showDateEnabled = prefs0.getBoolean("shod", true); 
            showAlarmEnabled = prefs0.getBoolean("shoa", true); 
            showSecondEnabled = prefs0.getBoolean("shos", true); 
            showStatusBarEnabled = prefs0.getBoolean("shot", false);
            fixSystemBarEnabled = prefs0.getBoolean("shoy", false); 
            showHolidaysEnabled = prefs0.getBoolean("shoh", false); 
            blinkScreenEnabled = prefs0.getBoolean("swtb", false);
            guideShown = prefs0.getBoolean("shog", true); 
            showCalendarEnabled = prefs0.getBoolean("shoc", true); 
            isLocked = prefs0.getBoolean("shor", true);
            alarmTimeToggle = prefs0.getBoolean("flgp", false); 
            alarmSwitchToggle = prefs0.getBoolean("flga", false); 
            snoozeSwitchToggle = prefs0.getBoolean("flgs", false);
            weekdaysToggle = prefs0.getBoolean("flgw", false); 
            snoozeIntervalToggle = prefs0.getBoolean("flgi", false); 
            hourFormatToggle = prefs0.getBoolean("flgh", false); 
            amPmPositionToggle = prefs0.getBoolean("flgm", false);
            scheduledAlarmTimeToggle = prefs0.getBoolean("tmpp", false); 
            scheduledAlarmSwitchToggle = prefs0.getBoolean("tmpa", false); 
            scheduledSnoozeSwitchToggle = prefs0.getBoolean("tmps", false); 
            scheduledWeekdaysToggle = prefs0.getBoolean("tmpw", false); 
            scheduledSnoozeIntervalToggle = prefs0.getBoolean("tmpi", false); 
            scheduledHourFormatToggle = prefs0.getBoolean("tmph", false); 
            scheduledAmPmPositionToggle = prefs0.getBoolean("tmpm", false);
            alarmSuppressed = prefs0.getBoolean("flgb", false); 
            flagTone = prefs0.getBoolean("flgt", false); 
            flagGrid = prefs0.getBoolean("flgg", false); 
            flagFadeOut = prefs0.getBoolean("flfo", false); 
            flagFadeClose = prefs0.getBoolean("flfc", false);
            
            // Slots that were never saved load as 0:00.
            for (int i0 = 0; i0 < hourKeys.length; i0++) { hourSlots[i0] = prefs0.getInt(hourKeys[i0], 0); }
            for (int i1 = 0; i1 < minuteKeys.length; i1++) { minuteSlots[i1] = prefs0.getInt(minuteKeys[i1], 0); }
            // Weekday switches default to true, so a first run has every day enabled.
            for (int i2 = 0; i2 < weekKeys.length; i2++) { dayEnabled[i2] = prefs0.getBoolean(weekKeys[i2], true); dayEnabledAlt[i2] = prefs0.getBoolean(toneKeys[i2], true); }
        }
    }
    
    public void loadInterstitialAd() {
        AdRequest.Builder adRequestBuilder;
        // When the consent status is NON_PERSONALIZED, the request carries an "npa" extra of "1"
        // through AdMobAdapter, which asks for non-personalised ads. Any other status sends a
        // plain request.
        if (ConsentInformation.getInstance(this).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else {
            adRequestBuilder = new AdRequest.Builder();
        }
        AdRequest adRequest = adRequestBuilder.build();
        // interstitialAd must already exist; initAds creates it before calling this method.
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Null until createInterstitialAd has run, through onCreate or initAds. showInterstitialAd
     * checks it for null, but loadInterstitialAd does not.
     */
    public static InterstitialAd interstitialAd;
    public static boolean adIsLoading;
    /**
     * Set to true by the interstitial's onAdLoaded callback.
     */
    public static boolean adIsLoaded;
    /**
     * keepRinging and stopRequested start as false in onCreate.
     */
    public static boolean keepRinging;
    public static boolean stopRequested;
    public static int displayedMinute;
    public static boolean isBackgroundRunning;
    public static boolean alarmTriggered;
    public static boolean recalcAlarmIndex;

    public static Runnable runnable;

    public static final String[] channelUrls = {"https://channel.example/videos/",
            "https://channel.example/videos/"};

    public InterstitialAd createInterstitialAd(){

        // The id is decrypted twice, once to test it and once to use it; any exception leaves the
        // empty id.
        String ad_id = "";
        try{
            if (!meco.decryptAdUnitId(0).isEmpty()) {
                ad_id = meco.decryptAdUnitId(0);
            }
        }catch (Exception e){
            ad_id = "";
        }

        // The ad is built on the Application, so it holds no Activity.
        InterstitialAd ap = new InterstitialAd(this);
        ap.setAdUnitId(ad_id);

        // Load failures are ignored and leave adIsLoaded as it was. Closing an ad resets adCounter
        // and starts loading a fresh interstitial.
        ap.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adIsLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int i) { }

            @Override
            public void onAdClosed() {
                adCounter = 0;
                initAds();
            }


        });

        return ap;
    }

    public boolean onLayoutTouch(Activity acti, Class<?> clas, LinearLayout lay, MotionEvent motionEvent, int directio) {
        // LinearLayout touch effect, then start the next Activity with the given transition

        initTouchHandler(lay);
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {


            backgroundRestored = false;
            // The highlight appears only if the press lasts 70 ms without an up or cancel event,
            // because both of those set backgroundRestored first.
            delayHandler.postDelayed(hideRunnable,70);
            // Returning true for ACTION_DOWN claims the gesture, so the later up and cancel events
            // reach this listener.
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

            backgroundRestored = true;
            // Cancel restores the white background and starts nothing.
            lay.setBackgroundColor(Color.WHITE);
            if (delayHandler != null) {
                delayHandler.removeCallbacks(hideRunnable);
            }

        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            backgroundRestored = true;
            lay.setBackgroundColor(Color.WHITE);
            if (delayHandler != null) {
                delayHandler.removeCallbacks(hideRunnable);
            }

            // The next activity starts on ACTION_UP without checking where the finger was lifted.
            launchWithTransition(acti, clas, directio);
        }
        return false;
    }

    public boolean onTextTouch(Activity acti, Class<?> clas, TextView txv, MotionEvent motionEvent, int directio) {
        // TextView touch effect, then start the next Activity with the given transition

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

            // Pressing lightens the accent colour, and releasing or cancelling restores it; only a
            // release starts the activity.
            txv.setTextColor(lightAccentColor());
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)  {

            txv.setTextColor(accentColor());
          if (motionEvent.getAction() == MotionEvent.ACTION_UP) launchWithTransition(acti, clas, directio);
        }
        return false;
    }

    public void launchWithTransition(Activity acti, Class<?> clas, int direction) {
        // Start transition to next Activity ( current Activity, next Activity, transition direction )

        Intent intent = new Intent(appContext, clas);
        // FLAG_ACTIVITY_NEW_TASK is needed because the Application, not an Activity, starts it.
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target and closes the
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        int movingAnime1 = 0;
        int movingAnime2 = 0;
        // Specify transition animation here
        if (direction == 0) {
            // Direction 0 fades, and 1 and 2 use the next and previous animators; any other value
            // returns early and leaves the system's default transition.
            movingAnime1 = R.animator.fadenew;
            movingAnime2 = R.animator.fadeold;
        } else if (direction == 1) {
            movingAnime1 = R.animator.nextnew;
            movingAnime2 = R.animator.nextold;
        } else if (direction == 2) {
            movingAnime1 = R.animator.prevnew;
            movingAnime2 = R.animator.prevold;
        } else {
            return;
        }

        // Called on the given Activity right after the start, as overridePendingTransition
        // requires.
        acti.overridePendingTransition(movingAnime1, movingAnime2);
    }

    public void loadBannerAd(AdView adV) {
        // Index 1 supplies the banner id; a failed decryption leaves it empty.
        String banner_id = "";
        try{
            if (!meco.decryptAdUnitId(1).isEmpty()) {
                banner_id = meco.decryptAdUnitId(1);
            }
        }catch (Exception e){
            banner_id = "";
        }

        adV.setBackgroundColor(0xFF3F3F3F);// Below AdView Background
        adV.setAdSize(AdSize.BANNER);
        adV.setAdUnitId(banner_id);
        // FrameLayout parameters place the banner at the bottom centre.
        adV.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM));

        AdRequest adRequest = null;

        // Same consent rule as loadInterstitialAd.
        if (ConsentInformation.getInstance(this).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }else{
            adRequest = new AdRequest.Builder().build();
        }
        adV.loadAd(adRequest);
    }

    public void registerScreenReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The receiver is registered on the Application context, only from API 26. Each of the
            // six actions calls rescheduleAlarms(false), which rebuilds only when a toggle changed
            // since the last schedule.
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, final Intent intent) {
                    String action = intent.getAction();
                    if (action.equalsIgnoreCase(Intent.ACTION_DATE_CHANGED)
                            || action.equalsIgnoreCase(Intent.ACTION_PACKAGE_REPLACED)
                            || action.equalsIgnoreCase(Intent.ACTION_POWER_CONNECTED)
                            || action.equalsIgnoreCase(Intent.ACTION_POWER_DISCONNECTED)
                            || action.equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)
                            || action.equalsIgnoreCase(Intent.ACTION_SCREEN_ON)
                    ) {

                        meco.rescheduleAlarms(false);
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the export flag is passed explicitly; below that the two-argument
                // form is used.
                registerReceiver(broadcastReceiver, intentFilter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, intentFilter);
            }
        }
    }

    public void initTouchHandler(final LinearLayout lay) {

        // The Handler binds to the calling thread's Looper, and hideRunnable captures lay, so it
        // greys the layout whose touch created it.
        delayHandler = new Handler();
        hideRunnable = new Runnable() {

            @Override
            public void run() {

                if (!backgroundRestored) {
                    lay.setBackgroundColor(0xFFBFBFBF); // Touch Color of Layout
                    backgroundRestored = true;
                }
            }
        };
    }

    public void scrollAfterLayout(final android.widget.ScrollView scrollView, final View titleBar, final View footer, final LinearLayout card, final View divider, final int selectedIndex) {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Assumes rows of equal height: card plus divider height times selectedIndex gives
                // the offset of the selected row, and half a row more reaches its centre.
                int cardTotalHeight = (card.getHeight() + divider.getHeight()) * selectedIndex;
                int cardHalfHeight = (card.getHeight() + divider.getHeight()) / 2;
                // Example: title bar 100, footer 50, card 120, divider 2, index 3 and scroll view
                // 800 give 100 + 50 + 366 + 61 - 400 = 177. ScrollView.scrollTo clamps to its
                // scrollable range, so a negative result scrolls to the top.
                int scrollTarget = titleBar.getHeight() + footer.getHeight() + cardTotalHeight + cardHalfHeight - scrollView.getHeight() / 2;
                scrollView.scrollTo(0, scrollTarget);
                // The listener removes itself after the first layout, so the jump happens once and
                // later layouts leave the scroll position alone.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void scrollToY(android.widget.ScrollView scrollView, final int y) {
        // Posting defers the scroll until queued layout work has run and the content height is
        // known.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, y);
            }
        });
    }
    @Override
    public void onCreate() {

        super.onCreate();
        // Starting at 9 lets the first showInterstitialAd call reach 10, so later calls may show a
        // loaded ad.
        adCounter = 9;
        adIsLoading = true;
        adIsLoaded = false;
        keepRinging = false;
        stopRequested = false;
        boolean hasAdId = false;
        // Any exception while decrypting leaves hasAdId false.
        try{
            hasAdId = !meco.decryptAdUnitId(0).isEmpty();
        }catch (Exception e){
        }
        // The interstitial is created only when an id is available, so interstitialAd stays null
        // otherwise and every use must check it.
        if(hasAdId) {
            interstitialAd = this.createInterstitialAd();
        }
        // appContext is set after the interstitial is created, so createInterstitialAd must not rely
        // on it.
        appContext = getApplicationContext();
        // Both the screen receiver and the muted alarm channel need API 26 or above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerScreenReceiver();
            createAlarmChannel(true);
        }
        // Reset flags when the Application starts
        for (int i = 0; i < enabledFlags.length; i++) {
            enabledFlags[i] = false;
        }

    }
    @Override
    public void onTerminate() {

        super.onTerminate();
        // Clear variables and pending Handlers that are no longer necessary
        // **** This Method may not be called when backgrounded or Terminated by Android System ****

        for (int i = 0; i < enabledFlags.length; i++) {
            enabledFlags[i] = false;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (meco.backgroundHandler != null) {
            meco.backgroundHandler.removeCallbacksAndMessages(null);
        }

    }

    public void showInterstitialAd() {

        // Shows an ad only when one exists, has loaded and the counter has reached 10. Otherwise,
        // while the counter is at 10 every call starts a new load; below 10 a load starts only
        // when adIsLoading is set, as onCreate leaves it, and the flag is then cleared.
        if (interstitialAd != null && interstitialAd.isLoaded() && adCounter >= 10) {
            // *** When AD loaded, show ***
            interstitialAd.show();
        } else {
            if (adCounter >= 10) {
                adIsLoading = true;
            }
            if (adIsLoading) {
                adIsLoading = false;
                initAds();
            }
        }

        // The counter then rises by one and stops at 10; from 0 after a closed ad, ten calls bring
        // it back to 10.
        adCounter++;
        if (adCounter >= 10) {
            adCounter = 10;
        }
    }

}
