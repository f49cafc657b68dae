package com.tornevo.core.activity;

import android.app.Activity;

/** Object exposed to the calculator page as "AndroidInterface". */
public final class CalculatorJsInterface {
    public final Activity activity;

    public CalculatorJsInterface(Activity activity) {
        this.activity = activity;
    }
}
