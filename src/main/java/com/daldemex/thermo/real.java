/*
 * Handles an alarm broadcast: it clears pending handler work and, if the "swta" preference is on
 * and meco.hasAnyFlag() is false, it rings. Ringing posts a notification whose tap or dismissal
 * broadcasts to reno, briefly wakes the screen, picks the sound (falling back to the default when
 * the path is missing), starts playback and schedules a stop after 60 s. keepRinging is set last
 * so the next acwe resume skips releaseResources once.
 */
package com.daldemex.thermo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import app.clock.DigitGlyphs;

public class real extends BroadcastReceiver {

    private static meco app;
    private static DigitGlyphs helper = new DigitGlyphs();

    /**
     * Targets reno with request code 0; API 31+ requires a mutability flag, so IMMUTABLE is passed
     * there.
     */
    private PendingIntent createPendingIntent() {

        // Intent, который запустит ресивер reno

        Intent launchMainIntent = new Intent(meco.appContext, reno.class);

        // API 31+ → нужен IMMUTABLE

        if (Build.VERSION.SDK_INT >= 31) {

            return PendingIntent.getBroadcast(meco.appContext, 0, launchMainIntent, PendingIntent.FLAG_IMMUTABLE);

        } else {

            return PendingIntent.getBroadcast(meco.appContext, 0, launchMainIntent, 0);

        }

    }

    @Override

    public void onReceive(Context context, Intent intent) {

        app = (meco) meco.getAppContext();

        // Also cancels an earlier alarm's pending 60-second stop.
        if (meco.mainHandler != null) meco.mainHandler.removeCallbacksAndMessages(null);

        if (meco.backgroundHandler != null) meco.backgroundHandler.removeCallbacksAndMessages(null);

        meco.alarmSwitch = PreferenceManager.getDefaultSharedPreferences(meco.getAppContext()).getBoolean("swta", false);

        if(!meco.hasAnyFlag() && meco.alarmSwitch){

            meco.syncPreferences(false);

            String appName = meco.appContext.getString(R.string.app_name);

            Notification notification = null;

            // API 26+ builds with NotificationCompat on the given channel id; the else branch uses
            // the platform builder with PRIORITY_MAX because no channel applies there.
            if (Build.VERSION.SDK_INT >= 26) {

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DaldeMex Alarm");

                if (meco.notificationManager == null) {

                    meco.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                }

                builder.setContentTitle("DaldeMex \"" + appName + "\"");

                builder.setContentText(intent.getStringExtra("Message"));

                builder.setTicker(intent.getStringExtra("Message"));

                builder.setSmallIcon(R.drawable.ic_notification);

                builder.setWhen(0);

                builder.setAutoCancel(true);

                builder.setContentIntent(createPendingIntent());

                // The same reno intent is the delete intent, so swiping the notification away also
                // stops the sound.
                builder.setDeleteIntent(createPendingIntent());

                notification = builder.build();

            }else{

                Notification.Builder builder = new Notification.Builder(context);

                if (meco.notificationManager == null) {

                    meco.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                }

                builder.setContentTitle("DaldeMex \"" + appName + "\"");

                builder.setContentText(intent.getStringExtra("Message"));

                builder.setTicker(intent.getStringExtra("Message"));

                builder.setSmallIcon(R.drawable.ic_notification);

                builder.setWhen(0);

                builder.setAutoCancel(true);

                builder.setContentIntent(createPendingIntent());

                builder.setDeleteIntent(createPendingIntent());

                builder.setPriority(Notification.PRIORITY_MAX);

                notification = builder.build();

            }

            // Fixed id 0, so a new alarm replaces any earlier notification.
            meco.notificationManager.notify(0, notification);

            String tag = meco.appContext.getResources().getString(R.string.app_name) + ":TAG";
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps it on for a
            // while after the immediate release.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, tag);
            wl.acquire(); wl.release();

            if (!meco.fileExists(meco.currentSoundPath)){

                meco.initDefaultSoundUri();

                meco.currentSoundPath = meco.defaultSoundUri;

            }

            // An existing player is restarted if alarmActive is set and is released in both cases
            // before the new sound starts.
            if (meco.mediaPlayer != null) {

                if (meco.alarmActive){

                    meco.restartSound(meco.currentSoundPath);

                }

                meco.releasePlayer();

            }

            // Cleared again just before playback so no earlier runnable can stop the new sound.
            if (meco.mainHandler != null) meco.mainHandler.removeCallbacksAndMessages(null);

            if (meco.backgroundHandler != null) meco.backgroundHandler.removeCallbacksAndMessages(null);

            meco.startSound(meco.currentSoundPath);

            meco.mainHandler = new Handler();

            // After 60 000 ms this runs the same stop steps as reno.
            meco.mainHandler.postDelayed(new Runnable() {

                @Override

                public void run() {

                    meco.releaseResources(); meco.keepRinging = false; meco.stopRequested = true;

                }

            }, 60_000);

            meco.keepRinging = true;

        }

    }

}
