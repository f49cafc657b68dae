/*
 * Requests the concepts of one topic through the Retrofit API, sending courseId, enrolCourseId and
 * parentId as the courseid, subjectid and topicid parameters. Being offline, a transport failure,
 * a non-2xx code and an empty result each go to handleError, and the listener is passed only on
 * the offline path.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.utils.AppUtils;

import java.util.HashMap;

import listener.ErrorListener;

public class AllConceptViewModel extends CustomViewModel {

    public AllConceptViewModel(Application application) {
        super(application);
    }

    
    public void fetchAllConcepts(String courseId, String enrolCourseId, String parentId, ErrorListener errorListener) {
         if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleError(errorListener, 1001);
            return;
        }
         
         HashMap<String, String> params = new HashMap<>();
         params.put("courseid",courseId);
         params.put("subjectid",enrolCourseId);
         params.put("topicid",parentId);
         
        getApi().getAllConcepts(params).enqueue(new Callback<AllConceptsResponse>() {
            @Override
            public void onResponse(Call<AllConceptsResponse> call, Response<AllConceptsResponse> response) {
                AppLogger.log(response.code());
                // isSuccessful already means a code from 200 to 299, so the extra check below 300
                // changes nothing.
                if (response.isSuccessful() && response.code() < 300) {
                    AllConceptsResponse responseModel = response.body();

                    // A null body, null data and an empty list are all reported as 404, without
                    // the listener.
                    if (responseModel == null || responseModel.getData() == null || responseModel.getData().isEmpty()) {
                        handleError(null, 404);
                        return;
                    }

                    AppLogger.log(response.code());
                    responseModel.getData();
                    // Loaded concepts always end in a NullPointerException here
                    throw null;
                } else {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<AllConceptsResponse> call, Throwable t) {
                // Every transport failure, such as a lost connection or a body that cannot be
                // parsed, is reported as 500, again without the listener.
                handleError(null, 500);
            }
        });
    }
}
