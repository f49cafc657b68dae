/*
 * Loads the recorded and upcoming classes of a course for a RecordedUpcomingListener.
 * getRecordedUpcomingClasses raises the loading flag, checks connectivity, then picks one of two
 * endpoints depending on whether the current course is linked. Both callbacks handle replies the
 * same way: they clear the loading flag, pass the data model to showData on success, send error
 * statuses to handleErrorAuth, and report transport failures through noData(true).
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.utils.AppUtils;

import listeners.RecordedUpcomingListener;

public class RecordedUpcomingViewModel extends CustomViewModel {

    private static final String TAG = "RecordedUpcomingViewModel";
    public RecordedUpcomingViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRecordedUpcomingClasses(RecordedUpcomingListener listener, String courseId){

        listener.loadingData(true);
        if (isOnline()) {
            if(!AppUtils.isLinkedCourse()){
                // The first argument is fixed at "-1" for both endpoints; only courseId varies
                // between calls.
                getApi().getUpcomingClasses("-1", courseId).enqueue(new Callback<RecordedUpcomingResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RecordedUpcomingResponseModel> call, @NonNull Response<RecordedUpcomingResponseModel> response) {
                        listener.loadingData(false);
                        if (response.isSuccessful()) {
                            listener.showData(response.body().getRecordedUpcomingDataModel());
                        } else {
                            // Error statuses here go to handleErrorAuth, not to the handleError
                            // used for the offline case below.
                            handleErrorAuth(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RecordedUpcomingResponseModel> call, @NonNull Throwable t) {
                        listener.loadingData(false);
                        // A transport failure is reported as no data rather than through an error
                        // handler, so no code reaches the listener on this path.
                        listener.noData(true);
                    }
                });
            } else {
                // For a linked course the full URL is built by appending the path directly to the
                // linked course's API base, so that base must end with its own separator for the
                // path to join correctly.
                getApi().getUpcomingClassesV2(AppUtils.getLinkedCourse().getApiUrl()+
                        "get/recorded_upcoming_course_classv2", "-1", courseId)
                        .enqueue(new Callback<RecordedUpcomingResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RecordedUpcomingResponseModel> call, @NonNull Response<RecordedUpcomingResponseModel> response) {
                        listener.loadingData(false);
                        if (response.isSuccessful()) {
                            listener.showData(response.body().getRecordedUpcomingDataModel());
                        } else {
                            handleErrorAuth(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RecordedUpcomingResponseModel> call, @NonNull Throwable t) {
                        listener.loadingData(false);
                        listener.noData(true);
                    }
                });
            }
        }
        else {
            handleError(listener, 1001);
        }
    }
}
