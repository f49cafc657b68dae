package com.tornevo.core.activity;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The state picker's adapter on the sign-up screen; position 0 is the "select state" placeholder and can't be chosen. */
public final class StateAdapter extends ArrayAdapter<String> {
    public final SignUpActivity activity;
    public final int mode;

    public StateAdapter(Context context, SignUpActivity activity, List<String> states, int mode) {
        super(context, android.R.layout.simple_spinner_item, states);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
