/*
 * Shows the repeat-day editor: each resume rebuilds a three-text title row, a scrolling list with
 * one row per weekday whose checkmark reflects meco.dayEnabled, and an optional banner ad. Tapping
 * a row flips that day and calls meco.updateAlarmWindow; the title text opens acal and the footer
 * text opens accl. onPause reschedules alarms and saves preferences, so edits persist when
 * leaving.
 */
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class acwe extends Activity {

    private static meco app;
    private static Activity activity;
    private AdView adView;

    private static ScrollView scrollView;
    private static LinearLayout rootLayout;
    private static LinearLayout titleLayout;
    private static LinearLayout optionsLayout;
    private static LinearLayout adContainer;

    private static TextView titleView;
    private static TextView subtitleView;
    private static TextView footerView;

    private static View topDivider;
    private static View headerDivider;
    private static View optionsDivider;
    private static View bottomDivider;

    /**
     * Sized once at class load; buildLayout reads weekdayNames[lang][i] for every i below
     * itemCount, so each language row needs at least this many entries.
     */
    private static int itemCount = meco.weekdayNames[0].length;
    private static LinearLayout[] rowLayouts = new LinearLayout[itemCount];
    private static TextView[] rowLabels = new TextView[itemCount];
    private static TextView[] rowCheckmarks = new TextView[itemCount];
    private static View[] rowDividers = new View[itemCount];

    private static boolean hasStoredOption0;
    /**
     * True when ad slot 1 decrypts to a non-empty value; it gates creating, pausing and destroying
     * the banner.
     */
    private static boolean showAds;

    /**
     * Creates every view anew on each call and overwrites the static references, so listeners must
     * be attached afterwards.
     */
    private void buildLayout() {

        Context context = meco.appContext;

        int lang = meco.getLanguageIndex();

        // ROOT

        scrollView = new ScrollView(context);

        rootLayout = new LinearLayout(context);

        titleLayout = new LinearLayout(context);

        optionsLayout = new LinearLayout(context);

        adContainer = new LinearLayout(context);

        titleView = new TextView(context);

        subtitleView = new TextView(context);

        footerView = new TextView(context);

        for (int i = 0; i < itemCount; i++) {

            rowLayouts[i] = new LinearLayout(context);

            rowLabels[i] = new TextView(context);

            rowCheckmarks[i] = new TextView(context);

            rowDividers[i] = new View(context);

        }

        headerDivider = new View(context);

        topDivider = new View(context);

        optionsDivider = new View(context);

        bottomDivider = new View(context);

        setContentView(rootLayout);

        // Стили

        meco.applyWeightedLayout(scrollView);

        meco.styleSectionLayout(rootLayout);

        meco.styleCenteredLayout(adContainer);

        // ---------- Title layout ----------

        meco.styleThreeColumnRow(titleLayout, titleView, subtitleView, footerView, "< " + meco.alarmLabels[lang], meco.repeatLabels[lang], meco.clockLabels[lang]);

        meco.styleDivider(headerDivider);

        // ---------- Form layout ----------

        meco.styleTopLayout(optionsLayout);

        // верхняя граница

        meco.styleTallRow(topDivider);

        meco.styleDivider(optionsDivider);

        // нижняя граница

        meco.styleDivider(bottomDivider);

        // ---------- options ----------

        for (int i = 0; i < itemCount; i++) {

            int color = Color.BLACK;

            // Only for language index 1: row 0 is red and row 6 is blue; every other case stays
            // black.
            if (lang == 1) {

                if (i == 0) color = Color.RED;

                else if (i == 6) color = Color.BLUE;

            }

            // Enabled days show U+2713, disabled days an empty string; toggleRow keeps the text in
            // step.
            if (meco.dayEnabled[i]) {

                meco.styleValueRow(rowLayouts[i], rowLabels[i], rowCheckmarks[i], meco.weekdayNames[lang][i], "\u2713", color);

            } else {

                meco.styleValueRow(rowLayouts[i], rowLabels[i], rowCheckmarks[i], meco.weekdayNames[lang][i], "", color);

            }

            meco.styleDivider(rowDividers[i]);

            rowLayouts[i].addView(rowLabels[i]); rowLayouts[i].addView(rowCheckmarks[i]);

        }

        // Assembly

        optionsLayout.addView(topDivider);

        optionsLayout.addView(optionsDivider);

        for (int i = 0; i < itemCount; i++) {

            optionsLayout.addView(rowLayouts[i]);

            optionsLayout.addView(rowDividers[i]);

        }

        scrollView.addView(optionsLayout);

        titleLayout.addView(titleView);

        titleLayout.addView(subtitleView);

        titleLayout.addView(footerView);

        rootLayout.addView(titleLayout);

        rootLayout.addView(headerDivider);

        rootLayout.addView(scrollView);

        rootLayout.addView(bottomDivider);

        rootLayout.addView(adContainer);

        if (showAds) {

            // buildLayout runs on every resume, so the previous banner is destroyed before a new
            // one replaces it. A thrown exception leaves the container without a banner.
            if (adView != null) { adView.destroy(); adView = null; }
            try {

                adView = new AdView(this);

                app.loadBannerAd(adView);

                adContainer.addView(adView);

            } catch (Exception e) {

            }

        }

    }

    /**
     * DOWN schedules meco.hideRunnable after 70 ms and returns true so later events reach this
     * listener. CANCEL restores white and drops the pending runnable without toggling; UP does the
     * same and then toggles the row.
     */
    private boolean onRowTouch(LinearLayout view, MotionEvent event, int index) {

        app.initTouchHandler(view);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            meco.backgroundRestored = false;

            meco.delayHandler.postDelayed(meco.hideRunnable, 70);

            return true;

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            meco.backgroundRestored = true;

            view.setBackgroundColor(Color.WHITE);

            if (meco.delayHandler != null) meco.delayHandler.removeCallbacks(meco.hideRunnable);

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            meco.backgroundRestored = true;

            view.setBackgroundColor(Color.WHITE);

            if (meco.delayHandler != null) meco.delayHandler.removeCallbacks(meco.hideRunnable);

            toggleRow(index);

        }

        return false;

    }

    /**
     * Flips meco.dayEnabled and the checkmark together, e.g. index 2 enabled becomes disabled with
     * empty text, then calls meco.updateAlarmWindow.
     */
    private void toggleRow(int index) {

        // Keeps weekdaysToggle different from scheduledWeekdaysToggle by flipping it when the two are equal.
        if (meco.weekdaysToggle == meco.scheduledWeekdaysToggle){

            meco.weekdaysToggle = !meco.weekdaysToggle;

        }

        if (meco.dayEnabled[index]) {

            meco.dayEnabled[index] = false;

            rowCheckmarks[index].setText("");

        } else {

            meco.dayEnabled[index] = true;

            rowCheckmarks[index].setText("✓");

        }

        meco.updateAlarmWindow();

    }

    /**
     * The title opens acal with argument 2, the footer opens accl with 0; rowIndex is a final copy
     * so each listener keeps its own row.
     */
    private void attachListeners() {

        titleView.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent e) {

                return app.onTextTouch(activity, acal.class, titleView, e, 2);

            }

        });

        footerView.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent e) {

                return app.onTextTouch(activity, accl.class, footerView, e, 0);

            }

        });

        for (int i = 0; i < itemCount; i++) {

            final int rowIndex = i;

            rowLayouts[i].setOnTouchListener(new View.OnTouchListener() {

                @Override

                public boolean onTouch(View v, MotionEvent event) {

                    return onRowTouch(rowLayouts[rowIndex], event, rowIndex);

                }

            });

        }

    }

    @Override

    public void onBackPressed() {

        // Back finishes this screen through super and then opens acal.
        super.onBackPressed(); app.launchWithTransition(this, acal.class, 2);

    }

    @Override

    public void onConfigurationChanged(Configuration newConfig){

        super.onConfigurationChanged(newConfig);

    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must precede setContentView, which buildLayout calls in onResume.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @Override

    protected void onDestroy() {

        // Guarded like onPause; a banner exists only when showAds was true at build time.
        if (showAds && adView != null){

            adView.destroy();

        }

        super.onDestroy();

    }

    @Override

    protected void onPause() {

        if (showAds && adView != null){

            adView.pause();

        }

        super.onPause();

        // Runs after super.onPause: alarms are rescheduled from the edited days, preferences
        // saved, and enabledFlags[5] cleared to mirror onResume.
        meco.rescheduleAlarms(false); meco.syncPreferences(true); meco.enabledFlags[5] = false;

    }

    @Override

    protected void onRestart() {

        super.onRestart();

        if (meco.adCounter >= 10){

            meco.adCounter = 9;

        }

    }

    @Override

    protected void onResume() {

        super.onResume();

        activity = this; app = (meco) getApplication();

        if (Build.VERSION.SDK_INT >= 26) {

            app.registerScreenReceiver();

        }

        // real sets keepRinging after starting the alarm sound; while it is set, one resume skips
        // releaseResources, and then the flag is cleared.
        if (!meco.keepRinging){

            meco.releaseResources();

        }

        meco.keepRinging = false;

        try {

            hasStoredOption0 = !meco.decryptAdUnitId(0).isEmpty();

        } catch (Exception e) {

            hasStoredOption0 = false;

        }

        try {

            showAds = !meco.decryptAdUnitId(1).isEmpty();

        } catch (Exception e) {

            showAds = false;

        }

        // A non-empty slot 0 triggers an interstitial on every resume.
        if (hasStoredOption0){

            app.showInterstitialAd();

        }

        meco.enabledFlags[5] = true; meco.syncPreferences(false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        meco.setTransparentSystemBars(getWindow());

        // Listeners go on the views that buildLayout just created, so this order is required.
        buildLayout(); attachListeners();

    }

}
