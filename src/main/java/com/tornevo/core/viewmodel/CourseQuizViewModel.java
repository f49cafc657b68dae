/*
 * Loads the quiz titles of one course for the logged-in user and passes them to the screen.
 * Offline it reports 1001, a transport failure reports 500 and a non-2xx reply reports its HTTP
 * code, all through handleError.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.utils.AppUtils;

import listeners.CourseQuizListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.CourseQuizScreen;

public final class CourseQuizViewModel extends CustomViewModel {

    public CourseQuizViewModel(@NonNull Application application) {
        super(application);
    }

    public final void getCourseQuiz(@NonNull CourseQuizListener listener, @NonNull String courseId) {
        if (isOnline()) {
            // The third argument is "1" when AppUtils.isTileEnabled reads true from the tiles
            // preferences, and "0" otherwise.
            getApi().getCourseQuiz(courseId, getLoginManager().getUserId(), AppUtils.isTileEnabled(getTilesSharedPreferences()) ? "1" : "0")
                    .enqueue(new Callback<QuizTitlesResponseModel>() {
                        @Override
                        public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                            okhttp3.Response status = response.raw();
                            // The listener is cast to CourseQuizScreen to deliver the titles, so
                            // it must be an instance of that screen or the callback throws
                            // ClassCastException.
                            if (status.isSuccessful())
                                ((CourseQuizScreen) listener).setQuizTitles(response.body().getData());
                            else handleError(listener, status.code());
                        }

                        @Override
                        public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }
}
