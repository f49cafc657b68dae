package com.tornevo.core.activity;

import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The answer to a failed payment's lead (insertLead): only logged; the failure dialog is already shown. */
public final class PaymentLeadCallback implements Callback<Object> {
    public final PreviousYearsPaperActivity activity;
    public final int kind;

    public PaymentLeadCallback(PreviousYearsPaperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        AppLogger.log(response.code());
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        AppLogger.log(t.getMessage());
    }
}
