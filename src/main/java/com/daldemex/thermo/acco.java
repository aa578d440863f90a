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

import app.clock.DigitGlyphs;

/**
 * Settings screen listing DigitGlyphs.colorNames for the current language as a single-choice list.
 * The chosen index is kept in meco.colorIndex and marked with a check. All fields are static,
 * so the views belong to whichever instance last ran buildViews.
 */
public class acco extends Activity {

	/**
	 * Assigned in onResume before buildViews and bindTouchListeners, which both dereference it.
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

	private static DigitGlyphs options = new DigitGlyphs();	
	/**
	 * Taken from the first language's row, so every language row of colorNames needs at least this
	 * many entries or the label lookup throws.
	 */
	private static int optionCount = DigitGlyphs.colorNames[0].length;

	private static boolean hasPrimaryData;
	private static View bottomDivider;
	private static View headerDivider;
	private static View listDivider;
	private static boolean hasSecondaryData;

	private static View topDivider;

	/**
	 * Sized once at class load; buildViews fills every slot with a fresh view on each resume.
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
		for (int colorIndex = 0; colorIndex < optionCount; colorIndex++) {
			optionRows[colorIndex] = new LinearLayout(appContext);
			optionLabels[colorIndex] = new TextView(appContext);
			optionMarks[colorIndex] = new TextView(appContext);
			optionDividers[colorIndex] = new View(appContext);
		}

		// ** Instantiation of the dividers **
		headerDivider = new View(appContext);
		topDivider = new View(appContext);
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
		meco.styleThreeColumnRow(headerLayout, leftLabel, centerLabel, rightLabel, "< " + meco.settingsLabels[currentLang], meco.colorLabels[currentLang], meco.clockLabels[currentLang]);
		
		// ** Applies settings to the header layout divider **
		meco.styleDivider(headerDivider);

		// ** Applies settings to the list layout **
		meco.styleTopLayout(listLayout);

		// ** Applies settings to the top spacer of the list **
		meco.styleTallRow(topDivider);

		// ** Applies settings to the list divider **
		meco.styleDivider(listDivider);

		// ** Applies settings to the bottom divider **
		meco.styleDivider(bottomDivider);

		// ** Option rows **
		for (int i = 0; i < optionCount; i++) {

			// ** Text color of the option rows **
			int textColor = Color.BLACK;

			// ** Language based list selection **
			if (i == meco.colorIndex) {
				// Only the row matching colorIndex starts with the check. The others get an
				// empty mark, so selectOption can toggle by text alone.
				meco.styleValueRow(
						optionRows[i], 
						optionLabels[i], 
						optionMarks[i], 
						DigitGlyphs.colorNames[currentLang][i], "\u2713", textColor);
			} else {
				meco.styleValueRow(
						optionRows[i], 
						optionLabels[i], 
						optionMarks[i], 
						DigitGlyphs.colorNames[currentLang][i], "", textColor);
			}
			meco.styleDivider(optionDividers[i]);

			// The label is added before the mark, so the check follows the text.
			optionRows[i].addView(optionLabels[i]);
			optionRows[i].addView(optionMarks[i]);

		}

		// ** Adds a divider before the first entry to mirror the dividers between entries **
		listLayout.addView(topDivider);

		// ** Adds the options list divider to the layout **
		listLayout.addView(listDivider);

		// ** Add option rows and dividers to the main layout container **
		for (int i = 0; i < optionCount; i++) {
			// Rows and dividers alternate after the two leading views. With 3 options, listLayout
			// holds 2 + 3 × 2 = 8 children.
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
			// A failure here is swallowed so the rest of the screen still shows; the ad layout
			// then stays empty.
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
		// Runs for every event on the row, moves included.
		app.initTouchHandler(row);

		// Touch has just started
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// backgroundRestored stays false while the finger is down, and release or cancel sets
			// it back to true.
			meco.backgroundRestored = false;
			// hideRunnable fires 70 ms after the press unless an UP or CANCEL removes it first.
			meco.delayHandler.postDelayed(meco.hideRunnable, 70);
			return true; // ** SPECIFY TO RECEIVE MORE EVENTS! **
		}

		// ** Touch cancelled or released: restores the row background ** 
		if (event.getAction() ==  MotionEvent.ACTION_CANCEL) {
			meco.backgroundRestored = true;
			row.setBackgroundColor(Color.WHITE);

			if (meco.delayHandler != null) {
				// Removing the callback keeps hideRunnable from running after the row is already
				// restored.
				meco.delayHandler.removeCallbacks(meco.hideRunnable);
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			meco.backgroundRestored = true;
			row.setBackgroundColor(Color.WHITE);

			if (meco.delayHandler != null) {
				meco.delayHandler.removeCallbacks(meco.hideRunnable);
			}

			// Only a release selects. A cancelled touch, such as the ScrollView taking over for a
			// scroll, leaves the choice unchanged.
			selectOption(index);
		} 
		return false;
	}

	/**
	 * Stores the index and rewrites every mark, so exactly one row carries the check. Nothing is
	 * saved here; onPause syncs preferences.
	 */
	private void selectOption(int index) {
		meco.colorIndex = index;

		for (int i = 0; i < optionCount; i++) {
			TextView mark = optionMarks[i];
			mark.setText(i == meco.colorIndex ? "\u2713" : "");
		}
	}   

	// ** Binds the click listeners to their corresponding screen elements to handle user interactions **
	private void bindTouchListeners() {
		leftLabel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The left header label leads back to acse and the right one to accl. The last
				// argument goes to onTextTouch as given.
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
			// Per-iteration copy, so each listener selects its own row instead of the final loop
			// value.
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
		// This callback only arrives when the activity is kept rather than recreated. The list is
		// not rebuilt, so the scroll is rerun for the new size with the selected index.
		app.scrollAfterLayout(scrollView, topDivider, listDivider, optionRows[0], optionDividers[0], meco.colorIndex);
	}    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, which runs later in buildViews from onResume.
		requestWindowFeature(Window.FEATURE_NO_TITLE);                
	}
	
	@Override
	protected void onDestroy() {    
		if (hasSecondaryData && adView != null) {
			// The banner exists only if hasSecondaryData was true at the last resume.
			adView.destroy();            
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (hasSecondaryData && adView != null) {
			adView.pause();
		}

		// After this, the choice is synced and this screen's slot 8 in enabledFlags is cleared;
		// onResume sets it again.
		super.onPause();

		// ** Syncs the preferences **
		meco.syncPreferences(true);

		// ** Clears this screen's flag in enabledFlags[] **
		meco.enabledFlags[8] = false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning here caps adCounter at 9: 12 becomes 9, 7 stays 7.
		if (meco.adCounter >= 10) {
			meco.adCounter = 9;
		}
	}                

	@Override
	protected void onResume() {
		// Everything below runs on every resume. The whole view tree is rebuilt, and
		// setContentView replaces the previous one.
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
			// Skipped only on the resume right after keepRinging was set, since the next line
			// clears the flag.
			meco.releaseResources();
		}

		// ** Executes in onResume() to ensure the flag resets every time the activity resumes **
		meco.keepRinging = false;

		// ** Verifies whether there is a valid advertising ID available by checking if the captured result is not an empty string **
		try {            
			// Index 0 decides the interstitial and index 1 the banner. An empty result or any
			// exception counts as absent. Both flags must be set before buildViews reads
			// hasSecondaryData.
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
		meco.enabledFlags[8] = true;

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
		// hasFocus is not checked, so this runs on both gaining and losing focus.
		app.scrollAfterLayout(scrollView, topDivider, listDivider, optionRows[0], optionDividers[0], meco.colorIndex);
	}

}
