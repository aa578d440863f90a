/*
 * Android screen that lists the AM/PM position options from meco, marks the chosen one and writes
 * a new pick back into meco's shared static state. Each resume refreshes app state, decides from
 * two decrypted ad unit ids whether to show ads, then rebuilds every view and attaches fresh touch
 * listeners. A row touch gives pressed feedback through meco's delayed hideRunnable; on release it
 * stores the index, moves the check mark and recalculates times and the alarm window. onPause
 * saves the alarm schedule and preferences, and focus or configuration changes pass the selected
 * index to app.scrollAfterLayout.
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

/**
 * List screen with one row per entry in meco.amPmPositionOptions[0] and a check mark on the row at
 * meco.amPmPositionIndex. All views are static and are rebuilt on every resume.
 */
public class acap extends Activity
{
    /**
     * Belongs to this instance, unlike the static views; buildLayout destroys any previous banner
     * before making a new one, and onPause and onDestroy pause or destroy it only when ads are on.
     */
    private AdView adView;
    /**
     * Set in onResume and used by the header listeners as the activity that onTextTouch navigates
     * from.
     */
    private static Activity currentActivity;
    private static meco app;
    /**
     * Both ad flags are recomputed on every resume: hasFirstData from decryptAdUnitId(0) and
     * showAds from decryptAdUnitId(1).
     */
    private static boolean hasFirstData;
    private static boolean showAds;

    private static LinearLayout rootLayout,headerLayout,adContainer,
            itemsLayout=null;
    /**
     * Row arrays are sized from amPmPositionOptions[0], so amPmPositionOptions[b] must have at
     * least as many entries for every text index b.
     */
    private static LinearLayout[] itemLayouts = new LinearLayout[meco.amPmPositionOptions[0].length];
    private static ScrollView scrollView=null;
    private static View topDivider,bottomDivider,footerDivider,headerDivider=null;
    private static View[] itemDividers = new View[meco.amPmPositionOptions[0].length];
    private static TextView backLabel,subtitleView,clockLabel=null;
    private static TextView[] itemTitles = new TextView[meco.amPmPositionOptions[0].length];
    private static TextView[] itemChecks = new TextView[meco.amPmPositionOptions[0].length];


    /**
     * Each call makes new view objects and replaces the static references, so the old views are
     * dropped and the row count always follows itemTitles.length; visible text comes from the
     * language index read here.
     */
    private void buildLayout() {
        Context context = meco.appContext;
        int langIdx = meco.getLanguageIndex();
        scrollView = new ScrollView(context);
        rootLayout = new LinearLayout(context);
        headerLayout = new LinearLayout(context);
        itemsLayout = new LinearLayout(context);
        adContainer = new LinearLayout(context);
        backLabel = new TextView(context);
        subtitleView = new TextView(context);
        clockLabel = new TextView(context);
        for (int i=0; i<itemTitles.length; i++) {
            itemLayouts[i] = new LinearLayout(context);
            itemTitles[i] = new TextView(context);
            itemChecks[i] = new TextView(context);
            itemDividers[i] = new View(context);
        }

        headerDivider = new View(context);
        topDivider = new View(context);
        bottomDivider = new View(context);
        footerDivider = new View(context);

        // The root is set as content while still empty; the children added further down appear in
        // it.
        setContentView(rootLayout);
        meco.applyWeightedLayout(scrollView);
        meco.styleSectionLayout(rootLayout);
        meco.styleCenteredLayout(adContainer);
        meco.styleThreeColumnRow(headerLayout, backLabel, subtitleView, clockLabel, "< "+ meco.backLabels[langIdx],
                meco.amPmPositionLabels[langIdx], meco.clockLabels[langIdx]);
        meco.styleDivider(headerDivider);
        meco.styleTopLayout(itemsLayout);
        meco.styleTallRow(topDivider);
        meco.styleDivider(bottomDivider);
        meco.styleDivider(footerDivider);

        // Mark the currently selected item with a check mark
        for (int i=0; i<itemTitles.length; i++) {
            // With three options and amPmPositionIndex 1, only row 1 gets "✓" and rows 0 and 2 get
            // an empty string.
            if(i==meco.amPmPositionIndex) {
                meco.styleValueRow(itemLayouts[i], itemTitles[i], itemChecks[i],
                        meco.amPmPositionOptions[langIdx][i], "✓", Color.BLACK);
            } else {
                meco.styleValueRow(itemLayouts[i], itemTitles[i], itemChecks[i],
                        meco.amPmPositionOptions[langIdx][i], "", Color.BLACK);
            }
            meco.styleDivider(itemDividers[i]);
            itemLayouts[i].addView(itemTitles[i]);
            itemLayouts[i].addView(itemChecks[i]);
        }

        // Spacer and top divider come first, then each row followed by its own divider.
        // scrollAfterLayout is passed these same views in this order.
        itemsLayout.addView(topDivider);
        itemsLayout.addView(bottomDivider);
        for (int i=0; i<itemTitles.length; i++) {
            itemsLayout.addView(itemLayouts[i]);
            itemsLayout.addView(itemDividers[i]);
        }
        scrollView.addView(itemsLayout);
        headerLayout.addView(backLabel);
        headerLayout.addView(subtitleView);
        headerLayout.addView(clockLabel);

        rootLayout.addView(headerLayout);
        rootLayout.addView(headerDivider);
        rootLayout.addView(scrollView);
        rootLayout.addView(footerDivider);
        rootLayout.addView(adContainer);

        // A failure while creating or loading the banner is swallowed, which leaves the ad
        // container empty without stopping the screen.
        if (acap.showAds) {
            if (adView != null) { adView.destroy(); adView = null; }
            try {
                adView = new AdView(this);
                app.loadBannerAd(adView);
                adContainer.addView(adView);
            }
            catch (Exception e) {}
        }
    }

    private void setListeners() {
        backLabel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Mode 2 with acse.class matches what onBackPressed launches, so the back label
                // and the system back key lead to the same place.
                return app.onTextTouch(currentActivity, acse.class, backLabel, e, 2);
            }
        });

        clockLabel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return app.onTextTouch(currentActivity, accl.class, clockLabel, e, 0);
            }
        });

        for(int i=0; i<itemTitles.length; i++) {
            // The listener runs long after the loop ends, so it keeps its own copy of the row
            // index.
            final int  finalI = i;
            itemLayouts[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    app.initTouchHandler(itemLayouts[finalI]);
                    // Returning true on ACTION_DOWN keeps the later UP and CANCEL events coming to
                    // this listener. hideRunnable runs 70 ms later unless the touch ends first.
                    if(e.getAction()==MotionEvent.ACTION_DOWN) {
                        // Cleared on press and set again on UP or CANCEL; together with
                        // hideRunnable this drives the pressed background of the row.
                        meco.backgroundRestored=false;
                        meco.delayHandler.postDelayed(meco.hideRunnable, 70L);
                        return true;
                    } else if (e.getAction()==MotionEvent.ACTION_CANCEL) {
                        meco.backgroundRestored = true;
                        itemLayouts[finalI].setBackgroundColor(Color.WHITE);
                        if(meco.delayHandler!=null) {
                            meco.delayHandler.removeCallbacks(meco.hideRunnable);
                        }
                    } else if (e.getAction()==MotionEvent.ACTION_UP) {
                        meco.backgroundRestored=true;
                        itemLayouts[finalI].setBackgroundColor(Color.WHITE);
                        if(meco.delayHandler!=null){
                            meco.delayHandler.removeCallbacks(meco.hideRunnable);
                        }
                        // Example: with both toggles false, the first pick sets amPmPositionToggle
                        // to true; a second pick sees true against false and leaves it true.
                        int chose = finalI;
                        // Flips amPmPositionToggle only while it equals scheduledAmPmPositionToggle, so repeated picks
                        // leave it differing from the saved value instead of toggling it back.
                        if (meco.amPmPositionToggle == meco.scheduledAmPmPositionToggle) meco.amPmPositionToggle = !meco.amPmPositionToggle;
                        meco.amPmPositionIndex = chose;
                        // Check marks are updated in place on the existing views instead of
                        // rebuilding the layout.
                        for (int i = 0; i < itemChecks.length; i++) {
                            if(i == meco.amPmPositionIndex) {
                                itemChecks[i].setText("✓");
                            } else {
                                itemChecks[i].setText("");
                            }
                        }
                        // Called only after the new index is stored, so both calls run with the
                        // new choice.
                        meco.resetTimes();
                        meco.updateAlarmWindow();
                    }
                    // UP, CANCEL and any other action such as MOVE fall through to false; only
                    // ACTION_DOWN returns true.
                    return false;
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onDestroy() {
        if(acap.showAds && adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if(acap.showAds && adView != null) adView.pause();
        super.onPause();
        // Mirrors onResume: that sets flag 12 and syncs with false, while this reschedules alarms,
        // syncs with true and clears the flag.
        meco.rescheduleAlarms(false);
        meco.syncPreferences(true);
        meco.enabledFlags[12]=false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Caps adCounter: any value of 10 or more becomes 9.
        if(meco.adCounter>=10) {
            meco.adCounter=9;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        acap.currentActivity = this;
        acap.app = (meco) getApplication();
        // The screen receiver is registered only on API 26 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            acap.app.registerScreenReceiver();
        }
        // keepRinging skips one refresh and is cleared, so it affects only this resume.
        if(!meco.keepRinging) {
            // Runs only when keepRinging was not set.
            meco.releaseResources();
        }
        meco.keepRinging = false;
        try {
            // Any exception from decryptAdUnitId counts as an empty value.
            acap.hasFirstData = !meco.decryptAdUnitId(0).isEmpty();
        } catch (Exception e) {
            acap.hasFirstData = false;
        }
        try {
            acap.showAds = !meco.decryptAdUnitId(1).isEmpty();
        } catch (Exception e) {
            acap.showAds = false;
        }
        // The interstitial depends only on the first ad unit id; the banner depends on the second.
        if(acap.hasFirstData) {
            acap.app.showInterstitialAd();
        }
        meco.enabledFlags[12]=true;
        meco.syncPreferences(false);
        // FLAG_SECURE blocks screenshots and hides content in the recents preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        meco.setTransparentSystemBars(getWindow());


        // buildLayout must run first because setListeners attaches to the views it has just
        // created; the other order would bind to the previous views, or to null on the first
        // resume.
        buildLayout();
        setListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes this activity, acse is launched with mode 2.
        app.launchWithTransition(this, acse.class, 2);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Row 0 and its divider are passed as the sample row, so at least one option must exist or
        // the array access throws.
        app.scrollAfterLayout(scrollView, topDivider, bottomDivider, itemLayouts[0], itemDividers[0],
                meco.amPmPositionIndex);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Runs on both gaining and losing focus, each time with the current selected index.
        app.scrollAfterLayout(scrollView, topDivider, bottomDivider, itemLayouts[0], itemDividers[0],
                meco.amPmPositionIndex);
    }
}
