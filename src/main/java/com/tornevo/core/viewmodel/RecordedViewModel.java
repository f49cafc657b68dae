/*
 * Loads the levels of recorded course content (subjects, topics, concepts and recorded classes),
 * plus free content and recent classes, and checks a stored list of blocked apps. Most fetch
 * methods build a parameter map, check connectivity, then choose between the app's own endpoint
 * and a linked course's endpoint, whose URL is the linked course's API base plus a path. On a 2xx
 * code each callback hands the response data to the matching listener method. Otherwise the
 * RecordedListener loaders pass null to their setter and then call handleError. Offline calls send
 * no request and go to handleError with 1001.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import helpers.ActivityHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import listeners.ActivityContext;
import listeners.RecentClassesListener;
import listeners.RecordedListener;

public class RecordedViewModel extends CustomViewModel {

    public RecordedViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the blocked-app list stored as JSON under BLOCKED_APP_LIST. If ActivityHelper derives
     * any names from it, they are reported through checkResult titled "Blocked Apps".
     */
    public void checkBlockList(ActivityContext activityContext) {
        // A TypeToken is needed because Gson cannot recover the ArrayList element type from a
        // plain class at runtime.
        Type type = new TypeToken<ArrayList<BlockedAppModel>>() {}.getType();
        ArrayList<BlockedAppModel> blockedApps = new Gson().fromJson(getSharedPreferences().getString("BLOCKED_APP_LIST", null), type);
        // With no stored value the string is null and Gson returns null, so an empty list stands
        // in and the size check below skips everything.
        if (blockedApps == null) blockedApps = new ArrayList<>();

        if (blockedApps.size() > 0) {
            String blockedApp = ActivityHelper.getBlockedAppNames(
                    getApplication(),
                    blockedApps
            );
            // An empty name string means there is nothing to report, so checkResult is called only
            // when names came back.
            if (!blockedApp.isEmpty()) activityContext.checkResult("Blocked Apps", blockedApp, 0, "");
        }
    }

    /**
     * The callbacks lower the loading flag, but this method never raises it, unlike the other
     * RecordedListener loaders here.
     */
    public void getAllConcepts(String courseId,String subjectId,String TopicId,RecordedListener listener) {
        if (isOnline()) {
            // params is the inherited map rather than a local one, so it is cleared first to drop
            // keys left by any earlier use before the three ids are added.
            params.clear();
            params.put("courseid", courseId);
            params.put("subjectid", subjectId);
            params.put("topicid", TopicId);

            if(!AppUtils.isLinkedCourse()){
                getApi().getAllConcepts(params).enqueue(new Callback<AllConceptsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllConceptsResponse> call, @NonNull Response<AllConceptsResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        // Only 2xx codes reach setAllConcept; any other code first clears the
                        // listener's concepts with null, then goes to handleError with that code.
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.setAllConcept(response.body().getData());
                        } else {
                            listener.setAllConcept(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllConceptsResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setAllConcept(null);
                        // onFailure has no HTTP response, so 500 is passed to handleError in its
                        // place.
                        handleError(listener, 500);
                    }
                });
            } else {
                // The linked-course URL is the linked course's API base with the path appended
                // directly, so the base must end with its own separator.
                getApi().getAllConceptsLive(AppUtils.getLinkedCourse().getApiUrl()+"get/allconceptfrmlivecourseclass", params)
                        .enqueue(new Callback<AllConceptsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllConceptsResponse> call, @NonNull Response<AllConceptsResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.setAllConcept(response.body().getData());
                        } else {
                            listener.setAllConcept(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllConceptsResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setAllConcept(null);
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * conceptId is optional: when it is null the conceptid key is left out, so the request carries
     * only course, subject, topic and the fixed start of "-1".
     */
    public void getAllRecorded(String courseId,String subjectId,String TopicId, String conceptId, RecordedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", TopicId);
        params.put("start", "-1");
        if(conceptId!=null){
            params.put("conceptid", conceptId);
        }

        // Linked courses are served through the linked app's API
        if(AppUtils.isLinkedCourse()){
            // The app's own API base and the linked course id are sent as extra parameters. The
            // same isLinkedCourse test below routes this map to the linked endpoint, so these keys
            // go only to that request.
            params.put("lc_app_api_url", AppUtils.getAppApiUrl());
            params.put("linked_course_id", AppUtils.getLinkedCourse().getId());
        }

        if (isOnline()) {
            // The loading flag is raised only once online, so an offline call goes straight to
            // handleError without it.
            listener.loading(true);
            if(!AppUtils.isLinkedCourse()){
                getApi().getAllRecorded(params).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        if(response.isSuccessful() && response.code() < 300){
                            listener.setAllRecorded(response.body().getData());
                        } else {
                            listener.setAllRecorded(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setAllRecorded(null);
                        handleError(listener, 500);
                    }
                });
            } else {
                // The same map, including the linked-course keys, is sent to the linked course's
                // own API base with the path appended directly.
                getApi().getAllRecordedLive(
                                AppUtils.getLinkedCourse().getApiUrl() +
                                    "get/livecourseclassbycoursesubtopconceptapiv3",
                                    params
                        ).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        if(response.isSuccessful() && response.code() < 300){
                            listener.setAllRecorded(response.body().getData());
                        } else {
                            // A non-2xx code clears the listener's recorded list with null before
                            // the code is reported, so stale items are not left showing.
                            listener.setAllRecorded(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setAllRecorded(null);
                        // With no HTTP response to read, failure is reported with 500 after the
                        // list is cleared.
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Asks for the topics of one subject; the parameter id is sent under the key courseid.
     */
    public void getAllTopics(String id,String subjectId,RecordedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseid", id);
        params.put("subjectid", subjectId);
        if (isOnline()) {
            listener.loading(true);
            if(!AppUtils.isLinkedCourse()){
                getApi().getAllTopics(params).enqueue(new Callback<AllTopicResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllTopicResponse> call, @NonNull Response<AllTopicResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        // A 2xx reply hands getData to setAllTopics; other codes send null first,
                        // then the code to handleError.
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.setAllTopics(response.body().getData());
                        } else {
                            listener.setAllTopics(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllTopicResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setAllTopics(null);
                        handleError(listener, 500);
                    }
                });
            } else {
                // The same two-key map as the plain request is sent to the linked course's API
                // base with this path appended.
                getApi().getAllTopicsLive(AppUtils.getLinkedCourse().getApiUrl()+"get/alltopicfrmlivecourseclass", params)
                        .enqueue(new Callback<AllTopicResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllTopicResponse> call, @NonNull Response<AllTopicResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            listener.setAllTopics(response.body().getData());
                        } else {
                            listener.setAllTopics(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllTopicResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setAllTopics(null);
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    public void getCourseSubjects(String courseId,RecordedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // Only the course id is sent; subjects are not narrowed by any other key.
        params.put("courseid", courseId);

        if (isOnline()) {
            listener.loading(true);
            if(!AppUtils.isLinkedCourse()){
                getApi().getCourseSubjects(params).enqueue(new Callback<MyCourseStudyResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MyCourseStudyResponse> call, @NonNull Response<MyCourseStudyResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        // Unlike the other loaders, this check also requires a non-null body. So a
                        // 2xx reply with no body takes the error branch, and handleError receives
                        // that 2xx code, for example 200.
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null)
                            listener.setCourseSubjects(response.body().getData());
                        else {
                            listener.setCourseSubjects(null);
                            handleError(listener, response.code());
                        }
                    }
                    @Override
                    public void onFailure(@NonNull Call<MyCourseStudyResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setCourseSubjects(null);
                        handleError(listener, 500);
                    }
                });
            } else {
                // Linked courses read subjects from the linked API base with this path appended.
                getApi().getCourseSubjectsLive(AppUtils.getLinkedCourse().getApiUrl()+"get/allsubjectfrmlivecourseclass", params)
                        .enqueue(new Callback<MyCourseStudyResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MyCourseStudyResponse> call, @NonNull Response<MyCourseStudyResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null)
                            listener.setCourseSubjects(response.body().getData());
                        else {
                            listener.setCourseSubjects(null);
                            handleError(listener, response.code());
                        }
                    }
                    @Override
                    public void onFailure(@NonNull Call<MyCourseStudyResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setCourseSubjects(null);
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            // Offline, no request is sent and the loading flag is never raised.
            handleError(listener, 1001);
        }
    }

    public void getFreeContent(String courseId, RecordedListener listener, boolean folderWiseCourse) {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("start", "-1");
        // The boolean is sent as a string flag: true gives folder_wise_course=1 and false gives 0.
        params.put("folder_wise_course", folderWiseCourse?"1":"0");

        if (isOnline()) {
            listener.loading(true);
            // The branch order is the reverse of the other loaders, with the linked-course
            // endpoint tested first; both branches send the same three-key map.
            if(AppUtils.isLinkedCourse()){
                getApi().getFreeContentLive(AppUtils.getLinkedCourse().getApiUrl()+
                        "get/course_class_freecontentv2", params)
                        .enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        if(response.isSuccessful() && response.code() < 300){
                            listener.setFreeContent(response.body().getData());
                        } else {
                            listener.setFreeContent(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setFreeContent(null);
                        handleError(listener, 500);
                    }
                });
            } else {
                // Both branches deliver AllRecordResponse data to setFreeContent, or null before
                // handleError on any non-2xx code or failure.
                getApi().getFreeContent(params).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        if(response.isSuccessful() && response.code() < 300){
                            listener.setFreeContent(response.body().getData());
                        } else {
                            listener.setFreeContent(null);
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                        listener.loading(false);
                        listener.setFreeContent(null);
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Loads the current user's recent classes, passing start through as a string, for example 20
     * becomes "20". It has no linked-course branch and no loading flag.
     */
    public void getRecentClasses(RecentClassesListener listener, int start) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", getLoginManager().getUserId());
        params.put("start", String.valueOf(start));
        if(isOnline()) {
            getApi().getRecentClasses(params).enqueue(new Callback<AllRecordResponse>() {
                @Override
                public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        listener.showClasses(response.body().getData());
                    }else {
                        // On a non-2xx code the listener gets noData instead of a null list, then
                        // the code goes to handleError.
                        listener.noData();
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AllRecordResponse> call, @NonNull Throwable t) {
                    // Among this class's loaders, only this callback logs the failure message
                    // before reporting 500.
                    AppLogger.log(t.getMessage());
                    listener.noData();
                    handleError(listener, 500);
                }
            });
        } else {
            // Offline, no request is made and handleError gets 1001; noData is not called on this
            // path.
            handleError(listener, 1001);
        }
    }
}
