/*
 * Sends one lead to the server per call, tagged with the signed-in user's id, and only logs how
 * the request ended.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Records leads (what the user viewed or tried to buy) for the signed-in user. */
public class LeadsViewModel extends CustomViewModel {
    public LeadsViewModel(Application application) {
        super(application);
    }

    public void insertLead(int itemId, int itemType, String text) {
        // The caller is never told the outcome. The response code or the failure message goes to
        // the log.
        getApi().insertLead(getLoginManager().getUserId(), itemId, itemType, text).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                AppLogger.log(response.code());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                AppLogger.log(t.getMessage());
            }
        });
    }
}
