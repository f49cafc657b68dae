package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.NavigationLiveClassDataModel;

/** Click on a live class card (mode 0) or its play button (mode 1): both play the class. */
public final class LiveClassClickListener implements View.OnClickListener {
    public final DynamicCategoryAdapter adapter;
    public final NavigationLiveClassDataModel item;
    public final int mode;

    public LiveClassClickListener(DynamicCategoryAdapter adapter, NavigationLiveClassDataModel item, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        adapter.playVideo(item);
    }
}
