/*
 * Fetches Telegram entries for a course and subject and hands them to a TelegramListener. Offline
 * reports go to handleError with 1001. The endpoint depends on whether a custom base URL is
 * configured, but both branches handle responses identically. Non-empty data goes to
 * onTelegramLoaded, while empty data or a transport failure goes to onEmpty. A non-2xx status, or
 * a 2xx with no body, goes to handleErrorAuth with the HTTP code.
 */
package com.tornevo.core.viewmodel;

import logging.AppLogger;

import android.app.Application;

import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.utils.AppUtils;

import listeners.TelegramListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TelegramViewModel extends CustomViewModel {

    public TelegramViewModel(Application application) {
        super(application);
    }

    public void fetch(TelegramListener telegramListener, String courseId, String subjectId) {
        if (! isOnline()) {
            handleError(telegramListener, 1001);
            return;
        }
        if(! AppUtils.hasCustomBaseUrl()){
            this.getApi().getTelegram(courseId, subjectId).enqueue(new Callback<TelegramResponse>() {
                @Override
                public void onFailure(Call<TelegramResponse> call, Throwable t) {
                    logging.AppLogger.log(t.toString());
                    telegramListener.onEmpty();
                }

                @Override
                public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                    // A 2xx with a null body falls to the else branch, so handleErrorAuth receives
                    // a success code such as 200.
                    if(response.raw().isSuccessful() && response.body() != null) {
                        if(! AppUtils.isNullOrEmpty(response.body().getData())){
                            telegramListener.onTelegramLoaded(response.body().getData());
                        }else {
                            telegramListener.onEmpty();
                        }
                    }else {
                        handleErrorAuth(telegramListener, response.raw().code());
                    }
                }
            });
        } else {
            // Custom base URL: build the endpoint from the app's own API URL
            this.getApi().getTelegramFromUrl(AppUtils.getAppInfo().getApiUrl()+ "get/telegram", courseId, subjectId).enqueue(new Callback<TelegramResponse>() {
                // The path "get/telegram" is appended directly to the stored API URL with no
                // separator added, so that URL must end with a slash.
                @Override
                public void onFailure(Call<TelegramResponse> call, Throwable t) {
                    logging.AppLogger.log(t.toString());
                    telegramListener.onEmpty();
                }

                @Override
                public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                    if(response.raw().isSuccessful() && response.body() != null) {
                        if(! AppUtils.isNullOrEmpty(response.body().getData())){
                            telegramListener.onTelegramLoaded(response.body().getData());
                        }else {
                            telegramListener.onEmpty();
                        }
                    }else {
                        handleErrorAuth(telegramListener, response.raw().code());
                    }
                }
            });
        }
    }
}
