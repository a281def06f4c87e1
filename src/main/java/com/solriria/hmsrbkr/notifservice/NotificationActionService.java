/*
 * Relays each notification button press as a MUSICCONTROLL broadcast whose ACTIONNAME extra
 * carries the pressed button's action string, so playback code listens for that broadcast only.
 */
package com.solriria.hmsrbkr.notifservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solriria.hmsrbkr.modul.Static;

public class NotificationActionService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent(Static.MUSICCONTROLL)
                .putExtra(Static.ACTIONNAME,intent.getAction()));
        Log.e("NOTIFFILTER",intent.getAction());
    }
}
