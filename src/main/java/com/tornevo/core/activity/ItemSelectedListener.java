package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.tornevo.core.R;

/** The class picker of the extra-fields sign-up (kind 1): the chosen class becomes the info-1 value sent at sign-up; the prompt clears it. */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithExtraFieldsActivity activity;
    public final int kind;

    public ItemSelectedListener(SignUpWithExtraFieldsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EditText info1 = activity.findViewById(R.id.info1_input);
        if (info1 != null) info1.setText(position == 0 ? "" : String.valueOf(parent.getItemAtPosition(position)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
