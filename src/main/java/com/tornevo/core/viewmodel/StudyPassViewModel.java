/*
 * Loads the current user's purchased teachers and, for a chosen teacher, that teacher's purchased
 * courses, and passes each list to a PurchasedListener. Both calls check connectivity first and
 * route problems through handleError. Being offline becomes code 1001, a transport failure becomes
 * 500, and any other non-2xx response passes its HTTP status.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StudyPassResponse;

import java.util.List;

import listeners.PurchasedListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StudyPassViewModel extends CustomViewModel {
    public StudyPassViewModel(Application application) {
        super(application);
    }

    /**
     * Unlike getPurchasedTeachersList, this shows no wait dialog. The listener must be non-null,
     * since it is called on every path.
     */
    public final void getPurchasedCourses(final PurchasedListener listener, String teacherId) {
        if (this.isOnline()) {
            this.getApi().getPurchasedCourses(this.getLoginManager().getUserId(), teacherId).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    okhttp3.Response status = response.raw();
                    if (status.isSuccessful()) {
                        PurchasedListener purchasedListener = listener;
                        CourseResponseModel courseResponseModel = response.body();
                        List<CourseModel> data = courseResponseModel.getData();
                        // Passes the course list from the body straight to the listener, with no
                        // empty check, so an empty list reaches it as is.
                        purchasedListener.setPurchasedCourses(data);
                        return;
                    }
                    StudyPassViewModel.this.handleError(listener, status.code());
                }

                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                    StudyPassViewModel.this.handleError(listener, 500);
                }
            });
        } else {
            this.handleError(listener, 1001);
        }
    }

    /**
     * Shows the wait dialog before queuing the request. Success and transport failure both dismiss
     * it, while a non-2xx response goes straight to handleError without a dismiss here.
     */
    public final void getPurchasedTeachersList(final PurchasedListener listener) {
        if (this.isOnline()) {
            listener.showPleaseWaitDialog();
            this.getApi().getPurchasedTeachers(this.getLoginManager().getUserId()).enqueue(new Callback<StudyPassResponse>() {
                @Override
                public void onResponse(Call<StudyPassResponse> call, Response<StudyPassResponse> response) {
                    okhttp3.Response status = response.raw();
                    if (status.isSuccessful()) {
                        listener.dismissPleaseWaitDialog();
                        PurchasedListener purchasedListener = listener;
                        StudyPassResponse studyPassResponse = response.body();
                        purchasedListener.setPurchasedTeachersList(studyPassResponse.getData());
                        return;
                    }
                    StudyPassViewModel.this.handleError(listener, status.code());
                }

                @Override
                public void onFailure(Call<StudyPassResponse> call, Throwable t) {
                    listener.dismissPleaseWaitDialog();
                    // A transport failure is reported as code 500, so the listener cannot tell it
                    // apart from a server error.
                    StudyPassViewModel.this.handleError(listener, 500);
                }
            });
        } else {
            this.handleError(listener, 1001);
        }
    }
}
