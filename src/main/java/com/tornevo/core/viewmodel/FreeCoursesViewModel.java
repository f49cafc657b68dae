/*
 * Loads free YouTube class lists from the API and hands them to a FreeCoursesListener, keeping a
 * JSON copy of the course list in shared preferences. Each request method checks isOnline, fills
 * the inherited params map where it sends parameters, and enqueues a Retrofit call. A successful
 * (2xx) response with a non-null body and list goes to the matching setter, and a successful
 * response with a null body or list gives noData. Other codes go to handleErrorAuth, and transport
 * failures are logged and end in noData. Offline calls report noData at once, and getFreeCourses
 * writes the "YOUTUBE_FREE_COURSES" entry that getCachedFreeCourses reads.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import listeners.FreeCoursesListener;

import logging.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class FreeCoursesViewModel extends CustomViewModel {
    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    /**
     * Falls back to a new empty list whenever AppUtils.isNullOrEmpty reports the parsed value empty, so
     * callers get a list rather than null.
     */
    public final List<YoutubeClassExamListModel> getCachedFreeCourses() {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // YoutubeClassExamListModel objects rather than maps.
        Type type = new TypeToken<List<? extends YoutubeClassExamListModel>>() {
        }.getType();
        String string = getSharedPreferences().getString("YOUTUBE_FREE_COURSES", "");
        Gson gson = new Gson();
        List list = (List) gson.fromJson(string, type);
        if (AppUtils.isNullOrEmpty(list)) {
            list = new ArrayList();
        }
        return list;
    }

    /**
     * Requests the full free-course list and caches it before handing it over, so
     * getCachedFreeCourses reflects the last successful response with a non-null list.
     */
    public final void getFreeCourses(final FreeCoursesListener listener) {
        if (isOnline()) {
            Call<YoutubeClassExamListResponse> call = getApi().getFreeCoursesList();
            call.enqueue(new Callback<YoutubeClassExamListResponse>() {
                @Override
                public void onFailure(Call<YoutubeClassExamListResponse> call2, Throwable t) {
                    // Failures are logged and end in noData, so the listener still gets a call on
                    // this path.
                    AppLogger.logFailure();
                    listener.noData();
                }

                @Override
                public void onResponse(Call<YoutubeClassExamListResponse> call2, Response<YoutubeClassExamListResponse> response) {
                    // isSuccessful covers 2xx codes; a success with a null body or null list still
                    // ends in noData rather than an error.
                    if (response.raw().isSuccessful()) {
                        YoutubeClassExamListResponse body = response.body();
                        if (body != null) {
                            List<YoutubeClassExamListModel> data = body.getData();
                            if (data != null) {
                                FreeCoursesViewModel freeCoursesViewModel = FreeCoursesViewModel.this;
                                FreeCoursesListener freeCoursesListener = listener;
                                // Stored as JSON before the listener is called; apply updates the
                                // in-memory preferences at once, so a later getCachedFreeCourses
                                // sees the list.
                                SharedPreferences.Editor edit = freeCoursesViewModel.getSharedPreferences().edit();
                                Gson gson = new Gson();
                                edit.putString("YOUTUBE_FREE_COURSES", gson.toJson(data)).apply();
                                freeCoursesListener.setFreeCourses(data);
                                return;
                            }
                        }
                        listener.noData();
                        return;
                    }
                    // Non-2xx codes go to handleErrorAuth with the HTTP code, and noData is not
                    // called on this path.
                    FreeCoursesViewModel.this.handleErrorAuth(listener, response.raw().code());
                }
            });
            return;
        }
        listener.noData();
    }

    /**
     * Sends start, the given type and examid, and delivers results through setLiveClasses, the
     * same setter that getLiveAndUpcomingVideos uses.
     */
    public final void getLive(String examID, String type, final FreeCoursesListener listener) {
        if (isOnline()) {
            clearParams();
            // start is fixed at "-1" here rather than taken from the caller, so no page offset is
            // chosen by the caller.
            this.params.put("start", "-1");
            this.params.put("type", type);
            this.params.put("examid", examID);
            Call<YoutubeClassResponse> call = getApi().getYoutubeClasses(this.params);
            call.enqueue(new Callback<YoutubeClassResponse>() {
                @Override
                public void onFailure(Call<YoutubeClassResponse> call2, Throwable t) {
                    AppLogger.logFailure();
                    listener.noData();
                }

                @Override
                public void onResponse(Call<YoutubeClassResponse> call2, Response<YoutubeClassResponse> response) {
                    if (response.raw().isSuccessful()) {
                        YoutubeClassResponse body = response.body();
                        if (body != null) {
                            List<FreeClassModel> data = body.getData();
                            if (data != null) {
                                listener.setLiveClasses(data);
                                return;
                            }
                        }
                        listener.noData();
                        return;
                    }
                    FreeCoursesViewModel.this.handleErrorAuth(listener, response.raw().code());
                }
            });
            return;
        }
        listener.noData();
    }

    /**
     * Like getLive but without a type parameter, calling getLiveAndUpcoming; its list also goes to
     * setLiveClasses, so the listener cannot tell which request produced it.
     */
    public final void getLiveAndUpcomingVideos(String examID, final FreeCoursesListener listener) {
        if (isOnline()) {
            clearParams();
            this.params.put("start", "-1");
            this.params.put("examid", examID);
            Call<YoutubeLiveAndUpcomingResponseModel> call = getApi().getLiveAndUpcoming(this.params);
            call.enqueue(new Callback<YoutubeLiveAndUpcomingResponseModel>() {
                @Override
                public void onFailure(Call<YoutubeLiveAndUpcomingResponseModel> call2, Throwable t) {
                    AppLogger.logFailure();
                    listener.noData();
                }

                @Override
                public void onResponse(Call<YoutubeLiveAndUpcomingResponseModel> call2, Response<YoutubeLiveAndUpcomingResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        YoutubeLiveAndUpcomingResponseModel body = response.body();
                        if (body != null) {
                            List<FreeClassModel> data = body.getData();
                            if (data != null) {
                                listener.setLiveClasses(data);
                                return;
                            }
                        }
                        listener.noData();
                        return;
                    }
                    FreeCoursesViewModel.this.handleErrorAuth(listener, response.raw().code());
                }
            });
            return;
        }
        listener.noData();
    }

    /**
     * Sends only examid and delivers YoutubeClassStudyModel items through setStudyClasses;
     * failures, empty bodies and error codes are handled as in the other requests.
     */
    public final void getYoutubeClassStudy(String examID, final FreeCoursesListener listener) {
        if (isOnline()) {
            clearParams();
            this.params.put("examid", examID);
            Call<YoutubeClassStudyResponse> call = getApi().getClassStudy(this.params);
            call.enqueue(new Callback<YoutubeClassStudyResponse>() {
                @Override
                public void onFailure(Call<YoutubeClassStudyResponse> call2, Throwable t) {
                    AppLogger.logFailure();
                    listener.noData();
                }

                @Override
                public void onResponse(Call<YoutubeClassStudyResponse> call2, Response<YoutubeClassStudyResponse> response) {
                    if (response.raw().isSuccessful()) {
                        YoutubeClassStudyResponse body = response.body();
                        if (body != null) {
                            List<YoutubeClassStudyModel> data = body.getData();
                            if (data != null) {
                                listener.setStudyClasses(data);
                                return;
                            }
                        }
                        listener.noData();
                        return;
                    }
                    FreeCoursesViewModel.this.handleErrorAuth(listener, response.raw().code());
                }
            });
            return;
        }
        // Offline: noData is called at once, with no request sent and no cached list used.
        listener.noData();
    }
}
