package com.tornevo.core.activity;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** A sign-up picker's adapter; position 0 is the prompt ("State", "Select class") and can't be chosen. */
public final class OptionSpinnerAdapter extends ArrayAdapter<String> {
    public final int mode;

    public OptionSpinnerAdapter(Context context, List<String> items, int mode) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.mode = mode;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
