/*
 * Shows the transaction-failed layout and wires its two buttons: retry to a listener given only
 * the dialog, close to one also given the activity and context.
 */
package com.tornevo.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ActionClickListener;
import com.tornevo.core.adapter.MultiClickListener;

public final class TransactionFailedDialog extends Dialog {
    public TransactionFailedDialog(Context context, Activity activity) {
        super(context);
        setContentView(R.layout.dialog_transaction_failed);

        Button retryBtn = findViewById(R.id.btn_retry);
        Button closeBtn = findViewById(R.id.btn_close);

        retryBtn.setOnClickListener(new ActionClickListener(this, 10));
        // PaymentHelper passes a null activity here.
        closeBtn.setOnClickListener(new MultiClickListener(this, activity, context, 7));
    }
}
