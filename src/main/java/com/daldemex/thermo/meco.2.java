package com.daldemex.thermo;
import android.app.Application;
import android.content.Context;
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

public class meco extends Application {
	public static Context appContext; 		// Global context (application context)

	/* Current time (adjusted by the time format) */
	public static int year;
	public static int month;			// 1-12
	public static int day;
	public static int hour;
	public static int minute;
	public static int second;
	public static int millisecond;
	public static int dayOfWeek;		// 0-6
	public static int altHour;			// Alarm hour for display
	public static int altMinute;		// Alarm minute for display

	/* Decomposed digits for drawing */
	public static int yearThousands;
	public static int yearHundreds;
	public static int yearTens;
	public static int yearOnes;
	public static int monthTens;
	public static int monthOnes;
	public static int dayTens;
	public static int dayOnes;
	public static int hourTens;
	public static int hourOnes;
	public static int minuteTens;
	public static int minuteOnes;
	public static int secondTens;
	public static int secondOnes;
	public static int altHourTens;
	public static int altHourOnes;
	public static int altMinuteTens;
	public static int altMinuteOnes;

	/* Current time (unadjusted) */
	public static int rawYear;
	public static int rawMonth;
	public static int rawDay;
	public static int rawHour;
	public static int rawMinute;
	public static int rawSecond;
	public static int rawDayOfWeek;		// 1-7

	public static boolean isPm;
	public static boolean isAltPm;

	public static int alarmHour;		// Alarm hour (24H)
	public static int alarmMinute;		// Alarm minute
	/**
	 * Any other value, including 2, leaves hours in plain 24H.
	 */
	public static int timeFormat;		// 0:AM/PM, 1:12H, 3:24H extended to 28H

	public static boolean useViewSize;		// Take the screen size from the root view
	public static boolean isTiltEnabled;	// Enable tilt

	/* Screen size values (px) */
	public static float centerX;
	public static float centerY;
	public static float screenWidth;
	public static float screenHeight;

	/* Labels (0:en, 1:ja) */
	public static final String[] everyDayLabels = {"Every day","毎日"};
	public static final String[] neverLabels = {"Never","しない"};
	public static final String[] snoozeIntervalLabels = {"Snooze Interval","スヌーズ間隔"};
	public static final String[] minuteUnitLabels = {"min","分"};
	public static final String[] blinkScreenLabels = {"Blink Screen","画面の点滅"};
	public static final String[] inactiveNotificationNames={"Notification when Inactive","非アクティブ時の通知"};
	public static final String[] vibrateLabels = {"Vibrate","バイブレーション"};
	public static final String[] showDateLabels = {"Show Date","日付の表示"};
	public static final String[] backlightNoteTexts = {"When this function is activated at the time of discharge, the backlight will continue to light up, so be careful of battery drain.","放電時にこの機能を有効にするとバックライトが点灯し続けますのでバッテリーの消耗にはご注意下さい。"};
	public static final String[] dozeNoteTexts = {"For Android 6.0 and above, the \"Doze mode\" may cause a discrepancy in notification time.\n\nFor Android 8.0 and above, please use without customizing notifications on the \"Settings App\" side.\n\nFor Android 13.0 and above, \"Send Notification\" must be allowed at first startup to function.",
			"Android 6.0以上の端末でご利用の方はDozeモードの仕様により発動時刻に誤差が生じる場合があります。ご注意ください。" + "\n\n" +
					"Android 8.0以上の端末でご利用の方は「設定アプリ」側で通知のカスタマイズが可能ですが、本アプリの機能との重複を避けるため、なるべく「設定アプリ」側の設定は変更せずにご利用ください。" + "\n\n" +
					"Android 13.0以上の端末でご利用の方は初回起動時に「通知の送信」を許可しないと機能しません。ご注意ください。"};
	public static final String[] noticeLabels = {"Notice","ご注意"};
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
	public static final String[] hourKeys = {"keyh0","keyh1","keyh2","keyh3","keyh4","keyh5","keyh6","keyh7"};
	public static final String[] minuteKeys = {"keym0","keym1","keym2","keym3","keym4","keym5","keym6","keym7"};
	public static final String[] weekKeys = {"keyw0","keyw1","keyw2","keyw3","keyw4","keyw5","keyw6"};
	public static final String[] toneKeys = {"keyt0","keyt1","keyt2","keyt3","keyt4","keyt5","keyt6"};

	/* Alarm values */
	public static int[] hourSlots = new int[8];
	public static int[] minuteSlots = new int[8];
	public static boolean[] dayEnabled = new boolean[7];
	public static boolean[] dayEnabledAlt = new boolean[7];
	public static boolean[] enabledFlags= new boolean[15];
	private static long[] vibrationPattern = {500L, 500L};

	/* Notification channel labels */
	public static final String[] alarmChannelNames = {"Alarm notification","アラームの通知"};
	public static final String[] alarmChannelDescriptions = {"Alarm to notify when inactive.",
			"非アクティブ時に通知されるアラームです。"};

	/* Update time variables */
	public static void updateTime()
	{
		final Calendar calendar=Calendar.getInstance();
		year=calendar.get(Calendar.YEAR);
		month=calendar.get(Calendar.MONTH)+1;
		day=calendar.get(Calendar.DAY_OF_MONTH);
		hour=calendar.get(Calendar.HOUR_OF_DAY);
		minute=calendar.get(Calendar.MINUTE);
		second=calendar.get(Calendar.SECOND);
		millisecond=calendar.get(Calendar.MILLISECOND);
		// Calendar.SUNDAY is 1, so this gives 0 = Sunday through 6 = Saturday.
		dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK)-1;
		// The raw copies are taken before any format adjustment, so they always hold the real
		// clock.
		rawYear=year;
		rawMonth=month;
		rawDay=day;
		rawHour=hour;
		rawMinute=minute;
		rawSecond=second;
		// Back on Calendar's 1-7 scale (1 = Sunday), and taken before format 3 may swap in
		// yesterday's weekday.
		rawDayOfWeek=dayOfWeek+1;
		altHour=alarmHour;
		altMinute=alarmMinute;

		/** Adjust for AM/PM or 12H/24H **/
		/* AMPM (0 is shown as 12) */
		if(timeFormat == 0)
		{
			// isPm must be taken from the 24H hour before the modulo below drops it, e.g. 13 sets
			// isPm and becomes 1.
			isPm=(hour/12)!=0;
			isAltPm=(altHour/12)!=0;
			hour=hour%12;
			altHour=altHour%12;
			// Only the AM/PM format shows midnight and noon as 12. 12H leaves them as 0.
			if(hour==0)hour=12;
			if(altHour==0)altHour=12;
		}
		/* 12H */
		else if(timeFormat == 1)
		{
			isPm=(hour/12)!=0;
			isAltPm=(altHour/12)!=0;
			hour=hour%12;
			altHour=altHour%12;
		}
		/* 24H extended (00-04 shown as 24-28 of the previous day) */
		else if(timeFormat == 3)
		{
			//Yesterday
			final Calendar calendar2=Calendar.getInstance();
			// Subtracting a DATE rolls month and year too, so Jan 1 gives Dec 31 of the previous
			// year.
			calendar2.add(Calendar.DATE,-1);
			final int year2=calendar2.get(Calendar.YEAR);
			final int month2=calendar2.get(Calendar.MONTH)+1;
			final int date2=calendar2.get(Calendar.DAY_OF_MONTH);
			final int day2=calendar2.get(Calendar.DAY_OF_WEEK)-1;

			// Hours 00:00-04:59 become 24-28 and take yesterday's date and weekday, e.g. 03:10 on
			// the 1st shows as 27:10 of the previous day. From 05:00 the real date is kept.
			if(hour<5)
			{
				hour=hour+24;
				year=year2;
				month=month2;
				day=date2;
				dayOfWeek=day2;
			}
			// The alarm hour gets the same 24-28 shift but no date change, since only its hour and
			// minute are shown.
			if(altHour<5)altHour=altHour+24;
		}

		/** Set time variables **/
		/* Year value (4 digits) */
		yearThousands=year/1000;
		yearHundreds=(year%1000)/100;
		yearTens=(year%100)/10;
		yearOnes=(year%100)%10;

		/* Month value (2 digits) */
		monthTens=month/10;
		monthOnes=month%10;

		/* Day value (2 digits) */
		dayTens=day/10;
		dayOnes=day%10;

		/* Hour value (2 digits) */
		hourTens=hour/10;
		hourOnes=hour%10;

		/* Minute value (2 digits) */
		minuteTens=minute/10;
		minuteOnes=minute%10;

		/* Second value (2 digits) */
		secondTens=second/10;
		secondOnes=second%10;

		/* Alarm hour value (2 digits) */
		altHourTens=altHour/10;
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
		return 0;
	}

	/* Validate for portrait mode */
	public static boolean isPortrait()
	{
		// Anything not landscape counts as portrait, including an undefined orientation.
		return getGlobalContext().getResources().getConfiguration().orientation!=Configuration.ORIENTATION_LANDSCAPE;
	}

	/** Getting screen-size (total pixel size, or the root view size) **/
	public static void updateScreenSize(final View _root)
	{
		final Display disp=((WindowManager)getGlobalContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final Point size=new Point();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			disp.getRealSize(size);
		}
		else
		{
			// If reflection fails, size stays 0x0, so the non-view path below yields a zero width
			// and height.
			try
			{
				final Method mGetRawW=Display.class.getMethod("getRawWidth");
				final Method mGetRawH=Display.class.getMethod("getRawHeight");
				size.set((Integer)mGetRawW.invoke(disp),(Integer)mGetRawH.invoke(disp));
			}catch(final Exception ex){}
		}
		int height;
		// A view reports 0x0 until it has been laid out, so this path needs a measured root.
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
		centerX=screenWidth/2.0f;
		centerY=screenHeight/2.0f;
	}

	/** Getting package name suffix **/
	public static String getPackageSuffix()
	{
		// Returns the last 16 characters of the package name and throws if the name is shorter
		// than 16.
		return appContext.getPackageName().substring((appContext.getPackageName().length()-16));
	}

	/** Calculate tilt offset **/
	public static float getTiltOffset()
	{
		if(isPortrait() && isTiltEnabled)
		{
			final float width=screenWidth;
			final float height=screenHeight;
			// Only screens as tall as 3:4 or taller (width/height <= 0.75) are shifted. Wider
			// portrait screens return 0.
			if(0.75f>=width/height)
			{
				// Example for 1080x1920: 1920/1080 = 1.7778, minus 4/3 gives 0.4444, halved
				// 0.2222, plus 1 gives 1.2222, so the offset is -216 * 1.2222 ≈ -264 px. At
				// exactly 3:4 the factor is 1, giving -0.2 * width.
				return -width*0.2f*((height/width-1.3333334f)*0.5f+1.0f);
			}
		}
		return 0.0f;
	}

	/** Getting app-version **/
	public static String getAppVersionName(final Context _context)
	{
		PackageManager packageManager=_context.getPackageManager();
		// Returns an empty string if the package lookup fails.
		String versionName="";
		try
		{
			versionName=packageManager.getPackageInfo(_context.getPackageName(),0).versionName;
		}
		catch(PackageManager.NameNotFoundException e){}
		return versionName;
	}
}
