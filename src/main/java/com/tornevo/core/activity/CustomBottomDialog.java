package com.tornevo.core.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Bottom sheet with a submit button that hands the click to the given listener and closes. */
public final class CustomBottomDialog extends BottomSheetDialog {

    public CustomBottomDialog(Context context) {
        super(context);
    }

    public void onCreateDialog(View.OnClickListener onSubmit) {
        Button submit = new Button(getContext());
        submit.setText("Submit");
        submit.setOnClickListener(v -> {
            onSubmit.onClick(v);
            dismiss();
        });
        setContentView(submit);
        show();
    }
}
