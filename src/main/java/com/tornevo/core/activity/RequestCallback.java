/*
 * Retrofit callback for YoutubeClassActivity2's course request. Any HTTP response, including an
 * error status, replaces the activity's exam list through setExamlist and logs the status code. A
 * network failure only logs its message and leaves the list as it was.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CourseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The answer to YoutubeClassActivity2's course request: the courses become the screen's list; a failure is logged. */
public final class RequestCallback implements Callback<CourseResponseModel> {
    public final YoutubeClassActivity2 activity;
    public final HashMap<String, Object> params;
    public final int kind;

    public RequestCallback(YoutubeClassActivity2 activity, HashMap<String, Object> params, int kind) {
        this.activity = activity;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
        CourseResponseModel body = response.body();
        // Retrofit gives a null body for a non-2xx status, which yields an empty list, so the
        // screen's list is cleared rather than kept; a present body's data is put into a fresh
        // ArrayList.
        YoutubeClassActivity2.setExamlist(activity, body == null ? new ArrayList<>() : new ArrayList<>(body.getData()));
        AppLogger.log(response.code());
    }

    @Override
    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
        // Only the message is logged; the screen's list is not touched.
        AppLogger.log(t.getMessage());
    }
}
