/*
 * Routes each LiveData value by the kind given at construction: kind 0 goes to
 * DynamicLinksActivity.handleObservedString and any other kind to SplashActivity's. A kind that
 * does not match the activity, or a value that is not a String, throws ClassCastException.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final CustomAppCompatActivity activity;

    public LiveDataObserver(CustomAppCompatActivity customAppCompatActivity, int kind) {
        this.kind = kind;
        this.activity = customAppCompatActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                DynamicLinksActivity.handleObservedString((DynamicLinksActivity) this.activity, (String) value);
                return;
            default:
                SplashActivity.handleObservedString((SplashActivity) this.activity, (String) value);
                return;
        }
    }
}
