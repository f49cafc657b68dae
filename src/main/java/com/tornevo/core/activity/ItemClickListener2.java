package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.signup.State;

/** The district picker of the dropdown sign-up screen (kind 2): the chosen district is kept and its colleges are offered; the prompt is ignored. */
public final class ItemClickListener2 implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final SignUpWithDropdownExtraFieldsActivity activity;
    public final State state;

    public ItemClickListener2(int kind, SignUpWithDropdownExtraFieldsActivity activity, State state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int cityIndex = position - 1;
        if (cityIndex >= 0) {
            activity.selectedDistrict = parent.getItemAtPosition(position).toString();
            activity.initCollegeName(state.getCities().get(cityIndex));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
