/*
 * Takes a new user from acst through the terms dialog to accl under Robolectric. Agree unlocks
 * meco, six seconds of main-looper time let the countdown start the clock, and that intent then
 * opens accl. The println lines name each screen as it is reached.
 */
package com.daldemex.thermo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start as a new user goes through it: terms, Agree, the countdown, then the clock. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserReachesTheClock() {
        ActivityController<acst> start = Robolectric.buildActivity(acst.class).setup();
        System.out.println("screen: start (" + start.get().getClass().getSimpleName() + ")");

        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the terms are asked for", terms);
        assertTrue(terms.isShowing());
        System.out.println("screen: terms dialog");
        // Pressing the positive button and then running the looper clears meco.isLocked.
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(false, meco.isLocked);

        // Six seconds of looper time covers the countdown, and the clock intent must be queued by
        // then.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull("the countdown opens the clock", next);
        assertEquals(accl.class.getName(), next.getComponent().getClassName());
        start.pause().stop();

        // The clock opens with the intent the countdown sent, and it sets enabledFlags[1].
        Activity clock = Robolectric.buildActivity(accl.class, next).setup().get();
        assertTrue(meco.enabledFlags[1]);
        System.out.println("screen: clock (" + clock.getClass().getSimpleName() + ")");
    }
}
