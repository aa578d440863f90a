package com.daldemex.thermo;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds process-wide state and the two-language text tables. Every field is static, so values live
 * only as long as the process and are lost when Android kills it. Nothing in this class writes
 * them to storage.
 */
public class meco extends Application {

    /**
     * Static reference, null until assigned. It keeps the referenced object reachable for the
     * whole process.
     */
    public static Context appContext;
    public static String currentTitle;
    public static String currentAlbum;
    public static String currentArtist;
    public static boolean flagPlay;
    /**
     * Null until assigned, like every object field here. Readers must handle null before calling
     * it.
     */
    public static MediaPlayer mediaPlayer;
    public static int selectedIndex;
    public static int alarmHour;
    public static int alarmMinute;
    public static boolean alarmSwitch;
    public static int alarmCount;

    public static boolean isMuted;
    public static boolean isFirstRun;

    /**
     * These three Handler fields start as null. A post on one before it is assigned throws
     * NullPointerException.
     */
    public static Handler mainHandler;
    public static Handler backgroundHandler;
    public static Handler delayHandler;
    /**
     * Null until assigned. adLoaded, adLoaded2 and isShowingAd are plain flags with no link to
     * this object, so they can disagree with its real state.
     */
    public static InterstitialAd interstitialAd;
    public static boolean adLoaded;
    public static boolean adLoaded2;
    public static boolean isShowingAd;
    public static int adCounter;

    public static Runnable hideRunnable;
    public static boolean dismissFlag;
    public static boolean isRefreshing;

    public static  boolean isLandscape;
    public static  boolean isTablet;
    public static  boolean hasPermission;

    /**
     * Floats default to 0, so both angles read as 0 until something writes them.
     */
    public static float minuteHandAngle;
    public static float secondHandAngle;

    public static float baselineOffset;
    public static float charHeight;
    public static float glyphHeight;
    public static float dialWidth;
    public static float dialHeight;

    public static boolean isDefaultSound;

    public static boolean isAltPm;
    public static int altHour12;
    public static int altMinute;
    public static int altHour12Tens;
    public static int altMinuteTens;
    public static int altMinuteOnes;

    public static NotificationChannel alarmChannel;
    public static NotificationManager notificationManager;

    public static int snoozeCount;

    public static int ringtoneVolume;
    public static int fadeStep;
    public static boolean isLoaded;

    public static int alarmMinute2;
    public static int alarmHour2;
    public static  long  lastTickTime;
    public static  int  tempValue;

    public static boolean isAltmode;
    public static boolean	isAlarmSet;

    public static boolean	isConfigured;
    public static  boolean isNightMode;
    public static  boolean repeatEnabled;
    public static  boolean isVisible;
    public static  boolean	dailySwitch;
    public static  boolean	blinkScreenEnabled;
    public static  boolean	loopEnabled;
    public static  boolean	inactiveNotifyEnabled;
    public static  int colorIndex;
    public static   boolean blinkOn;
    public static  boolean isTiltEnabled;
    public static  int calendarMode;
    public static int alarmSlot;
    public static  int compareHour;
    public static  int compareMinute;
    public static  boolean	showAlarmEnabled;
    public static  boolean	showCalendarEnabled;
    public static  boolean batterySwitch;
    public static  int	blinkCount;
    public static	boolean adPending;
    public static boolean backgroundRestored;

    /**
     * All int fields default to 0 and booleans to false. A reader that runs before they are set
     * sees those defaults rather than the current time or settings.
     */
    public static int hourTens;
    public static int hourOnes;
    public static int minuteTens;
    public static int minuteOnes;
    public static int secondTens;
    public static int secondOnes;
    public static int dayOnes;
    public static int monthOnes;
    public static int dayOfWeek;
    public static int dayOfMonth;
    public static int orientation;
    public static int displayHeight;
    public static  int  fontIndex;
    public static int  dayOfWeekIndex;
    public static float displayScale;

    public static int columnCount;
    public static int rowDay;

    public static  boolean	flagAlarm;
    public static  boolean	flagTone;
    public static  boolean	flagFadeOut;
    public static  boolean	flagFadeClose;
    public static  boolean flagHour;
    public static  boolean flagMinute;
    public static  boolean flagIcon;
    public static  boolean flagWeekday;
    public static  boolean	flagBell;
    public static  boolean	flagGrid;

    public static int amPmPositionIndex;
    public static  boolean isShowingHolidayName;
    public static  boolean isUnderStatusBar;
    public static  boolean isSystemBarHidden;
    public static  boolean isAutoSleepDisable;

    public static  int     colorIndex2;
    public static  int     firstDayOfWeekIndex;
    public static  int     fontSizeIndex;
    public static  int     clockStyleIndex;
    public static  int     dateFormatIndex;
    public static  int     hour12;
    public static  boolean isLocked;
    public static  boolean isIconShowing;
    public static int minuteTens2;

    public static int defaultIndex;
    public static int defaultLevel;

    public static  int  brightnessLevel;

    public static int clockFace;

    private static Vibrator vibrator;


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
     * Position 0 is Sunday through 6 for Saturday, the same order as dayNames. This lets one
     * weekday index pick either the short or the long name.
     */
    public static final String[][] weekdayNames = {
            {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"},
            {"日曜日", "月曜日", "火曜日", "水曜日", "木曜日", "金曜日", "土曜日"},
    };

    /**
     * The outer index is the language, as in dayNames. The inner order must match across both rows
     * because one stored option index selects the same choice in either language. Reordering or
     * inserting an entry changes what every saved index means.
     */
    public static final String[][] hourFormatOptions = {
            {"12h (1-12+AM/PM)", "12h (0-11+AM/PM)", "24h (0-23)", "24h (5-28)"},
            {"12時間制", "12時間制(0時表記)", "24時間制", "24時間制(深夜拡張)"},
    };

    /**
     * Four formats in the same order in both languages. A new format must be added to both rows at
     * the same position.
     */
    public static final String[][] dateFormatOptions = {
            {"MDY", "YMD", "DMY","YDM"},
            {"月日年", "年月日", "日月年","年日月"},
    };

    /**
     * An index into this table is a position in it, not a day-of-week number. 0 is Sunday, 1 is
     * Monday and 2 is Saturday. There is no entry for the other four days.
     */
    public static final String[][] firstDayOfWeekOptions = {
            {"Sunday", "Monday", "Saturday"},
            {"日曜日", "月曜日", "土曜日"},
    };

    public static final String[][] amPmPositionOptions = {
            {"Succeed", "Precede"},
            {"後ろ", "前"},
    };


    /**
     * Ascending, seven entries, so a valid index runs from 0 to 6. An index read from elsewhere
     * that falls outside this range throws ArrayIndexOutOfBoundsException on lookup.
     */
    public static final int[] snoozeIntervals = {2, 3, 5, 10, 15, 20, 30};


    /**
     * Each single-row label array pairs English at index 0 with Japanese at index 1, the same
     * language index the two-row tables use. Any index other than 0 or 1 throws. A third language
     * would need an entry added to every array here.
     */
    public static final String[] defaultSoundLabels = {"Default Sound","標準のアラーム音"};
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
    public static final String[] showStatusBarLabels = {"Show Status Bar","ステータスバーの表示"};
    public static final String[] autoSleepLabels = {"Disabling Auto Sleep","自動スリープの無効化"};
    public static final String[] aboutLabels = {"About","情報"};
    public static final String[] manualLabels = {"Manual (Japanese)","取扱説明書"};
    public static final String[] resetLabels = {"Reset","リセット"};
    public static final String[] resetAllLabels = {"Reset All Settings","全ての設定をリセット"};
    public static final String[] resetConfirmMessages = {"Are you sure?", "全ての設定をリセットします。\n\nリセット後は元には戻せませんのでご注意ください。"};
    public static final String[] confirmLabels = {"Confirm","確認"};
    public static final String[] cancelLabels = {"Cancel","キャンセル"};
    public static final String[] resetButtonLabels = {"Reset","リセット"};
    public static final String[] exitLabels = {"Exit", "終了"};

    public static final String[] termsLabels = {"Terms of use and Notice", "利用規約およびご注意"};
    public static final String[] agreeLabels = {"Agree and continue", "同意して続行"};
    /**
     * Same language layout as the label arrays. The two texts are not parallel: only the English
     * one opens with a "First" section. Edits to one do not carry over to the other.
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

}
