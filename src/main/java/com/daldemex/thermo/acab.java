/*
 * An Android screen that shows AboutView and ClockView stacked in a frame, under a three-label
 * header with a bottom panel that may hold a banner. All setup happens in onResume, which builds a
 * fresh view tree each time. The steps run in order: read the application object and ad flags,
 * build the layout, attach touch handlers, then start a 30 ms timer that redraws the clock on the
 * main thread. onPause cancels that timer and clears enabledFlags[10]. The views and flags sit in
 * static fields, so the listeners and timer read whatever the last resumed instance stored.
 */
package com.daldemex.thermo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.clock.AboutView;
import app.clock.ClockView;

import java.util.Timer;
import java.util.TimerTask;

public class acab extends Activity {
	
	private static AboutView aboutView;
	private static ClockView clockView;
	private static Timer refreshTimer;
	private static meco app;
	private AdView adView;
	private static FrameLayout viewFrame;
	private static LinearLayout rootLayout, topPanel, bottomPanel;
	private static TextView leftText, middleText, rightText;
	private static View leftDivider, rightDivider;
	private static boolean hasPrimaryStorage, hasSecondaryStorage;
	private static Activity activity;
	/**
	 * Created when the class is initialised and bound to that thread's looper; the timer task
	 * posts through it so invalidate runs on that thread rather than on the Timer thread.
	 */
	private static Handler handler = new Handler();
	
	/**
	 * Runs on every onResume, so each resume creates new views and setContentView replaces the
	 * previous tree; the root stacks header, divider, frame, divider and bottom panel in that
	 * order.
	 */
	private void buildLayout() {
		Context ctx = meco.appContext;
		viewFrame = new FrameLayout(ctx);
		aboutView = new AboutView(ctx);
		clockView = new ClockView(ctx);
		aboutView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		clockView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		viewFrame.addView(aboutView);
		viewFrame.addView(clockView);
		int langIdx = meco.getLanguageIndex();
		rootLayout = new LinearLayout(ctx);
		topPanel = new LinearLayout(ctx);
		bottomPanel = new LinearLayout(ctx);
		leftText = new TextView(ctx);
		middleText = new TextView(ctx);
		rightText = new TextView(ctx);
		leftDivider = new View(ctx);
		rightDivider = new View(ctx);
		setContentView(rootLayout);
		meco.applyWeightedLayout(viewFrame);
		meco.styleSectionLayout(rootLayout);
		meco.styleCenteredLayout(bottomPanel);
		// The left label gets a "< " prefix and, in setTouchListeners, opens acse; the right label
		// opens accl.
		meco.styleThreeColumnRow(topPanel, leftText, middleText, rightText, "< " + meco.settingsLabels[langIdx], meco.aboutLabels[langIdx], meco.clockLabels[langIdx]);
		meco.styleDivider(leftDivider);
		meco.styleDivider(rightDivider);
		topPanel.addView(leftText);
		topPanel.addView(middleText);
		topPanel.addView(rightText);
		rootLayout.addView(topPanel);
		rootLayout.addView(leftDivider);
		rootLayout.addView(viewFrame);
		rootLayout.addView(rightDivider);
		rootLayout.addView(bottomPanel);
		// The banner is built only when decryptAdUnitId(1) returned a non-empty string in
		// onResume. Any banner from an earlier resume is destroyed first, and an exception during
		// creation or loading leaves bottomPanel empty.
		if (hasSecondaryStorage) {
			if (adView != null) { adView.destroy(); adView = null; }
			try {
				adView = new AdView(this);
				app.loadBannerAd(adView);
				bottomPanel.addView(adView);
			} catch (Exception ignored) {
			}
		}
	}
	
	/**
	 * The timer's first run has zero delay; invalidateViews also redraws aboutView, which the
	 * timer never touches.
	 */
	private void startRefresh() {
		startTimer();
		invalidateViews();
	}
	
	private void invalidateViews() {
		aboutView.invalidate();
		clockView.invalidate();
	}
	
	private void setTouchListeners() {
		leftText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Code 2 matches the one onBackPressed passes with acse; the right label passes 0
				// with accl.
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
	
	private void startTimer() {
		// Timer(false) runs on a non-daemon thread that keeps going until onPause cancels it.
		refreshTimer = new Timer(false);
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				acab.handler.post(new Runnable() {
					@Override
					public void run() {
						clockView.invalidate();
					}
				});
			}
		};
		// A 30 ms period gives about 33 clock redraws per second.
		refreshTimer.schedule(task, 0, 30);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, acse is launched with the same code 2 used by the left
		// label.
		app.launchWithTransition(this, acse.class, 2);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only redraws both views; the layout is not rebuilt here.
		invalidateViews();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	@Override
	protected void onDestroy() {
		// adView can exist only when hasSecondaryStorage was true, so the same test guards destroy
		// and pause.
		if (hasSecondaryStorage && adView != null) adView.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		if (hasSecondaryStorage && adView != null) adView.pause();
		super.onPause();
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
		// Index 10 is true only between onResume and onPause of this screen; acal uses index 2 the
		// same way.
		meco.enabledFlags[10] = false;
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Any value of 10 or more becomes 9; lower values are left alone.
		if (meco.adCounter >= 10) meco.adCounter = 9;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		activity = this;
		app = (meco) getApplication();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.registerScreenReceiver();
		// keepRinging is cleared right after, so it spares resources for this single resume only.
		if (!meco.keepRinging) meco.releaseResources();
		meco.keepRinging = false;
		try {
			// A non-empty result enables the interstitial (index 0) or the banner (index 1); any
			// exception counts as false.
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
		meco.enabledFlags[10] = true;
		getWindow().setFormat(PixelFormat.RGBA_8888);
		// FLAG_SECURE keeps the window out of screenshots and non-secure displays.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		meco.setTransparentSystemBars(getWindow());
		// The layout must exist before setTouchListeners and startRefresh, which use the views it
		// creates.
		buildLayout();
		setTouchListeners();
		startRefresh();
	}
	
}
