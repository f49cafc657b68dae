/*
 * Dispatches clicks on the OMR test screen to one of six static TestOmrMainActivity handlers,
 * chosen by a kind code set at construction. Each handler receives the activity and the clicked
 * view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class TestOmrClickListener implements View.OnClickListener {
    public final int kind;
    public final TestOmrMainActivity activity;

    public TestOmrClickListener(final TestOmrMainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Kinds 0 to 4 map to the button, option, action, header and footer handlers, in that
        // order. Any other value, for example 5, goes to the menu handler.
        switch (this.kind) {
            default: {
                TestOmrMainActivity.onOmrMenuClick(this.activity, view);
                return;
            }
            case 4: {
                TestOmrMainActivity.onOmrFooterClick(this.activity, view);
                return;
            }
            case 3: {
                TestOmrMainActivity.onOmrHeaderClick(this.activity, view);
                return;
            }
            case 2: {
                TestOmrMainActivity.onOmrActionClick(this.activity, view);
                return;
            }
            case 1: {
                TestOmrMainActivity.onOmrOptionClick(this.activity, view);
                return;
            }
            case 0: {
                TestOmrMainActivity.onOmrButtonClick(this.activity, view);
                return;
            }
        }
    }
}
