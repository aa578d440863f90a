/*
 * Runs the launch screen: each resume draws a full-screen two-view clock, redraws the top view
 * every 30 ms, and asks ConsentInformation for the consent status. Depending on the answer it may
 * show a consent form, may call applyStoredOptions, and then reaches startCountdown. That method
 * either adds a non-cancelable terms dialog (when meco.isLocked) or starts a 6-second countdown
 * that opens accl. The listeners, the static dialog fragment and the countdown share the static
 * fields, so onResume must set app, activity and context before any of them runs. onPause cancels
 * both timers and dismisses the dialog.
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
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import app.clock.BlankView;
import app.clock.ClockFaceView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class acst extends Activity {

  /**
   * Set in onResume and read by static code (applyStoredOptions, WarningDialogFragment), so those
   * paths must not run before the first resume.
   */
  private static meco app;
  private static Activity activity;
  private static Context context;
  private static BlankView clockView;
    private static ClockFaceView overlayView;
  /**
   * A new Timer is made on every resume; onPause cancels it and sets it back to null.
   */
  private static Timer refreshTimer;
    private static Handler uiHandler = new Handler();
    /**
     * Stays null until startCountdown finds meco.isLocked; onPause dismisses it when it is set.
     */
    private static DialogFragment warningDialog = null;
  private static ConsentForm consentForm; 
  /**
   * Built in startCountdown but started either there (unlocked) or by the dialog's agree button,
   * which can only be clicked after startCountdown has assigned it.
   */
  private static LaunchCountdown launchTimer;

  private static boolean hasStoredOption0;
  private static boolean hasStoredOption1;
  private static boolean timerEnabled;
  /**
   * Static, so requestPermissions is called at most once while the class stays loaded, even across
   * resumes.
   */
  private static boolean permissionRequested;

  /**
   * Builds a new FrameLayout on every call and replaces the content view; BlankView is added
   * first, so ClockFaceView draws on top of it. Both views use software layers.
   */
  private void initViews() {

    Context context = meco.appContext;

    FrameLayout rootLayout = new FrameLayout(context);

    setContentView(rootLayout);

    clockView = new BlankView(context);

    overlayView = new ClockFaceView(context);

    clockView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    overlayView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    rootLayout.addView(clockView); rootLayout.addView(overlayView);

  }

  /**
   * The privacy-policy URL is picked by language index; if it is malformed the catch leaves it
   * null and the builder receives null. Callbacks a and b both end in startCountdown, which starts
   * the countdown once the form is done.
   */
  private void showConsentForm() {

        URL privacyPolicyUrl = null;

        try {

            privacyPolicyUrl = new URL(meco.privacyPolicyUrls[meco.getLanguageIndex()]);

        } catch (MalformedURLException e) {
        
        }

    consentForm = new ConsentForm.Builder(

        context, privacyPolicyUrl).h(new ConsentFormListener() {

          @Override

          public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

            // Setting flagFadeClose (and flagFadeOut in d) makes the check in onResume skip
            // showConsentForm on later resumes, even when the status is still UNKNOWN.
            meco.flagFadeClose = true;

            meco.syncPreferences(true);

            if (!meco.isLocked) {
                
                applyStoredOptions();

            }

            startCountdown();

          }

          @Override

          public void b(String errorDescription) {

            if (!meco.isLocked) {

              applyStoredOptions();

            }

            startCountdown();

          }

          @Override

          public void c() {

            // Reads the static consentForm, which is assigned at the end of the builder chain
            // before m() is called.
            consentForm.n();

          }

          @Override

          public void d() {

            meco.flagFadeOut = true;

            meco.syncPreferences(true);
                
          }

    }).j().i().g();

      consentForm.m();    

  }

  /**
   * The timer is started before the first invalidate, so the overlay keeps refreshing after this
   * one-off redraw; the system bars are hidden last.
   */
  private void refreshUi() {

    startRefreshTimer();

    invalidateViews(); hideSystemUi();

  }

  private void hideSystemUi() {

    // LAYOUT_* flags let the content extend under the hidden bars without relayout when they
    // reappear.
    getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

  }

    private void invalidateViews() {

        clockView.invalidate();

        overlayView.invalidate();

    }

    /**
     * Asks for permissions first, then decides: timerEnabled mirrors !isLocked. When locked, the
     * dialog is committed with commitAllowingStateLoss because this can run from async SDK
     * callbacks after state was saved; the timer is created but left for the agree button to
     * start. 6000 ms at 30 ms steps gives about 200 ticks.
     */
    private void startCountdown() {

        requestStoragePermissions();

        timerEnabled = !meco.isLocked;

        if (meco.isLocked) {

            warningDialog = new WarningDialogFragment();

            FragmentTransaction ft = getFragmentManager().beginTransaction();

            ft.add(warningDialog, "agr");

            ft.commitAllowingStateLoss();

        }

        launchTimer = new LaunchCountdown(6_000, 30);

        if (timerEnabled){

            launchTimer.start();

        }

    }

    /**
     * Static so the dialog fragment can call it. adCounter is clamped to at most 9, e.g. 12
     * becomes 9. Slot 0 decryption failing or returning empty means no interstitial.
     */
    private static void applyStoredOptions() {

        if (meco.adCounter >= 10){

            meco.adCounter = 9;

        }

        try {

            hasStoredOption0 = !meco.decryptAdUnitId(0).isEmpty();

        } catch (Exception e) {

            hasStoredOption0 = false;

        }

        if (hasStoredOption0){

            app.showInterstitialAd();

        }

    }

    /**
     * java.util.Timer runs on its own thread, so the invalidate is posted to uiHandler to run on
     * the main thread. First run is immediate, then every 30 ms; only overlayView is redrawn here,
     * clockView only via invalidateViews.
     */
    private void startRefreshTimer() {

        refreshTimer = new Timer(false); 

        refreshTimer.schedule(new TimerTask(){

            @Override

            public void run() { 

                uiHandler.post(new Runnable() { 

                    @Override

                         public void run() {

                            overlayView.invalidate();

                         }});

            }

        }, 0, 30);

    }

    /**
     * Below API 23 permissions are granted at install, so it returns at once. API 33+ checks
     * READ_MEDIA_AUDIO and POST_NOTIFICATIONS; 23–32 checks READ_EXTERNAL_STORAGE. Only missing
     * ones are requested, with request code 10.
     */
    void requestStoragePermissions(){

        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt < 23) {

            return;

        }

        if (sdkInt >= 33) {

            int storagePermission = meco.appContext.checkSelfPermission(android.Manifest.permission.READ_MEDIA_AUDIO);
            int notificationPermission = meco.appContext.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS);

            List<String> missingPermissions = new ArrayList<>();

            if (storagePermission != PackageManager.PERMISSION_GRANTED) {

                missingPermissions.add(android.Manifest.permission.READ_MEDIA_AUDIO);

            }

            if (notificationPermission != PackageManager.PERMISSION_GRANTED) {

                missingPermissions.add(android.Manifest.permission.POST_NOTIFICATIONS);

            }

            boolean needsRequest = !missingPermissions.isEmpty();

            if (needsRequest){

                if (!permissionRequested) requestPermissions(missingPermissions.toArray(new String[0]), 10);

                 // Set whether or not a request was just sent, so a denial is not asked again on
                 // later resumes.
                 permissionRequested = true;

            }

            return;

        }

        int legacyStoragePermission = meco.appContext.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> legacyMissingPermissions = new ArrayList<>();

        if (legacyStoragePermission != PackageManager.PERMISSION_GRANTED) {

            legacyMissingPermissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);

        }

        boolean legacyNeedsRequest = !legacyMissingPermissions.isEmpty();

        if (legacyNeedsRequest){

            if (!permissionRequested)requestPermissions(legacyMissingPermissions.toArray(new String[0]), 10);

            permissionRequested = true;

        }

    }

  /**
   * Left empty, so Back does nothing on this screen.
   */
  @Override

  public void onBackPressed() {

  }

  @Override

  public void onConfigurationChanged(Configuration newConfig){

    super.onConfigurationChanged(newConfig);

    invalidateViews();

  }

  @Override

  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Must come before setContentView, which happens later in onResume via initViews.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(meco.appContext).edit();

    // Resets the "flfo" and "flfc" keys to false on every create; commit writes them
    // synchronously.
    editor.putBoolean("flfo", false); editor.putBoolean("flfc", false); editor.commit();

  }

  @Override

  protected void onPause() {

    super.onPause();

    if (launchTimer != null){ launchTimer.cancel(); }

    if (refreshTimer != null){ refreshTimer.cancel(); refreshTimer = null; }

    if (warningDialog != null){ warningDialog.dismiss(); }

    // onResume sets enabledFlags[0] back to true; the pair marks this screen as visible or not.
    meco.enabledFlags[0] = false; meco.isBackgroundRunning = true;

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

    // Assigned first because every later step and the async listeners rely on these statics.
    activity = this; app = (meco) getApplication(); context = this;

    if (Build.VERSION.SDK_INT >= 26) {

      app.registerScreenReceiver();

    }

    meco.releaseResources();

    try {

      hasStoredOption1 = !meco.decryptAdUnitId(1).isEmpty();

    } catch (Exception e) {

      hasStoredOption1 = false;

    }

    meco.enabledFlags[0] = true; meco.syncPreferences(false);

    getWindow().setFormat(PixelFormat.RGBA_8888);

    // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

    meco.setTransparentSystemBars(getWindow());

    // initViews must precede refreshUi, which invalidates the views initViews creates.
    initViews(); refreshUi(); getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    if (!meco.showStatusBarEnabled){

      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    // From API 28 the window lays out into the display cutout on short edges.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

      getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

      getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

      getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;


    }

    // Stays empty if slot 2 throws or is empty; the decrypt call is repeated to read the value.
    String adUnitId = "";

    try {

      if (!meco.decryptAdUnitId(2).isEmpty()){

        adUnitId = meco.decryptAdUnitId(2);

      }

    } catch (Exception e) {

    }

    // On error (a) options are applied unless locked and the countdown follows. On success (b), if
    // h() is true and the status is UNKNOWN, the form is shown unless a flag is set, and the
    // method returns before startCountdown; every other path applies options unless locked, then
    // calls startCountdown.
    ConsentInformation.getInstance(meco.appContext).m(

        new String[] {adUnitId}, new ConsentInfoUpdateListener() {

      @Override

      public void a(String errorDescription) {

        if (!meco.isLocked){

          applyStoredOptions();

        }

        startCountdown();

      }

      @Override

      public void b(ConsentStatus consentStatus) {

        if (ConsentInformation.getInstance(meco.appContext).h()){

          if (consentStatus.equals(ConsentStatus.UNKNOWN)){

            if (!meco.flagFadeOut && !meco.flagFadeClose){

              showConsentForm();

            }

            return;

          }else{

            if (!meco.isLocked){

              applyStoredOptions();

            }

          }

        }else{

          if (!meco.isLocked){

            applyStoredOptions();

          }

        }

        startCountdown();

      }

    });

  }

    /**
     * Ticks every 30 ms for 6000 ms; onFinish opens accl when no tick did so earlier.
     */
    private class LaunchCountdown extends CountDownTimer {

        public LaunchCountdown(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        @Override

        public void onTick(long millisUntilFinished) {

            // Elapsed time, e.g. millisUntilFinished 2900 gives 3100, which passes the 3000 ms
            // check below.
            meco.lastTickTime = 6_000 - millisUntilFinished;

            // Once adIsLoaded is true and more than 3,000 ms have passed, the next tick starts accl
            // and cancels the countdown, so accl starts once and onFinish does not run.
            if (meco.adIsLoaded && meco.lastTickTime > 3_000) {

                Intent launchClockIntent = new Intent(getApplication(), accl.class);

                // NEW_TASK is needed because the intent is built from the Application; CLEAR_TOP
                // drops any accl instances above an existing one.
                launchClockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(launchClockIntent); overridePendingTransition(R.animator.fadenew, R.animator.fadeold);

                cancel();

            }

        }

        @Override

        public void onFinish() {

            Intent launchClockIntent = new Intent(getApplication(), accl.class);

            launchClockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(launchClockIntent); overridePendingTransition(R.animator.fadenew, R.animator.fadeold);

        }

    }

    /**
     * Static so the framework can recreate it; it reaches the activity only through the static
     * activity and launchTimer fields.
     */
    public static class WarningDialogFragment extends DialogFragment {

        @Override

        public Dialog onCreateDialog(Bundle savedInstanceState) {

            int lang = meco.getLanguageIndex();

            // Converts 10 dp to pixels, e.g. density 2.75 gives 27 px.
            float dp = getResources().getDisplayMetrics().density; int pad = (int)(dp * 10);

            // Title (красный)

            TextView title = new TextView(getActivity());

            title.setText(meco.termsLabels[lang]);

            title.setTextSize(16);

            title.setTextColor(Color.RED);

            title.setPadding(pad, pad, pad, pad);

            // Message (кликабельные ссылки)

            TextView message = new TextView(getActivity());

            // Web URLs in the notice text become tappable links.
            message.setAutoLinkMask(Linkify.WEB_URLS);

            message.setText(meco.termsAndNoticeTexts[lang]);

            message.setTextSize(13);

            message.setPadding(pad, pad, pad, pad);

            // ScrollView для длинного текста

            ScrollView scroll = new ScrollView(getActivity());

            scroll.addView(message);

            AlertDialog dialog = new AlertDialog.Builder(getActivity())

                .setCustomTitle(title)

                .setView(scroll)

                .setPositiveButton(meco.agreeLabels[lang], new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                        // Unlocks in this order: applies options, starts the timer that
                        // startCountdown built, clears isLocked and persists it with
                        // syncPreferences(true).
                        applyStoredOptions(); timerEnabled = true; launchTimer.start(); meco.isLocked = false; meco.syncPreferences(true);

                    }

                })

                .setNegativeButton(meco.exitLabels[lang], new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                        // finishAffinity closes this task's activities.
                        activity.finishAffinity();

                    }

                })

                .create();

            // Both the dialog and the fragment are non-cancelable, so only the two buttons close
            // it.
            dialog.setCanceledOnTouchOutside(false); setCancelable(false); return dialog;

        }

   }

}
