/*
 * Calls meco.rescheduleAlarms(false), unlike rebo's true, and does not register the screen
 * receiver.
 */
package com.daldemex.thermo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class rere extends BroadcastReceiver {

    private static meco app;

    @Override

    public void onReceive(Context context, Intent intent) {

        app = (meco) meco.getAppContext();

        meco.rescheduleAlarms(false);

    }
}
