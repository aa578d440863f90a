/*
 * Stops ringing: releases resources, clears keepRinging and sets stopRequested, the same steps as
 * real's 60-second stop; real's notification tap and dismissal target this receiver.
 */
package com.daldemex.thermo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class reno extends BroadcastReceiver {

    private static meco app;

    @Override

    public void onReceive(Context context, Intent intent) {

        app = (meco) meco.getAppContext();

        meco.releaseResources(); meco.keepRinging = false; meco.stopRequested = true;

    }

}
