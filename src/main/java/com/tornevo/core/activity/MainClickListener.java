/*
 * Forwards clicks from the main screen's views to MainActivity's numbered static handlers. It
 * keeps the activity and a type code, so one class serves nineteen handlers. Each handler receives
 * both the activity and the view that was clicked.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Codes 0 to 17 reach handleClick0 to handleClick17. Code 18 and any other value, negatives
     * included, reach handleClick18, so out-of-range codes do not throw here.
     */
    public final int type;

    public MainClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: MainActivity.handleClick0(activity, view); break;
            case 1: MainActivity.handleClick1(activity, view); break;
            case 2: MainActivity.handleClick2(activity, view); break;
            case 3: MainActivity.handleClick3(activity, view); break;
            case 4: MainActivity.handleClick4(activity, view); break;
            case 5: MainActivity.handleClick5(activity, view); break;
            case 6: MainActivity.handleClick6(activity, view); break;
            case 7: MainActivity.handleClick7(activity, view); break;
            case 8: MainActivity.handleClick8(activity, view); break;
            case 9: MainActivity.handleClick9(activity, view); break;
            case 10: MainActivity.handleClick10(activity, view); break;
            case 11: MainActivity.handleClick11(activity, view); break;
            case 12: MainActivity.handleClick12(activity, view); break;
            case 13: MainActivity.handleClick13(activity, view); break;
            case 14: MainActivity.handleClick14(activity, view); break;
            case 15: MainActivity.handleClick15(activity, view); break;
            case 16: MainActivity.handleClick16(activity, view); break;
            case 17: MainActivity.handleClick17(activity, view); break;
            default: MainActivity.handleClick18(activity, view); break;
        }
    }
}
