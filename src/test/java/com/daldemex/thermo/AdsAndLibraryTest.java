/*
 * Robolectric tests that run through the app's meco Application. They cover the banner's size and
 * its non-personalised-ads extra, the interstitial counter, and how screens cap that counter at 9.
 * They also check that the start screen hands over to accl once an ad has loaded, the results of
 * PermissionChecker with and without a grant or app-op, and JavaVersion. The meco fields are
 * static and outlive a single test, so each test sets the ones it reads before acting.
 */
package com.daldemex.thermo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import app.permission.PermissionChecker;
import app.version.JavaVersion;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Ads through their stand-ins, and the two library classes. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndLibraryTest {
    private Application app;
    private meco host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is the same object as app, typed so that meco's instance methods can be called.
        host = (meco) app;
        ConsentInformation.getInstance(app).o();
    }

    /** A banner that keeps the request the app hands it. */
    static class Banner extends AdView {
        AdRequest request;

        Banner(Context context) {
            super(context);
        }

        /**
         * Keeps the request instead of loading it, so the test can read its extras.
         */
        @Override
        public void loadAd(AdRequest request) {
            this.request = request;
        }
    }

    @Test
    public void bannerTakesItsSizeAndAsksForNonPersonalisedAdsWhenConsentSaysSo() {
        Banner banner = new Banner(app);
        host.loadBannerAd(banner);
        // Unspecified measure specs give the banner its own size: 320 × 50 dp rounded to pixels,
        // for example 480 × 75 at density 1.5.
        banner.measure(0, 0);
        float density = app.getResources().getDisplayMetrics().density;
        assertEquals((int) (320 * density + 0.5f), banner.getMeasuredWidth());
        assertEquals((int) (50 * density + 0.5f), banner.getMeasuredHeight());
        // While consent is not set to non-personalised, the request carries no AdMob extras
        // bundle.
        assertNull(banner.request.getNetworkExtrasBundle(AdMobAdapter.class));

        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        host.loadBannerAd(banner);
        Bundle extras = banner.request.getNetworkExtrasBundle(AdMobAdapter.class);
        // After the consent status changes, a fresh load carries npa set to "1".
        assertEquals("1", extras.getString("npa"));
    }

    @Test
    public void interstitialShowsOnEveryTenthScreenChange() {
        // The test starts with no ad, a counter of 9 and a load flagged as running. One call must
        // then create the ad, mark it loaded and bring the counter to 10.
        meco.interstitialAd = null;
        meco.adCounter = 9;
        meco.adIsLoading = true;
        host.showInterstitialAd();
        assertNotNull("the first change starts loading", meco.interstitialAd);
        assertTrue(meco.adIsLoaded);
        assertEquals(10, meco.adCounter);
        int shown = 0;
        for (int change = 0; change < 30; change++) {
            Object before = meco.interstitialAd;
            host.showInterstitialAd();
            // A new ad object means the loaded one was shown and replaced, and the counter then
            // restarts at 1.
            if (meco.interstitialAd != before) {
                shown++;
                assertEquals("closing resets the counter", 1, meco.adCounter);
            }
        }
        // Thirty calls give three shows, one per ten calls.
        assertEquals(3, shown);
        for (int change = 0; change < 30; change++) host.showInterstitialAd();
        // After thirty more calls the counter is still at most 10.
        assertTrue(meco.adCounter <= 10);
    }

    @Test
    public void screensCapTheCounterOnRestartAndWhenADialogOpens() throws Exception {
        ActivityController<accl> clock = Robolectric.buildActivity(accl.class).setup();
        meco.adCounter = 10;
        // accl's onRestart brings 10 down to 9.
        clock.pause().stop().restart();
        assertEquals(9, meco.adCounter);
        clock.pause();
        Robolectric.buildActivity(acre.class).setup();
        meco.adCounter = 10;
        // Tapping acre's reset row opens a dialog. Once the main looper has run, the counter is
        // capped at 9. The dialog's negative button then closes it.
        Clock.tap((View) Clock.get(acre.class, "resetRow"));
        ShadowLooper.idleMainLooper();
        assertEquals(9, meco.adCounter);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void startGoesOnEarlyOnceAnInterstitialHasLoaded() {
        meco.adIsLoaded = true;
        meco.isLocked = false;
        meco.syncPreferences(true);
        ActivityController<acst> start = Robolectric.buildActivity(acst.class).setup();
        // After 3.1 s of looper time, acst has started accl. Three more seconds start nothing
        // else.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(accl.class.getName(), next.getComponent().getClassName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull("the clock is opened once", shadowOf(start.get()).getNextStartedActivity());
        start.pause();
    }

    @Test
    public void permissionIsGrantedDeniedOrSoftDenied() {
        // The caller identity passed to verifyPermissionAndOp.
        int pid = Binder.getCallingPid();
        int uid = Binder.getCallingUid();
        // Nothing is granted yet, so both checks deny READ_MEDIA_AUDIO.
        assertEquals(PermissionChecker.PERMISSION_DENIED,
                PermissionChecker.verifyPermissionAndOp(app, Manifest.permission.READ_MEDIA_AUDIO, pid, uid, null));
        assertEquals(PermissionChecker.PERMISSION_DENIED,
                PermissionChecker.checkCallerPermission(app, Manifest.permission.READ_MEDIA_AUDIO));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WAKE_LOCK);
        assertEquals(PermissionChecker.PERMISSION_GRANTED,
                PermissionChecker.verifyPermissionAndOp(app, Manifest.permission.WAKE_LOCK, pid, uid, null));
        assertEquals(PermissionChecker.PERMISSION_GRANTED,
                PermissionChecker.checkCallerPermission(app, Manifest.permission.READ_MEDIA_AUDIO));
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // With the READ_MEDIA_AUDIO app-op set to ignored, the still-granted permission reports -2
        // rather than granted or denied.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_READ_MEDIA_AUDIO, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, PermissionChecker.checkCallerPermission(app, Manifest.permission.READ_MEDIA_AUDIO));
        assertEquals(PermissionChecker.PERMISSION_DENIED,
                PermissionChecker.checkCallerPermissionForPackage(app, Manifest.permission.WAKE_LOCK, app.getPackageName()));
    }

    @Test
    public void javaVersionIsTheRunningOne() {
        // Runtime.version() itself needs Java 9, so on any JVM that runs this test isJava9OrLater
        // must hold.
        assertEquals(Runtime.version().feature(), JavaVersion.getMajorVersion());
        assertTrue(JavaVersion.isJava9OrLater());
    }
}
