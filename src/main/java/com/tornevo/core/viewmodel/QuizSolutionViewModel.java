/*
 * Fetches the top scorers of one quiz and reports them to a QuizSolutionListener.
 * fetchQuizTopScorers checks connectivity first, then enqueues an asynchronous request. Its
 * callback either hands a non-empty list to showTopScorers or routes the case to the inherited
 * handleError with a status code.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.utils.AppUtils;

import listeners.QuizSolutionListener;

public class QuizSolutionViewModel extends CustomViewModel {

    public QuizSolutionViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchQuizTopScorers(QuizSolutionListener listener,int quizId){
        AppLogger.log();

        // Offline, no request is made and handleError gets 1001 straight away.
        if(AppUtils.isNetworkAvailable(getApplication())){
           getApi().getTopScorers(quizId).enqueue(new Callback<TopScorersResponseModel>() {
               @Override
               public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                   AppLogger.log(response.code());
                   if(response.isSuccessful() && response.code() < 300){
                       if(response.body() != null){
                           AppLogger.log(response.body());
                           listener.loading(false);
                           // An empty result list is not shown: after loading is switched off, it
                           // goes to handleError with 404 instead of showTopScorers.
                           if (response.body().getData().size() == 0) {
                               handleError(listener, 404);
                           } else {
                               listener.showTopScorers(response.body().getData());
                           }
                       }
                   } else {
                       handleError(listener, response.code());
                   }
               }

               @Override
               public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                   // A transport failure carries no HTTP code, so 500 is passed in its place.
                   handleError(listener, 500);
               }
           });
        }else {
            handleError(listener, 1001);
        }
    }
}
