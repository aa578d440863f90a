/*
 * Builds and runs a settings screen. On every resume it reads flags, labels and option indexes
 * from the application class meco, rebuilds the whole view tree in code and attaches listeners.
 * Switch listeners write their new state straight back into meco's static fields. Tappable rows
 * and header texts pass their touches, with a target activity class, to meco helpers, or to
 * handleRowTouch, which opens an address. Views live in static fields so the listeners and
 * lifecycle methods can reach them, so buildLayout must run before bindListeners and before the
 * scroll position is restored. onPause stores the scroll offset and calls syncPreferences, and
 * onResume scrolls back to it.
 */
package com.daldemex.thermo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.clock.DigitGlyphs;

public class acse extends Activity {
	/**
	 * Set from getApplication() in onResume. Listeners and onBackPressed call instance helpers
	 * through it, so it is null until the first resume.
	 */
	private static meco app;
	/**
	 * The most recently resumed instance. The listeners hand it to app.onTextTouch and
	 * app.onLayoutTouch.
	 */
	private static Activity activity;
	/**
	 * True when decryptAdUnitId(0) returned a non-empty string in the last onResume. It gates the
	 * interstitial call.
	 */
	private static boolean hasSavedData;
	/**
	 * True when decryptAdUnitId(1) returned a non-empty string. It gates creating, pausing and
	 * destroying the banner.
	 */
	private static boolean adsEnabled;
	/**
	 * Holds the last notice fragment created by the auto-sleep switch. Nothing resets it to null,
	 * so once set it stays set for the rest of the process and onPause keeps clamping adCounter.
	 */
	private static DialogFragment sleepDialog = null;
	/**
	 * Recreated on each buildLayout call when ads are on, and the previous one is destroyed first.
	 */
	private AdView adView;
	private static DigitGlyphs resources = new DigitGlyphs();
	
	/**
	 * Every view field below is static and replaced by a new object on each buildLayout call, so a
	 * reference kept from an earlier resume points to a view that is no longer shown.
	 */
	private static Switch showDateSwitch;
	private static Switch showAlarmSwitch;
	private static Switch showSecondSwitch;
	private static Switch showCalendarSwitch;
	private static Switch statusBarSwitch;
	private static Switch autoSleepSwitch;
	private static Switch fixSystemBarSwitch;
	private static Switch holidaySwitch;

	private static ScrollView scrollView;
	private static LinearLayout layoutRoot;
	private static LinearLayout layoutHeader;
	private static LinearLayout layoutRowWrapper;
	
	/**
	 * Rows 1 to 8 are tappable two-column rows and rows 9 to 11 are title/subtitle rows. Their
	 * display order in layoutRow is 1, 6, 7, 8, 2, then 3, 4, 5, 9, 10, 11, not numeric order.
	 */
	private static LinearLayout layout_row1;
	private static LinearLayout layout_row2;
	private static LinearLayout layout_row3;
	private static LinearLayout layout_row4;
	private static LinearLayout layout_row5;
	private static LinearLayout layout_row6;
	private static LinearLayout layout_row7;
	private static LinearLayout layout_row8;
	private static LinearLayout layout_row9;
	private static LinearLayout layout_row10;
	private static LinearLayout layout_row11;
	
	private static LinearLayout layoutRow;

	private static TextView alarmLinkTextView;
	private static TextView titleTextView;
	private static TextView clockLinkTextView;
	
	private static TextView row1TitleTextView;
	private static TextView row1ValueTextView;

	private static TextView row2TitleTextView;
	private static TextView row2ValueTextView;
	
	private static TextView row3TitleTextView;
	private static TextView row3ValueTextView;

	private static TextView row4TitleTextView;
	private static TextView row4ValueTextView;

	private static TextView row5TitleTextView;
	private static TextView row5ValueTextView;

	private static TextView row6TitleTextView;
	private static TextView row6ValueTextView;

	private static TextView row7TitleTextView;
	private static TextView row7ValueTextView;

	private static TextView row8TitleTextView;
	private static TextView row8ValueTextView;

	private static TextView row9TitleTextView;
	private static TextView row9ValueTextView;

	private static TextView row10TitleTextView;
	private static TextView row10ValueTextView;

	private static TextView row11TitleTextView;
	private static TextView row11ValueTextView;

	/**
	 * divider2 to divider7 get styleTallRow and mark the gaps between groups. All the others get
	 * styleDivider.
	 */
	private static View divider1;
	private static View divider2;
	private static View divider3;
	private static View divider4;
	private static View divider5;
	private static View divider6;
	private static View divider7;
	private static View divider8;
	private static View divider9;
	private static View divider10;
	private static View divider11;
	private static View divider12;
	private static View divider13;
	private static View divider14;
	private static View divider15;
	private static View divider16;
	private static View divider17;
	private static View divider18;
	private static View divider19;
	private static View divider20;
	private static View divider21;
	private static View divider22;
	private static View divider23;
	private static View divider24;
	private static View divider25;
	private static View divider26;
	private static View divider27;
	private static View divider28;
	private static View divider29;
	private static View divider30;
	private static View divider31;
	private static View divider32;
	private static View divider33;

	
	/**
	 * Creates every view anew and styles it through meco helpers with the current language and
	 * settings. It then nests them: layoutRoot holds the header, divider1, scrollView (wrapping
	 * layoutRow), divider30 and layoutRowWrapper, which receives the banner.
	 */
	private void buildLayout() {
		Context mContext = meco.appContext;
		// Used as the first index into every label and option array, so it must be in range for
		// all of them.
		int languageIndex = meco.getLanguageIndex();
		
		scrollView = new ScrollView(mContext);
		layoutRoot = new LinearLayout(mContext);
		layoutHeader = new LinearLayout(mContext);
		layoutRowWrapper = new LinearLayout(mContext);
		
		layout_row1 = new LinearLayout(mContext);
		layout_row2 = new LinearLayout(mContext);
		layout_row3 = new LinearLayout(mContext);
		layout_row4 = new LinearLayout(mContext);
		layout_row5 = new LinearLayout(mContext);
		layout_row6 = new LinearLayout(mContext);
		layout_row7 = new LinearLayout(mContext);
		layout_row8 = new LinearLayout(mContext);
		layout_row9 = new LinearLayout(mContext);
		layout_row10 = new LinearLayout(mContext);
		layout_row11 = new LinearLayout(mContext);

		layoutRow = new LinearLayout(mContext);

		alarmLinkTextView = new TextView(mContext);
		titleTextView = new TextView(mContext);
		clockLinkTextView = new TextView(mContext);

		row1TitleTextView = new TextView(mContext);
		row1ValueTextView = new TextView(mContext);
		
		row2TitleTextView = new TextView(mContext);
		row2ValueTextView = new TextView(mContext);
		
		row3TitleTextView = new TextView(mContext);
		row3ValueTextView = new TextView(mContext);
		
		row4TitleTextView = new TextView(mContext);
		row4ValueTextView = new TextView(mContext);
		
		row5TitleTextView = new TextView(mContext);
		row5ValueTextView = new TextView(mContext);
		
		row6TitleTextView = new TextView(mContext);
		row6ValueTextView = new TextView(mContext);
		
		row7TitleTextView = new TextView(mContext);
		row7ValueTextView = new TextView(mContext);
		
		row8ValueTextView = new TextView(mContext);
		row8TitleTextView = new TextView(mContext);
		
		row9TitleTextView = new TextView(mContext);
		row9ValueTextView = new TextView(mContext);

		row10TitleTextView = new TextView(mContext);
		row10ValueTextView = new TextView(mContext);

		row11TitleTextView = new TextView(mContext);
		row11ValueTextView = new TextView(mContext);

		divider1 = new View(mContext);
		divider2 = new View(mContext);
		divider3 = new View(mContext);
		divider4 = new View(mContext);
		divider5 = new View(mContext);
		divider6 = new View(mContext);
		divider7 = new View(mContext);
		divider8 = new View(mContext);
		divider9 = new View(mContext);
		divider10 = new View(mContext);
		divider11 = new View(mContext);
		divider12 = new View(mContext);
		divider13 = new View(mContext);
		divider14 = new View(mContext);
		divider15 = new View(mContext);
		divider16 = new View(mContext);
		divider17 = new View(mContext);
		divider18 = new View(mContext);
		divider19 = new View(mContext);
		divider20 = new View(mContext);
		divider21 = new View(mContext);
		divider22 = new View(mContext);
		divider23 = new View(mContext);
		divider24 = new View(mContext);
		divider25 = new View(mContext);
		divider26 = new View(mContext);
		divider27 = new View(mContext);
		divider28 = new View(mContext);		
		divider29 = new View(mContext);
		divider30 = new View(mContext);
		divider31 = new View(mContext);
		divider32 = new View(mContext);
		divider33 = new View(mContext);

		showDateSwitch = new Switch(mContext);
		showAlarmSwitch = new Switch(mContext);
		showSecondSwitch = new Switch(mContext);
		showCalendarSwitch = new Switch(mContext);
		statusBarSwitch = new Switch(mContext);
		autoSleepSwitch = new Switch(mContext);
		fixSystemBarSwitch = new Switch(mContext);
		holidaySwitch = new Switch(mContext);

		// Installing the root before its children exist is enough, because the views added below
		// go into this same attached tree.
		setContentView(layoutRoot);
		
		meco.applyWeightedLayout(scrollView);		
		meco.styleSectionLayout(layoutRoot);
		meco.styleCenteredLayout(layoutRowWrapper);		


		// The header has the alarm link on the left with a "< " prefix, the settings title in the
		// middle and the clock link on the right.
		meco.styleThreeColumnRow(layoutHeader, alarmLinkTextView, titleTextView, clockLinkTextView,
				"< " + meco.alarmLabels[languageIndex], meco.settingsLabels[languageIndex],
				meco.clockLabels[languageIndex]);
		meco.styleDivider(divider1);
		meco.styleTopLayout(layoutRow);
		

		meco.styleTallRow(divider2);
		meco.styleTallRow(divider3);
		meco.styleTallRow(divider4);
		meco.styleTallRow(divider5);
		meco.styleTallRow(divider6);
		meco.styleTallRow(divider7);
		meco.styleDivider(divider8);
		meco.styleDivider(divider9);
		meco.styleDivider(divider10);
		meco.styleDivider(divider11);
		meco.styleDivider(divider12);
		meco.styleDivider(divider13);
		meco.styleDivider(divider14);
		meco.styleDivider(divider15);
		meco.styleDivider(divider16);
		meco.styleDivider(divider17);
		meco.styleDivider(divider18);
		meco.styleDivider(divider19);
		meco.styleDivider(divider20);
		meco.styleDivider(divider21);
		meco.styleDivider(divider22);
		meco.styleDivider(divider23);
		meco.styleDivider(divider24);
		meco.styleDivider(divider25);
		meco.styleDivider(divider26);
		meco.styleDivider(divider27);	
		meco.styleDivider(divider28);
		meco.styleDivider(divider29);
		meco.styleDivider(divider30);	
		meco.styleDivider(divider31);
		meco.styleDivider(divider32);	
		meco.styleDivider(divider33);

		
		// Each switch starts from the current meco flag. Listeners are attached later in
		// bindListeners, so this initial state does not pass through them.
		meco.styleSwitch(showDateSwitch, meco.showDateLabels[languageIndex], meco.showDateEnabled);
		meco.styleSwitch(showAlarmSwitch, meco.showAlarmLabels[languageIndex], meco.showAlarmEnabled);
		meco.styleSwitch(showSecondSwitch, meco.showSecondLabels[languageIndex], meco.showSecondEnabled);
		meco.styleSwitch(showCalendarSwitch, meco.showCalendarLabels[languageIndex], meco.showCalendarEnabled);
		meco.styleSwitch(statusBarSwitch, meco.statusBarLabels[languageIndex], meco.showStatusBarEnabled);
		// The auto-sleep switch mirrors autoSleepDisabled, so "on" means that flag is true.
		meco.styleSwitch(autoSleepSwitch, meco.autoSleepLabels[languageIndex], meco.autoSleepDisabled);
		meco.styleSwitch(fixSystemBarSwitch, meco.fixSystemBarLabels[languageIndex], meco.fixSystemBarEnabled);
		meco.styleSwitch(holidaySwitch, meco.showHolidayLabels[languageIndex], meco.showHolidaysEnabled);

		// The value text is the selected option plus " >". For example, with hourFormatIndex 1 the
		// row shows hourFormatOptions[languageIndex][1] followed by " >". Rows 3 to 5 show only
		// ">".
		meco.styleTwoColumnRow(layout_row1, row1TitleTextView, row1ValueTextView,
				meco.hourFormatLabels[languageIndex], (meco.hourFormatOptions[languageIndex][meco.hourFormatIndex] + " >"));
		meco.styleTwoColumnRow(layout_row2, row2TitleTextView, row2ValueTextView,
				meco.colorLabels[languageIndex], (DigitGlyphs.colorNames[languageIndex][meco.colorIndex] + " >"));
		meco.styleTwoColumnRow(layout_row3, row3TitleTextView, row3ValueTextView, meco.manualLabels[languageIndex], ">");
		meco.styleTwoColumnRow(layout_row4, row4TitleTextView, row4ValueTextView, meco.aboutLabels[languageIndex], ">");
		meco.styleTwoColumnRow(layout_row5, row5TitleTextView, row5ValueTextView, meco.resetLabels[languageIndex], ">");
		meco.styleTwoColumnRow(layout_row6, row6TitleTextView, row6ValueTextView,
				meco.dateFormatLabels[languageIndex], (meco.dateFormatOptions[languageIndex][meco.dateFormatIndex] + " >"));
		meco.styleTwoColumnRow(layout_row7, row7TitleTextView, row7ValueTextView,
				meco.amPmPositionLabels[languageIndex], (meco.amPmPositionOptions[languageIndex][meco.amPmPositionIndex] + " >"));
		meco.styleTwoColumnRow(layout_row8, row8TitleTextView, row8ValueTextView,
				meco.firstDayLabels[languageIndex], (meco.firstDayOfWeekOptions[languageIndex][meco.firstDayOfWeekIndex] + " >"));
		// Rows 9 to 11 pair a title with a description instead of a value, and their touches go to
		// handleRowTouch.
		meco.styleTitleSubtitleRow(layout_row9, row9TitleTextView, row9ValueTextView,
				meco.lineupLabels[languageIndex], meco.lineupDescriptions[languageIndex]);
		meco.styleTitleSubtitleRow(layout_row10, row10TitleTextView, row10ValueTextView,
				meco.webSiteLabels[languageIndex], meco.seriesIntroLabels[languageIndex]);
		meco.styleTitleSubtitleRow(layout_row11, row11TitleTextView, row11ValueTextView,
				meco.promoTitles[languageIndex], meco.promoDescriptions[languageIndex]);
		
		// layoutRow is filled top to bottom. The tall dividers (2, 6, 3, 7, 4, 5) start each
		// group, and thin dividers separate the items within it.
		layoutRow.addView(divider2);
		layoutRow.addView(divider8);

		layoutRow.addView(showDateSwitch);
		layoutRow.addView(divider9);

		layoutRow.addView(showAlarmSwitch);
		layoutRow.addView(divider10);

		layoutRow.addView(showSecondSwitch);
		layoutRow.addView(divider11);

		layoutRow.addView(showCalendarSwitch);
		
		// The extra switch is only shown for language index 1
		if(languageIndex == 1)
		{
			layoutRow.addView(divider33);
			layoutRow.addView(holidaySwitch);
		}

		// The dividers around the optional switch are added the same way for every language. Only
		// divider33 and holidaySwitch depend on the index.
		layoutRow.addView(divider29);
		layoutRow.addView(divider6);
		
		layoutRow.addView(divider12);
		
		// Each row layout gets its title before its value, so the title sits to the left of the
		// value.
		layout_row1.addView(row1TitleTextView);
		layout_row1.addView(row1ValueTextView);
		layoutRow.addView(layout_row1);
		layoutRow.addView(divider26);

		layout_row6.addView(row6TitleTextView);
		layout_row6.addView(row6ValueTextView);
		layoutRow.addView(layout_row6);
		layoutRow.addView(divider27);

		layout_row7.addView(row7TitleTextView);
		layout_row7.addView(row7ValueTextView);
		layoutRow.addView(layout_row7);
		layoutRow.addView(divider28);

		layout_row8.addView(row8TitleTextView);
		layout_row8.addView(row8ValueTextView);
		layoutRow.addView(layout_row8);
		layoutRow.addView(divider13);

		layout_row2.addView(row2TitleTextView);
		layout_row2.addView(row2ValueTextView);
		layoutRow.addView(layout_row2);
		layoutRow.addView(divider14);

		// Starts the group with the system-bar, status-bar and auto-sleep switches.
		layoutRow.addView(divider3);
		
		layoutRow.addView(divider15);

		layoutRow.addView(fixSystemBarSwitch);
		layoutRow.addView(divider25);
		layoutRow.addView(statusBarSwitch);

		layoutRow.addView(divider16);

		layoutRow.addView(autoSleepSwitch);
		layoutRow.addView(divider17);

		layoutRow.addView(divider7);

		// Starts the group with rows 3 and 4.
		layoutRow.addView(divider31);

		layout_row3.addView(row3TitleTextView);
		layout_row3.addView(row3ValueTextView);
		layoutRow.addView(layout_row3);
		layoutRow.addView(divider18);

		layout_row4.addView(row4TitleTextView);
		layout_row4.addView(row4ValueTextView);
		layoutRow.addView(layout_row4);
		layoutRow.addView(divider19);
		
		// Starts the group that holds only row 5.
		layoutRow.addView(divider4);
		layoutRow.addView(divider20);

		layout_row5.addView(row5TitleTextView);
		layout_row5.addView(row5ValueTextView);
		layoutRow.addView(layout_row5);
		layoutRow.addView(divider21);
		
		// Starts the last group, rows 9 to 11, which is closed by divider32 at the bottom.
		layoutRow.addView(divider5);

		layoutRow.addView(divider22);

		layout_row9.addView(row9TitleTextView);
		layout_row9.addView(row9ValueTextView);
		layoutRow.addView(layout_row9);
		layoutRow.addView(divider23);

		layout_row10.addView(row10TitleTextView);
		layout_row10.addView(row10ValueTextView);
		layoutRow.addView(layout_row10);
		layoutRow.addView(divider24);

		layout_row11.addView(row11TitleTextView);
		layout_row11.addView(row11ValueTextView);
		layoutRow.addView(layout_row11);
		
		layoutRow.addView(divider32);

		// A ScrollView takes one direct child, so all groups go into layoutRow first.
		scrollView.addView(layoutRow);

		layoutHeader.addView(alarmLinkTextView);
		layoutHeader.addView(titleTextView);
		layoutHeader.addView(clockLinkTextView);

		layoutRoot.addView(layoutHeader);
		layoutRoot.addView(divider1);
		layoutRoot.addView(scrollView);
		layoutRoot.addView(divider30);
		layoutRoot.addView(layoutRowWrapper);

		
		// buildLayout runs on every resume, so an existing banner is destroyed before a new one is
		// created and loaded. Any exception is swallowed, so the screen still builds without the
		// banner.
		if (adsEnabled) {
			if (adView != null) { adView.destroy(); adView = null; }
			try {
				adView = new AdView(this);
				app.loadBannerAd(adView);
				layoutRowWrapper.addView(adView);
			} catch (Exception exception) {
			}

		}

	}

	// Highlights the touched row and opens the given address when the touch is released
	private boolean handleRowTouch(String url, LinearLayout layout, MotionEvent event) {
		// Called on every event, before the action is checked.
		app.initTouchHandler(layout);

		// Returning true on ACTION_DOWN keeps the row receiving the rest of the gesture.
		// hideRunnable is posted with a 70 ms delay, so a touch released sooner removes it before
		// it runs.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			meco.backgroundRestored = false;
			meco.delayHandler.postDelayed(meco.hideRunnable, 70);
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			meco.backgroundRestored = true;
			layout.setBackgroundColor(Color.WHITE);
			if (meco.delayHandler != null) {
				meco.delayHandler.removeCallbacks(meco.hideRunnable);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			meco.backgroundRestored = true;
			layout.setBackgroundColor(Color.WHITE);
			if (meco.delayHandler != null) {
				meco.delayHandler.removeCallbacks(meco.hideRunnable);
			}
			// Failures from parsing or launching, such as no app handling the intent, are
			// swallowed and the touch simply ends.
			try {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			} catch (Exception exception) {
			}
			return false;
		}
		return false;
	}

	/**
	 * Must run after buildLayout, because it attaches to the view objects that call just stored in
	 * the static fields.
	 */
	private void bindListeners() {

		showDateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton sw, boolean newState) {
				// Switch listeners only update meco's static fields and save nothing here. onPause
				// later calls syncPreferences(true).
				meco.showDateEnabled = newState;
			}
		});
		
		showAlarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton sw, boolean newState) {
				meco.showAlarmEnabled = newState;
			}
		});
		
		showCalendarSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton sw, boolean newState) {
				meco.showCalendarEnabled = newState;
			}
		});
		
		statusBarSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton sw, boolean newState) {
				meco.showStatusBarEnabled = newState;
			}
		});
		
		
		fixSystemBarSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton sw, boolean newState) {
				meco.fixSystemBarEnabled = newState;
			}
		});
		
		
		
		// Writes both autoSleepDisabled and autoSleepDisabledSetting. Turning the switch on also shows the
		// notice dialog.
		autoSleepSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton sw, boolean newState) {
				// Both fields take the same value, so turning the switch off clears both.
				meco.autoSleepDisabled = newState;
				meco.autoSleepDisabledSetting = meco.autoSleepDisabled;
				if (newState) {
					// A new fragment is added each time the switch turns on.
					// commitAllowingStateLoss avoids an IllegalStateException if state was already
					// saved, at the cost that the dialog may be dropped.
					sleepDialog = new SleepDialogFragment();
					FragmentTransaction ft = getFragmentManager().beginTransaction();
					ft.add(sleepDialog, "slp");
					ft.commitAllowingStateLoss();
				}
			}
		});
		
		showSecondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton sw, boolean newState) {
				meco.showSecondEnabled = newState;
			}
		});
		
		// Bound for every language, but this switch is only in the layout when languageIndex is 1.
		holidaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				meco.showHolidaysEnabled = isChecked;
			}
		});

		// The header links pass their target class with trailing arguments 2 (alarm) and 0
		// (clock), while the rows below all pass 1.
		alarmLinkTextView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onTextTouch(activity, acal.class, alarmLinkTextView, event, 2);
			}

		});
		
		clockLinkTextView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onTextTouch(activity, accl.class, clockLinkTextView, event, 0);
			}

		});

		
		// Rows 1 to 8 each hand their touches and target activity class to app.onLayoutTouch.
		layout_row1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onLayoutTouch(activity, acho.class, layout_row1, event, 1);
			}

		});
		
		layout_row2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onLayoutTouch(activity, acco.class, layout_row2, event, 1);
			}

		});
		
		layout_row3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onLayoutTouch(activity, acma.class, layout_row3, event, 1);
			}

		});
		
		layout_row4.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onLayoutTouch(activity, acab.class, layout_row4, event, 1);
			}

		});
		
		layout_row5.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onLayoutTouch(activity, acre.class, layout_row5, event, 1);
			}

		});
		
		layout_row6.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onLayoutTouch(activity, acda.class, layout_row6, event, 1);
			}

		});
		
		layout_row7.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onLayoutTouch(activity, acap.class, layout_row7, event, 1);
			}

		});
		
		layout_row8.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return app.onLayoutTouch(activity, acfi.class, layout_row8, event, 1);
			}

		});
		
		// Rows 9 to 11 look up the address by the language current at touch time, not the one used
		// when the layout was built.
		layout_row9.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return handleRowTouch(meco.developerUrls[meco.getLanguageIndex()], layout_row9, event);
			}

		});
		
		layout_row10.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return handleRowTouch(meco.websiteUrls[meco.getLanguageIndex()], layout_row10, event);
			}

		});
		
		layout_row11.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return handleRowTouch(meco.promoUrls[meco.getLanguageIndex()], layout_row11, event);
			}

		});
		
	}

	
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The static fields are refreshed on each resume so the listeners see this instance.
		activity = this;
		app = ((meco) this.getApplication());
		// The screen receiver is registered only on API 26 (Build.VERSION_CODES.O) and later.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.registerScreenReceiver();
		// The release is skipped only when keepRinging was set before this resume. Clearing the
		// flag right after makes the skip apply to this one resume only.
		if(!meco.keepRinging) meco.releaseResources();
		meco.keepRinging = false;
		
		// An empty result or any exception turns the flag off.
		try {
			hasSavedData = !(meco.decryptAdUnitId(0).isEmpty());
		} catch (Exception e) {
			hasSavedData = false;
		}
		
		try {
			adsEnabled = !(meco.decryptAdUnitId(1).isEmpty());
		} catch (Exception e) {
			adsEnabled =false;
		}
		
		// The interstitial is requested before the layout is built.
		if(hasSavedData) app.showInterstitialAd();
		// enabledFlags[3] is true only between this resume and the next onPause.
		meco.enabledFlags[3] = true;
		// Runs with false before buildLayout, so the switches and rows are built from whatever
		// values it leaves in meco.
		meco.syncPreferences(false);
		// FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		meco.setTransparentSystemBars(getWindow());
		meco.initDefaultSoundUri();
		buildLayout();
		bindListeners();		
		// Restores the offset that onPause saved in meco.snoozeCount. It must follow buildLayout,
		// because scrollView is a new object.
		app.scrollToY(scrollView, meco.snoozeCount);
		meco.displayedMinute = 0;
	}

	@Override
	protected void onDestroy() {
		// adsEnabled holds the value set by the last onResume.
		if (adsEnabled && adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onPause() {
		// The banner is paused but never resumed, because the next onResume destroys it and builds
		// a new one.
		if (adsEnabled && adView != null) {
			adView.pause();
		}
		super.onPause();
		// Saved so the next onResume can scroll back to the same place.
		meco.snoozeCount = scrollView.getScrollY();
		// Clamps adCounter to 9 once it has reached 10 or more, so 12 becomes 9. This only happens
		// after a notice dialog has been created.
		if (sleepDialog != null && meco.adCounter >= 10) meco.adCounter = 9;
		// Called with true after the scroll offset is stored, and enabledFlags[3] is cleared last.
		meco.syncPreferences(true);
		meco.enabledFlags[3] = false;
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// The same clamp runs on every restart, so 10 becomes 9 and values below 10 are left
		// alone.
		if (meco.adCounter >= 10) meco.adCounter = 9;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, launches the same target class with the same trailing
		// argument as the clock link.
		app.launchWithTransition(this, accl.class, 0);
	}

	/**
	 * Notice shown when autoSleepSwitch is turned on. Its title and message are per language, but
	 * the button text is fixed.
	 */
	public static class SleepDialogFragment extends DialogFragment{

		/**
		 * The class must stay public static so the framework can recreate the fragment without an
		 * outer activity instance.
		 */
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			
			// The same clamp as in onPause and onRestart, applied each time the dialog is built.
			if (meco.adCounter >= 10) meco.adCounter = 9;
			int languageIndex = meco.getLanguageIndex();
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			// The OK listener does nothing, because clicking a dialog button dismisses the
			// AlertDialog by default.
			builder.setTitle(meco.noticeLabels[languageIndex]).setMessage(meco.backlightNoteTexts[languageIndex]).setNegativeButton("OK", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			AlertDialog d = builder.create();
			// Touches outside the dialog do not close it, but the OK button or the back key does.
			d.setCanceledOnTouchOutside(false);
			return d;
		}
		
	}
	
}
