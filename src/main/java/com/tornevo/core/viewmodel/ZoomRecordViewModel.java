/*
 * Fetches recorded meeting entries from the app's API and passes the list to a
 * ZoomRecordViewListener. Failures are reported through the inherited handleError with a numeric
 * code.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;

import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.utils.AppUtils;

import listeners.ZoomRecordViewListener;

public class ZoomRecordViewModel extends CustomViewModel {
    public ZoomRecordViewModel(Application application) {
        super(application);
    }

    public void fetchZoomRecord(ZoomRecordViewListener listener) {
        AppLogger.clear();
        // Without a network no request is sent and the listener gets code 1001.
        if (! AppUtils.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }

        getApi().getZoomRecords(0).enqueue(new Callback<ZoomResponseModel>() {
            @Override
            public void onFailure(Call<ZoomResponseModel> call, Throwable t) {
                // Transport failures have no HTTP status, so code 500 is reported instead.
                handleError(listener, 500);
            }

            @Override
            public void onResponse(Call<ZoomResponseModel> call, Response<ZoomResponseModel> response) {
                AppLogger.log(response.code());

                // Any status outside 200–299 is passed on unchanged; a 401 reply calls
                // handleError(listener, 401).
                if (!response.isSuccessful() || response.code() >= 300) {
                    handleError(listener, response.code());
                    return;
                }

                // A 2xx reply with no body ends here without notifying the listener.
                if (response.body() == null) {
                    return;
                }

                AppLogger.log(response.body());

                // The list reaches setView before the size check. An empty result is therefore
                // shown as an empty list and then also reported as 404.
                listener.setView(response.body().getZoomRecordModelList());

                if (response.body().getZoomRecordModelList().size() == 0) {
                    handleError(listener, 404);
                }
            }
        });
    }
}
