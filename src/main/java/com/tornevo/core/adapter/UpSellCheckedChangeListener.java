package com.tornevo.core.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

/** Checking or unchecking an up-sell item of CourseUpSellAdapter updates the price; row is the row layout (0 or 1). */
public final class UpSellCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseUpSellAdapter adapter;
    public final CourseUpSellModel item;
    public final int row;

    public UpSellCheckedChangeListener(CourseUpSellAdapter adapter, CourseUpSellModel item, int row) {
        this.adapter = adapter;
        this.item = item;
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CourseModel courseModel = adapter.courseModel;
        adapter.listener.updatePrice(item, isChecked, courseModel);
    }
}
