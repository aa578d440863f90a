package com.daldemex.thermo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Screen listing the selectable options and marking the chosen one
 * with a check mark.
 *
 * @see acse
 */
public class acho extends Activity {

    private static TextView backLabel;
    private static Activity activity;
    private static TextView clockLabel;
    private static ScrollView scrollView;
    private static LinearLayout adContainer;
    private static meco app;

    private static boolean hasFirstValue;
    private static boolean adsEnabled;
    private AdView adView;

    private static View headerDivider;
    private static View footerDivider;
    private static TextView subtitleView;
    private static LinearLayout headerLayout;
    private static LinearLayout rootLayout;
    private static View topDivider;
    private static View bottomDivider;
    private static LinearLayout itemsLayout;
    /**
     * The row count comes from the first language's option list. buildLayout reads
     * hourFormatOptions[langIdx][position], so every language's list needs at least this many
     * entries. The arrays below are sized once, when the class loads, and are refilled on every
     * rebuild.
     */
    private static int itemCount = meco.hourFormatOptions[0].length;
    private static LinearLayout[] itemLayouts = new LinearLayout[itemCount];
    private static TextView[] itemTitles = new TextView[itemCount];
    private static TextView[] itemChecks = new TextView[itemCount];
    private static View[] itemDividers = new View[itemCount];

    /**
     * Handles touch events on an option row.
     * On action down, posts the delayed press handling.
     * On action up, restores the background and selects the option.
     * On action cancel, restores the background without selecting.
     *
     * @param item  the option row
     * @param event the touch event
     * @param pos   the index of the option
     * @return true on action down, false otherwise
     */
    private boolean handleItemTouch(LinearLayout item, MotionEvent event, int pos) {
        app.initTouchHandler(item);
        // Returning true on ACTION_DOWN keeps this row as the gesture target, so it receives the
        // later UP or CANCEL. The press handling runs only if the finger stays down for 70 ms.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            meco.backgroundRestored = false;
            meco.delayHandler.postDelayed(meco.hideRunnable, 70);
            return true;
        } else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture restores the row and drops the pending press handling, but
            // selects nothing.
            meco.backgroundRestored = true;
            item.setBackgroundColor(Color.WHITE);
            Handler handler = meco.delayHandler;
            if (handler != null) handler.removeCallbacks(meco.hideRunnable);
        } else if(event.getAction() == MotionEvent.ACTION_UP) {
            meco.backgroundRestored = true;
            item.setBackgroundColor(Color.WHITE);
            Handler handler = meco.delayHandler;
            if (handler != null) handler.removeCallbacks(meco.hideRunnable);
            // Only a completed tap selects. The pending press handling is removed first, so it
            // cannot fire on a released row.
            selectItem(pos);
        }
        return false;
    }

    /**
     * Selects an option and updates the check marks.
     *
     * @param pos the index of the selected option
     */
    private void selectItem(int pos) {
        // After this line hourFormatToggle always differs from scheduledHourFormatToggle. It flips only when the two are
        // equal and is left alone when they already differ.
        if (meco.hourFormatToggle == meco.scheduledHourFormatToggle) meco.hourFormatToggle = !meco.hourFormatToggle;
        meco.hourFormatIndex = pos;
        // Every row is rewritten, so exactly one check mark remains when pos lies in
        // 0..itemCount-1.
        for(int position = 0; position < itemCount; position++) {
            (itemChecks[position]).setText(position == meco.hourFormatIndex ? "\u2713" : "");
        }
        meco.resetTimes();
        meco.updateAlarmWindow();
    }

    /**
     * Builds the entire screen layout programmatically.
     *
     * Layout structure:
     *   - rootLayout (vertical LinearLayout)
     *       - headerLayout (horizontal) — back, subtitle, clock
     *       - headerDivider
     *       - scrollView
     *           - itemsLayout (vertical)
     *               - topDivider, bottomDivider
     *               - One LinearLayout row per option, each followed by a divider
     *                   - TextView (name)
     *                   - TextView (checkmark, if selected)
     *       - footerDivider
     *       - adContainer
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

        for(int position = 0; position < itemCount; position++) {
            itemLayouts[position] = new LinearLayout(context);
            itemTitles[position] = new TextView(context);
            itemChecks[position] = new TextView(context);
            itemDividers[position] = new View(context);
        }
        headerDivider = new View(context);
        topDivider = new View(context);
        bottomDivider = new View(context);
        footerDivider = new View(context);
        // Content is set while rootLayout is still empty. The children are added below, and the
        // whole tree is recreated on every resume.
        setContentView(rootLayout);

        meco.applyWeightedLayout(scrollView);
        meco.styleSectionLayout(rootLayout);
        meco.styleCenteredLayout(adContainer);
        meco.styleThreeColumnRow(headerLayout, backLabel, subtitleView, clockLabel, "< "+meco.settingsLabels[langIdx], meco.hourFormatLabels[langIdx], meco.clockLabels[langIdx]);
        meco.styleDivider(headerDivider);
        meco.styleTopLayout(itemsLayout);
        meco.styleTallRow(topDivider);
        meco.styleDivider(bottomDivider);
        meco.styleDivider(footerDivider);

        for(int position = 0; position < itemCount; position++) {
            LinearLayout row;
            TextView nameTv;
            TextView checkTv;
            String labelText;
            String checkText;
            if (position == meco.hourFormatIndex) {
                row = itemLayouts[position];
                nameTv = itemTitles[position];
                checkTv = itemChecks[position];
                labelText = meco.hourFormatOptions[langIdx][position];
                checkText = "\u2713";
            } else {
                row = itemLayouts[position];
                nameTv = itemTitles[position];
                checkTv = itemChecks[position];
                labelText = meco.hourFormatOptions[langIdx][position];
                checkText = "";
            }
            meco.styleValueRow(row, nameTv, checkTv, labelText, checkText, Color.BLACK);
            meco.styleDivider((itemDividers[position]));
            itemLayouts[position].addView(itemTitles[position]);
            itemLayouts[position].addView(itemChecks[position]);
        }

        itemsLayout.addView(topDivider);
        itemsLayout.addView(bottomDivider);
        for(int position = 0; position < itemCount; position++) {
            itemsLayout.addView(itemLayouts[position]);
            itemsLayout.addView(itemDividers[position]);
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

        // A failure while creating or loading the banner is swallowed and leaves adContainer
        // empty.
        if (adsEnabled) {
            if (adView != null) { adView.destroy(); adView = null; }
            try {
                adView = new AdView(this);
                app.loadBannerAd(adView);
                adContainer.addView(adView);
            } catch (Exception e) {
                // Ignore ad setup errors
            }
        }
    }

    /**
     * Attaches touch handlers to the clickable elements
     * (back navigation, clock navigation, and all option rows).
     */
    private void attachListeners() {
        backLabel.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return app.onTextTouch(activity, acse.class, backLabel, event, 2);
            }
        });
        clockLabel.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return app.onTextTouch(activity, accl.class, clockLabel, event, 0);
            }
        });
        for(int i = 0; i < itemCount; i++) {
            final int itemIndex = i;
            itemLayouts[i].setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // itemIndex is a final copy of i, so each listener keeps its own row index.
                    return handleItemTouch(itemLayouts[itemIndex], event, itemIndex);
                }
            });
        }
    }

    /**
     * Handles the system back button press.
     * Navigates back to the settings screen (acse).
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        app.launchWithTransition(this, acse.class, 2);
    }

    /**
     * Handles device configuration changes (e.g., orientation change).
     * Re-scrolls to keep the selected option visible.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only row 0 and divider 0 are passed along with the selected index, so at least one
        // option must exist or this throws.
        app.scrollAfterLayout(scrollView, topDivider, bottomDivider, itemLayouts[0], itemDividers[0], meco.hourFormatIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set. Content is set later, in
        // buildLayout, called from onResume.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Releases resources held by the banner ad view.
     */
    @Override
    protected void onDestroy() {
        if (adsEnabled && adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adsEnabled && adView != null) {
            adView.pause();
        }
        super.onPause();
        meco.rescheduleAlarms(false);
        meco.syncPreferences(true);
        meco.enabledFlags[7] = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This caps the counter at 9 on restart. For example, 12 becomes 9, while 4 stays 4.
        if (meco.adCounter >= 10) meco.adCounter = 9;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These statics are assigned first because the touch listeners, selectItem and the
        // lifecycle methods read them.
        activity = this;
        app = (meco) getApplication();
        if(Build.VERSION.SDK_INT >= 26) app.registerScreenReceiver();
        // releaseResources is skipped once when keepRinging was set. The flag is then cleared, so
        // the next resume runs it again.
        if (!meco.keepRinging) meco.releaseResources();
        meco.keepRinging = false;
        // An empty result or any exception turns that ad off. Only a non-empty value turns it on.
        try {
            hasFirstValue = !meco.decryptAdUnitId(0).isEmpty();
        } catch (Exception e) {
            hasFirstValue = false;
        }
        try {
            adsEnabled = !meco.decryptAdUnitId(1).isEmpty();
        } catch (Exception e) {
            adsEnabled = false;
        }
        if (hasFirstValue) app.showInterstitialAd();
        // Set here and cleared in onPause, so slot 7 is true only while this screen is resumed.
        meco.enabledFlags[7] = true;
        meco.syncPreferences(false);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        meco.setTransparentSystemBars(getWindow());
        // Listeners are attached after the rebuild because they bind to the newly created views.
        buildLayout();
        attachListeners();
    }

    /**
     * Handles window focus changes.
     * Scrolls to keep the selected option visible.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This is repeated on every focus change, including the first one after onResume has built
        // the layout.
        app.scrollAfterLayout(scrollView, topDivider, bottomDivider, itemLayouts[0], itemDividers[0], meco.hourFormatIndex);
    }
}
