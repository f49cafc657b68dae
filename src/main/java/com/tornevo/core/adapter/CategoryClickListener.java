/*
 * Opens PDFDynamicCategoryActivity for a tapped category, passing the category's getCategory()
 * value as the "category" extra and starting it from the owning adapter's activity. The adapter,
 * category and action code are captured at construction, so each bound item carries its own
 * listener instance.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

public final class CategoryClickListener implements View.OnClickListener {
    public final int actionType;
    public final DynamicCategoryAdapter owner;
    public final StudyMaterialUniqueCategoryData category;

    public CategoryClickListener(DynamicCategoryAdapter owner, StudyMaterialUniqueCategoryData category, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and the default branch build identical intents, so every actionType value leads
        // to the same screen with the same extra.
        int i = this.actionType;
        DynamicCategoryAdapter dynamicCategoryAdapter = this.owner;
        StudyMaterialUniqueCategoryData category = this.category;
        switch (i) {
            case 0:
                Context context = dynamicCategoryAdapter.activity;
                Intent intent = new Intent(context, PDFDynamicCategoryActivity.class);
                intent.putExtra("category", category.getCategory());
                context.startActivity(intent);
                break;
            default:
                Context context2 = dynamicCategoryAdapter.activity;
                Intent intent2 = new Intent(context2, PDFDynamicCategoryActivity.class);
                intent2.putExtra("category", category.getCategory());
                context2.startActivity(intent2);
                break;
        }
    }
}
