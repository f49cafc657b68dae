/*
 * Fetches counselling data for a listener, and saves or clears the last purchase as JSON in
 * preferences, using helpers inherited from CustomViewModel. Each call to getCounsellingData
 * reaches the listener exactly once, with either data or an error code passed to handleError. The
 * code is the HTTP status, or a fixed value: 404 for an empty body, 500 for a transport failure,
 * 1001 when offline.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.PurchaseModel;
import com.google.gson.Gson;

import listener.CounsellingListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CounsellingViewModel extends CustomViewModel {
    public CounsellingViewModel(Application application) {
        super(application);
    }

    public final void getCounsellingData(CounsellingListener listener) {
        if (isOnline()) {
            getApi().getCounsellingData().enqueue(new Callback<CounsellingResponseModel>() {
                @Override
                public void onResponse(Call<CounsellingResponseModel> call, Response<CounsellingResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            listener.setCounsellingData(response.body().getData());
                        } else {
                            // A 2xx response without a body is reported as 404.
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<CounsellingResponseModel> call, Throwable t) {
                    // Every transport failure is reported as 500, whatever the throwable.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void savePurchaseModel(PurchaseModel purchaseModel) {
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        getEditor().commit();
    }

    public final void resetPurchaseModel() {
        // A null value here is equivalent to removing the key, so a later read gets the caller's
        // default.
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }
}
