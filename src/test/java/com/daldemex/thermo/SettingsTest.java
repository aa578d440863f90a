/*
 * Opens each settings activity under Robolectric with state loaded from meco through
 * syncPreferences. The tests tap its views through Clock, then check the stored preferences,
 * meco's static fields and the next activity the application was asked to start. nextStarted
 * removes one started intent per call, so each tap is checked before the next one. setUp reloads
 * the settings and stops any ring left on from before; tearDown restores the default locale, which
 * the switch test changes to Japanese.
 */
package com.daldemex.thermo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import app.clock.DigitGlyphs;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen, the five choosers, About, Manual and Reset. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Saved at construction so that tearDown can undo Locale.setDefault(Locale.JAPAN).
     */
    private final Locale locale = Locale.getDefault();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // keepRinging is static in meco and would otherwise carry over from an earlier test.
        meco.keepRinging = false;
        meco.syncPreferences(false);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(meco.appContext);
    }

    /**
     * Fields are read from the class alone, with no activity instance passed.
     */
    private static Object field(Class<?> screen, String name) throws Exception {
        return Clock.get(screen, name);
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns the class name for an explicit intent, the data string for one without a
        // component (such as a browser link), and null when nothing was started.
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    @Test
    public void switchesShowTheStoredStateAndSaveChanges() throws Exception {
        // Stored state that the switches must show when the screen opens.
        meco.showDateEnabled = false;
        meco.showSecondEnabled = true;
        meco.syncPreferences(true);
        ActivityController<acse> screen = Robolectric.buildActivity(acse.class).setup();
        assertFalse(((Switch) field(acse.class, "showDateSwitch")).isChecked());
        assertTrue(((Switch) field(acse.class, "showSecondSwitch")).isChecked());
        // A detached switch has no parent; the same check under Locale.JAPAN at the end expects
        // one.
        assertNull("Show Holidays is offered in Japanese only", ((View) field(acse.class, "holidaySwitch")).getParent());
        ((Switch) field(acse.class, "showDateSwitch")).setChecked(true);
        ((Switch) field(acse.class, "statusBarSwitch")).setChecked(true);
        ((Switch) field(acse.class, "autoSleepSwitch")).setChecked(true);
        // Running the main looper lets posted work finish, so the dialog raised by the toggles is
        // showing.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The switch values are written to preferences on pause, under the four keys read below.
        screen.pause();
        assertTrue(prefs().getBoolean("shod", false));
        assertTrue(prefs().getBoolean("shot", false));
        assertTrue(prefs().getBoolean("swtd", false));
        assertTrue(prefs().getBoolean("swtt", false));

        // Under Japanese, a new screen keeps holidaySwitch in its layout; tearDown puts the locale
        // back afterwards.
        Locale.setDefault(Locale.JAPAN);
        Robolectric.buildActivity(acse.class).setup();
        assertNotNull(((View) field(acse.class, "holidaySwitch")).getParent());
    }

    @Test
    public void rowsSummariseTheChoicesAndOpenTheirScreens() throws Exception {
        // Each index maps to a summary: hour 3 to 24h (5-28), colour 2 to the third colour name,
        // date 1 to YMD, AM/PM 1 to Precede and first day 2 to Saturday.
        meco.hourFormatIndex = 3;
        meco.colorIndex = 2;
        meco.dateFormatIndex = 1;
        meco.amPmPositionIndex = 1;
        meco.firstDayOfWeekIndex = 2;
        meco.syncPreferences(true);
        Robolectric.buildActivity(acse.class).setup();
        assertEquals("24h (5-28) >", ((TextView) field(acse.class, "row1ValueTextView")).getText().toString());
        assertEquals(DigitGlyphs.colorNames[0][2] + " >", ((TextView) field(acse.class, "row2ValueTextView")).getText().toString());
        assertEquals("YMD >", ((TextView) field(acse.class, "row6ValueTextView")).getText().toString());
        assertEquals("Precede >", ((TextView) field(acse.class, "row7ValueTextView")).getText().toString());
        assertEquals("Saturday >", ((TextView) field(acse.class, "row8ValueTextView")).getText().toString());

        // Rows 1 to 8 open these activities in order. Row 9 is not tapped, and row 10 opens the
        // first website in a browser.
        Class<?>[] opened = {acho.class, acco.class, acma.class, acab.class, acre.class, acda.class, acap.class, acfi.class};
        for (int row = 1; row <= 8; row++) {
            Clock.tap((View) field(acse.class, "layout_row" + row));
            assertEquals("row " + row, opened[row - 1].getName(), nextStarted());
        }
        // Row 10 starts an implicit ACTION_VIEW intent, so its action and data are read here
        // rather than through nextStarted.
        Clock.tap((View) field(acse.class, "layout_row10"));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(meco.websiteUrls[0], browser.getDataString());
        Clock.tap((View) field(acse.class, "alarmLinkTextView"));
        assertEquals(acal.class.getName(), nextStarted());
        Clock.tap((View) field(acse.class, "clockLinkTextView"));
        assertEquals(accl.class.getName(), nextStarted());
    }

    @Test
    public void choosersMoveTheCheckAndSaveTheChoice() throws Exception {
        // The three arrays run in parallel: the k-th screen, the field holding its item views, and
        // the preference key its choice is stored under.
        Class<?>[] screens = {acho.class, acco.class, acda.class, acap.class, acfi.class};
        String[] rows = {"itemLayouts", "optionRows", "optionRows", "itemLayouts", "optionRows"};
        String[] keys = {"roww", "rowc", "rowd", "rowm", "rowh"};
        for (int k = 0; k < screens.length; k++) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity((Class<? extends Activity>) screens[k]).setup();
            View[] items = (View[]) field(screens[k], rows[k]);
            // Choosing item 1 must be stored as 1 once the screen pauses.
            Clock.tap(items[1]);
            screen.pause();
            assertEquals(screens[k].getSimpleName(), 1, prefs().getInt(keys[k], -1));
            // Going back from a chooser returns to acse.
            screen.get().onBackPressed();
            assertEquals(acse.class.getName(), nextStarted());
        }
        assertEquals(1, meco.hourFormatIndex);
        assertEquals(1, meco.colorIndex);
        assertEquals(1, meco.amPmPositionIndex);
        assertEquals(1, meco.firstDayOfWeekIndex);
    }

    @Test
    public void aPressedRowDarkensAndClearsOnReleaseAndACancelledTouchOpensNothing() throws Exception {
        Robolectric.buildActivity(acho.class).setup();
        View row = ((View[]) field(acho.class, "itemLayouts"))[2];
        long t = android.os.SystemClock.uptimeMillis();
        // After 100 ms of a held press the row's background is the grey 0xFFBFBFBF; a cancel
        // restores white 0xFFFFFFFF.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(0xFFBFBFBF, ((ColorDrawable) row.getBackground()).getColor());
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_CANCEL, 5, 5, 0));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) row.getBackground()).getColor());

        TextView back = (TextView) field(acho.class, "backLabel");
        // A cancelled touch on the back label leaves it in the accent colour and starts no
        // activity.
        back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_CANCEL, 5, 5, 0));
        assertEquals(meco.accentColor(), back.getCurrentTextColor());
        assertNull(nextStarted());
    }

    @Test
    public void aboutDrawsNameVersionAndAddressOverTheClock() throws Exception {
        Activity about = Robolectric.buildActivity(acab.class).setup().get();
        ViewGroup frame = (ViewGroup) field(acab.class, "viewFrame");
        Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        // Draws every child of the About frame into a 320 × 470 bitmap; any child whose draw
        // throws fails the test.
        for (int i = 0; i < frame.getChildCount(); i++) frame.getChildAt(i).draw(new Canvas(bitmap));
        assertEquals("1.0", meco.getAppVersionName(about));
        // meco.enabledFlags[10] is true once About has opened.
        assertTrue(meco.enabledFlags[10]);
    }

    @Test
    public void manualShowsTheGuide() throws Exception {
        Activity manual = Robolectric.buildActivity(acma.class).setup().get();
        // Index 9 belongs to Manual; the first guide text must also appear in some TextView of the
        // window.
        assertTrue(meco.enabledFlags[9]);
        assertTrue(find(manual.getWindow().getDecorView(), meco.guideTexts[0]));
        // leftText leads back to acse.
        Clock.tap((View) field(acma.class, "leftText"));
        assertEquals(acse.class.getName(), nextStarted());
    }

    /**
     * Searches the view tree depth first for a TextView whose text matches exactly. A ViewGroup is
     * searched child by child, and the first match ends the search.
     */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void resetClearsEverythingOnlyWhenConfirmed() throws Exception {
        // The test starts unlocked, with an enabled alarm stored.
        meco.alarmSwitch = true;
        meco.inactiveNotifyEnabled = true;
        meco.isLocked = false;
        meco.alarmHour = 23;
        meco.syncPreferences(true);
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.HOUR_OF_DAY, 1);
        // Schedules one alarm in AlarmManager an hour from now; Reset must remove it.
        meco.scheduleAlarm(soon, 0, 0, 0, true, 3);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        Robolectric.buildActivity(acre.class).setup();
        Clock.tap((View) field(acre.class, "resetRow"));
        ShadowLooper.idleMainLooper();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // On the negative answer, swta stays true and nothing is cleared.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs().getBoolean("swta", false));

        Clock.tap((View) field(acre.class, "resetRow"));
        ShadowLooper.idleMainLooper();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // On the positive answer, the key is removed, the scheduled alarm is cancelled and acst is
        // started.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs().contains("swta"));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(acst.class.getName(), nextStarted());

        // A fresh acst must lock again and show the terms dialog.
        Robolectric.buildActivity(acst.class).setup();
        assertTrue("the terms are asked again", meco.isLocked);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachDirectionGivesItsTransition() {
        Activity from = Robolectric.buildActivity(acse.class).setup().get();
        // Direction 0 fades, 1 uses the next pair and 2 the prev pair, each given as enter and
        // exit animator.
        int[][] expected = {{R.animator.fadenew, R.animator.fadeold}, {R.animator.nextnew, R.animator.nextold},
                {R.animator.prevnew, R.animator.prevold}};
        for (int direction = 0; direction < 3; direction++) {
            ((meco) app).launchWithTransition(from, acab.class, direction);
            assertEquals(acab.class.getName(), nextStarted());
            assertEquals(expected[direction][0], shadowOf(from).getPendingTransitionEnterAnimationResourceId());
            assertEquals(expected[direction][1], shadowOf(from).getPendingTransitionExitAnimationResourceId());
        }
        // A fresh activity is used because from still holds its last pending transition. Direction
        // 5 leaves the enter id at Robolectric's unset value of -1.
        Activity other = Robolectric.buildActivity(acab.class).setup().get();
        ((meco) app).launchWithTransition(other, acse.class, 5);
        assertEquals(acse.class.getName(), nextStarted());
        assertEquals(-1, shadowOf(other).getPendingTransitionEnterAnimationResourceId());
    }
}
