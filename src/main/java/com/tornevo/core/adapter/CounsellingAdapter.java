package com.tornevo.core.adapter;

import com.tornevo.core.model.CounsellingDataModel;

/** Counselling list owner as ClickActionListener sees it: the host that opens the payment sheet. */
public final class CounsellingAdapter {
    public final Listener listener;

    public CounsellingAdapter(Listener listener) {
        this.listener = listener;
    }

    /** Host of the counselling list. */
    public interface Listener {
        void showBottomPaymentDialog(CounsellingDataModel model);
    }
}
