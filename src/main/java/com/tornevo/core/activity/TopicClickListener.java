package com.tornevo.core.activity;

import android.widget.ArrayAdapter;

import java.util.List;

/** A picker's adapter on the dropdown sign-up screen; position 0 is the prompt ("Country", "State", "Batch") and can't be chosen. */
public final class TopicClickListener extends ArrayAdapter<String> {
    public final int kind;

    public TopicClickListener(SignUpWithDropdownExtraFieldsActivity activity, List<String> items, int kind) {
        super(activity, android.R.layout.simple_spinner_item, items);
        this.kind = kind;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
