package com.daldemex.thermo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Settings screen that presents meco.firstDayOfWeekOptions for the current language as a
 * single-choice list. The selection is stored in meco.firstDayOfWeekIndex and shown with a check.
 * All state is static and tied to the instance that last built the views.
 */
public class acfi extends Activity {

	/**
	 * Only valid after onResume assigns it; later methods use it unchecked.
	 */
	private static meco app;
	private static Activity activity;

	// ** Scrollable container for the option list **
	private static ScrollView scrollView; 
	private AdView adView;

	private static LinearLayout rootLayout;
	private static LinearLayout headerLayout;
	private static LinearLayout adLayout;	
	private static LinearLayout listLayout;

	private static TextView leftLabel;
	private static TextView centerLabel;
	private static TextView rightLabel;

	/**
	 * Length of the first language's row. Any shorter language row makes buildViews throw when
	 * reading labels.
	 */
	private static int optionCount = meco.firstDayOfWeekOptions[0].length;

	private static boolean hasPrimaryData;
	private static View bottomDivider;
	private static View headerDivider;
	private static View listDivider;
	private static View listTopDivider;
	private static boolean hasSecondaryData;

	/**
	 * Created once with the class; buildViews replaces every element on each resume.
	 */
	private static LinearLayout[] optionRows = new LinearLayout[optionCount];
	private static TextView[] optionLabels = new TextView[optionCount];
	private static TextView[] optionMarks = new TextView[optionCount];

	private static View[] optionDividers = new View[optionCount];

	// ** Initializes and arranges the activity's views weights to ensure the layout fits on the screen **
	private void buildViews() {

		// ** Obtains and stores a context reference for layout and resource initialization **
		Context appContext = meco.appContext;

		// ** Obtains the language index **
		int currentLang = meco.getLanguageIndex();

		// ** Instantiates the layout views **
		scrollView = new ScrollView(appContext);
		rootLayout = new LinearLayout(appContext);
		headerLayout = new LinearLayout(appContext);
		listLayout = new LinearLayout(appContext);
		adLayout = new LinearLayout(appContext);

		// ** Instantiates the text views **
		leftLabel = new TextView(appContext);
		centerLabel = new TextView(appContext);
		rightLabel = new TextView(appContext);

		// ** Instantiation of row containers, labels, check icon, separator and additional elements **
		for (int i = 0; i < optionCount; i++) {
			optionRows[i] = new LinearLayout(appContext);
			optionLabels[i] = new TextView(appContext);
			optionMarks[i] = new TextView(appContext);
			optionDividers[i] = new View(appContext);
		}

		// ** Instantiation of the dividers **
		headerDivider = new View(appContext);
		listTopDivider = new View(appContext);
		listDivider = new View(appContext);
		bottomDivider = new View(appContext);

		// ** Register the root layout as the activity's main view content **
		setContentView(rootLayout);

		// ** Configure the Weighted Layout **
		meco.applyWeightedLayout(scrollView);

		// ** Applies settings to the menu layout fonts **
		meco.styleSectionLayout(rootLayout);

		// ** Centers the "AdLayout" elements **
		meco.styleCenteredLayout(adLayout);

		// ** Applies settings to the settings row **
		meco.styleThreeColumnRow(headerLayout, leftLabel, centerLabel, rightLabel, "< " + meco.settingsLabels[currentLang], meco.firstDayLabels[currentLang], meco.clockLabels[currentLang]);
		
		// ** Applies settings to the header layout divider **
		meco.styleDivider(headerDivider);

		// ** Applies settings to the list layout **
		meco.styleTopLayout(listLayout);

		// ** Applies settings to the top spacer of the list **
		meco.styleTallRow(listTopDivider);

		// ** Applies settings to the list divider **
		meco.styleDivider(listDivider);

		// ** Applies settings to the bottom divider **
		meco.styleDivider(bottomDivider);

		// ** Option rows **
		for (int i = 0; i < optionCount; i++) {

			// ** Text color of the option rows **
			int textColor = Color.BLACK;

			// ** Language based list selection **
			if (i == meco.firstDayOfWeekIndex) {
				// Only the row equal to firstDayOfWeekIndex starts checked. The others receive an
				// empty mark, which selectOption overwrites later.
				meco.styleValueRow(
						optionRows[i], 
						optionLabels[i], 
						optionMarks[i], 
						meco.firstDayOfWeekOptions[currentLang][i], "\u2713", textColor);
			} else {
				meco.styleValueRow(
						optionRows[i], 
						optionLabels[i], 
						optionMarks[i], 
						meco.firstDayOfWeekOptions[currentLang][i], "", textColor);
			}
			meco.styleDivider(optionDividers[i]);

			// Mark added after label, so the check appears to the right of the text.
			optionRows[i].addView(optionLabels[i]);
			optionRows[i].addView(optionMarks[i]);

		}

		// ** Adds a divider before the first entry to mirror the dividers between entries **
		listLayout.addView(listTopDivider);

		// ** Adds the options list divider to the layout **
		listLayout.addView(listDivider);

		// ** Add option rows and dividers to the main layout container **
		for (int i = 0; i < optionCount; i++) {
			// Row, divider, row, divider follows the two leading views. Two options give 2 + 2 × 2
			// = 6 children.
			listLayout.addView(optionRows[i]);
			listLayout.addView(optionDividers[i]);
		}

		// ** Insert the generated container into the scroll view for vertical scrolling **
		scrollView.addView(listLayout);

		// ** Adds the settings menu to the header layout **
		headerLayout.addView(leftLabel);

		// ** Adds the title text view to the header layout **
		headerLayout.addView(centerLabel);

		// ** Apply the right header text view **
		headerLayout.addView(rightLabel);

		// ** Adds the header layout to the main layout **
		rootLayout.addView(headerLayout);

		// ** Adds the menu horizontal divider to the root layout **
		rootLayout.addView(headerDivider);

		// ** Adds the main scroll view content to the main layout **
		rootLayout.addView(scrollView);

		// ** Adds the bottom divider to the main layout **
		rootLayout.addView(bottomDivider);

		// ** Adds the Ad layout to the main layout **
		rootLayout.addView(adLayout);

		// ** If we have a valid banner identifier, it should load the display banner **
		if (hasSecondaryData) {
			if (adView != null) { adView.destroy(); adView = null; }
			// Banner errors are caught and ignored, so the list still appears with an empty ad
			// area.
			try { 
				adView = new AdView(this);
				app.loadBannerAd(adView);

				adLayout.addView(adView);            
			} catch (Exception unused) {

			}
		}

	}

	// ** Handles touch events for row elements **
	private boolean handleRowTouch(LinearLayout row, MotionEvent event, int index) {
		app.initTouchHandler(row);

		// Touch has just started
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Set false for the duration of the press; release or cancel restores true.
			meco.backgroundRestored = false;
			// Schedules hideRunnable for 70 ms later. An UP or CANCEL arriving earlier removes it.
			meco.delayHandler.postDelayed(meco.hideRunnable, 70);
			return true; // ** SPECIFY TO RECEIVE MORE EVENTS! **
		}

		// ** Touch cancelled or released: restores the row background ** 
		if (event.getAction() ==  MotionEvent.ACTION_CANCEL) {
			meco.backgroundRestored = true;
			row.setBackgroundColor(Color.WHITE);

			if (meco.delayHandler != null) {
				// Without this removal, hideRunnable could still fire after the row was reset to
				// white.
				meco.delayHandler.removeCallbacks(meco.hideRunnable);
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			meco.backgroundRestored = true;
			row.setBackgroundColor(Color.WHITE);

			if (meco.delayHandler != null) {
				meco.delayHandler.removeCallbacks(meco.hideRunnable);
			}

			// A release is the only event that changes the choice. A cancel, such as a scroll
			// taken by the ScrollView, does not.
			selectOption(index);
		} 
		// Events other than DOWN report unhandled.
		return false;
	}

	/**
	 * Saves the index in memory and redraws all marks so one row alone is checked. It is written
	 * to preferences in onPause.
	 */
	private void selectOption(int index) {
		meco.firstDayOfWeekIndex = index;

		for (int i = 0; i < optionCount; i++) {
			TextView mark = optionMarks[i];
			mark.setText(i == meco.firstDayOfWeekIndex ? "\u2713" : "");
		}
	}   

	// ** Binds the click listeners to their corresponding screen elements to handle user interactions **
	private void bindTouchListeners() {
		leftLabel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Left label returns to acse, right label opens accl. The final number is passed
				// to onTextTouch untouched.
				return app.onTextTouch(activity, acse.class, leftLabel, event, 2);         
			}
		});

		rightLabel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return app.onTextTouch(activity, accl.class, rightLabel, event, 0);         
			}
		});

		for (int i = 0; i < optionCount; i++) {  
			// Separate copy per loop pass, so every listener reports its own position.
			final int position = i;
			optionRows[i].setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return handleRowTouch(optionRows[position], event, position);
				}
			});
		}

	}        

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		app.launchWithTransition(this, acse.class, 2);
	}    

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		// Only called when the activity survives the change. The existing list is rescrolled using
		// the new layout size.
		app.scrollAfterLayout(scrollView, listTopDivider, listDivider, optionRows[0], optionDividers[0], meco.firstDayOfWeekIndex);
	}    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Required before setContentView, which runs afterwards in buildViews during onResume.
		requestWindowFeature(Window.FEATURE_NO_TITLE);                
	}

	@Override
	protected void onDestroy() {    
		if (hasSecondaryData && adView != null) {
			// Destroyed only if a banner identifier was found on the last resume.
			adView.destroy();            
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (hasSecondaryData && adView != null) {
			adView.pause();
		}

		// Afterwards alarms are rescheduled, preferences synced, and enabledFlags slot 14 cleared;
		// onResume sets it back.
		super.onPause();

		// ** Reschedules the alarms **
		meco.rescheduleAlarms(false);        

		// ** Syncs the preferences **
		meco.syncPreferences(true);

		// ** Clears this screen's flag in enabledFlags[] **
		meco.enabledFlags[14] = false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// On restart, any adCounter of 10 or higher drops to 9, e.g. 15 becomes 9.
		if (meco.adCounter >= 10) {
			meco.adCounter = 9;
		}
	}                

	@Override
	protected void onResume() {
		// The steps below run on every resume, rebuilding the full view tree through
		// setContentView.
		super.onResume();        

		// ** Store a reference to the current activity for later use **
		activity = this;

		// ** Cast or convert the generic application instance obtained from 'getApplication()' into your custom application class named 'meco' so you can access its custom data and methods **
		app = (meco) getApplication(); 

		// ** Only on Android 8.0 (API 26) or higher **
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			app.registerScreenReceiver();	
		}

		// ** Releases resources unless the keepRinging flag is set **
		if (meco.keepRinging == false) {
			// Runs on each resume except the one directly after keepRinging was set, as the flag
			// is cleared below.
			meco.releaseResources();
		}

		// ** Executes in onResume() to ensure the flag resets every time the activity resumes **
		meco.keepRinging = false;

		// ** Verifies whether there is a valid advertising ID available by checking if the captured result is not an empty string **
		try {            
			// Identifier 0 controls the interstitial and 1 the banner. Empty or failing lookups
			// count as missing. hasSecondaryData must be known before buildViews.
			String advertId = meco.decryptAdUnitId(0);
			hasPrimaryData = !advertId.isEmpty();
		} catch (Exception ignored) {  
			hasPrimaryData = false;
		}

		// ** Verifies whether there is a valid advertising ID available by checking if the captured result is not an empty string **
		try {            
			String advertId = meco.decryptAdUnitId(1);
			hasSecondaryData = !advertId.isEmpty();
		} catch (Exception ignored) {        
			hasSecondaryData = false;
		}

		// ** If we have a valid interstitial identifier, it should load the display interstitial ad at the appropriate time **
		if (hasPrimaryData)  {
			app.showInterstitialAd();
		}    

		// ** Sets this screen's flag in enabledFlags[] **
		meco.enabledFlags[14] = true;

		// ** Syncs the preferences **
		meco.syncPreferences(false);

		// ** FLAG_SECURE to prevent capture of the activity content **
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);

		// ** Sets the transparent status and navigation bars for Android **
		meco.setTransparentSystemBars(getWindow());

		// ** Initializes and arranges the activity's graphics views to ensure the layout fits on the screen **
		buildViews();
		
		// ** Binds the click listeners to their corresponding screen elements to handle user interactions **
		bindTouchListeners();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// hasFocus is ignored, so gaining and losing focus both trigger this.
		app.scrollAfterLayout(scrollView, listTopDivider, listDivider, optionRows[0], optionDividers[0], meco.firstDayOfWeekIndex);
	}
}
