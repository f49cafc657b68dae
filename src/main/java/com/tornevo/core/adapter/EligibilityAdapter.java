package com.tornevo.core.adapter;

import android.content.Context;

import com.tornevo.core.model.EligibilityListModel;

import java.util.List;

/** The eligibility list's data: its items and the screen they open from. */
public final class EligibilityAdapter {
    public final Context context;
    public final List<EligibilityListModel> items;

    public EligibilityAdapter(Context context, List<EligibilityListModel> items) {
        this.context = context;
        this.items = items;
    }
}
