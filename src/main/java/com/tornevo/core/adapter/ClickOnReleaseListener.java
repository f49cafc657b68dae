/*
 * Turns a finger lift into a click on the holder's option layout, and leaves every other touch
 * action to the view's normal handling.
 */
package com.tornevo.core.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class ClickOnReleaseListener implements View.OnTouchListener {

	public final TestOptionViewHolder holder;
	public final int kind;

	public ClickOnReleaseListener(TestOptionViewHolder holder,
			int k) {
		super();
		this.kind = k;
		this.holder = holder;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		
		// Action 0 is ACTION_DOWN, so only later actions are checked, and of those only ACTION_UP
		// calls performClick on the option layout.
		if (kind ==0) {
            if (motionEvent.getAction() != 0) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ((LinearLayout) holder.binding.optionLayout).performClick();
                }
            }

        } else {
            if (motionEvent.getAction() != 0) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ((LinearLayout) holder.binding.optionLayout).performClick();
                }
            }
        }
		// Returning false leaves the event unconsumed, so the touched view still gets its own
		// touch handling.
		return false;
	}
}
