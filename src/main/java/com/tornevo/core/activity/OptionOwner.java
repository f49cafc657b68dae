package com.tornevo.core.activity;

import android.app.Activity;

/** Holds the screen whose report options OptionClickListener updates. */
public final class OptionOwner {
    public final Activity activity;

    public OptionOwner(Activity activity) {
        this.activity = activity;
    }
}
