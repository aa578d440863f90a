package com.daldemex.thermo;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class meco extends Application {

    public static Handler mainHandler;
    public static Handler backgroundHandler;
    public static int adCounter;
    public static InterstitialAd interstitialAp;
    public static boolean adIsLoading;
    public static boolean adIsLoaded;
    public static boolean adIsShown;
    public static boolean isReloadAd;

    public static Handler backPressHander;
    public static Runnable runnable;
    public static Context CONTEXT;
    public static int stateValue;
    public static int modeValue;
    public static boolean backPressNow;

    public static final String[] developerPageUrls = {"https://developer.example/apps",
            "https://developer.example/apps"};
    public static final String[][] dayLabels = {{"Sunday", "Monday", "Saturday"},
            {"\u65e5\u66dc\u65e5", "\u6708\u66dc\u65e5", "\u571f\u66dc\u65e5"}};
    public static final String[][] orderLabels = {{"Succeed", "Precede"}, {"\u5f8c\u308d", "\u524d"}};
    public static final int[] intervalOptions = {2, 3, 5, 10, 15, 20, 30};
    public static final String[] repeatLabels = {"Repeat", "\u9031\u9593\u8a2d\u5b9a"};
    public static final String[] weekendLabels = {"Weekends", "\u9031\u672b"};
    public static final String[] showAlarmLabels = {"Show Alarm", "\u30a2\u30e9\u30fc\u30e0\u306e\u8868\u793a"};
    public static final String[] statusBarLabels = {"Show Status Bar", "\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc\u306e\u8868\u793a"};
    public static final String[] autoSleepLabels = {"Disabling Auto Sleep",
            "\u81ea\u52d5\u30b9\u30ea\u30fc\u30d7\u306e\u7121\u52b9\u5316"};
    public static final String[] aboutLabels = {"About", "\u60c5\u5831"};
    public static final String[] manualLabels = {"Manual (Japanese)", "\u53d6\u6271\u8aac\u660e\u66f8"};
    public static final String[] lineupLabels = {"Lineup of ClockLine series", "ClockLine\u30b7\u30ea\u30fc\u30ba\u4e00\u89a7"};
    public static final String[] lineupDescriptions = {"Lineup of ClockLine series in GooglePlay.",
            "GooglePlay\u3067ClockLine\u30b7\u30ea\u30fc\u30ba\u4e00\u89a7\u3092\u8868\u793a\u3057\u307e\u3059\u3002"};
    public static final String[] channelUrls = {"https://channel.example/videos/",
            "https://channel.example/videos/"};
    public static boolean[] enabledFlags = new boolean[15];

    public InterstitialAd createInterstitialAp(){

        String ad_id = "";
        try{
            // Any exception, or an empty result, leaves the unit id as the empty string.
            if (!meco.decryptAdUnitId(0).isEmpty()) {
                ad_id = meco.decryptAdUnitId(0);
            }
        }catch (Exception e){
            ad_id = "";
        }

        InterstitialAd ap = new InterstitialAd(this);
        ap.setAdUnitId(ad_id);

        ap.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adIsLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int i) { }

            @Override
            public void onAdClosed() {
                // Resetting to 0 makes the next interstitial wait for ten more calls of
                // showInterstitialAd.
                adCounter = 0;
                initAds();
            }


        });

        return ap;
    }

    public boolean onLayoutTouch(Activity acti, Class<?> clas, LinearLayout lay, MotionEvent motionEvent, int directio) {
        // LinearLayout touch effect, then start the next Activity with the given transition

        initTouchHandler(lay);
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {


            backPressNow = false;
            // The highlight appears only if the press lasts 70 ms without an up or cancel event,
            // because both of those set backPressNow first.
            backPressHander.postDelayed(runnable,70);
            // Returning true on ACTION_DOWN is what makes later UP and CANCEL events reach this
            // listener.
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

            backPressNow = true;
            lay.setBackgroundColor(Color.WHITE);
            if (backPressHander != null) {
                backPressHander.removeCallbacks(runnable);
            }

        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            backPressNow = true;
            lay.setBackgroundColor(Color.WHITE);
            if (backPressHander != null) {
                backPressHander.removeCallbacks(runnable);
            }

            launchWithTransition(acti, clas, directio);
        }
        return false;
    }

    public boolean onTextTouch(Activity acti, Class<?> clas, TextView txv, MotionEvent motionEvent, int directio) {
        // TextView touch effect, then start the next Activity with the given transition

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

            txv.setTextColor(lightAccentColor());
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)  {

            txv.setTextColor(accentColor());
          launchWithTransition(acti, clas, directio);
        }
        return false;
    }

    public void launchWithTransition(Activity acti, Class<?> clas, int direction) {
        // Start transition to next Activity ( current Activity, next Activity, transition direction )

        Intent intent = new Intent(CONTEXT, clas);
        // startActivity here runs on the Application context, which needs FLAG_ACTIVITY_NEW_TASK.
        // CLEAR_TOP reuses an existing instance of the target and drops the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        int movingAnime1 = 0;
        int movingAnime2 = 0;
        // Specify transition animation here
        if (direction == 0) {
            movingAnime1 = R.animator.fadenew;
            movingAnime2 = R.animator.fadeold;
        } else if (direction == 1) {
            movingAnime1 = R.animator.nextnew;
            movingAnime2 = R.animator.nextold;
        } else if (direction == 2) {
            movingAnime1 = R.animator.prevnew;
            movingAnime2 = R.animator.prevold;
        } else {
            // For a direction other than 0, 1 or 2, the activity is still started, but with the
            // default animation.
            return;
        }

        acti.overridePendingTransition(movingAnime1, movingAnime2);
    }

    public void loadBannerAd(AdView adV) {
        String banner_id = "";
        try{
            if (!meco.decryptAdUnitId(1).isEmpty()) {
                banner_id = meco.decryptAdUnitId(1);
            }
        }catch (Exception e){
            banner_id = "";
        }

        adV.setBackgroundColor(0xFF3F3F3F);// Below AdView Background
        adV.setAdSize(AdSize.BANNER);
        adV.setAdUnitId(banner_id);
        adV.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM));

        AdRequest adRequest = null;

        // Non-personalised consent adds the "npa" = "1" extra so the request asks for
        // non-personalised ads.
        if (ConsentInformation.e(this).b().equals(ConsentStatus.NON_PERSONALIZED)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }else{
            adRequest = new AdRequest.Builder().build();
        }
        adV.loadAd(adRequest);
    }

    public void registerScreenReceiver() {
        // Receivers for these broadcasts are registered at runtime only from API 26 on. The
        // receiver lives as long as the process, because it is never unregistered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, final Intent intent) {
                    String action = intent.getAction();
                    if (action.equalsIgnoreCase(Intent.ACTION_DATE_CHANGED)
                            || action.equalsIgnoreCase(Intent.ACTION_PACKAGE_REPLACED)
                            || action.equalsIgnoreCase(Intent.ACTION_POWER_CONNECTED)
                            || action.equalsIgnoreCase(Intent.ACTION_POWER_DISCONNECTED)
                            || action.equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)
                            || action.equalsIgnoreCase(Intent.ACTION_SCREEN_ON)
                    ) {

                        meco.rescheduleAlarms(false);
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            // From API 33 a receiver registered at runtime has to declare whether it is exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(broadcastReceiver, intentFilter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, intentFilter);
            }
        }
    }

    public void initTouchHandler(final LinearLayout lay) {

        // A new Handler and Runnable are created on every touch event, replacing the shared static
        // ones.
        backPressHander = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {

                if (!backPressNow) {
                    lay.setBackgroundColor(0xFFBFBFBF); // Touch Color of Layout
                    backPressNow = true;
                }
            }
        };
    }

    public void scrollAfterLayout(final android.widget.ScrollView scrollView, final View titleBar, final View footer, final LinearLayout card, final View divider, final int selectedIndex) {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This centres the selected card. Example: title 100, footer 50, card 200, divider
                // 2, index 3, scroll view 800 gives 100 + 50 + 606 + 101 - 400 = 457.
                int cardTotalHeight = (card.getHeight() + divider.getHeight()) * selectedIndex;
                int cardHalfHeight = (card.getHeight() + divider.getHeight()) / 2;
                int scrollTarget = titleBar.getHeight() + footer.getHeight() + cardTotalHeight + cardHalfHeight - scrollView.getHeight() / 2;
                scrollView.scrollTo(0, scrollTarget);
                // Removing the listener makes the scroll run only on the first layout pass. Later
                // relayouts keep the user's position.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void scrollToY(android.widget.ScrollView scrollView, final int y) {
        // Posting defers the scroll until after the pending layout, when the content height is
        // known.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, y);
            }
        });
    }
    @Override
    public void onCreate() {

        super.onCreate();
        adCounter = 9;
        adIsLoading = true;
        adIsLoaded = false;
        adIsShown = false;
        isReloadAd = false;
        boolean hasAdId = false;
        try{
            hasAdId = !meco.decryptAdUnitId(0).isEmpty();
        }catch (Exception e){
        }
        // The interstitial is created only when an id is available, so interstitialAp stays null
        // otherwise and every use must check it.
        if(hasAdId) {
            interstitialAp = this.createInterstitialAp();
        }
        // CONTEXT is set after the interstitial is created, so createInterstitialAp must not rely
        // on it.
        CONTEXT = getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerScreenReceiver();
            createAlarmChannel(true);
        }
        // Reset flags when the Application starts
        for (int i = 0; i < enabledFlags.length; i++) {
            enabledFlags[i] = false;
        }

    }
    @Override
    public void onTerminate() {

        super.onTerminate();
        // Clear variables and pending Handlers that are no longer necessary
        // **** This Method may not be called when backgrounded or Terminated by Android System ****

        for (int i = 0; i < enabledFlags.length; i++) {
            enabledFlags[i] = false;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (meco.backgroundHandler != null) {
            meco.backgroundHandler.removeCallbacksAndMessages(null);
        }

    }

    public void showInterstitialAd() {

        // The counter starts at 9 in onCreate, so the first call only starts loading and moves it
        // to 10. Later calls show the ad once it has loaded, and onAdClosed resets the counter to
        // 0, so ten more calls are needed before the next showing.
        if (interstitialAp != null && interstitialAp.isLoaded() && adCounter >= 10) {
            // *** When AD loaded, show ***
            interstitialAp.show();
        } else {
            // While the counter is at its limit and no ad is ready, each call sets the flag and
            // calls initAds again.
            if (adCounter >= 10) {
                adIsLoading = true;
            }
            if (adIsLoading) {
                adIsLoading = false;
                initAds();
            }
        }

        adCounter++;
        // Clamping at 10 keeps the counter from growing without bound while no ad is loaded.
        if (adCounter >= 10) {
            adCounter = 10;
        }
    }

}
