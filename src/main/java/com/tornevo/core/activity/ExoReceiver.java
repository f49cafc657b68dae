/*
 * One class serves two registrations on ExoActivity, chosen by the action value. Each branch does
 * nothing except possibly finish the activity.
 */
package com.tornevo.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** ExoActivity's receivers: 0 closes the player once the device is plugged in over USB, 1 closes it when the network is lost. */
public final class ExoReceiver extends BroadcastReceiver {
    public final ExoActivity activity;
    public final int action;

    public ExoReceiver(ExoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (action == 0) {
            // The "plugged" extra is 2 for USB power (BatteryManager.BATTERY_PLUGGED_USB). AC,
            // wireless or unplugged values leave the player open.
            if (intent.getExtras() != null && Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()) && intent.getIntExtra("plugged", -1) == 2) {
                activity.finish();
            }
            return;
        }
        // Every action other than 0 takes this branch. A missing connectivity service counts as no
        // network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            activity.finish();
        }
    }
}
