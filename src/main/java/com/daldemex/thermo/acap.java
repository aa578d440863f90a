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
 * List screen with one row per entry in meco.amPmPositionOptions[0] and a check mark on the row at
 * meco.amPmPositionIndex. All views are static and are rebuilt on every resume.
 */
public class acap extends Activity
{
    private AdView adView;
    private static Activity currentActivity;
    private static meco app;
    private static boolean hasFirstData;
    private static boolean showAds;

    private static LinearLayout adaptive1,adaptive11,adaptive2,
            adaptive3=null;
    /**
     * Row arrays are sized from amPmPositionOptions[0], so amPmPositionOptions[b] must have at
     * least as many entries for every text index b.
     */
    private static LinearLayout[] adaptive4 = new LinearLayout[meco.amPmPositionOptions[0].length];
    private static ScrollView adaptive5=null;
    private static View adaptive6,adaptive7,adaptive9,adaptive99=null;
    private static View[] adaptive999 = new View[meco.amPmPositionOptions[0].length];
    private static TextView adaptive00,adaptive01,adaptive02=null;
    private static TextView[] adaptive000 = new TextView[meco.amPmPositionOptions[0].length];
    private static TextView[] adaptive0000 = new TextView[meco.amPmPositionOptions[0].length];


    /**
     * The order of the addView calls is the on-screen order: header, divider, scrolling list,
     * divider, bottom bar.
     */
    private void buildLayout() {
        Context a= meco.appContext;
        int b = meco.getLanguageIndex();
        adaptive5 = new ScrollView(a);
        adaptive1 = new LinearLayout(a);
        adaptive11 = new LinearLayout(a);
        adaptive3 = new LinearLayout(a);
        adaptive2 = new LinearLayout(a);
        adaptive00 = new TextView(a);
        adaptive01 = new TextView(a);
        adaptive02 = new TextView(a);
        for (int i=0; i<adaptive000.length; i++) {
            adaptive4[i] = new LinearLayout(a);
            adaptive000[i] = new TextView(a);
            adaptive0000[i] = new TextView(a);
            adaptive999[i] = new View(a);
        }

        adaptive99 = new View(a);
        adaptive6 = new View(a);
        adaptive7 = new View(a);
        adaptive9 = new View(a);

        setContentView(adaptive1);
        meco.applyWeightedLayout(adaptive5);
        meco.styleSectionLayout(adaptive1);
        meco.styleCenteredLayout(adaptive2);
        meco.styleThreeColumnRow(adaptive11, adaptive00, adaptive01, adaptive02, "< "+ meco.backLabels[b],
                meco.amPmPositionLabels[b], meco.clockLabels[b]);
        meco.styleDivider(adaptive99);
        meco.styleTopLayout(adaptive3);
        meco.styleTallRow(adaptive6);
        meco.styleDivider(adaptive7);
        meco.styleDivider(adaptive9);

        // Mark the currently selected item with a check mark
        for (int i=0; i<adaptive000.length; i++) {
            if(i==meco.amPmPositionIndex) {
                meco.styleValueRow(adaptive4[i], adaptive000[i], adaptive0000[i],
                        meco.amPmPositionOptions[b][i], "✓", Color.BLACK);
            } else {
                meco.styleValueRow(adaptive4[i], adaptive000[i], adaptive0000[i],
                        meco.amPmPositionOptions[b][i], "", Color.BLACK);
            }
            meco.styleDivider(adaptive999[i]);
            adaptive4[i].addView(adaptive000[i]);
            adaptive4[i].addView(adaptive0000[i]);
        }

        // Spacer and top divider come first, then each row followed by its own divider.
        // scrollAfterLayout is passed these same views in this order.
        adaptive3.addView(adaptive6);
        adaptive3.addView(adaptive7);
        for (int i=0; i<adaptive000.length; i++) {
            adaptive3.addView(adaptive4[i]);
            adaptive3.addView(adaptive999[i]);
        }
        adaptive5.addView(adaptive3);
        adaptive11.addView(adaptive00);
        adaptive11.addView(adaptive01);
        adaptive11.addView(adaptive02);

        adaptive1.addView(adaptive11);
        adaptive1.addView(adaptive99);
        adaptive1.addView(adaptive5);
        adaptive1.addView(adaptive9);
        adaptive1.addView(adaptive2);

        // Any failure while creating or loading the ad is swallowed, so the screen still shows
        // without it.
        if (acap.showAds) {
            if (adView != null) { adView.destroy(); adView = null; }
            try {
                adView = new AdView(this);
                app.loadBannerAd(adView);
                adaptive2.addView(adView);
            }
            catch (Exception e) {}
        }
    }

    private void setListeners() {
        adaptive00.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return app.onTextTouch(currentActivity, acse.class, adaptive00, e, 2);
            }
        });

        adaptive02.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return app.onTextTouch(currentActivity, accl.class, adaptive02, e, 0);
            }
        });

        for(int i=0; i<adaptive000.length; i++) {
            final int  finalI = i;
            adaptive4[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    app.initTouchHandler(adaptive4[finalI]);
                    // Returning true on ACTION_DOWN keeps the later UP and CANCEL events coming to
                    // this listener. hideRunnable runs 70 ms later unless the touch ends first.
                    if(e.getAction()==MotionEvent.ACTION_DOWN) {
                        meco.backgroundRestored=false;
                        meco.delayHandler.postDelayed(meco.hideRunnable, 70L);
                        return true;
                    } else if (e.getAction()==MotionEvent.ACTION_CANCEL) {
                        meco.backgroundRestored = true;
                        adaptive4[finalI].setBackgroundColor(Color.WHITE);
                        if(meco.delayHandler!=null) {
                            meco.delayHandler.removeCallbacks(meco.hideRunnable);
                        }
                    } else if (e.getAction()==MotionEvent.ACTION_UP) {
                        meco.backgroundRestored=true;
                        adaptive4[finalI].setBackgroundColor(Color.WHITE);
                        if(meco.delayHandler!=null){
                            meco.delayHandler.removeCallbacks(meco.hideRunnable);
                        }
                        int chose = finalI;
                        // Flips amPmPositionToggle only while it equals scheduledAmPmPositionToggle, so repeated picks
                        // leave it differing from the saved value instead of toggling it back.
                        if (meco.amPmPositionToggle == meco.scheduledAmPmPositionToggle) meco.amPmPositionToggle = !meco.amPmPositionToggle;
                        meco.amPmPositionIndex = chose;
                        // Check marks are updated in place rather than by rebuilding the layout.
                        for (int i = 0; i < adaptive0000.length; i++) {
                            if(i == meco.amPmPositionIndex) {
                                adaptive0000[i].setText("✓");
                            } else {
                                adaptive0000[i].setText("");
                            }
                        }
                        meco.resetTimes();
                        meco.updateAlarmWindow();
                    }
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
        // adView is used only when showAds was true at the last onResume.
        if(acap.showAds && adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if(acap.showAds && adView != null) adView.pause();
        super.onPause();
        meco.rescheduleAlarms(false);
        meco.syncPreferences(true);
        // Slot 12 is true only between onResume and onPause of this screen.
        meco.enabledFlags[12]=false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Caps adCounter: any value of 10 or more becomes 9.
        if(meco.adCounter>=Integer.parseInt("10")) {
            meco.adCounter=Integer.parseInt("09");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        acap.currentActivity = this;
        acap.app = (meco) getApplication();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            acap.app.registerScreenReceiver();
        }
        // keepRinging skips one refresh and is cleared, so it affects only this resume.
        if(!meco.keepRinging) {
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
        if(acap.hasFirstData) {
            acap.app.showInterstitialAd();
        }
        meco.enabledFlags[12]=true;
        meco.syncPreferences(false);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which blocks screenshots and hides
        // content in the recents preview.
        getWindow().addFlags(8192);
        meco.setTransparentSystemBars(getWindow());


        // Built after showAds is read, so the ad slot matches the current setting. Listeners are
        // set afterwards because they capture the new views.
        buildLayout();
        setListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Navigation to acse happens after the default back handling.
        app.launchWithTransition(this, acse.class, 2);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        app.scrollAfterLayout(adaptive5, adaptive6, adaptive7, adaptive4[0], adaptive999[0],
                meco.amPmPositionIndex);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Repeated here because view sizes are only known once the window has been laid out and
        // gains focus.
        app.scrollAfterLayout(adaptive5, adaptive6, adaptive7, adaptive4[0], adaptive999[0],
                meco.amPmPositionIndex);
    }
}
