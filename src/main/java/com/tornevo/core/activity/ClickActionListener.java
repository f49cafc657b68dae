package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/** Click dispatcher of the screens' buttons by kind; kind 2 continues from the installment screen's up-sell dialog. */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ClickActionListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            CourseInstallmentActivity.onUpSellContinueClicked((CourseInstallmentActivity) target, (CourseModel) data, view);
        }
    }
}
