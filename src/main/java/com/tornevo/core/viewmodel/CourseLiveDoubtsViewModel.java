/*
 * Wraps the live-doubt endpoints: loading exams, then subjects for an exam id, then topics for a
 * subject id, posting a doubt, reporting a doubt's timer end, rating a teacher and listing the
 * user's video doubts. Every public method checks connectivity first and, when offline, calls
 * handleError with 1001 without touching the network. Online, it enqueues a Retrofit call whose
 * callback runs later and reports back only through the listener passed in, and a transport
 * failure becomes handleError with 500. The only state kept between calls is the doubt body saved
 * to shared preferences when posting.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import listeners.LiveDoubtListener;
import listeners.OnSettingsItemListener;
import listeners.UserVideoDoubtListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseLiveDoubtsViewModel extends CustomViewModel {
    public CourseLiveDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests the exam list and passes the response data to setLiveDoubtExams. Only a successful
     * HTTP status reaches the listener; other statuses end in the callback with no listener call.
     */
    public final void getLiveDoubtExams(@NonNull LiveDoubtListener listener) {
        if (isOnline()) {
            getCourseLiveDoubtApi().getLiveDoubtExams()
                    .enqueue(new Callback<CourseLiveDoubtExamResponseModel>() {
                        @Override
                        public void onResponse(Call<CourseLiveDoubtExamResponseModel> call, Response<CourseLiveDoubtExamResponseModel> response) {
                            if (response.raw().isSuccessful())
                                listener.setLiveDoubtExams(response.body().getData());
                        }

                        @Override
                        public void onFailure(Call<CourseLiveDoubtExamResponseModel> call, Throwable t) {
                            handleError(listener, 500);
                        }
                    });

        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same flow as getLiveDoubtExams, keyed by examId and delivering to setLiveDoubtSubjects.
     */
    public final void getLiveDoubtSubject(@NonNull LiveDoubtListener listener, @NonNull String examId) {
        if (isOnline()) {
            getCourseLiveDoubtApi().getLiveDoubtSubjects(examId)
                    .enqueue(new Callback<CourseLiveDoubtSubjectResponseModel>() {
                        @Override
                        public void onResponse(Call<CourseLiveDoubtSubjectResponseModel> call, Response<CourseLiveDoubtSubjectResponseModel> response) {
                            if (response.raw().isSuccessful())
                                listener.setLiveDoubtSubjects(response.body().getData());
                        }

                        @Override
                        public void onFailure(Call<CourseLiveDoubtSubjectResponseModel> call, Throwable t) {
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same flow again, keyed by subjectId and delivering to setLiveDoubtTopics.
     */
    public final void getLiveDoubtTopic(@NonNull LiveDoubtListener listener, @NonNull String subjectId) {
        if (isOnline()) {
            getCourseLiveDoubtApi().getLiveDoubtTopics(subjectId)
                    .enqueue(new Callback<CourseLiveDoubtTopicResponseModel>() {
                        @Override
                        public void onResponse(Call<CourseLiveDoubtTopicResponseModel> call, Response<CourseLiveDoubtTopicResponseModel> response) {
                            if (response.raw().isSuccessful())
                                listener.setLiveDoubtTopics(response.body().getData());
                        }

                        @Override
                        public void onFailure(Call<CourseLiveDoubtTopicResponseModel> call, Throwable t) {
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Posts a new doubt. The body is first serialized to JSON and stored under
     * LAST_LIVE_DOUBT_MODEL, so the last submitted doubt stays on the device whatever the server
     * answers. A wait dialog opens before the request, and both callbacks dismiss it before doing
     * anything else.
     */
    public final void postLiveDoubt(@NonNull LiveDoubtListener listener, @NonNull AskCourseLiveDoubtModel body) {
        if (isOnline()) {
            getSharedPreferences().edit().putString("LAST_LIVE_DOUBT_MODEL", new Gson().toJson(body)).apply();
            listener.showPleaseWaitDialog();
            // Gson turns the same model into a JsonObject tree for the request body, so the stored
            // copy and the sent payload share one field layout.
            getCourseLiveDoubtApi().postLiveDoubt(new Gson().toJsonTree(body).getAsJsonObject())
                    .enqueue(new Callback<CustomResponse>() {
                        @Override
                        public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                            listener.dismissPleaseWaitDialog();
                            okhttp3.Response status = response.raw();
                            // Success calls liveDoubtPosted(false), and the false flag separates
                            // this case from postLiveDoubtTimerEnd, which passes true. A non-2xx
                            // status goes to handleError with that HTTP code, e.g. a 422 reply
                            // becomes handleError(listener, 422).
                            if (status.isSuccessful())
                                listener.liveDoubtPosted(false);
                            else handleError(listener, status.code());
                        }

                        @Override
                        public void onFailure(Call<CustomResponse> call, Throwable t) {
                            listener.dismissPleaseWaitDialog();
                            handleError(listener, 500);
                        }
                    });

        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Tells the server that a doubt's timer has run out, sending the given key as the single JSON
     * field firebase_node.
     */
    public final void postLiveDoubtTimerEnd(@NonNull LiveDoubtListener listener, @NonNull String key) {
        if (isOnline()) {
            final JsonObject body = new JsonObject();
            body.addProperty("firebase_node", key);
            getCourseLiveDoubtApi().postLiveDoubtTimerEnd(body)
                    .enqueue(new Callback<CustomResponse>() {
                        @Override
                        public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                            okhttp3.Response status = response.raw();
                            // Success reuses liveDoubtPosted with true so the listener can tell
                            // this reply apart from a fresh post.
                            if (status.isSuccessful())
                                listener.liveDoubtPosted(true);
                            else handleError(listener, status.code());
                        }

                        @Override
                        public void onFailure(Call<CustomResponse> call, Throwable t) {
                            // A transport failure dismisses the wait dialog before reporting 500.
                            listener.dismissPleaseWaitDialog();
                            handleError(listener, 500);
                        }
                    });

        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Submits a rating as a JSON object with teacher_id, rating and doubt_key, all sent as
     * strings. Success calls ratingSubmitted on the OnSettingsItemListener, and any other status
     * passes its HTTP code to handleError.
     */
    public final void postTeacherRating(@NonNull OnSettingsItemListener listener, @NonNull String rating, @NonNull String teacherId, @NonNull String doubtKey) {
        if (isOnline()) {
            final JsonObject body = new JsonObject();
            body.addProperty("teacher_id", teacherId);
            body.addProperty("rating", rating);
            body.addProperty("doubt_key", doubtKey);
            getCourseLiveDoubtApi().postTeacherRating(body)
                    .enqueue(new Callback<CustomResponse>() {
                        @Override
                        public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                            okhttp3.Response status = response.raw();
                            if (status.isSuccessful())
                                listener.ratingSubmitted();
                            else handleError(listener, status.code());
                        }

                        @Override
                        public void onFailure(Call<CustomResponse> call, Throwable t) {
                            listener.dismissPleaseWaitDialog();
                            handleError(listener, 500);
                        }
                    });

        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Fetches the video doubts of the logged-in user, reading the id from the login manager at
     * call time rather than taking it as a parameter.
     */
    public final void getUserVideoDoubt(@NonNull UserVideoDoubtListener listener) {
        if (isOnline()) {
            getCourseLiveDoubtApi().getUserVideoDoubts(getLoginManager().getUserId())
                    .enqueue(new Callback<VideoDoubtUserResponseModel>() {
                        @Override
                        public void onResponse(Call<VideoDoubtUserResponseModel> call, Response<VideoDoubtUserResponseModel> response) {
                            if (response.raw().isSuccessful())
                                listener.setUserVideoDoubts(response.body().getData());
                        }

                        @Override
                        public void onFailure(Call<VideoDoubtUserResponseModel> call, Throwable t) {
                            handleError(listener, 500);
                        }
                    });

        } else {
            handleError(listener, 1001);
        }
    }
}
