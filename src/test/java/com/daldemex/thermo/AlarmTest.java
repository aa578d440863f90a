/*
 * Robolectric tests of the alarm side of the app. They cover acal's pickers and switches and what
 * it saves and schedules on pause, the acso sound list, acwe and acsn, the real, reno, rebo and
 * rere receivers, and meco's scheduling, message text and time slots. The sound list is fed by a
 * MediaStoreProvider registered under the MediaStore authority. setUp resets meco's static alarm
 * state, registers the default sound with ShadowMediaPlayer and reloads the saved settings.
 * tearDown restores the time zone and locale that Clock.set and the message test change. Alarm
 * counts are read back from ShadowAlarmManager.
 */
package com.daldemex.thermo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The alarm screens, the sound list, and the alarm that rings through a notification. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * Captured when the test instance is made, before any test changes them, so tearDown can put
     * them back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();
    private Application app;
    private AlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        meco.alarmActive = false;
        meco.mediaPlayer = null;
        meco.keepRinging = false;
        meco.stopRequested = false;
        // The default sound gets media info too, because ShadowMediaPlayer cannot take a data
        // source that has no registered media info.
        meco.initDefaultSoundUri();
        sound(meco.defaultSoundUri);
        // The provider's rows and its gone switch are static, so they are emptied before each
        // test.
        MediaStoreProvider.rows.clear();
        MediaStoreProvider.gone = false;
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // false loads the saved settings into meco; settingsSaveAndLoad shows that true saves
        // them.
        meco.syncPreferences(false);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    private static void sound(String source) {
        // android.resource URIs are turned into a DataSource through the app context, and file
        // paths are used as plain strings. Each sound lasts 60 s with no preparation delay.
        DataSource data = source.startsWith("android.resource")
                ? DataSource.toDataSource(meco.appContext, Uri.parse(source)) : DataSource.toDataSource(source);
        ShadowMediaPlayer.addMediaInfo(data, new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    private static Object field(String name) throws Exception {
        // With a Class target, Clock.get reads a static field, here one of the views of the acal
        // screen built last.
        return Clock.get(acal.class, name);
    }

    private static String text(String label) throws Exception {
        return ((TextView) field(label)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(meco.appContext);
    }

    private String messageOfNextAlarm() {
        // The Message extra inside the PendingIntent of the earliest scheduled alarm.
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
        return shadowOf(next.operation).getSavedIntent().getStringExtra("Message");
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void alarmScreenSetsTimeAndSwitchesAndSchedulesOnLeave() throws Exception {
        // Format 0 is the 12-hour layout, where the second picker holds AM and PM.
        meco.hourFormatIndex = 0;
        meco.syncPreferences(true);
        ActivityController<acal> screen = Robolectric.buildActivity(acal.class).setup();
        NumberPicker hour = (NumberPicker) field("hourPicker");
        NumberPicker amPm = (NumberPicker) field("hourTensPicker");
        hour.setValue(7);
        amPm.setValue(1);
        // NumberPicker.setValue does not call the listener, so the listener acal installed is
        // taken from the picker's private field and called by hand. Hour 7 with PM gives 19.
        NumberPicker.OnValueChangeListener changed = (NumberPicker.OnValueChangeListener) Clock.get(amPm, "mOnValueChangeListener");
        changed.onValueChange(amPm, 0, 1);
        assertEquals(19, meco.alarmHour);
        ((Switch) field("firstSwitch")).setChecked(true);
        ((Switch) field("secondSwitch")).setChecked(true);
        ((Switch) field("fourthSwitch")).setChecked(true);
        ((Switch) field("thirdSwitch")).setChecked(true);
        ((Switch) field("fifthSwitch")).setChecked(true);
        // Idling the looper lets the notice dialog that the switches bring up appear.
        ShadowLooper.idleMainLooper();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull("the notice shows", notice);
        assertTrue(notice.isShowing());
        assertEquals("Every day >", text("repeatValueLabel"));
        assertEquals("5min >", text("intervalValueLabel"));
        assertEquals("Default Sound >", text("soundValueLabel"));

        Clock.tap((android.view.View) field("intervalRow"));
        assertEquals(acsn.class.getName(), nextStarted().getComponent().getClassName());
        // Leaving the screen is what saves the settings and schedules the alarms.
        screen.pause();
        assertEquals(19, prefs().getInt("almh", -1));
        assertTrue(prefs().getBoolean("swta", false));
        assertTrue(prefs().getBoolean("swts", false));
        assertTrue(prefs().getBoolean("swtv", false));
        assertTrue(prefs().getBoolean("swtb", false));
        // 56 is seven days times eight times a day: the alarm and seven more slots, as
        // resetTimesFillsTheSlotsAcrossMidnight lays them out.
        assertEquals(7 * 8, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void turningNotificationWhenInactiveOffCancelsTheWeekOnLeave() throws Exception {
        meco.alarmSwitch = true;
        meco.repeatEnabled = false;
        meco.inactiveNotifyEnabled = true;
        meco.syncPreferences(true);
        // Alarm and notification are on with no repeat, which gives one alarm for each of the
        // seven days.
        meco.rescheduleAlarms(true);
        assertEquals(7, shadowOf(alarms).getScheduledAlarms().size());
        ActivityController<acal> screen = Robolectric.buildActivity(acal.class).setup();
        ((Switch) field("fifthSwitch")).setChecked(false);
        screen.pause();
        // Switching the fifth switch off and leaving the screen cancels all seven.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void twentyFourHourPickerAndRepeatSummaries() throws Exception {
        meco.hourFormatIndex = 3;
        // Index 0 is Sunday. Weekends are 0 and 6, weekdays are 1 to 5, index 2 alone reads
        // Tuesday, and 1 with 3 reads MonWed.
        boolean[][] days = {
                {false, true, true, true, true, true, false}, {true, false, false, false, false, false, true},
                {false, false, false, false, false, false, false}, {false, false, true, false, false, false, false},
                {false, true, false, true, false, false, false}};
        String[] summaries = {"Weekdays >", "Weekends >", "Never >", "Tuesday >", "MonWed >"};
        for (int k = 0; k < days.length; k++) {
            System.arraycopy(days[k], 0, meco.dayEnabled, 0, 7);
            meco.syncPreferences(true);
            ActivityController<acal> screen = Robolectric.buildActivity(acal.class).setup();
            assertEquals(summaries[k], text("repeatValueLabel"));
            // Each screen is torn down before the next, so only one is alive when the labels are
            // read.
            screen.pause().stop().destroy();
        }
        NumberPicker hour = (NumberPicker) field("hourPicker");
        // Format 3 lists 24 hours and shows early hours past 24, so value 3 reads " 27 ". Picking
        // it still stores 3 in alarmHour.
        assertEquals(24, hour.getDisplayedValues().length);
        assertEquals(" 27 ", hour.getDisplayedValues()[3]);
        hour.setValue(3);
        ((NumberPicker.OnValueChangeListener) Clock.get(hour, "mOnValueChangeListener")).onValueChange(hour, 0, 3);
        assertEquals(3, meco.alarmHour);
    }

    @Test
    public void soundListPlaysSelectsAndSavesTheChoice() throws Exception {
        // The files must exist: deleting rooster below makes acal fall back to the default sound.
        File dir = new File(System.getProperty("java.io.tmpdir"), "thermo-sounds");
        dir.mkdirs();
        File bell = new File(dir, "bell.mp3");
        File rooster = new File(dir, "rooster.mp3");
        bell.createNewFile();
        rooster.createNewFile();
        // Rows are added with Rooster first, but the list orders them by title, so Bell is at 3
        // and Rooster at 4. Rows 0 to 2 are the other three rows, and row 1 is checked as the
        // current default.
        MediaStoreProvider.add("Rooster", "Farm", "Alice", rooster.getPath());
        MediaStoreProvider.add("Bell", "Tower", "Bob", bell.getPath());
        sound(bell.getPath());
        sound(rooster.getPath());
        ActivityController<acso> list = Robolectric.buildActivity(acso.class).setup();
        ListView rows = (ListView) Clock.get(acso.class, "listView");
        android.widget.ArrayAdapter<?> adapter = (android.widget.ArrayAdapter<?>) rows.getAdapter();
        assertEquals(5, adapter.getCount());
        assertEquals("Bell", Clock.get(adapter.getItem(3), "title"));
        assertEquals("Rooster", Clock.get(adapter.getItem(4), "title"));
        assertEquals("\u2713", Clock.get(adapter.getItem(1), "check"));

        // Tapping row 4 selects Rooster, starts playing it and moves the check mark there.
        Clock.tap(adapter.getView(4, null, rows));
        assertEquals(rooster.getPath(), meco.currentSoundPath);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(meco.mediaPlayer).getState());
        assertEquals("\u2713", Clock.get(adapter.getItem(4), "check"));
        // Pausing releases the player and saves the path and title under rowo and rowt.
        list.pause();
        assertNull(meco.mediaPlayer);
        assertEquals(rooster.getPath(), prefs().getString("rowo", null));
        assertEquals("Rooster", prefs().getString("rowt", null));

        Robolectric.buildActivity(acal.class).setup();
        assertEquals("Rooster >", text("soundValueLabel"));
        // Once the file is gone, acal shows the default sound and resets the path to it.
        rooster.delete();
        Robolectric.buildActivity(acal.class).setup();
        assertEquals("Default Sound >", text("soundValueLabel"));
        assertEquals(meco.defaultSoundUri, meco.currentSoundPath);
    }

    @Test
    public void soundListSortsByAlbumAndArtist() throws Exception {
        // The titles are A and B, the albums Zulu and Alpha, and the artists Yan and Zoe. Sort 1
        // puts Alpha's B at row 3, and sort 2 puts Yan's A there.
        MediaStoreProvider.add("A", "Zulu", "Yan", "/x/a.mp3");
        MediaStoreProvider.add("B", "Alpha", "Zoe", "/x/b.mp3");
        meco.sortOrder = 1;
        meco.syncPreferences(true);
        Robolectric.buildActivity(acso.class).setup();
        ListView rows = (ListView) Clock.get(acso.class, "listView");
        assertEquals("B", Clock.get(rows.getAdapter().getItem(3), "title"));
        meco.sortOrder = 2;
        meco.syncPreferences(true);
        Robolectric.buildActivity(acso.class).setup();
        rows = (ListView) Clock.get(acso.class, "listView");
        assertEquals("A", Clock.get(rows.getAdapter().getItem(3), "title"));
    }

    @Test
    public void soundListFollowsTheMediaStore() throws Exception {
        // With gone set no cursor comes back, and only two rows remain.
        MediaStoreProvider.gone = true;
        ActivityController<acso> list = Robolectric.buildActivity(acso.class).setup();
        assertEquals("no cursor lists the default sound", 2, ((ListView) Clock.get(acso.class, "listView")).getCount());
        list.pause();
        MediaStoreProvider.gone = false;
        list.resume();
        ListView rows = (ListView) Clock.get(acso.class, "listView");
        MediaStoreProvider.add("Rooster", "Farm", "Alice", "/x/rooster.mp3");
        long start = System.nanoTime();
        // The scanner-finished broadcast must not block the main thread: draining the looper takes
        // under a second of wall time. The new song appears after one more second of looper time,
        // making 4 rows: the song plus three others.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, Uri.parse("file:///sdcard")));
        ShadowLooper.idleMainLooper();
        assertTrue("the main thread is not held", System.nanoTime() - start < 1_000_000_000L);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(4, rows.getCount());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void screensWatchTheMediaStoreOnlyWhileShown() {
        // For each screen, a pause and a resume must leave exactly one observer on the internal
        // audio URI, so resuming does not add a second one.
        for (Class<?> type : new Class<?>[] {acal.class, accl.class, acso.class}) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) type).setup();
            screen.pause().resume();
            assertEquals(type.getSimpleName(), 1,
                    shadowOf(app.getContentResolver()).getContentObservers(MediaStore.Audio.Media.INTERNAL_CONTENT_URI).size());
            screen.pause();
        }
    }

    @Test
    public void aSoundFileThatCannotBeReadRingsTheDefault() throws Exception {
        storeAlarm(6, 30, false);
        File broken = File.createTempFile("broken", ".mp3");
        // Preparing the broken file throws IOException. real must then fall back to the default
        // sound URI and start it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getPath()), new IOException("unreadable"));
        meco.currentSoundPath = broken.getPath();
        meco.syncPreferences(true);
        // EMULATE makes the shadow player handle calls in a wrong state as a device would, instead
        // of asserting.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        new real().onReceive(app, new Intent(app, real.class));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(meco.mediaPlayer).getState());
        assertEquals(DataSource.toDataSource(app, Uri.parse(meco.defaultSoundUri)), shadowOf(meco.mediaPlayer).getDataSource());
    }

    @Test
    public void weekdaysToggleAndSnoozeIntervalIsPicked() throws Exception {
        ActivityController<acwe> week = Robolectric.buildActivity(acwe.class).setup();
        android.view.View[] dayRows = (android.view.View[]) Clock.get(acwe.class, "rowLayouts");
        // Day 0 starts enabled: one tap clears it and a second tap restores it. Day 6 is then
        // turned off, and pause saves both as keyw0 and keyw6.
        Clock.tap(dayRows[0]);
        assertFalse(meco.dayEnabled[0]);
        Clock.tap(dayRows[0]);
        Clock.tap(dayRows[6]);
        week.pause();
        assertTrue(prefs().getBoolean("keyw0", false));
        assertFalse(prefs().getBoolean("keyw6", true));

        ActivityController<acsn> snooze = Robolectric.buildActivity(acsn.class).setup();
        android.view.View[] intervals = (android.view.View[]) Clock.get(acsn.class, "rowLayouts");
        // Row 4 sets snoozeIntervalIndex to 4, which is saved under rows on pause.
        Clock.tap(intervals[4]);
        assertEquals(4, meco.snoozeIntervalIndex);
        snooze.pause();
        assertEquals(4, prefs().getInt("rows", -1));
    }

    /** Turns the alarm and the notification on at hour:minute, as acal leaves them. */
    private static void storeAlarm(int hour, int minute, boolean snooze) {
        // Local time becomes 5:00:30, earlier than the alarm times the tests use, and updateTime
        // reads it into meco.
        Clock.set(5, 0, 30);
        meco.updateTime();
        meco.alarmSwitch = true;
        meco.inactiveNotifyEnabled = true;
        meco.repeatEnabled = snooze;
        meco.alarmHour = hour;
        meco.alarmMinute = minute;
        // resetTimes fills the hour and minute slots from alarmHour and alarmMinute before they
        // are saved.
        meco.resetTimes();
        meco.syncPreferences(true);
    }

    @Test
    public void notificationAlarmRingsWhenNoScreenIsInFront() throws Exception {
        // With no repeat there is one alarm per day, 7 in all, and the next one carries the
        // message for 6:30.
        storeAlarm(6, 30, false);
        meco.vibrateEnabled = true;
        meco.syncPreferences(true);
        meco.rescheduleAlarms(true);
        assertEquals(7, shadowOf(alarms).getScheduledAlarms().size());
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("It's 6:30 AM.", fired.getStringExtra("Message"));

        // Delivering the alarm's intent with no screen in front posts one notification, sets
        // alarmActive and starts both sound and vibration.
        new real().onReceive(app, fired);
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notices).size());
        assertTrue(meco.alarmActive);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(meco.mediaPlayer).getState());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // After 60 s of looper time the player is gone and stopRequested is set.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertNull(meco.mediaPlayer);
        assertTrue(meco.stopRequested);

        new real().onReceive(app, fired);
        assertTrue(meco.alarmActive);
        // reno stops the sound and removes the notification.
        new reno().onReceive(app, new Intent(app, reno.class));
        assertNull(meco.mediaPlayer);
        assertEquals(0, shadowOf(notices).size());

        // With enabledFlags slot 1 set, a screen counts as in front, and real then starts no
        // player.
        meco.enabledFlags[1] = true;
        new real().onReceive(app, fired);
        assertNull("a screen of the app in front rings by itself", meco.mediaPlayer);
        meco.enabledFlags[1] = false;
    }

    @Test
    public void bootAndSystemBroadcastsScheduleAgain() {
        // With repeat on, the boot receiver lays out all 56 alarms again.
        storeAlarm(6, 30, true);
        new rebo().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(7 * 8, shadowOf(alarms).getScheduledAlarms().size());
        meco.alarmSwitch = false;
        // With the alarm off and alarmSwitchToggle set unlike scheduledAlarmSwitchToggle, the
        // date-change broadcast leaves no alarm scheduled.
        meco.alarmSwitchToggle = !meco.scheduledAlarmSwitchToggle;
        new rere().onReceive(app, new Intent(Intent.ACTION_DATE_CHANGED));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    /** The message scheduled for hour:minute, after the cancel that rescheduleAlarms does first. */
    private String message(Calendar when, int hour, int minute) {
        // The call with false clears the slot, and the call with true schedules hour:minute on the
        // calendar's day.
        meco.scheduleAlarm(when, 0, 0, 0, false, 0);
        meco.scheduleAlarm(when, 0, hour, minute, true, 0);
        return messageOfNextAlarm();
    }

    @Test
    public void messageFollowsHourFormatPositionAndLanguage() {
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 1);
        // Rows are hour formats 0 to 3. Columns are US with position 0 and 1, then Japan with
        // position 0 and 1. Formats 2 and 3 show no AM/PM, so the position changes nothing, and
        // format 3 shows midnight as 24.
        String[][] expected = {
                {"It's 12:05 AM.", "It's AM 12:05.", "12時05分(午前)です。", "午前12時05分です。"},
                {"It's 0:05 AM.", "It's AM 0:05.", "0時05分(午前)です。", "午前0時05分です。"},
                {"It's 0:05.", "It's 0:05.", "0時05分です。", "0時05分です。"},
                {"It's 24:05.", "It's 24:05.", "24時05分です。", "24時05分です。"}};
        for (int format = 0; format < 4; format++) {
            for (int k = 0; k < 4; k++) {
                Locale.setDefault(k < 2 ? Locale.US : Locale.JAPAN);
                meco.hourFormatIndex = format;
                meco.amPmPositionIndex = k % 2;
                assertEquals("format " + format + " case " + k, expected[format][k], message(later, 0, 5));
            }
        }
        meco.hourFormatIndex = 0;
        meco.amPmPositionIndex = 0;
        Locale.setDefault(Locale.US);
        assertEquals("It's 3:00 PM.", message(later, 15, 0));
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        // With false, a time already past leaves the 15:00 alarm in place, while the future time
        // removes it.
        meco.scheduleAlarm(past, 0, 15, 0, false, 0);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        meco.scheduleAlarm(later, 0, 15, 0, false, 0);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void resetTimesFillsTheSlotsAcrossMidnight() {
        meco.repeatEnabled = true;
        // Interval index 3 gives 10-minute steps here. Slot 7 holds 23:40, and slots 6 down to 0
        // each add 10 minutes, crossing midnight to 0:00 in slot 5 and ending at 0:50 in slot 0.
        meco.snoozeIntervalIndex = 3;
        meco.alarmHour = 23;
        meco.alarmMinute = 40;
        meco.resetTimes();
        assertEquals(23, meco.hourSlots[7]);
        assertEquals(40, meco.minuteSlots[7]);
        assertEquals(23, meco.hourSlots[6]);
        assertEquals(50, meco.minuteSlots[6]);
        assertEquals(0, meco.hourSlots[5]);
        assertEquals(0, meco.minuteSlots[5]);
        assertEquals(0, meco.hourSlots[0]);
        assertEquals(50, meco.minuteSlots[0]);
        assertEquals(7, meco.alarmCount);
        // Without repeat only slot 0 is filled, with the alarm itself, and the count is 1.
        meco.repeatEnabled = false;
        meco.resetTimes();
        assertEquals(23, meco.hourSlots[0]);
        assertEquals(40, meco.minuteSlots[0]);
        assertEquals(1, meco.alarmCount);
    }

    @Test
    public void weekStartsTomorrowOncePastTheAlarmAndFormatThreeShiftsEarlyHours() {
        storeAlarm(7, 30, false);
        // When compareHour:compareMinute equals the alarm time, today's alarm counts as past, so
        // the first alarm lands tomorrow.
        meco.compareHour = 7;
        meco.compareMinute = 30;
        meco.syncPreferences(true);
        meco.rescheduleAlarms(true);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));

        Calendar today = Calendar.getInstance();
        int todayIndex = today.get(Calendar.DAY_OF_WEEK) - 1;
        java.util.Arrays.fill(meco.dayEnabled, false);
        // Format 3 with alarm hour 2 and compare time 1:00, and only today enabled, gives a single
        // alarm on the next day. For example, index 2 (Tuesday) gives 3 (Wednesday).
        meco.hourFormatIndex = 3;
        meco.alarmHour = 2;
        meco.compareHour = 1;
        meco.compareMinute = 0;
        meco.dayEnabled[todayIndex] = true;
        meco.syncPreferences(true);
        meco.rescheduleAlarms(true);
        List<ShadowAlarmManager.ScheduledAlarm> set = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, set.size());
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(set.get(0).triggerAtTime);
        assertEquals((todayIndex + 1) % 7, when.get(Calendar.DAY_OF_WEEK) - 1);
    }

    @Test
    public void settingsSaveAndLoad() {
        // true saves and false reloads, so the values changed in between must come back.
        meco.alarmHour = 9;
        meco.colorIndex = 4;
        meco.currentSoundPath = "/x/song.mp3";
        meco.dayEnabled[2] = false;
        meco.amPmPositionIndex = 1;
        meco.syncPreferences(true);
        meco.alarmHour = 0;
        meco.colorIndex = 0;
        meco.currentSoundPath = null;
        meco.dayEnabled[2] = true;
        meco.amPmPositionIndex = 0;
        meco.syncPreferences(false);
        assertEquals(9, meco.alarmHour);
        assertEquals(4, meco.colorIndex);
        assertEquals("/x/song.mp3", meco.currentSoundPath);
        assertFalse(meco.dayEnabled[2]);
        assertEquals(1, meco.amPmPositionIndex);
    }
}
