/*
 * On any broadcast, registers the screen receiver on API 26+ and calls
 * meco.rescheduleAlarms(true).
 */
package com.daldemex.thermo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class rebo extends BroadcastReceiver {

    private static meco app;

    @Override

    public void onReceive(Context context, Intent intent) {

        app = (meco) meco.getAppContext();

        if (Build.VERSION.SDK_INT >= 26) {

            app.registerScreenReceiver();

        }

        meco.rescheduleAlarms(true);

    }

}
