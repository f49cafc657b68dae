/*
 * Resolves playable Vimeo files for three kinds of video model. Each overload builds a Retrofit
 * client whose base URL is the model's file link, calls getVimeoVideoRequest, and accepts the
 * reply only when it is 2xx and its progressive file list is non-empty. Errors reach the listener
 * through handleError with a code: the HTTP status for a non-2xx reply, 404 for an empty
 * progressive list, 500 for a transport failure and 1001 when offline. The overloads differ only
 * in what they pass on: the whole request object or just the progressive list.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.utils.AppUtils;

import network.ApiClient;

import listeners.AllRecordLinkListener;
import listeners.AllRecordYoutubeLinkListener;
import listeners.FreeClassLinkListener;

import network.ApiService;

public class VimeoVideoViewModel extends CustomViewModel{

    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * direct_live decides what the listener gets: true passes the whole request object, false
     * passes only its progressive file list.
     */
    public void fetchVideoLinks(AllRecordLinkListener listener, AllRecordModel videoModel, boolean direct_live) {
        AppLogger.debug();
        if(AppUtils.isNetworkAvailable(getApplication())) {
            // The record's file link serves as the client's base URL, so the getVimeoVideoRequest
            // path is resolved against that link.
            ApiClient.getClient(videoModel.getFileLink()).retrofit.create(ApiService.class).getVimeoVideoRequest().enqueue(new Callback<VimeoVideoRequestResponse>() {
                @Override
                public void onResponse(@NonNull Call<VimeoVideoRequestResponse> call, @NonNull Response<VimeoVideoRequestResponse> response) {
                    AppLogger.debug(response.raw().code());
                    if (response.raw().isSuccessful() && response.raw().code() < 300) {
                        assert response.body() != null;
                        if (!AppUtils.isNullOrEmpty(response.body().getRequest().getFiles().getProgressive())) {
                            AppLogger.debug(response.body());
                            if(direct_live) {
                                listener.setVideoLinks(videoModel, response.body().getRequest());
                            } else
                                listener.setVideoLinks(videoModel, response.body().getRequest().getFiles().getProgressive());
                        } else {
                            // A 2xx reply with no progressive files is reported with code 404, so
                            // the listener treats it as an error rather than an empty success.
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<VimeoVideoRequestResponse> call, @NonNull Throwable t) {
                    AppLogger.debug(t.getMessage());
                    // A transport failure has no HTTP status, so 500 is passed in its place.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * FreeClassModel overload: it always passes the whole request object, as the direct_live path
     * above does.
     */
    public void fetchVideoLinks(FreeClassLinkListener listener, FreeClassModel videoModel) {
        AppLogger.debug();
        if(AppUtils.isNetworkAvailable(getApplication())) {
            ApiClient.getClient(videoModel.getFile_link()).retrofit.create(ApiService.class).getVimeoVideoRequest().enqueue(new Callback<VimeoVideoRequestResponse>() {
                @Override
                public void onResponse(@NonNull Call<VimeoVideoRequestResponse> call, @NonNull Response<VimeoVideoRequestResponse> response) {
                    AppLogger.debug(response.raw().code());

                    if (response.raw().isSuccessful() && response.raw().code() < 300) {
                        assert response.body() != null;
                        if (!AppUtils.isNullOrEmpty(response.body().getRequest().getFiles().getProgressive())) {
                            AppLogger.debug(response.body());
                            listener.setVideoLinks(videoModel, response.body().getRequest());
                        } else {
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<VimeoVideoRequestResponse> call, @NonNull Throwable t) {
                    AppLogger.debug(t.getMessage());
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * AllRecordYoutubeClassModel overload: it always passes only the progressive file list, as the
     * non-live record path does.
     */
    public void fetchVideoLinks(AllRecordYoutubeLinkListener listener, AllRecordYoutubeClassModel videoModel) {
        AppLogger.debug();
        if(AppUtils.isNetworkAvailable(getApplication())) {
            ApiClient.getClient(videoModel.getFile_link()).retrofit.create(ApiService.class).getVimeoVideoRequest().enqueue(new Callback<VimeoVideoRequestResponse>() {
                @Override
                public void onResponse(@NonNull Call<VimeoVideoRequestResponse> call, @NonNull Response<VimeoVideoRequestResponse> response) {
                    AppLogger.debug(response.raw().code());

                    if (response.raw().isSuccessful() && response.raw().code() < 300) {
                        assert response.body() != null;
                        if (!AppUtils.isNullOrEmpty(response.body().getRequest().getFiles().getProgressive())) {
                            AppLogger.debug(response.body());
                            listener.setVideoLinks(videoModel, response.body().getRequest().getFiles().getProgressive());
                        } else {
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<VimeoVideoRequestResponse> call, @NonNull Throwable t) {
                    AppLogger.debug(t.getMessage());
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
