/*
 * Shows a settings-reset screen and runs the reset when the user confirms it. onResume stores the
 * current activity and application in static fields and sets the two ad flags from whether
 * decryptAdUnitId(0) and (1) return non-empty strings. It then calls buildLayout and
 * attachListeners, which read those statics, so that order must hold. Releasing a touch on the
 * reset row adds ResetConfirmDialog. Its confirm button clears the default shared preferences,
 * calls the scheduling and counter resets, and starts acst.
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
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

/**
 * Screen offering a reset of the stored settings, confirmed
 * through a dialog.
 *
 * @see acse
 */
public class acre extends Activity {

    /**
     * app and activity are static and reassigned on every resume, so the listeners and the dialog
     * always use the most recently resumed instance.
     */
    private static meco app;
    private static Activity activity;
    private static TextView titleView;
    private static TextView clockLabel;
    private static LinearLayout adContainer;
    /**
     * Nothing sets this back to null, so once any release has created a dialog, onPause sees it as
     * non-null from then on.
     */
    private static DialogFragment resetDialog;
    /**
     * Both flags are recomputed on each resume; an exception from decryptAdUnitId counts as false.
     */
    private static boolean hasFirstValue;
    private static boolean adsEnabled;

    /**
     * adView is the only per-instance field, so onPause and onDestroy act on this instance's
     * banner.
     */
    private AdView adView;

    private static View headerDivider;
    private static View footerDivider;
    private static ScrollView scrollView;
    private static LinearLayout topLayout;
    private static View topDivider;
    private static View middleDivider;
    private static View bottomDivider;
    private static LinearLayout resetRow;
    private static LinearLayout scrollContent;
    private static LinearLayout rootLayout;
    private static TextView resetLabel;
    private static TextView detailView;
    private static FrameLayout rootFrame;

    /**
     * Builds the entire reset screen layout programmatically.
     *
     * Layout structure:
     *   - rootLayout (vertical LinearLayout)
     *       - topLayout (horizontal) — back, subtitle, clock
     *       - headerDivider
     *       - scrollView
     *           - scrollContent (vertical)
     *               - topDivider, middleDivider
     *               - resetRow (reset label)
     *               - bottomDivider
     *       - footerDivider
     *       - adContainer
     */
    private void buildLayout() {
        // Plain views use the application context, while the AdView below is given this activity.
        Context context = meco.appContext;
        int langIdx = meco.getLanguageIndex();

        rootFrame = new FrameLayout(context);
        scrollView = new ScrollView(context);
        rootLayout = new LinearLayout(context);
        topLayout = new LinearLayout(context);
        scrollContent = new LinearLayout(context);
        resetRow = new LinearLayout(context);
        adContainer = new LinearLayout(context);
        titleView = new TextView(context);
        detailView = new TextView(context);
        clockLabel = new TextView(context);
        resetLabel = new TextView(context);
        headerDivider = new View(context);
        topDivider = new View(context);
        middleDivider = new View(context);
        bottomDivider = new View(context);
        footerDivider = new View(context);
        // The root is attached before it has children; the views added afterwards still appear
        // because they go into the attached root.
        setContentView(rootLayout);

        meco.applyWeightedLayout(scrollView);
        meco.styleSectionLayout(rootLayout);
        meco.styleCenteredLayout(adContainer);
        // The left column shows "< " plus the settings label and works as the back link wired in
        // attachListeners.
        meco.styleThreeColumnRow(topLayout, titleView, detailView, clockLabel, "< "+meco.settingsLabels[langIdx], meco.resetLabels[langIdx], meco.clockLabels[langIdx]);
        meco.styleDivider(headerDivider);
        meco.styleTopLayout(scrollContent);
        meco.styleDivider(middleDivider);
        meco.styleDivider(bottomDivider);
        meco.styleDivider(footerDivider);
        // topDivider gets the tall-row style, unlike the other dividers, and so pads the top of
        // the scroll content.
        meco.styleTallRow(topDivider);
        meco.styleTitleRow(resetRow, resetLabel, meco.resetAllLabels[langIdx]);
        resetRow.addView(resetLabel);

        scrollContent.addView(topDivider);
        scrollContent.addView(middleDivider);
        scrollContent.addView(resetRow);
        scrollContent.addView(bottomDivider);
        scrollView.addView(scrollContent);
        topLayout.addView(titleView);
        topLayout.addView(detailView);
        topLayout.addView(clockLabel);
        rootLayout.addView(topLayout);
        rootLayout.addView(headerDivider);
        rootLayout.addView(scrollView);
        rootLayout.addView(footerDivider);
        rootLayout.addView(adContainer);

        // buildLayout runs on every resume, so any earlier banner is destroyed before a new one
        // replaces it. Setup exceptions leave the container empty.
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
     * Attaches touch handlers to navigation and reset elements.
     */
    private void attachListeners() {
        titleView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The last argument 2 matches the value passed to launchWithTransition in
                // onBackPressed; the clock link passes 0.
                return app.onTextTouch(activity, acse.class, titleView, event, 2);
            }
        });
        clockLabel.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return app.onTextTouch(activity, accl.class, clockLabel, event, 0);
            }
        });
        resetRow.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN keeps this row as the target for the rest of the
                // gesture. The gray stays until that gesture ends, and only a release opens the
                // dialog.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    resetRow.setBackgroundColor(0xFFBFBFBF);
                    return true;
                } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
                    resetRow.setBackgroundColor(Color.WHITE);
                    // A cancelled gesture only restores the white background and never opens the
                    // dialog.
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) return false;
                    resetDialog = new ResetConfirmDialog();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.add(resetDialog, "rst");
                    // commitAllowingStateLoss lets the dialog be added even after the activity's
                    // state was saved, where commit would throw IllegalStateException.
                    ft.commitAllowingStateLoss();
                }
                return false;
            }
        });
    }

    /**
     * Handles the system back button press.
     * Navigates back to the settings screen.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, then acse is launched with transition 2.
        super.onBackPressed();
        app.launchWithTransition(this, acse.class, 2);
    }

    /**
     * Handles device configuration changes (e.g., orientation change).
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // This runs only if a reset dialog has ever been created. A counter of 10 or more drops to
        // 9, for example 12 becomes 9, and 9 or less is unchanged.
        if (resetDialog != null) {
            if (meco.adCounter >= 10) meco.adCounter = 9;
        }
        // Slot 11 is true only between onResume and onPause of this screen.
        meco.enabledFlags[11] = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (meco.adCounter >= 10) meco.adCounter = 9;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        app = (meco) getApplication();
        // The screen receiver is registered only on API 26 and above.
        if(Build.VERSION.SDK_INT >= 26) app.registerScreenReceiver();
        // releaseResources is skipped once when keepRinging was set. The flag is then cleared, so
        // the next resume runs it again.
        if (!meco.keepRinging) meco.releaseResources();
        meco.keepRinging = false;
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
        // When the first value is non-empty, an interstitial is requested on every resume, not
        // just the first.
        if (hasFirstValue) app.showInterstitialAd();
        meco.enabledFlags[11] = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        meco.setTransparentSystemBars(getWindow());
        buildLayout();
        attachListeners();
    }

    /**
     * Confirmation dialog shown when the user taps the reset row.
     * Displays a localized message with confirm and cancel buttons.
     */
    public static class ResetConfirmDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The same clamp runs on every dialog creation, including when the fragment is
            // recreated after a configuration change.
            if (meco.adCounter >= 10) meco.adCounter = 9;
            int langIdx = meco.getLanguageIndex();
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(meco.confirmLabels[langIdx])
                    .setMessage(meco.resetConfirmMessages[langIdx])
                    .setPositiveButton(meco.resetButtonLabels[langIdx], new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(meco.appContext);
                            SharedPreferences.Editor editor = prefs.edit();
                            // Both keys are written as false and committed synchronously before
                            // the calls that follow.
                            editor.putBoolean("flfo", false);
                            editor.putBoolean("flfc", false);
                            editor.commit();
                            if (Build.VERSION.SDK_INT>=26) meco.createAlarmChannel(true);
                            ConsentInformation.getInstance(meco.appContext).o();
                            // clear removes every key in the default preferences, including the
                            // two written above. commit writes synchronously, so acst starts with
                            // empty preferences.
                            prefs.edit().clear().commit();
                            Calendar calendar = Calendar.getInstance();
                            // The current time and all-zero arguments are passed unchanged to
                            // scheduleAlarm.
                            meco.scheduleAlarm(calendar, 0, 0, 0, false, 0);
                            // adCounter is set to 9, one below the threshold of 10 that the clamps
                            // elsewhere check.
                            meco.adCounter = 9;
                            meco.displayedMinute = 0;
                            meco.snoozeCount = 0;
                            Intent splashIntent = new Intent(meco.appContext, acst.class);
                            // The launch goes through the fragment's startActivity; this activity
                            // is not finished here.
                            ResetConfirmDialog.this.startActivity(splashIntent);
                        }
                    })
                    .setNegativeButton(meco.cancelLabels[langIdx], null)
                    .create();
            // Outside taps no longer dismiss the dialog, but the cancel button still closes it
            // without changing anything.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
