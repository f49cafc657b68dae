/*
 * Sends a signed-in user's report on a quiz question to the backend, and keeps a flag that the
 * screen's quiz has been submitted. The report call is fire-and-forget: nothing is sent while
 * offline, and neither the answer nor a failure reaches the caller.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.StatusResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** ViewModel of the quiz screen: sends a user's report about a quiz. */
public final class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts false and is set only by submitQuiz; nothing in this class resets it, so it stays
     * true for the life of this ViewModel.
     */
    public boolean quizSubmitted;

    /** Marks the quiz of the screen as submitted. */
    public final void submitQuiz() {
        quizSubmitted = true;
    }

    public final void reportQuiz(int quizId, String identifier, String type, String message) {
        if (isOnline()) {
            getApi().reportQuiz(getLoginManager().getUserId(), quizId, identifier, type, message)
                    .enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        }

                        @Override
                        public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        }
                    });
        }
    }
}
