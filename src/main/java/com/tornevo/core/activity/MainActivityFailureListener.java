/*
 * Forwards a failed Google Play services task to MainActivity: kind 0 goes to onDataFailure and
 * any other kind to onConfigFailure, each with the stored activity and the exception.
 */
package com.tornevo.core.activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class MainActivityFailureListener implements OnFailureListener {

    public final MainActivity mActivity;

    public final int mKind;

    public MainActivityFailureListener(MainActivity activity, int kind) {
        mKind = kind;
        mActivity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (mKind) {
            case 0:
                MainActivity.onDataFailure(mActivity, e);
                return;

            default:
                MainActivity.onConfigFailure(mActivity, e);
                return;
        }
    }
};
