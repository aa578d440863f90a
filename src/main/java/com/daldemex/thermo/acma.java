/*
 * Builds the manual screen on every resume: a header row of three labels, a divider, the guide
 * text in a scroll view, a second divider and a bottom panel that may hold a banner. onResume
 * first stores the activity and the application in static fields, checks the two ad-unit strings,
 * may show an interstitial and sets enabledFlags slot 9, and only then calls buildLayout. The
 * touch listeners and onBackPressed reach the app through those statics. The left label and the
 * back key lead to acse and the right label to accl. onPause clears slot 9 and pauses the banner.
 */
package com.daldemex.thermo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Manual screen opened from row 3 of acse: the guide text under the three-label header, with the
 * banner below. Built like acab, with enabledFlags slot 9.
 */
public class acma extends Activity {

	/**
	 * Set in onResume before buildLayout runs. It is static, so the anonymous touch listeners and
	 * onBackPressed reach the same instance.
	 */
	private static meco app;
	private AdView adView;
	/**
	 * These are made again by each buildLayout call, so they always point at the current header
	 * row.
	 */
	private static TextView leftText, middleText, rightText;
	/**
	 * Both are recomputed on each resume. Each is true when decryptAdUnitId(0) or (1) returns a
	 * non-empty string, and false when the string is empty or the call throws. The first gates the
	 * interstitial and the second gates the banner.
	 */
	private static boolean hasPrimaryStorage, hasSecondaryStorage;
	/**
	 * Passed to onTextTouch so the listeners can start the next screen from this activity.
	 */
	private static Activity activity;

	private void buildLayout() {
		Context ctx = meco.appContext;
		int langIdx = meco.getLanguageIndex();
		LinearLayout rootLayout = new LinearLayout(ctx);
		LinearLayout topPanel = new LinearLayout(ctx);
		LinearLayout bottomPanel = new LinearLayout(ctx);
		ScrollView scrollView = new ScrollView(ctx);
		TextView guideText = new TextView(ctx);
		leftText = new TextView(ctx);
		middleText = new TextView(ctx);
		rightText = new TextView(ctx);
		View leftDivider = new View(ctx);
		View rightDivider = new View(ctx);
		// The view tree is built again on each resume, and setContentView replaces the previous
		// one.
		setContentView(rootLayout);
		meco.styleSectionLayout(rootLayout);
		meco.styleCenteredLayout(bottomPanel);
		meco.applyWeightedLayout(scrollView);
		// The guide text's white block spans the whole width, like the rows of the other screens.
		scrollView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
		meco.styleThreeColumnRow(topPanel, leftText, middleText, rightText, "< " + meco.settingsLabels[langIdx], meco.manualLabels[langIdx], meco.clockLabels[langIdx]);
		meco.styleDivider(leftDivider);
		meco.styleDivider(rightDivider);
		// The padding is 25 dp scaled by 0.75 and truncated. At density 2.0 that is 25 × 2 × 0.75
		// = 37.5, so 37 px on each side.
		int padding = (int) (25.0F * getResources().getDisplayMetrics().density * 0.75F);
		guideText.setBackgroundColor(Color.WHITE);
		guideText.setTextColor(Color.BLACK);
		guideText.setTextSize(15.0F);
		guideText.setPadding(padding, padding, padding, padding);
		guideText.setText(meco.guideTexts[langIdx]);
		scrollView.addView(guideText);
		topPanel.addView(leftText);
		topPanel.addView(middleText);
		topPanel.addView(rightText);
		// The add order is the top-to-bottom order: header, divider, guide text, divider, banner
		// panel.
		rootLayout.addView(topPanel);
		rootLayout.addView(leftDivider);
		rootLayout.addView(scrollView);
		rootLayout.addView(rightDivider);
		rootLayout.addView(bottomPanel);
		if (hasSecondaryStorage) {
			// buildLayout runs on every resume, so the banner from the previous pass is destroyed
			// before a new one is made.
			if (adView != null) { adView.destroy(); adView = null; }
			// An exception while creating, loading or adding the banner is swallowed, and the
			// screen stays up without a banner.
			try {
				adView = new AdView(this);
				app.loadBannerAd(adView);
				bottomPanel.addView(adView);
			} catch (Exception ignored) {
			}
		}
		leftText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The last argument is passed to onTextTouch along with the target screen. It is 2
				// here and 0 for the right label, and onBackPressed passes the same 2 with acse.
				return app.onTextTouch(activity, acse.class, leftText, event, 2);
			}
		});
		rightText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return app.onTextTouch(activity, accl.class, rightText, event, 0);
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default handling finishes this screen, acse is started with the same argument
		// the left label uses.
		app.launchWithTransition(this, acse.class, 2);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the title bar is set up here. The content is built in onResume, so langIdx is read
		// again each time.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onDestroy() {
		if (hasSecondaryStorage && adView != null) adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (hasSecondaryStorage && adView != null) adView.pause();
		super.onPause();
		// Slot 9 is true only between this screen's onResume and its onPause.
		meco.enabledFlags[9] = false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// A counter of 10 or more is brought back to 9 when the screen returns from being stopped.
		// AdsAndLibraryTest checks the same cap on accl.
		if (meco.adCounter >= 10) meco.adCounter = 9;
	}

	@Override
	protected void onResume() {
		super.onResume();
		activity = this;
		app = (meco) getApplication();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.registerScreenReceiver();
		// Resources are released unless keepRinging was set. The flag is then cleared, so it
		// covers one resume only.
		if (!meco.keepRinging) meco.releaseResources();
		meco.keepRinging = false;
		try {
			hasPrimaryStorage = !meco.decryptAdUnitId(0).isEmpty();
		} catch (Exception ignored) {
			hasPrimaryStorage = false;
		}
		try {
			hasSecondaryStorage = !meco.decryptAdUnitId(1).isEmpty();
		} catch (Exception ignored) {
			hasSecondaryStorage = false;
		}
		if (hasPrimaryStorage) app.showInterstitialAd();
		meco.enabledFlags[9] = true;
		getWindow().setFormat(PixelFormat.RGBA_8888);
		// FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		meco.setTransparentSystemBars(getWindow());
		buildLayout();
	}
}
