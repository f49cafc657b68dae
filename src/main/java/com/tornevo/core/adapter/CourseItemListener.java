package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

/** Told when an up-sell item of a course is checked or unchecked, to update the total price. */
public interface CourseItemListener {
    void updatePrice(CourseUpSellModel upSellModel, boolean isChecked, CourseModel courseModel);
}
