/*
 * Requests the audio list through the Retrofit API and gives it to the AudioListener, reporting
 * offline, failed and empty results through handleError; it also saves a chosen record as JSON
 * through AppUtils.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import listener.AudioListener;

public class AudioViewModel extends CustomViewModel {

    public AudioViewModel(Application application) {
        super(application);
    }

    public void fetchAudioList(AudioListener audioListener) {
        AppLogger.log();
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleError(audioListener, 1001);
            return;
        }

        getApi().getAudioList(-1).enqueue(new Callback<AudioResponseModel>() {
            @Override
            public void onResponse(Call<AudioResponseModel> call, Response<AudioResponseModel> response) {
                AppLogger.log(response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // A 2xx response with a null body does nothing at all, calling neither setView
                    // nor handleError.
                    if (response.body() != null) {
                        AppLogger.log(response.body());

                        // setView runs before the size check, so an empty list is first shown and
                        // then also reported as 404.
                        audioListener.setView(response.body().getAudioList());

                        if (response.body().getAudioList().size() == 0)
                            handleError(audioListener, 404);

                    }
                } else {
                    handleError(audioListener, response.code());
                }
            }

            @Override
            public void onFailure(Call<AudioResponseModel> call, Throwable t) {
                // Every transport failure is reported to the listener as 500.
                handleError(audioListener, 500);
            }
        });
    }

    public void setSelectedRecordVideo(AllRecordModel item) {
        // Default Gson settings leave null fields out of the saved JSON.
        Gson gson = new Gson();
        String json = gson.toJson(item);
        AppUtils.saveSelectedRecordVideo(getApplication(), json);
    }


}
