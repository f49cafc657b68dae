/*
 * Routes a successful Play services task result to MainActivity by type. Type 0 casts the result
 * to Integer, while type 1 and any other value cast it to AppUpdateInfo for the two app-update
 * handlers. A result of another class throws ClassCastException.
 */
package com.tornevo.core.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class MainUpdateSuccessListener implements OnSuccessListener {
    public final MainActivity activity;
    public final int type;

    public MainUpdateSuccessListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0: MainActivity.onIntegerResult(activity, (Integer) result); break;
            case 1: MainActivity.handleAppUpdateInfo1(activity, (AppUpdateInfo) result); break;
            default: MainActivity.handleAppUpdateInfo2(activity, (AppUpdateInfo) result); break;
        }
    }
}
