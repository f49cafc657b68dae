package com.tornevo.core.activity;

import android.view.View;
import android.widget.EditText;

/** Index 26: the submit of UpTeacherDetailsActivity's phone-request popup (target is the activity, extra the phone field). */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Object extra;

    public IndexedClickListener(int index, Object target, Object extra) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        UpTeacherDetailsActivity.onSubmitPhoneRequestClick((UpTeacherDetailsActivity) target, (EditText) extra, view);
    }
}
