/*
 * Loads a channel's videos from the YouTube Data API through Retrofit and keeps paging state.
 * getYoutubeVideos requests the first 50 results ordered by date, caches the whole response as
 * JSON in SharedPreferences and stores its next-page token in the static
 * BuildConfig.nextPageToken. getFromSharedPreferences reads that cache back, and
 * getNextYoutubeVideos uses the token to fetch the following page for a ChatRoomViewHolder. Paging
 * therefore needs a token set first, and each loaded page moves the shared token forward.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import config.BuildConfig;

import java.lang.reflect.Type;

import listeners.ChatRoomViewHolder;

import network.ApiService;
import network.ApiClient;

public class YoutubeChannelViewModel extends CustomViewModel {

    /**
     * Read from BuildConfig when the instance is built and sent as the key parameter on both
     * search requests.
     */
    private final String YOUTUBE_API = BuildConfig.youtubeApiKey;
    private ApiService api;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * A TypeToken subclass captures YoutubeDataApiModel as a Gson target type for reading the
     * cached JSON.
     */
    private Type type;
    private String nextPageToken;

    public YoutubeChannelViewModel(Application application) {
        super(application);
        ApiClient.getInstance();
        api = ApiClient.retrofit.create(ApiService.class);
        sharedPreferences = AppUtils.getPreferences(application);
        // One editor is created here and reused for every cache write.
        editor = sharedPreferences.edit();
        type = new TypeToken<YoutubeDataApiModel>() {}.getType();
    }

    /**
     * Enqueues the request and returns at once; the cache and token change only later, inside the
     * callback.
     */
    public void getYoutubeVideos() {
        api.searchChannelVideos("snippet,id", YOUTUBE_API,
                        "YOUR_CHANNEL_ID", "date", 50)
                .enqueue(new Callback<YoutubeDataApiModel>() {
                    @Override
                    public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                        String url = response.raw().request().url().toString();
                        // A failed status, a missing body or a transport failure all leave the
                        // earlier cache and token unchanged and notify no caller.
                        if (!response.isSuccessful()) {
                            return;
                        }

                        if (response.body() == null) {
                            return;
                        }

                        YoutubeDataApiModel youtubeDataApiModel = response.body();
                        // Only a page reporting more than zero total results replaces the cache. A
                        // reply with a total of 0 keeps the previous JSON and token.
                        if (youtubeDataApiModel.getYoutubeChannelVideoPageInfoModel().getTotalResults() > 0) {
                            editor.putString("YOUTUBE_RESPONSE", new Gson().toJson(response.body()));
                            // commit writes synchronously, so the JSON is stored before the token
                            // is updated.
                            editor.commit();
                            // Shared with getNextYoutubeVideos. If the first page has no next
                            // token, this stores null and the next paging call ends immediately
                            // with null data.
                            BuildConfig.nextPageToken = youtubeDataApiModel.getNextPageToken();
                            AppLogger.clear();
                        }
                    }
                });

    }

    public YoutubeDataApiModel getFromSharedPreferences() {
        // With nothing cached the default null is passed to Gson, which returns null for a null
        // string, so callers get null.
        String json = sharedPreferences.getString("YOUTUBE_RESPONSE", null);
        return new Gson().fromJson(json, type);
    }

    public void getNextYoutubeVideos(ChatRoomViewHolder viewHolder) {
        // A null token means no page can be requested, either because no first page set one or
        // because the last page had none. The holder gets null right away and no request is sent.
        if (BuildConfig.nextPageToken == null) {
            viewHolder.setData(null);
            return;
        }

        api.searchChannelVideosPaged("snippet,id", YOUTUBE_API,
                        "YOUR_CHANNEL_ID", "date", BuildConfig.nextPageToken, 50)
                .enqueue(new Callback<YoutubeDataApiModel>() {
                    @Override
                    public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {
                        // Transport or conversion failures show the throwable's message and give
                        // the holder null, the same signal as the no-token case.
                        Toast.makeText(getApplication(), "Error in response - " + t.getMessage(),
                                Toast.LENGTH_SHORT).show();
                        viewHolder.setData(null);
                    }

                    @Override
                    public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                        // A successful status with a null body also lands here. For example, a 204
                        // reply reaches handleErrorAuth(viewHolder, 204).
                        if (!response.isSuccessful() || response.body() == null) {
                            // 403 and 400 only show a toast and leave the holder uncalled. Every
                            // other code goes to handleErrorAuth with the holder.
                            if (response.code() == 403) {
                                Toast.makeText(getApplication(), "Error in response - " + response.code(),
                                        Toast.LENGTH_SHORT).show();
                            } else if (response.code() == 400) {
                                Toast.makeText(getApplication(), "Invalid Channel ID" + response.code(),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                handleErrorAuth(viewHolder, response.code());
                            }
                            return;
                        }

                        YoutubeDataApiModel youtubeDataApiModel = response.body();
                        // The token advances before setData runs, so a request started from the
                        // holder already uses the new token. These later pages are not written to
                        // the SharedPreferences cache.
                        BuildConfig.nextPageToken = youtubeDataApiModel.getNextPageToken();
                        AppLogger.clear();
                        viewHolder.setData(response.body());
                    }
                });
    }
}
