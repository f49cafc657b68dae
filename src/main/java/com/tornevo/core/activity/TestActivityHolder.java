package com.tornevo.core.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * Touch listener that locks section tabs: mode 0 for every tab of a restricted paper, 1 for a
 * finished section. A touch shows one toast; toasts come back two seconds later.
 */
public final class TestActivityHolder implements View.OnTouchListener {
    public final TestActivity activity;
    public final int mode;

    public TestActivityHolder(TestActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (TestActivity.isToastEnabled(activity)) {
            TestActivity.setToastEnabled(activity, false);
            Toast.makeText(activity, mode == 0 ? "Sections are locked" : "Section time is over", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(new PlayerTickRunnable(this, mode == 0 ? 6 : 7), 2000L);
        }
        return true;
    }
}
