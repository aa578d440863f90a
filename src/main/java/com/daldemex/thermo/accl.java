/*
 * Runs a full-screen clock screen that stacks five custom views and a guide label, redraws them
 * from timers, and starts an alarm sound when the current minute matches the selected alarm slot.
 * onResume builds the layout, starts the timers, registers the media and battery receivers and
 * sets the window flags; onPause unregisters and cancels all of that and writes the preferences
 * back. Timer tasks run on timer threads and post their work to Handlers, and the once-a-second
 * status task calls tick, which walks the alarm slots and decides when to ring or stop. Most state
 * is shared through static fields of meco and of the view classes, which gestures and receivers
 * read and change between ticks.
 */
package com.daldemex.thermo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clock.BarView;
import app.clock.CalendarView;
import app.clock.ClockFaceView2;
import app.clock.DigitGlyphs;
import app.clock.GradientView;
import app.clock.OverlayView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Views, timers and receivers are kept in static fields, so they outlive an instance; onResume
 * replaces them each time and onPause cancels the timers and unregisters the receivers.
 */
public class accl
extends Activity {
    /**
     * Set from getApplication in onResume and used there to call registerScreenReceiver and
     * showInterstitialAd.
     */
    private static meco app = null;
    /**
     * Only colorNames[0].length is read here, as the number of colour choices a swipe cycles
     * through.
     */
    private static DigitGlyphs presets = new DigitGlyphs();
    private static boolean hasTracks = false;
    private static boolean hasAltTracks = false;
    /**
     * lastHour and lastMinute hold the slot time of the alarm last taken; tick stops a ringing
     * alarm once the clock leaves that minute, unless keepRinging is set.
     */
    private static int lastHour;
    private static int lastMinute;
    /**
     * Marks that the system bars should be hidden again; tick schedules the 10-second hide when it
     * sees the navigation bar and this flag, then clears the flag so only one hide is scheduled
     * per request.
     */
    private static boolean pendingHide = false;
    private static FrameLayout rootLayout = null;
    private static TextView guideLabel;
    private static OverlayView overlayView;
    private static GradientView gradientView;
    private static CalendarView calendarView;
    private static BarView barView;
    private static ClockFaceView2 clockFaceView;
    private static GestureDetector gestureDetector;
    /**
     * Each timer is created by its start method, and onPause cancels every one of them and sets it
     * to null.
     */
    private static Timer pulseTimer;
    private static Timer refreshTimer;
    private static Timer secondTimer;
    private static Timer hideTimer;
    private static Timer statusTimer;
    /**
     * Together with redrawPending, makes the status task redraw the gradient and calendar views
     * once at minute 0, second 0 of each hour, even if two runs land in that second.
     */
    private static boolean atMidnightLatch;
    private static boolean redrawPending;
    private static BroadcastReceiver mediaReceiver;
    private ContentObserver externalObserver, internalObserver;
    private static BroadcastReceiver batteryReceiver;
    private static boolean navBarVisible;
    /**
     * Each Handler binds to the looper of the thread that loads the class; the timer tasks post to
     * them so the views are touched on that thread, not on the timer threads.
     */
    private static Handler overlayHandler = new Handler();
    private static Handler barHandler = new Handler();
    private static Handler clockFaceHandler = new Handler();
    private static Handler hideHandler = new Handler();
    private static Handler statusHandler = new Handler();

    /**
     * onTouchEvent sends every touch to gestureDetector, which onResume builds from this listener.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){

        // Opens acal with the given intent flags and a fade transition; this activity is not
        // finished.
        public boolean onDoubleTap(MotionEvent e) {
            Intent intent = new Intent(accl.this.getApplication(), acal.class);
            intent.setFlags(335544320);
            accl.this.startActivity(intent);
            accl.this.overridePendingTransition(R.animator.fadenew, R.animator.fadeold);
            return super.onDoubleTap(e);
        }

        // A swipe counts only if vertical travel is at most 250 px and horizontal travel exceeds
        // 20 px with |velocityX| above 100. Right-to-left moves colorIndex forward and
        // left-to-right moves it back, both wrapping. With maxIndex 5: 4 forward gives 0 and 0
        // back gives 4; an out-of-range value such as 9 is first reset to 0, so a forward swipe
        // leaves 1.
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Any touch that reaches a fling first stops a pending bar hide and, when bars are not
            // fixed, asks for a new one.
            accl.this.cancelHideTimer();
            try {
                // The number of entries in the first colorNames row sets the range of
                // colorIndex, which is shared by all five views.
                int maxIndex = presets.colorNames[0].length;
                float verticalDelta = Math.abs(e1.getY() - e2.getY());
                if (verticalDelta > 250.0f) {
                    return false;
                }
                if (e1.getX() - e2.getX() > 20.0f && Math.abs(velocityX) > 100.0f) {
                    if (meco.colorIndex >= maxIndex || meco.colorIndex < 0) {
                        meco.colorIndex = 0;
                    }
                    meco.colorIndex += 1;
                    if (meco.colorIndex >= maxIndex) {
                        meco.colorIndex = 0;
                    }
                    accl.this.refreshViews();
                } else if (e2.getX() - e1.getX() > 20.0f && Math.abs(velocityX) > 100.0f) {
                    if (meco.colorIndex >= maxIndex || meco.colorIndex < 0) {
                        meco.colorIndex = 0;
                    }
                    meco.colorIndex -= 1;
                    if (meco.colorIndex < 0) {
                        meco.colorIndex = maxIndex - 1;
                    }
                    accl.this.refreshViews();
                }
            }
            catch (Exception ignored) {
                // empty catch block
            }
            // The super result is returned whether or not the swipe changed the colour.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        // Toggles the guide label and keeps meco.guideShown in step, the same as the key handler
        // in dispatchKeyEvent.
        public void onLongPress(MotionEvent e) {
            if (meco.guideShown) {
                guideLabel.setVisibility(View.INVISIBLE);
                meco.guideShown = false;
            } else {
                guideLabel.setVisibility(View.VISIBLE);
                meco.guideShown = true;
            }
            super.onLongPress(e);
        }

        // Unless the bars are fixed, shows the navigation bar, and the status bar when
        // showStatusBarEnabled, using the insets controller on API 30 and above or a window flag
        // before that. It then hides the guide and overlay and stops any playback. cancelHideTimer
        // sets pendingHide so the next tick schedules hiding the bars again after 10 seconds.
        public boolean onSingleTapUp(MotionEvent e) {
            if (!meco.fixSystemBarEnabled) {
                if (Build.VERSION.SDK_INT >= 30) {
                    accl.this.getWindow().getDecorView().getWindowInsetsController().show(WindowInsets.Type.navigationBars());
                    if (meco.showStatusBarEnabled) {
                        accl.this.getWindow().getDecorView().getWindowInsetsController().show(WindowInsets.Type.statusBars());
                    }
                } else if (meco.showStatusBarEnabled) {
                    accl.this.getWindow().clearFlags(1024);
                }
            }
            guideLabel.setVisibility(View.INVISIBLE);
            meco.guideShown = false;
            overlayView.visible = false;
            accl.this.resetPlayback();
            accl.this.cancelHideTimer();
            return super.onSingleTapUp(e);
        }
    };

    /**
     * Pushes rootLayout down by the system status bar height, looked up by resource name, with 0
     * used if the resource is not found. It only applies on API 28 and above when the status bar
     * is both shown and fixed. rootLayout must exist and carry MarginLayoutParams, so this runs
     * after buildLayout.
     */
    private void applyStatusBarInset() {
        if (Build.VERSION.SDK_INT >= 28 && meco.showStatusBarEnabled && meco.fixSystemBarEnabled) {
            int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resourceId > 0 ? this.getResources().getDimensionPixelSize(resourceId) : 0;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)rootLayout.getLayoutParams();
            params.setMargins(params.leftMargin, statusBarHeight, params.rightMargin, params.bottomMargin);
            rootLayout.setLayoutParams(params);
        }
    }

    /**
     * Called from onResume after buildLayout, because the timers and refreshViews read the view
     * fields.
     */
    private void startDisplay() {
        this.startTimers();
        this.refreshViews();
        if (!meco.fixSystemBarEnabled) {
            this.hideSystemBars();
        }
    }

    /**
     * On API 30 and above the window stops fitting system windows and all bar types are hidden
     * through the insets controller; older versions use a systemUiVisibility value.
     */
    private void hideSystemBars() {
        if (!meco.fixSystemBarEnabled) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.getWindow().setDecorFitsSystemWindows(false);
                this.getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.systemBars() | WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            } else {
                this.getWindow().getDecorView().setSystemUiVisibility(1798);
            }
        }
    }

    /**
     * Copies colorIndex into a static field of each of the five view classes, then invalidates
     * each so it redraws with the new value; used after a swipe, on a configuration change and
     * from startDisplay.
     */
    private void refreshViews() {
        OverlayView.tick = meco.colorIndex;
        GradientView.stripeCount = meco.colorIndex;
        CalendarView.themeIndex = meco.colorIndex;
        BarView.palette = meco.colorIndex;
        ClockFaceView2.variant = meco.colorIndex;
        overlayView.invalidate();
        gradientView.invalidate();
        calendarView.invalidate();
        barView.invalidate();
        clockFaceView.invalidate();
    }

    /**
     * Stops a scheduled bar hide; unless the bars are fixed, pendingHide is set so tick schedules
     * a fresh 10-second hide when it next sees the navigation bar.
     */
    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        if (!meco.fixSystemBarEnabled) {
            pendingHide = true;
        }
    }

    /**
     * The external-media observer and the media receiver are registered only when
     * hasAudioPermission returns false, and onPause unregisters them under the same test. The
     * internal-media observer and the battery receiver are registered each time. Every media
     * change leads to checkMediaSource, which may reset the sound path.
     */
    private void registerReceivers() {
        if (!meco.hasAudioPermission()) {
            this.getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, externalObserver = new ContentObserver(new Handler()){

                public void onChange(boolean selfChange) {
                    accl.this.checkMediaSource(0);
                    super.onChange(selfChange);
                }
            });
        }
        this.getContentResolver().registerContentObserver(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, true, internalObserver = new ContentObserver(new Handler()){

            public void onChange(boolean selfChange) {
                accl.this.checkMediaSource(0);
                super.onChange(selfChange);
            }
        });
        if (!meco.hasAudioPermission()) {
            // On removal, unmount, bad removal or a finished scan of file-scheme media, any player
            // is released (with restartSound first if an alarm is active), and the sound path is
            // checked again one second later.
            mediaReceiver = new BroadcastReceiver(){

                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equalsIgnoreCase("android.intent.action.MEDIA_REMOVED") || action.equalsIgnoreCase("android.intent.action.MEDIA_UNMOUNTED") || action.equalsIgnoreCase("android.intent.action.MEDIA_BAD_REMOVAL") || action.equalsIgnoreCase("android.intent.action.MEDIA_SCANNER_FINISHED")) {
                        if (meco.mediaPlayer != null) {
                            if (meco.alarmActive) {
                                meco.restartSound(meco.currentSoundPath);
                            }
                            meco.releasePlayer();
                        }
                        new Handler().postDelayed(new Runnable(){

                            @Override
                            public void run() {
                                accl.this.checkMediaSource(0);
                            }
                        }, 1000L);
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.MEDIA_REMOVED");
            filter.addAction("android.intent.action.MEDIA_UNMOUNTED");
            filter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
            filter.addAction("android.intent.action.MEDIA_SCANNER_FINISHED");
            filter.addDataScheme("file");
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(mediaReceiver, filter, 2);
            } else {
                this.registerReceiver(mediaReceiver, filter);
            }
        }
        // While the clock shows, the screen-on flag follows autoSleepDisabled. For example, level
        // 15 with status 3 gives false and clears the flag, while level 15 with status 2, or level
        // 50 with any status, uses autoSleepDisabledSetting.
        batteryReceiver = new BroadcastReceiver(){

            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase("android.intent.action.BATTERY_CHANGED")) {
                    if (meco.clockShowing) {
                        // Keep the screen on unless the battery is low and not charging
                        meco.autoSleepDisabled = intent.getIntExtra("level", 0) > 20 || intent.getIntExtra("status", 0) != 3 && intent.getIntExtra("status", 0) != 4 && intent.getIntExtra("status", 0) != 1 ? meco.autoSleepDisabledSetting : false;
                        if (meco.autoSleepDisabled) {
                            accl.this.getWindow().addFlags(128);
                            return;
                        }
                    }
                    // Reached when the clock is not showing or autoSleepDisabled came out false.
                    accl.this.getWindow().clearFlags(128);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.BATTERY_CHANGED");
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(batteryReceiver, filter, 2);
        } else {
            this.registerReceiver(batteryReceiver, filter);
        }
    }

    /**
     * Three timers start at once: the bar view redraws every 30 ms, the clock face every second,
     * and a status task every second that updates the time, handles the hourly redraw and calls
     * tick. Timer.schedule with a period waits a fixed delay after each run, so the runs drift
     * against the wall clock.
     */
    private void startTimers() {
        refreshTimer = new Timer(false);
        secondTimer = new Timer(false);
        statusTimer = new Timer(false);
        refreshTimer.schedule(new TimerTask(){

            public void run() {
                barHandler.post(new Runnable(){

                    @Override
                    public void run() {
                        barView.invalidate();
                    }
                });
            }
        }, 0L, 30L);
        secondTimer.schedule(new TimerTask(){

            public void run() {
                clockFaceHandler.post(new Runnable(){

                    @Override
                    public void run() {
                        clockFaceView.invalidate();
                    }
                });
            }
        }, 0L, 1000L);
        statusTimer.schedule(new TimerTask(){

            public void run() {
                statusHandler.post(new Runnable(){

                    @Override
                    public void run() {
                        meco.updateTime();
                        // At minute 0, second 0 the latch lets redrawPending be set only once; any
                        // other time clears the latch for the next hour.
                        if (meco.rawMinute == 0 && meco.rawSecond == 0) {
                            if (!atMidnightLatch) {
                                redrawPending = true;
                                atMidnightLatch = true;
                            }
                        } else {
                            atMidnightLatch = false;
                        }
                        if (redrawPending) {
                            gradientView.invalidate();
                            calendarView.invalidate();
                            redrawPending = false;
                        }
                        accl.this.tick();
                    }
                });
            }
        }, 0L, 1000L);
    }

    /**
     * Redraws the overlay every 30 ms while the alarm blinks; resetPlayback and onPause cancel it.
     */
    private void startPulseTimer() {
        pulseTimer = new Timer(false);
        pulseTimer.schedule(new TimerTask(){

            public void run() {
                overlayHandler.post(new Runnable(){

                    @Override
                    public void run() {
                        overlayView.invalidate();
                    }
                });
            }
        }, 0L, 30L);
    }

    /**
     * A one-shot timer that hides the bars after 10 seconds. It checks fixSystemBarEnabled again
     * when it fires, in case the setting changed, and sets pendingHide so the bars are hidden
     * again the next time tick finds them shown.
     */
    private void scheduleSystemUiHide() {
        hideTimer = new Timer(false);
        hideTimer.schedule(new TimerTask(){

            public void run() {
                hideHandler.post(new Runnable(){

                    @Override
                    public void run() {
                        if (!meco.fixSystemBarEnabled) {
                            accl.this.hideSystemBars();
                            pendingHide = true;
                        }
                    }
                });
            }
        }, 10000L);
    }

    /**
     * Stops an alarm: calls restartSound if an alarm is active, ends the overlay pulse, clears
     * keepRinging and stopRequested, and calls releaseResources. Single tap, tick, onPause and
     * onResume all use it.
     */
    private void resetPlayback() {
        if (meco.alarmActive) {
            meco.restartSound(meco.currentSoundPath);
        }
        if (pulseTimer != null) {
            pulseTimer.cancel();
            pulseTimer = null;
        }
        meco.keepRinging = false;
        meco.stopRequested = false;
        meco.releaseResources();
    }

    /**
     * Runs once a second from the status task. It reads the time, handles the alarm slots when
     * alarmSwitch is on, and checks whether the bars need hiding again.
     */
    private void tick() {
        // A stop asked for elsewhere through stopRequested is carried out on the next tick.
        if (meco.stopRequested) {
            OverlayView.visible = false;
            this.resetPlayback();
        }
        meco.updateTime();
        int currentHour = meco.rawHour;
        int currentMinute = meco.rawMinute;
        int currentSecond = meco.rawSecond;
        // A before-5 time under hourFormatIndex 3 uses the previous day, wrapping so rawDayOfWeek 1
        // maps to 6 instead of -1. Otherwise the index is rawDayOfWeek minus 1.
        int todayIndex = meco.hourFormatIndex == 3 && currentHour < 5 ? (meco.rawDayOfWeek == 1 ? 6 : meco.rawDayOfWeek - 2) : meco.rawDayOfWeek - 1;
        if (meco.alarmSwitch) {
            // Suppression is checked against the first slot and the last one, whose index is
            // hourKeys.length - 1. Example with slots 06:00 to 22:00 and now 08:00: start becomes
            // 1800, end stays 1320 and now becomes 1920, so 1800 < 1920 clears alarmSuppressed.
            if (meco.alarmSuppressed) {
                int startHour = meco.hourSlots[0];
                int endHour = meco.hourSlots[meco.hourKeys.length - 1];
                int startMinute = meco.minuteSlots[0];
                int endMinute = meco.minuteSlots[meco.hourKeys.length - 1];
                int nowHour2 = currentHour;
                // Hours up to noon count as the next day so ranges across midnight compare in order
                if (startHour < endHour) {
                    if (startHour >= 0 && startHour <= 12) {
                        startHour += 24;
                    }
                    if (nowHour2 >= 0 && nowHour2 <= 12) {
                        nowHour2 += 24;
                    }
                    if (endHour >= 0 && endHour <= 12) {
                        endHour += 24;
                    }
                }
                int nowTotal = nowHour2 * 60 + currentMinute;
                int alarmStartTotal = startHour * 60 + startMinute;
                int alarmTotalTime = endHour * 60 + endMinute;
                if (alarmStartTotal < nowTotal || nowTotal < alarmTotalTime) {
                    meco.alarmSuppressed = false;
                }
            }
            // Set by onResume so the first tick picks the slot index. alarmCount becomes the first
            // i whose start is later than now and whose next slot's end is not later than now,
            // using the same plus-24 rule; if no i fits, it becomes the last index. The flag is
            // cleared so this runs once.
            if (meco.recalcAlarmIndex) {
                for (int i = 0; i < meco.hourKeys.length - 1; ++i) {
                    int alarmStartHour = meco.hourSlots[i];
                    int alarmEndHour = meco.hourSlots[i + 1];
                    int alarmStartMinute = meco.minuteSlots[i];
                    int alarmEndMinute = meco.minuteSlots[i + 1];
                    int nowHour3 = currentHour;
                    if (meco.hourSlots[0] < meco.hourSlots[meco.hourKeys.length - 1]) {
                        if (alarmStartHour >= 0 && alarmStartHour <= 12) {
                            alarmStartHour += 24;
                        }
                        if (nowHour3 >= 0 && nowHour3 <= 12) {
                            nowHour3 += 24;
                        }
                        if (alarmEndHour >= 0 && alarmEndHour <= 12) {
                            alarmEndHour += 24;
                        }
                    }
                    int nowTotal = nowHour3 * 60 + currentMinute;
                    int alarmTotalTime = alarmStartHour * 60 + alarmStartMinute;
                    int alarmCritTotTime = alarmEndHour * 60 + alarmEndMinute;
                    if (alarmTotalTime <= nowTotal || nowTotal < alarmCritTotTime) {
                        meco.alarmCount = meco.hourKeys.length - 1;
                        continue;
                    }
                    meco.alarmCount = i;
                    break;
                }
                meco.recalcAlarmIndex = false;
            }
            // Only the slot at alarmCount is compared, to the minute.
            boolean isAlarmTime = currentHour == meco.hourSlots[meco.alarmCount] && currentMinute == meco.minuteSlots[meco.alarmCount];
            // Once the clock leaves the minute of the last taken slot, a ringing alarm is stopped,
            // unless keepRinging asks it to go on.
            if ((currentHour != lastHour || currentMinute != lastMinute) && meco.alarmActive && !meco.keepRinging) {
                OverlayView.visible = false;
                this.resetPlayback();
            }
            // alarmTriggered stays true until the minute stops matching, so only the first
            // matching tick takes the slot.
            boolean slotTaken = isAlarmTime && !meco.alarmTriggered;
            if (slotTaken) {
                lastHour = meco.hourSlots[meco.alarmCount];
                lastMinute = meco.minuteSlots[meco.alarmCount];
                meco.alarmTriggered = true;
                // Slots are visited downwards: after a take, alarmCount drops by one, and at 0 it
                // wraps. With hourKeys of length 4 and repeat on, it goes 3, 2, 1, 0, then back to
                // 3; with repeat off it moves between 1 and 0.
                if (meco.alarmCount > 0) {
                    boolean enabledToday;
                    if (meco.repeatEnabled) {
                        int alarmStartTotal = meco.hourFormatIndex == 3 ? (meco.hourSlots[0] < 5 ? meco.hourSlots[0] + 24 : meco.hourSlots[0]) : meco.hourSlots[0];
                        // Example with hourFormatIndex 3: a first slot at 06 gives 6, so a taken
                        // slot at 06 gives 6 >= 6 and reads the previous day, where todayIndex 0
                        // becomes -1 and wraps to 6.
                        int alarmEndHour = meco.hourFormatIndex == 3 ? (meco.hourSlots[meco.alarmCount] < 5 ? meco.hourSlots[meco.alarmCount] + 24 : meco.hourSlots[meco.alarmCount]) : meco.hourSlots[meco.alarmCount];
                        int alarmCritHour = meco.hourFormatIndex == 3 ? (meco.hourSlots[meco.hourKeys.length - 1] < 5 ? meco.hourSlots[meco.hourKeys.length - 1] + 24 : meco.hourSlots[meco.hourKeys.length - 1]) : meco.hourSlots[meco.hourKeys.length - 1];
                        if (alarmStartTotal < alarmCritHour) {
                            // Under hourFormatIndex 3, hours before 5 count as 24 or more. A slot at
                            // or before the first slot's hour is taken to belong to the previous
                            // day, and that day index wraps from -1 to 6.
                            enabledToday = alarmStartTotal >= alarmEndHour ? meco.dayEnabled[(todayIndex -= 1) < 0 ? 6 : todayIndex] : meco.dayEnabled[todayIndex];
                        } else {
                            enabledToday = meco.dayEnabled[todayIndex];
                        }
                    } else {
                        enabledToday = meco.dayEnabled[todayIndex];
                    }
                    meco.alarmDayEnabled = enabledToday;
                    meco.alarmCount -= 1;
                } else {
                    meco.alarmCount = meco.repeatEnabled ? meco.hourKeys.length - 1 : 1;
                }
            } else if (!isAlarmTime && meco.alarmTriggered) {
                meco.alarmTriggered = false;
            }
            // Only the tick that takes the slot can start the sound, so it starts once per matching
            // minute even though tick runs every second. That tick must fall in second 0 or 1: the
            // one-second timer runs with a fixed delay and may step over second 0.
            if (!meco.alarmSuppressed && meco.clockShowing && meco.alarmDayEnabled && slotTaken && currentSecond <= 1 && !meco.alarmActive) {
                // The blinking overlay is started only when blinkScreenEnabled; the sound starts
                // regardless.
                if (meco.blinkScreenEnabled) {
                    this.startPulseTimer();
                    OverlayView.visible = true;
                }
                meco.startSound(meco.currentSoundPath);
            }
        }
        // While the overlay is hidden, the pulse timer is not running, so the overlay is redrawn
        // here once a second instead.
        if (!OverlayView.visible) {
            overlayView.invalidate();
        }
        // On API 30 and above the navigation bar counts as visible from the root insets, and null
        // insets count as hidden; older versions test a bit of getSystemUiVisibility.
        if (!meco.fixSystemBarEnabled) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsets windowInsets = this.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets == null) {
                    navBarVisible = false;
                } else {
                    navBarVisible = windowInsets.isVisible(WindowInsets.Type.navigationBars());
                }
            } else {
                navBarVisible = (this.getWindow().getDecorView().getSystemUiVisibility() & 2) == 0;
            }
            if (navBarVisible && pendingHide) {
                this.scheduleSystemUiHide();
                pendingHide = false;
            }
        }
    }

    private void checkMediaSource(int selection) {
        // When the selected sound file no longer exists, it falls back to defaultSoundUri.
        if (!meco.fileExists(meco.currentSoundPath)) {
            meco.currentSoundPath = meco.defaultSoundUri;
        }
    }

    /**
     * Key code 82 on action 1 toggles the guide the same way as a long press; every key event is
     * still passed on to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == 82 && event.getAction() == 1) {
            if (meco.guideShown) {
                guideLabel.setVisibility(View.INVISIBLE);
                meco.guideShown = false;
            } else {
                guideLabel.setVisibility(View.VISIBLE);
                meco.guideShown = true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns the detector's result, so a touch is consumed only when a gesture callback handles
     * it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Back sends the whole task to the background rather than finishing, and onPause then stops
     * the timers and playback.
     */
    @Override
    public void onBackPressed() {
        this.moveTaskToBack(true);
    }

    /**
     * The inset and colours are applied again against the new configuration without rebuilding the
     * layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.applyStatusBarInset();
        this.refreshViews();
    }

    /**
     * requestFeature must come before any content is set; the content itself is built in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().requestFeature(1);
    }

    /**
     * Undoes onResume: receivers are removed under the same permission test, and an
     * IllegalArgumentException from one that is not registered is ignored. All timers are
     * cancelled, the player is released, preferences are written with syncPreferences(true), and
     * the showing flags are cleared.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!meco.hasAudioPermission()) {
            try {
                this.unregisterReceiver(mediaReceiver);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                // empty catch block
            }
        }
        // onResume registers the observers again.
        if (externalObserver != null) this.getContentResolver().unregisterContentObserver(externalObserver);
        this.getContentResolver().unregisterContentObserver(internalObserver);
        try {
            this.unregisterReceiver(batteryReceiver);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // empty catch block
        }
        this.resetPlayback();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (secondTimer != null) {
            secondTimer.cancel();
            secondTimer = null;
        }
        if (pulseTimer != null) {
            pulseTimer.cancel();
            pulseTimer = null;
        }
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        if (statusTimer != null) {
            statusTimer.cancel();
            statusTimer = null;
        }
        if (meco.mediaPlayer != null) {
            if (meco.alarmActive) {
                meco.restartSound(meco.currentSoundPath);
            }
            meco.releasePlayer();
        }
        meco.clockShowing = false;
        meco.syncPreferences(true);
        meco.isLandscape = true;
        OverlayView.visible = false;
        meco.enabledFlags[1] = false;
    }

    /**
     * Caps adCounter at 9 when the activity comes back, so 12 becomes 9.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (meco.adCounter >= 10) {
            meco.adCounter = 9;
        }
    }

    /**
     * The order matters. Preferences are loaded before checkMediaSource and before the layout
     * reads guideShown. buildLayout runs before startDisplay because the timers and refreshViews
     * touch the views, and recalcAlarmIndex makes the first tick pick the slot.
     */
    @Override
    protected void onResume() {
        super.onResume();
        app = (meco)this.getApplication();
        if (Build.VERSION.SDK_INT >= 26) {
            app.registerScreenReceiver();
        }
        if (!meco.keepRinging) {
            meco.releaseResources();
        }
        try {
            // A thrown exception counts the same as an empty result.
            hasTracks = !meco.decryptAdUnitId(0).isEmpty();
        }
        catch (Exception e) {
            hasTracks = false;
        }
        try {
            hasAltTracks = !meco.decryptAdUnitId(1).isEmpty();
        }
        catch (Exception e) {
            hasAltTracks = false;
        }
        if (hasTracks) {
            app.showInterstitialAd();
        }
        meco.enabledFlags[1] = true;
        this.getWindow().setFormat(1);
        meco.initDefaultSoundUri();
        meco.syncPreferences(false);
        this.checkMediaSource(0);
        gestureDetector = new GestureDetector(this, gestureListener);
        this.buildLayout();
        this.startDisplay();
        this.registerReceivers();
        meco.recalcAlarmIndex = true;
        overlayView.visible = false;
        meco.isLandscape = false;
        meco.clockShowing = true;
        // Starts the slot index at the same value the wrap in tick uses.
        meco.alarmCount = meco.repeatEnabled ? meco.hourKeys.length - 1 : 1;
        if (!meco.fixSystemBarEnabled) {
            pendingHide = true;
        }
        // Window flags follow the loaded settings; the battery receiver may change the screen-on
        // flag later.
        if (meco.showStatusBarEnabled) {
            this.getWindow().clearFlags(1024);
        } else {
            this.getWindow().addFlags(1024);
        }
        if (meco.autoSleepDisabled) {
            this.getWindow().addFlags(128);
        } else {
            this.getWindow().clearFlags(128);
        }
        this.applyStatusBarInset();
        meco.setTransparentSystemBars(this.getWindow());
        // On API 28 and above the display cutout mode is set, and with fixed bars the content is
        // also laid out behind them.
        if (Build.VERSION.SDK_INT >= 28) {
            if (meco.fixSystemBarEnabled) {
                if (Build.VERSION.SDK_INT >= 30) {
                    this.getWindow().setDecorFitsSystemWindows(false);
                } else {
                    this.getWindow().getDecorView().setSystemUiVisibility(1280);
                }
            }
            this.getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
        }
        // Playback that was flagged as running in the background is stopped when the screen
        // returns.
        if (meco.isBackgroundRunning) {
            overlayView.visible = false;
            this.resetPlayback();
            meco.isBackgroundRunning = false;
        }
        // An alarm that must keep ringing gets its blinking overlay back after the rebuild.
        if (meco.keepRinging && meco.blinkScreenEnabled) {
            this.startPulseTimer();
            overlayView.visible = true;
        }
        meco.displayedMinute = 0;
        meco.snoozeCount = 0;
    }

    /**
     * Builds new views on each call and sets them as the content, replacing the static view
     * fields. Software layers are set on all five views.
     */
    private void buildLayout() {
        Context context = meco.appContext;
        rootLayout = new FrameLayout(context);
        this.setContentView(rootLayout);
        overlayView = new OverlayView(context);
        gradientView = new GradientView(context);
        calendarView = new CalendarView(context);
        barView = new BarView(context);
        clockFaceView = new ClockFaceView2(context);
        overlayView.setLayerType(1, null);
        gradientView.setLayerType(1, null);
        calendarView.setLayerType(1, null);
        barView.setLayerType(1, null);
        clockFaceView.setLayerType(1, null);
        // Views added later are drawn on top. overlayView is above the faces, and the label container
        // is above everything.
        rootLayout.addView(gradientView);
        rootLayout.addView(barView);
        rootLayout.addView(clockFaceView);
        rootLayout.addView(calendarView);
        rootLayout.addView(overlayView);
        // Padding is 20 dp across and 15 dp down, converted with density; at density 2 that is 40
        // px and 30 px.
        int dpSize = 20;
        int dpSize2 = 15;
        float density = this.getResources().getDisplayMetrics().density;
        guideLabel = new TextView(this.getApplicationContext());
        guideLabel.setText(meco.guideTexts[meco.getLanguageIndex()]);
        guideLabel.setTextSize(14.0f);
        guideLabel.setTextColor(Color.WHITE);
        guideLabel.setPadding((int)(dpSize * density), (int)(dpSize2 * density), (int)(dpSize * density), (int)(dpSize2 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(-551608545);
        // Corner radius is 10 dp, converted the same way.
        background.setCornerRadius(density * 10.0f);
        guideLabel.setBackground(background);
        LinearLayout alarmContainer = new LinearLayout(this.getApplicationContext());
        alarmContainer.setGravity(Gravity.CENTER);
        alarmContainer.addView(guideLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rootLayout.addView(alarmContainer);
        // The label starts hidden unless guideShown was left true.
        if (!meco.guideShown) {
            guideLabel.setVisibility(View.INVISIBLE);
        }
    }

}
