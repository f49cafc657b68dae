/*
 * Handles a tap on one of three option views, with mode telling which one. The tapped option gets
 * the blue_background drawable and the other two get a plain -1 background color. The listener
 * then makes extraField visible, stores the option's text as reports on the TestActivity and sets
 * selectedFlags[0] to true.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.R;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * owner.activity must be a TestActivity at click time, or the cast throws ClassCastException.
     */
    public final OptionOwner owner;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final EditText extraField;
    /**
     * The array is shared with whoever built the listener, so the write to element 0 is visible to
     * them; only index 0 is written, so the array needs at least one element.
     */
    public final Boolean[] selectedFlags;

    public OptionClickListener(OptionOwner optionOwner, TextView option1, TextView option2, TextView option3, EditText extraField, Boolean[] selectedFlags, int i8) {
        this.mode = i8;
        this.owner = optionOwner;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.extraField = extraField;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 stands for option1, mode 1 for option2, and any other value for option3.
            case 0:
                option1.setBackgroundResource(R.drawable.blue_background);
                option2.setBackgroundColor(-1);
                option3.setBackgroundColor(-1);
                extraField.setVisibility(View.VISIBLE);
                ((TestActivity) owner.activity).reports = option1
                        .getText()
                        .toString();
                selectedFlags[0] = true;
                break;
            case 1:
                option1.setBackgroundColor(-1);
                option2.setBackgroundResource(R.drawable.blue_background);
                option3.setBackgroundColor(-1);
                TestActivity testActivity = (TestActivity) owner.activity;
                testActivity.reports = option2.getText().toString();
                extraField.setVisibility(View.VISIBLE);
                selectedFlags[0] = true;
                break;
            default:
                option1.setBackgroundColor(-1);
                option2.setBackgroundColor(-1);
                option3.setBackgroundResource(R.drawable.blue_background);
                ((TestActivity) owner.activity).reports = option3.getText().toString();
                extraField.setVisibility(View.VISIBLE);
                selectedFlags[0] = true;
                break;
        }
    }
}
