/*
 * Loads a course's live and upcoming classes and its previous live videos, and reports each result
 * to a LiveUpcomingListener from asynchronous Retrofit callbacks. getLiveUpcomingClass and
 * getNewCourseLive both refill the inherited params map. They then call either a fixed endpoint or
 * a V2 endpoint whose URL is built from the app info, as AppUtils.isV2Enabled() decides. Every
 * path of these two methods ends in either noData(false) followed by setLiveModel, or
 * noData(true). The class also checks a blocked-app list kept in shared preferences, and stores a
 * chosen live video or recording as JSON.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.app.Application;

import appcheck.BlockedAppChecker;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import listeners.ActivityContext;
import listeners.LiveUpcomingListener;

public class LiveUpcomingViewModel extends CustomViewModel {
    private static final String TAG = "LiveUpcomingViewModel";

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the JSON list saved under "BLOCKED_APP_LIST" and passes it, with the application, to
     * BlockedAppChecker.injectRuntimeCert. A non-empty returned message goes to
     * activityContext.checkResult with the title "Blocked Apps", 0 and an empty string. A missing
     * or empty list produces no call at all.
     */
    public void checkBlockList(ActivityContext activityContext) {
        // The anonymous TypeToken keeps the full generic type ArrayList<BlockedAppModel>, which
        // erasure would otherwise lose. With that type, Gson builds BlockedAppModel elements
        // rather than generic maps.
        Type type = new TypeToken<ArrayList<BlockedAppModel>>() {
        }.getType();
        Gson gson = new Gson();
        // When the key is absent, getString returns null and Gson gives back null. The check that
        // follows turns that into an empty list.
        ArrayList<BlockedAppModel> blockedList = gson.fromJson(getSharedPreferences().getString("BLOCKED_APP_LIST", null), type);
        if (blockedList == null) {
            blockedList = new ArrayList<>();
        }
        if (blockedList.size() > 0) {
            String message = BlockedAppChecker.injectRuntimeCert(getApplication(), blockedList);
            // The returned message is dereferenced without a null check, so the checker must
            // return a string. An empty string means there is nothing to report.
            if (!message.isEmpty()) {
                activityContext.checkResult("Blocked Apps", message, 0, "");
            }
        }
    }

    public void getLiveUpcomingClass(String courseId, final LiveUpcomingListener liveUpcomingListener) {
        // params is the shared inherited map that getNewCourseLive also fills. Clearing it drops
        // keys from an earlier call, such as "course_id" and "live_status", which would otherwise
        // be sent along with this request.
        this.params.clear();
        this.params.put("start", "-1");
        this.params.put("courseid", courseId);
        // When offline, no request is made and control falls through to noData(true) at the end.
        if (isOnline()) {
            if (!AppUtils.isV2Enabled()) {
                getApi().getLiveUpcomingCourseClasses(this.params).enqueue(new Callback<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                        // Data counts only when the check on response.raw() passes and a body is
                        // present. Otherwise the status code goes to handleError first, and the
                        // empty state follows.
                        if (response.isSuccessful() && response.body() != null) {
                            LiveUpcomingResponse liveUpcomingResponse = response.body();
                            // The listener is told that data exists before it receives the list
                            // from getData().
                            liveUpcomingListener.noData(false);
                            liveUpcomingListener.setLiveModel(liveUpcomingResponse.getData());
                            return;
                        }
                        // handleError receives the raw HTTP status code, and noData(true) still
                        // follows, so the listener gets both the error and the empty state.
                        LiveUpcomingViewModel.this.handleError(liveUpcomingListener, response.code());
                        liveUpcomingListener.noData(true);
                    }

                    @Override
                    public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                        // Retrofit calls onFailure for network or conversion failures that produce
                        // no response, so there is no status code to pass on. Only the empty state
                        // is shown.
                        liveUpcomingListener.noData(true);
                    }
                });
                // This return keeps the V2 request below from also being sent.
                return;
            }
            // The V2 URL joins the base URL from the app info and the path with no separator
            // added. The base URL must therefore supply its own trailing separator.
            getApi().getLiveUpcomingCourseClassesV2(AppUtils.getAppInfo().getApiUrl() + "get/live_upcoming_course_classv2", this.params).enqueue(new Callback<LiveUpcomingResponse>() {
                @Override
                public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        LiveUpcomingResponse liveUpcomingResponse = response.body();
                        liveUpcomingListener.noData(false);
                        liveUpcomingListener.setLiveModel(liveUpcomingResponse.getData());
                        return;
                    }
                    LiveUpcomingViewModel.this.handleError(liveUpcomingListener, response.code());
                    liveUpcomingListener.noData(true);
                }

                @Override
                public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                    liveUpcomingListener.noData(true);
                }
            });
            return;
        }
        liveUpcomingListener.noData(true);
    }

    /**
     * Follows the same flow as getLiveUpcomingClass, including the offline and failure handling.
     * It uses different endpoints, and the V2 path is "get/course_contents_by_live_status".
     */
    public void getNewCourseLive(String courseId, final LiveUpcomingListener liveUpcomingListener) {
        this.params.clear();
        this.params.put("start", "-1");
        // The key here is "course_id", while getLiveUpcomingClass sends "courseid".
        this.params.put("course_id", courseId);
        // Both statuses go as one comma-separated value, "1,2", not as two parameters.
        this.params.put("live_status", "1,2");
        if (isOnline()) {
            if (!AppUtils.isV2Enabled()) {
                getApi().getNewCourseLiveClasses(this.params).enqueue(new Callback<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            LiveUpcomingResponse liveUpcomingResponse = response.body();
                            liveUpcomingListener.noData(false);
                            liveUpcomingListener.setLiveModel(liveUpcomingResponse.getData());
                            return;
                        }
                        LiveUpcomingViewModel.this.handleError(liveUpcomingListener, response.code());
                        liveUpcomingListener.noData(true);
                    }

                    @Override
                    public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.noData(true);
                    }
                });
                return;
            }
            getApi().getCourseContentsByLiveStatus(AppUtils.getAppInfo().getApiUrl() + "get/course_contents_by_live_status", this.params).enqueue(new Callback<LiveUpcomingResponse>() {
                @Override
                public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        LiveUpcomingResponse liveUpcomingResponse = response.body();
                        liveUpcomingListener.noData(false);
                        liveUpcomingListener.setLiveModel(liveUpcomingResponse.getData());
                        return;
                    }
                    LiveUpcomingViewModel.this.handleError(liveUpcomingListener, response.code());
                    liveUpcomingListener.noData(true);
                }

                @Override
                public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                    liveUpcomingListener.noData(true);
                }
            });
            return;
        }
        liveUpcomingListener.noData(true);
    }

    /**
     * Builds its own local map, which shadows the shared params field, so the map used by the
     * other fetches stays untouched. start is passed through unchanged for paging, and the
     * folder-wise flag is sent as "1" or "0". Unlike the other fetches, success calls only
     * setPreviousLive, without noData(false).
     */
    public void getPreviousLiveVideos(String courseId, boolean isFolderWise, final LiveUpcomingListener liveUpcomingListener, String start) {
        androidx.collection.ArrayMap params = new androidx.collection.ArrayMap(0);
        params.put("course_id", courseId);
        params.put("folder_wise_course", isFolderWise ? "1" : "0");
        params.put("userid", getLoginManager().getUserId());
        params.put("start", start);
        if (isOnline()) {
            getApi().getPreviousLiveVideos(params).enqueue(new Callback<PreviousLiveVideoResponseModel>() {
                @Override
                public void onResponse(Call<PreviousLiveVideoResponseModel> call, Response<PreviousLiveVideoResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        liveUpcomingListener.setPreviousLive(response.body().getData());
                    } else {
                        LiveUpcomingViewModel.this.handleError(liveUpcomingListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<PreviousLiveVideoResponseModel> call, Throwable t) {
                    // A failure without a response is reported as code 500, so the listener
                    // handles it like a server error.
                    LiveUpcomingViewModel.this.handleError(liveUpcomingListener, 500);
                }
            });
        } else {
            liveUpcomingListener.noData(true);
        }
    }

    /**
     * Stores the model as JSON under "SELECTED_LIVE_VIDEO_MODEL". commit writes synchronously, and
     * its boolean result is ignored.
     */
    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        getEditor().putString("SELECTED_LIVE_VIDEO_MODEL", new Gson().toJson(liveVideoModel));
        getEditor().commit();
    }

    /**
     * The record is serialized to JSON here, and AppUtils.saveSelectedRecord handles the storage.
     */
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        String json = new Gson().toJson(allRecordModel);
        AppUtils.saveSelectedRecord(getApplication(), json);
    }
}
