/*
 * Drives the clock activity accl and the static state in meco under Robolectric. Each test sets a
 * local time through Clock, opens or builds the screen, steps it with tick, and checks meco's
 * fields, the media player's shadow and the drawn views. meco keeps alarm and display settings in
 * static fields, so setUp clears the ringing state before every test, and storeAlarm writes a
 * complete alarm before the activity is opened. The time that tick and meco.updateTime see is the
 * one last given to Clock.set, so Clock.set always comes first.
 */
package com.daldemex.thermo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.clock.CalendarView;
import app.clock.ClockFaceView2;
import app.clock.DigitGlyphs;
import app.clock.OverlayView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The clock screen: what it draws, its calendar rules, its gestures and the alarm it rings. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    /**
     * Captured when the test object is built and put back in tearDown, so a zone change made in
     * one test does not carry into the next.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Set only by openClock; it stays null in tests that never open the screen, which is why
     * tearDown checks it before pausing.
     */
    private ActivityController<accl> clock;

    @Before
    public void setUp() {
        // meco holds these in static fields that outlive a single test, so each test starts with
        // no ring, no player and no pending stop.
        meco.alarmActive = false;
        meco.mediaPlayer = null;
        meco.keepRinging = false;
        meco.stopRequested = false;
        // Must run before the next line, which reads defaultSoundUri.
        meco.initDefaultSoundUri();
        // ShadowMediaPlayer only prepares data sources it has media info for. Registering the
        // default sound as 60 000 ms long lets a ring that falls back to it actually start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(meco.appContext, Uri.parse(meco.defaultSoundUri)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void tearDown() {
        // Runs the activity's pause step before the next test begins; it is skipped when no screen
        // was opened.
        if (clock != null) clock.pause();
        TimeZone.setDefault(zone);
    }

    /** Stores an alarm at hour:minute the way acal leaves it, with every day enabled. */
    private static void storeAlarm(int hour, int minute, boolean snooze) {
        // syncPreferences(false) comes before the edits and syncPreferences(true) after them, so
        // the stored alarm is the one set here.
        meco.syncPreferences(false);
        meco.alarmSwitch = true;
        meco.repeatEnabled = snooze;
        // The snooze test depends on this index: with it, a 23:55 alarm rings again at 0:00.
        meco.snoozeIntervalIndex = 2;
        meco.alarmHour = hour;
        meco.alarmMinute = minute;
        meco.resetTimes();
        // Cleared after resetTimes so that the stored alarm can ring even if an earlier state left
        // it suppressed.
        meco.alarmSuppressed = false;
        meco.syncPreferences(true);
    }

    private void openClock() {
        // setup() takes the activity through create, start and resume, so the screen is live when
        // this returns.
        clock = Robolectric.buildActivity(accl.class).setup();
    }

    private void tick(int hour, int minute, int second) throws Exception {
        // The time is set before tick is called so that tick sees hour:minute:second.
        Clock.set(hour, minute, second);
        Clock.call(clock.get(), "tick");
    }

    /** Moves the local time to hour:minute and lets meco read it. */
    private static void now(int hour, int minute) {
        Clock.set(hour, minute, 0);
        meco.updateTime();
    }

    @Test
    public void updateTimeFollowsEachHourFormat() {
        meco.alarmHour = 3;
        meco.alarmMinute = 5;
        // Index 0 is a 12-hour dial: midnight reads 12 AM and noon reads 12 PM.
        meco.hourFormatIndex = 0;
        now(0, 0);
        assertEquals(12, meco.hour);
        assertFalse(meco.isPm);
        now(12, 0);
        assertEquals(12, meco.hour);
        assertTrue(meco.isPm);
        // Index 1 counts from 0 to 11, so midnight and noon both read 0 and only isPm tells them
        // apart.
        meco.hourFormatIndex = 1;
        now(0, 0);
        assertEquals(0, meco.hour);
        now(12, 0);
        assertEquals(0, meco.hour);
        assertTrue(meco.isPm);
        // Index 2 is plain 24-hour time. Minutes are split into digits, so 07 gives tens 0 and
        // ones 7.
        meco.hourFormatIndex = 2;
        now(15, 7);
        assertEquals(15, meco.hour);
        assertEquals(0, meco.minuteTens);
        assertEquals(7, meco.minuteOnes);
        // Index 3 carries early hours onto the previous date: 3:10 becomes 3 + 24 = 27 on
        // yesterday's date, while rawHour keeps 3. dayOfWeek counts from 0, hence the minus one on
        // Calendar's 1-based value.
        meco.hourFormatIndex = 3;
        now(3, 10);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        assertEquals(27, meco.hour);
        assertEquals(yesterday.get(Calendar.YEAR), meco.year);
        assertEquals(yesterday.get(Calendar.MONTH) + 1, meco.month);
        assertEquals(yesterday.get(Calendar.DAY_OF_MONTH), meco.day);
        assertEquals(yesterday.get(Calendar.DAY_OF_WEEK) - 1, meco.dayOfWeek);
        assertEquals(27, meco.altHour);
        assertEquals(3, meco.rawHour);
        // By 5:00 the carry has stopped, so the hour reads 5 on today's date.
        now(5, 0);
        assertEquals(5, meco.hour);
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), meco.day);
    }

    @Test
    public void clockScreenDrawsTimeDateAlarmAndCalendarInEverySetting() {
        // Alarm, calendar and holidays are all on, so every child view has something to draw.
        storeAlarm(6, 45, true);
        meco.showCalendarEnabled = true;
        meco.showHolidaysEnabled = true;
        meco.syncPreferences(true);
        // 3:10 is the time that gives hour 27 in format 3 at the end.
        Clock.set(3, 10, 20);
        openClock();
        ViewGroup root = (ViewGroup) clock.get().getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup frame = (ViewGroup) root.getChildAt(0);
        // The screen's frame holds six child views, and each one is drawn directly below.
        assertEquals(6, frame.getChildCount());
        Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        // Covers all 16 pairs of hour format and order index. The order index also sweeps the
        // AM/PM side (order % 2) and the first day (order % 3: 0, 1, 2, 0), shows the alarm for
        // orders 0 and 1, and shows seconds for even orders. Any draw that throws fails the test.
        for (int format = 0; format < 4; format++) {
            for (int order = 0; order < 4; order++) {
                meco.hourFormatIndex = format;
                meco.dateFormatIndex = order;
                meco.amPmPositionIndex = order % 2;
                meco.firstDayOfWeekIndex = order % 3;
                meco.showAlarmEnabled = order < 2;
                meco.showSecondEnabled = order % 2 == 0;
                for (int i = 0; i < frame.getChildCount(); i++) {
                    frame.getChildAt(i).draw(new Canvas(bitmap));
                }
            }
        }
        // The checks run with format 3, the last one set by the loop, where 3:10 reads as hour 27.
        assertEquals(27, meco.hour);
        assertEquals(0, meco.altHourTens);
        assertEquals(6, meco.altHourOnes);
    }

    @Test
    public void holidaysAndDaysOff() throws Exception {
        // The CalendarView is built on its own, without the clock screen around it.
        CalendarView view = new CalendarView(meco.appContext);
        Calendar day = Calendar.getInstance();
        // The same 23 February is a holiday in 2024 but not in 2019, so the rule depends on the
        // year.
        day.set(2024, Calendar.FEBRUARY, 23);
        assertEquals(true, Clock.call(view, "isPublicHoliday", day));
        day.set(2019, Calendar.FEBRUARY, 23);
        assertEquals(false, Clock.call(view, "isPublicHoliday", day));
        // 6 and 13 January 2025 are both Mondays, and only the second one counts.
        day.set(2025, Calendar.JANUARY, 13);
        assertEquals(true, Clock.call(view, "isPublicHoliday", day));
        day.set(2025, Calendar.JANUARY, 6);
        assertEquals(false, Clock.call(view, "isPublicHoliday", day));
        // 20 March and 22 September 2024 are both expected to be holidays, although their dates
        // are not fixed across years.
        day.set(2024, Calendar.MARCH, 20);
        assertEquals(true, Clock.call(view, "isPublicHoliday", day));
        day.set(2024, Calendar.SEPTEMBER, 22);
        assertEquals(true, Clock.call(view, "isPublicHoliday", day));
        // 12 February 2024 is not a public holiday, yet isOffDay(2024, 2, 12) is true: off days
        // cover more than the public holiday rule does. isOffDay takes the year, month and day as
        // plain numbers.
        day.set(2024, Calendar.FEBRUARY, 12);
        assertEquals(false, Clock.call(view, "isPublicHoliday", day));
        assertEquals(true, Clock.call(view, "isOffDay", 2024, 2, 12));
        assertEquals(true, Clock.call(view, "isOffDay", 2019, 5, 6));
        assertEquals(true, Clock.call(view, "isOffDay", 2015, 9, 22));
        assertEquals(true, Clock.call(view, "isOffDay", 1987, 5, 4));
        // Ordinary days stay working days, including 13 February 2024, the day after the off day
        // above.
        assertEquals(false, Clock.call(view, "isOffDay", 1991, 6, 4));
        assertEquals(false, Clock.call(view, "isOffDay", 2024, 2, 13));
    }

    @Test
    public void scaleFollowsScreenShape() {
        // With seconds hidden, each expected scale below is the smaller of a width candidate and a
        // height candidate; the sizes show each one winning.
        meco.showSecondEnabled = false;
        RuntimeEnvironment.setQualifiers("w400dp-h800dp-port");
        // Portrait: 400 / 1820 × 0.9 ≈ 0.198.
        assertEquals(400 / 1820f * 0.9f, DigitGlyphs.computeScale(null), 1e-4);
        RuntimeEnvironment.setQualifiers("w1000dp-h400dp-land");
        // At 1000 × 400, the height value 400 / 865.9 × 0.8 ≈ 0.370 is below the width value 1000
        // / 1820 × 0.8 ≈ 0.440, so height decides.
        assertEquals(400 / 865.9f * 0.8f, DigitGlyphs.computeScale(null), 1e-4);
        RuntimeEnvironment.setQualifiers("w1000dp-h500dp-land");
        // At 1000 × 500, the width value 1000 / 1820 × 0.8 ≈ 0.440 is below 500 / 865.9 × 0.8 ≈
        // 0.462, so width decides.
        assertEquals(1000 / 1820f * 0.8f, DigitGlyphs.computeScale(null), 1e-4);
        RuntimeEnvironment.setQualifiers("w800dp-h600dp-land");
        // 800 × 600 is a less wide landscape and gets 0.9 rather than 0.8: 800 / 1820 × 0.9 ≈
        // 0.396.
        assertEquals(800 / 1820f * 0.9f, DigitGlyphs.computeScale(null), 1e-4);
        // With seconds shown, the height candidate uses 1386 and 0.95. At 800 × 500 it gives 500 /
        // 1386 × 0.95 ≈ 0.343, which is below the width value 0.396.
        meco.showSecondEnabled = true;
        RuntimeEnvironment.setQualifiers("w800dp-h500dp-land");
        assertEquals(500 / 1386f * 0.95f, DigitGlyphs.computeScale(null), 1e-4);
        // At 800 × 600 the seconds candidate 600 / 1386 × 0.95 ≈ 0.411 is above 0.396, so width
        // still decides.
        RuntimeEnvironment.setQualifiers("w800dp-h600dp-land");
        assertEquals(800 / 1820f * 0.9f, DigitGlyphs.computeScale(null), 1e-4);
    }

    @Test
    public void gesturesStepColourToggleGuideOpenAlarmAndStopRinging() throws Exception {
        // Stores colour index 0 so the fling steps below start from a known value.
        meco.syncPreferences(false);
        meco.colorIndex = 0;
        meco.syncPreferences(true);
        openClock();
        // The activity's gesture listener is read from its field and called directly, so no real
        // touch dispatch is involved.
        GestureDetector.SimpleOnGestureListener gestures =
                (GestureDetector.SimpleOnGestureListener) Clock.get(clock.get(), "gestureListener");
        long t = SystemClock.uptimeMillis();
        MotionEvent from = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0);
        MotionEvent to = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 320, 0);
        // A leftward fling (x from 600 to 100, velocity -2000) steps the colour forward from 0 to
        // 1, and the face variant follows it.
        gestures.onFling(from, to, -2000, 0);
        assertEquals(1, meco.colorIndex);
        assertEquals(1, ClockFaceView2.variant);
        // Two rightward flings step back from 1 to 0 and then wrap around to the last colour of
        // the first name list.
        gestures.onFling(to, from, 2000, 0);
        gestures.onFling(to, from, 2000, 0);
        assertEquals(DigitGlyphs.colorNames[0].length - 1, meco.colorIndex);
        // On pause the colour index is stored under rowc; resume brings the screen back for the
        // checks that follow.
        clock.pause();
        assertEquals(meco.colorIndex, android.preference.PreferenceManager
                .getDefaultSharedPreferences(meco.appContext).getInt("rowc", -1));
        clock.resume();

        // Visibility is read before the gesture, so the check holds whichever state the guide
        // starts in.
        View guide = (View) Clock.get(accl.class, "guideLabel");
        boolean shown = guide.getVisibility() == View.VISIBLE;
        gestures.onLongPress(from);
        assertEquals(!shown, guide.getVisibility() == View.VISIBLE);
        // Releasing the Menu key toggles the guide back.
        clock.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        assertEquals(shown, guide.getVisibility() == View.VISIBLE);

        // A double tap opens acal.
        gestures.onDoubleTap(from);
        Intent next = shadowOf(clock.get()).getNextStartedActivity();
        assertEquals(acal.class.getName(), next.getComponent().getClassName());

        // Rings the default sound, which setUp registered so the player can start. A single tap
        // then stops the ring and drops the player.
        meco.startSound(meco.defaultSoundUri);
        assertTrue(meco.alarmActive);
        gestures.onSingleTapUp(from);
        assertFalse(meco.alarmActive);
        assertNull(meco.mediaPlayer);
    }

    @Test
    public void alarmRingsAtItsMinuteWithBlinkAndStopsWhenTheMinutePasses() throws Exception {
        // No snooze, with screen blink and vibration on.
        storeAlarm(7, 30, false);
        meco.blinkScreenEnabled = true;
        meco.vibrateEnabled = true;
        meco.syncPreferences(true);
        // The screen opens ten seconds before the alarm, so nothing rings at startup.
        Clock.set(7, 29, 50);
        openClock();
        tick(7, 30, 0);
        assertTrue(meco.alarmActive);
        // OverlayView.visible rises with the ring while blink is on and falls when the ring stops.
        assertTrue(OverlayView.visible);
        assertTrue(shadowOf(meco.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        // Once the clock leaves 7:30, the ring stops without any tap.
        tick(7, 31, 0);
        assertFalse(meco.alarmActive);
        assertFalse(OverlayView.visible);
    }

    @Test
    public void aTickThatStepsOverSecondZeroStillRingsOnce() throws Exception {
        storeAlarm(7, 30, false);
        Clock.set(7, 29, 50);
        openClock();
        // The ticks skip second 0 (59, then 1), and the ring must still start when a tick lands at
        // 7:30:01.
        tick(7, 29, 59);
        tick(7, 30, 1);
        assertTrue(meco.alarmActive);
        // resetPlayback stops the ring; a later tick in the same minute must not start it again.
        Clock.call(clock.get(), "resetPlayback");
        tick(7, 30, 2);
        assertFalse("a stopped ring stays stopped in its minute", meco.alarmActive);
    }

    @Test
    public void calendarColoursSaturdayAndSundayInEachLayout() throws Exception {
        meco.showCalendarEnabled = true;
        meco.syncPreferences(true);
        openClock();
        View calendar = (View) Clock.get(accl.class, "calendarView");
        // Columns holding Saturday and Sunday for first-day index 0, 1 and 2. Sunday-first puts
        // them at 6 and 0, Monday-first at 5 and 6, and Saturday-first at 0 and 1.
        int[][] weekend = {{0, 6}, {5, 6}, {0, 1}};
        for (int layout = 0; layout < 3; layout++) {
            meco.firstDayOfWeekIndex = layout;
            List<Integer> colours = new ArrayList<>();
            // This canvas records each drawPath colour instead of drawing. Entry 0 is skipped, so
            // column c is read from colours[c + 1].
            calendar.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawPath(Path path, Paint paint) {
                    colours.add(paint.getColor());
                }
            });
            for (int col = 0; col < 7; col++) {
                boolean isWeekend = col == weekend[layout][0] || col == weekend[layout][1];
                // Weekend columns use the stroke colour set and weekdays the fill colour set, both
                // at CalendarView.themeIndex.
                int[] expected = isWeekend ? DigitGlyphs.strokeColors : DigitGlyphs.fillColors;
                assertEquals("layout " + layout + " column " + col, expected[CalendarView.themeIndex], (int) colours.get(col + 1));
            }
        }
    }

    @Test
    public void snoozeStepsThroughItsSlotsAcrossMidnight() throws Exception {
        storeAlarm(23, 55, true);
        Clock.set(23, 54, 50);
        openClock();
        // alarmCount starts at 7 and each ring takes one.
        assertEquals(7, meco.alarmCount);
        tick(23, 55, 0);
        assertTrue(meco.alarmActive);
        assertEquals(6, meco.alarmCount);
        // The minute after a ring is silent.
        tick(23, 56, 0);
        assertFalse(meco.alarmActive);
        // The next ring lands at 0:00, five minutes later and on the next day, and the count drops
        // to 5.
        tick(0, 0, 0);
        assertTrue(meco.alarmActive);
        assertEquals(5, meco.alarmCount);
    }

    @Test
    public void anEditInsideTheBurstHoldsRingingUntilTheWindowPasses() throws Exception {
        storeAlarm(7, 30, true);
        // The edit happens at 7:36, inside the snooze run that began at 7:30, so updateAlarmWindow
        // marks the alarm suppressed.
        Clock.set(7, 36, 0);
        meco.updateAlarmWindow();
        assertTrue(meco.alarmSuppressed);
        meco.syncPreferences(true);
        openClock();
        // 7:40 falls in the snooze run, yet nothing rings while the alarm is suppressed.
        tick(7, 40, 0);
        assertFalse(meco.alarmActive);
        assertTrue(meco.alarmSuppressed);
        // By 8:06 the window has passed and the suppression clears.
        tick(8, 6, 0);
        assertFalse(meco.alarmSuppressed);
    }

    @Test
    public void aSoundFileThatIsGoneFallsBackToTheDefault() throws Exception {
        storeAlarm(7, 30, false);
        // A path with no file behind it, so the ring has to fall back to the default sound.
        meco.currentSoundPath = "/sdcard/Music/gone.mp3";
        meco.syncPreferences(true);
        Clock.set(7, 29, 50);
        openClock();
        tick(7, 30, 0);
        assertTrue(shadowOf(meco.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        // The player's source is the default sound URI, not the stored path.
        assertEquals(DataSource.toDataSource(meco.appContext, Uri.parse(meco.defaultSoundUri)),
                shadowOf(meco.mediaPlayer).getDataSource());
        // Puts the missing path back, then signals a change to internal audio. Once the main
        // looper runs the queued handler, the stored path is replaced by the default URI.
        meco.currentSoundPath = "/sdcard/Music/gone.mp3";
        meco.appContext.getContentResolver().notifyChange(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        assertEquals(meco.defaultSoundUri, meco.currentSoundPath);
    }
}
