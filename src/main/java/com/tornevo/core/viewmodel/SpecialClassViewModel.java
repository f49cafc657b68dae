/*
 * Loads a course's special class listings from the API into a RecordSelectionStore, and saves a
 * chosen recording to preferences. Both fetch methods write the same two keys into the shared
 * params map, check connectivity and switch loading on through the listener. They then enqueue an
 * asynchronous Retrofit call, whose callback either hands the parsed data to the listener or
 * passes the HTTP status to an inherited error handler. The horizontal variant uses setRecords and
 * handleErrorAuth, and the plain one uses setVideos and handleError. A transport failure or a
 * missing network only turns loading off.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Application;
import android.content.SharedPreferences;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import listeners.RecordSelectionStore;

import network.ApiClient;
import network.ApiService;

import logging.AppLogger;

public class SpecialClassViewModel extends CustomViewModel {

  private static final String TAG = "SpecialClassViewModel";

  private LoginPrefs loginManager;
  private SharedPreferences sharedpreferences;
  private SharedPreferences.Editor editor;
  private Type type;
  private ApiService api;
  /**
   * Request parameters kept for the view model's lifetime. Each fetch overwrites "start" and
   * "courseid", so the map carries the values of the most recent call.
   */
  Map<String, String> params;

  public SpecialClassViewModel(Application application) {
    super(application);
    this.loginManager = new LoginPrefs(application);
    this.sharedpreferences = AppUtils.getPreferences(getApplication());
    this.editor = sharedpreferences.edit();
    this.api = ApiClient.getInstance().getService();
    this.params = new HashMap<>();
  }

  public void getHorizontalSpecialClassVideos(String courseId,
    RecordSelectionStore specialClassListener) {
    // The parameters are written before the network check, so the map changes even when no request
    // is sent.
    params.put("start", "-1");
    params.put("courseid", courseId);
    if (AppUtils.isNetworkAvailable(getApplication())) {
      specialClassListener.loadingData(true);
      api
        .getHorizontalSpecialClasses(params)
        .enqueue(new Callback<LiveUpcomingRecordedResponse>() {
          @Override
          public void onResponse(
            Call<LiveUpcomingRecordedResponse> call,
            Response<LiveUpcomingRecordedResponse> response
          ) {
            AppLogger.log(response.raw().code());
            okhttp3.Response status = response.raw();
            // A 2xx status with a non-null body delivers the data and returns early. Every other
            // outcome, including a 2xx with a null body, falls through to handleErrorAuth with the
            // status code.
            if (status.isSuccessful()) {
              LiveUpcomingRecordedResponse specialClassResponse = response.body();
              if (specialClassResponse != null) {
                specialClassResponse.getMessage();
                AppLogger.log();
                specialClassListener.setRecords(
                  specialClassResponse.getData()
                );
                return;
              }
            }
            handleErrorAuth(specialClassListener, status.code());
          }

          @Override
          public void onFailure(
            Call<LiveUpcomingRecordedResponse> call,
            Throwable t
          ) {
            // A transport failure produces no response, so the listener only has its loading state
            // cleared and gets no error code.
            specialClassListener.loadingData(false);
          }
        });
    } else {
      specialClassListener.loadingData(false);
    }
  }

  public void getSpecialClassVideos(
    String courseId,
    RecordSelectionStore specialClassListener
  ) {
    params.put("start", "-1");
    params.put("courseid", courseId);
    if (AppUtils.isNetworkAvailable(getApplication())) {
      specialClassListener.loadingData(true);
      api
        .getSpecialClasses(params)
        .enqueue(new Callback<LiveUpcomingResponse>() {
          @Override
          public void onResponse(
            Call<LiveUpcomingResponse> call,
            Response<LiveUpcomingResponse> response
          ) {
            // Same flow as the horizontal fetch, except that the data goes to setVideos and failed
            // responses go to handleError instead of handleErrorAuth.
            if (response.raw().isSuccessful()) {
              LiveUpcomingResponse specialClassResponse = response.body();
              if (specialClassResponse != null) {
                specialClassResponse.getMessage();
                AppLogger.log();
                specialClassListener.setVideos(
                  specialClassResponse.getData()
                );
                return;
              }
            }
            handleError(specialClassListener, response.raw().code());
          }

          @Override
          public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
            // A transport failure only clears loading here too.
            specialClassListener.loadingData(false);
          }
        });
    } else {
      specialClassListener.loadingData(false);
    }
  }

  /**
   * Serializes the whole model to a JSON string with Gson and passes it to
   * AppUtils.saveSelectedRecord.
   */
  public void setSelectedRecordVideo(AllRecordModel video) {
    Gson gson = new Gson();
    String json = gson.toJson(video);
    AppUtils.saveSelectedRecord(getApplication(), json);
  }
}
