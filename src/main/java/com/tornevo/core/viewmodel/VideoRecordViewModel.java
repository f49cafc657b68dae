/*
 * Serves the recorded-video player screens. It fetches HLS quality lists, video details, watch
 * permission and DRM manifest links over Retrofit, and keeps small pieces of player state in
 * shared preferences. Every network method first checks connectivity. All but getVideoPermission
 * then choose between the linked course's API, reached through its base URL plus a path, and the
 * default API. Results come back through the listener passed in, from the Retrofit callback.
 * Resume positions live as one JSON map under a single preference key, and the selected record
 * video is stored as JSON through AppUtils.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.HlsConstants;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import listeners.ActivityContext;
import listeners.HlsLinksListener;
import listeners.OnPlayerEventListener;
import listeners.PermissionListener;
import listeners.VideoDetailsListener;

public class VideoRecordViewModel extends CustomViewModel {

    public VideoRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Counterpart of setSelectedRecordVideo: reads back, through AppUtils, the record stored
     * there.
     */
    public AllRecordModel getSelectedRecordVideo() {
        return AppUtils.getSelectedRecordVideo(getApplication());
    }

    /** For record lists that take the links through RecordDetailsListener.onQualitiesLoaded. */
    public void getHlsLinks(String id, listeners.RecordDetailsListener listener, ActivityContext commonListener) {
        // Adapts a RecordDetailsListener to HlsLinksListener so both kinds of listener share one
        // fetch-and-parse path; setHlsLinks, including its null on failure, is forwarded as
        // onQualitiesLoaded.
        getHlsLinks(id, new HlsLinksListener() {
            @Override
            public void setVideoDetails(AllRecordModel allRecordModel) {
                listener.setVideoDetails(allRecordModel);
            }

            @Override
            public void setHlsLinks(ArrayList<HlsQualityModel> list) {
                listener.onQualitiesLoaded(list);
            }
        }, commonListener);
    }

    /**
     * Fetches the HLS master playlist text for a media id and turns it into a list of qualities,
     * highest first. When offline, nothing is sent, no dialog is shown and the listener is not
     * called. Otherwise the wait dialog is shown here and dismissed first thing in either
     * callback. A non-2xx reply, a transport failure or any exception while parsing reaches the
     * listener as setHlsLinks(null).
     */
    public void getHlsLinks(String id, HlsLinksListener listener, ActivityContext commonListener) {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            commonListener.showPleaseWaitDialog();
            if (AppUtils.isLinkedCourse()) {
                // Linked courses call the linked course's own base URL with the path appended. The
                // else branch below uses the default API and parses the reply the same way.
                getApi().getLinkedHlsQualities(AppUtils.getLinkedCourse().getApiUrl() + "get/getHlsQualtiesFromMediaId", id).enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                        commonListener.dismissPleaseWaitDialog();
                        if (response.raw().isSuccessful()) {
                            try {
                                assert response.body() != null;
                                String resp = response.body().getData();
                                ArrayList<String> resSubList = new ArrayList<>();
                                // Collects one height per variant. A segment such as
                                // RESOLUTION=1280x720 splits at "=" to 1280x720 and then at "x" to
                                // 720. Segments are read in playlist order so that they line up by
                                // index with the URLs parsed below.
                                for (String s : resp.split(",")) {
                                    if (s.contains("RESOLUTION"))
                                        resSubList.add(s.split("=")[1].split("x")[1]);
                                }
                                ArrayList<HlsQualityModel> resList = new ArrayList<>();
                                ArrayList<String> urlList = AppUtils.parseHlsUrls(resp);
                                // Pairs URLs with heights by index. A URL beyond the last height
                                // is kept, with height 0, only when there is exactly one more URL
                                // than heights; two or more extra URLs are dropped. A height that
                                // is not a number throws here and ends in setHlsLinks(null).
                                for (int i = 0; i < urlList.size(); i++) {
                                    if (i < resSubList.size()) {
                                        resList.add(new HlsQualityModel(urlList.get(i), Integer.parseInt(resSubList.get(i))));
                                    } else {
                                        if (urlList.size() - resSubList.size() == 1) {
                                            resList.add(new HlsQualityModel(urlList.get(i), 0));
                                        }
                                    }
                                }
                                // Sorting ascending puts any height-0 entry first. The relabelling
                                // below therefore takes RESOLUTION_LIST values from index 1 when
                                // such an entry exists, and from index 0 otherwise.
                                Collections.sort(resList, Comparator.comparing(HlsQualityModel::getRes));
                                AppLogger.debug(resList.toString());
                                // Replaces each parsed height with the RESOLUTION_LIST value at
                                // the same index, so labels come from the fixed list rather than
                                // the playlist. The list needs at least as many entries as
                                // resList, or get throws and the catch reports null.
                                for(int i = 0; i < resList.size(); i++) {
                                    if(resList.get(i).getRes() != 0) {
                                        resList.get(i).setRes(HlsConstants.INSTANCE.getRESOLUTION_LIST().get(i));
                                    }
                                }
                                // Pads a short list when a height-0 entry exists: size 5 becomes 6
                                // by repeating the top entry's URL as 720, and size 4 becomes 6 by
                                // repeating it as 480 and 720. The break right after adding is
                                // needed: continuing a for-each over an ArrayList that was just
                                // grown throws ConcurrentModificationException.
                                boolean resAdded = false;
                                for(HlsQualityModel model : resList) {
                                    if(model.getRes() == 0) {
                                        resAdded = true;
                                        if(resList.size() == 5) {
                                            resList.add(new HlsQualityModel(resList.get(4).getUrl(), 720));
                                        } else if(resList.size() == 4) {
                                            resList.add(new HlsQualityModel(resList.get(3).getUrl(), 480));
                                            resList.add(new HlsQualityModel(resList.get(3).getUrl(), 720));
                                        }
                                        break;
                                    }
                                }
                                // Without a height-0 entry, sizes 4 and 3 are padded to 5 the same
                                // way. Example: heights 360, 480 and 720 give three entries, then
                                // two copies of the third entry's URL, labelled 480 and 720, are
                                // added, making five.
                                if(!resAdded) {
                                    if(resList.size() == 4) {
                                        resList.add(new HlsQualityModel(resList.get(3).getUrl(), 720));
                                    } else if(resList.size() == 3) {
                                        resList.add(new HlsQualityModel(resList.get(2).getUrl(), 480));
                                        resList.add(new HlsQualityModel(resList.get(2).getUrl(), 720));
                                    }
                                }
                                // Reversing turns the ascending list into the highest-first order
                                // the listener receives, so the padded copies, added last, come
                                // first.
                                Collections.reverse(resList);
                                AppLogger.debug(resList.toString());
                                listener.setHlsLinks(resList);
                            } catch (Exception e) {
                                listener.setHlsLinks(null);
                                e.printStackTrace();
                            }
                        } else {
                            listener.setHlsLinks(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                        // A transport failure also dismisses the dialog and reports null, so once
                        // a request is sent the listener hears back exactly once.
                        commonListener.dismissPleaseWaitDialog();
                        listener.setHlsLinks(null);
                        AppLogger.error();
                    }
                });
            } else {
                // Default-API branch: the parse is the same as the linked-course branch above,
                // step for step, so a change to one has to be mirrored in the other.
                getApi().getHlsQualities(id).enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                        commonListener.dismissPleaseWaitDialog();
                        if (response.raw().isSuccessful()) {
                            try {
                                assert response.body() != null;
                                String resp = response.body().getData();
                                ArrayList<String> resSubList = new ArrayList<>();
                                for (String s : resp.split(",")) {
                                    if (s.contains("RESOLUTION"))
                                        resSubList.add(s.split("=")[1].split("x")[1]);
                                }
                                ArrayList<HlsQualityModel> resList = new ArrayList<>();
                                ArrayList<String> urlList = AppUtils.parseHlsUrls(resp);
                                for (int i = 0; i < urlList.size(); i++) {
                                    if (i < resSubList.size()) {
                                        resList.add(new HlsQualityModel(urlList.get(i), Integer.parseInt(resSubList.get(i))));
                                    } else {
                                        if (urlList.size() - resSubList.size() == 1) {
                                            resList.add(new HlsQualityModel(urlList.get(i), 0));
                                        }
                                    }
                                }
                                Collections.sort(resList, Comparator.comparing(HlsQualityModel::getRes));
                                AppLogger.debug(resList.toString());
                                for(int i = 0; i < resList.size(); i++) {
                                    if(resList.get(i).getRes() != 0) {
                                        resList.get(i).setRes(HlsConstants.INSTANCE.getRESOLUTION_LIST().get(i));
                                    }
                                }
                                boolean resAdded = false;
                                for(HlsQualityModel model : resList) {
                                    if(model.getRes() == 0) {
                                        resAdded = true;
                                        if(resList.size() == 5) {
                                            resList.add(new HlsQualityModel(resList.get(4).getUrl(), 720));
                                        } else if(resList.size() == 4) {
                                            resList.add(new HlsQualityModel(resList.get(3).getUrl(), 480));
                                            resList.add(new HlsQualityModel(resList.get(3).getUrl(), 720));
                                        }
                                        break;
                                    }
                                }
                                if(!resAdded) {
                                    if(resList.size() == 4) {
                                        resList.add(new HlsQualityModel(resList.get(3).getUrl(), 720));
                                    } else if(resList.size() == 3) {
                                        resList.add(new HlsQualityModel(resList.get(2).getUrl(), 480));
                                        resList.add(new HlsQualityModel(resList.get(2).getUrl(), 720));
                                    }
                                }
                                Collections.reverse(resList);
                                AppLogger.debug(resList.toString());
                                listener.setHlsLinks(resList);
                            } catch (Exception e) {
                                listener.setHlsLinks(null);
                                e.printStackTrace();
                            }
                        } else {
                            listener.setHlsLinks(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                        commonListener.dismissPleaseWaitDialog();
                        listener.setHlsLinks(null);
                        AppLogger.error();
                    }
                });
            }
        }
    }

    /**
     * Requests full details for one video and hands the record model to the listener. The
     * parameter map is built before the connectivity check. Linked courses add the app API URL and
     * the linked course id, and the request goes to the linked course's base URL. The stored
     * RECAPTCHA_TOKEN preference is sent alongside.
     */
    public void getVideoDetailsById(VideoDetailsListener listener, String course_id, String ytFlag, String videoId, boolean folderWiseCourse) {
        HashMap<String, String> param = new HashMap<>();
        param.put("course_id", course_id);
        param.put("video_id", videoId);
        param.put("ytflag", ytFlag);
        param.put("folder_wise_course", folderWiseCourse ? "1" : "0");
        if (AppUtils.isLinkedCourse()) {
            param.put("lc_app_api_url", AppUtils.getAppApiUrl());
            param.put("linked_course_id", AppUtils.getLinkedCourse().getId());
        }
        // Being offline, a non-2xx reply and a transport failure all end without calling the
        // listener, so callers cannot rely on a callback.
        if(isOnline()) {
            if (AppUtils.isLinkedCourse()) {
                getApi().getLinkedVideoDetailsById(AppUtils.getLinkedCourse().getApiUrl() + "get/fetchVideoDetailsById", param, getSharedPreferences().getString("RECAPTCHA_TOKEN", "")).enqueue(new Callback<VideoDetailsResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<VideoDetailsResponseModel> call, @NonNull Response<VideoDetailsResponseModel> response) {
                        if (response.raw().isSuccessful()) {
                            assert response.body() != null;
                            listener.setVideoDetails(response.body().getRecordeModel());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<VideoDetailsResponseModel> call, @NonNull Throwable t) {
                    }
                });
            } else {
                getApi().getVideoDetailsById(param, getSharedPreferences().getString("RECAPTCHA_TOKEN", "")).enqueue(new Callback<VideoDetailsResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<VideoDetailsResponseModel> call, @NonNull Response<VideoDetailsResponseModel> response) {
                        if (response.raw().isSuccessful()) {
                            assert response.body() != null;
                            listener.setVideoDetails(response.body().getRecordeModel());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<VideoDetailsResponseModel> call, @NonNull Throwable t) {
                    }
                });
            }
        }
    }

    public void updateVideoViews(ActivityContext listener, String videoId, int courseId) {
    }

    /**
     * Reads the resume-position map from the VIDEO_RESUME_TIME_LIST preference. With nothing
     * stored, Gson returns null for the null string. A result judged null or empty by
     * AppUtils.isNullOrEmpty is swapped for a new HashMap, so callers always get a map they can
     * add to.
     */
    public HashMap<String ,Long> getVideoResumeTimeList() {
        Type mapType = new TypeToken<HashMap<String, Long>>(){}.getType();
        HashMap<String, Long> videoTimeList = new Gson().fromJson(getSharedPreferences().getString("VIDEO_RESUME_TIME_LIST", null), mapType);
        return AppUtils.isNullOrEmpty(videoTimeList) ? new HashMap<>() : videoTimeList;
    }

    /**
     * Read-modify-write of the whole map: the current map is loaded, the video's entry is added or
     * overwritten, and the full map is serialised back under the same key. Two saves for one id
     * keep only the later position.
     */
    public void setVideoResumeTime(String videoId, long videoPosition) {
        HashMap<String, Long> map = getVideoResumeTimeList();
        map.put(videoId, videoPosition);
        getEditor().putString("VIDEO_RESUME_TIME_LIST", new Gson().toJson(map));
        getEditor().commit();
    }

    /**
     * Clears every entry in the preferences behind getEditor(), not only resume times, and commit
     * writes the change synchronously.
     */
    public void clearData() {
        getEditor().clear();
        getEditor().commit();
    }

    /**
     * A video with no saved position yields 0 instead of unboxing a null Long.
     */
    public long findVideoResumeTime(String key) {
        Long timeLong = getVideoResumeTimeList().get(key);
        return timeLong == null ? 0L : timeLong;
    }

    /**
     * Serialises the record with Gson and stores the JSON through AppUtils, for
     * getSelectedRecordVideo to read back.
     */
    public void setSelectedRecordVideo(AllRecordModel data) {
        Gson gson = new Gson();
        String recordJson = gson.toJson(data);
        AppUtils.saveSelectedRecordVideo(getApplication(), recordJson);
    }

    /**
     * Asks the server whether the user may watch a video for the given watch time, and reports the
     * outcome through setPermission. A null isRecorded becomes "2". Then "2" is replaced by "1" or
     * "0" from the folder-wise flag in the tiles preferences, while any other value is sent as
     * given.
     */
    public void getVideoPermission(String videoId, String courseId, int watchTime, PermissionListener listener, String isRecorded) {
        if(isRecorded == null) {
            isRecorded = "2";
        }
        // Offline, no request is made and the listener is not called.
        if(isOnline()) {
            if(isRecorded.equals("2")) {
                isRecorded = AppUtils.isFolderWiseCourse(getTilesSharedPreferences()) ? "1" : "0";
            }
            getApi().getVideoPermission(getLoginManager().getUserId(), videoId, courseId, String.valueOf(watchTime), isRecorded).enqueue(new Callback<VideoRestrictionResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<VideoRestrictionResponseModel> call, @NonNull Response<VideoRestrictionResponseModel> response) {
                    // Only an exact 200 grants permission. The time left comes from the body's
                    // data, or is "" when data is null. Other 2xx codes, errors and transport
                    // failures all report false with "".
                    if(response.raw().isSuccessful() && response.raw().code() == 200) {
                        listener.setPermission(true, response.body().getData() != null ? response.body().getData().getTimeLeft() : "");
                    } else {
                        listener.setPermission(false, "");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<VideoRestrictionResponseModel> call, @NonNull Throwable t) {
                    listener.setPermission(false, "");
                }
            });
        }
    }

    /**
     * Reports watch time without acting on the reply, since both callbacks are empty. The listener
     * hears from this method only when offline, through handleError with code 1001. Linked courses
     * go through getStudyPassApi built on the linked course's base URL, and the folder-wise flag
     * is sent as "1" or "0".
     */
    public void postWatchVideo(String videoId, String courseId, int watchTime, PermissionListener listener) {
        if(isOnline()) {
            if (AppUtils.isLinkedCourse()) {
                getStudyPassApi(AppUtils.getLinkedCourse().getApiUrl()).postWatchVideo(getLoginManager().getUserId(), videoId, courseId, String.valueOf(watchTime), AppUtils.isFolderWiseCourse(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<PostWatchVideoResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PostWatchVideoResponse> call, @NonNull Response<PostWatchVideoResponse> response) {

                    }

                    @Override
                    public void onFailure(@NonNull Call<PostWatchVideoResponse> call, @NonNull Throwable t) {

                    }
                });
            } else {
                getApi().postWatchVideo(getLoginManager().getUserId(), videoId, courseId, String.valueOf(watchTime), AppUtils.isFolderWiseCourse(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<PostWatchVideoResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PostWatchVideoResponse> call, @NonNull Response<PostWatchVideoResponse> response) {

                    }

                    @Override
                    public void onFailure(@NonNull Call<PostWatchVideoResponse> call, @NonNull Throwable t) {

                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Requests the MPD/DRM links for a video and passes them to setMpdDrmLinks. folder_wise_course
     * is a boxed Boolean that the ternary unboxes, so it must not be null. Linked courses use the
     * linked base URL plus the path. When offline, handleError receives 1001.
     */
    public void getMpdDrmLinks(String videoId, OnPlayerEventListener listener, Boolean folder_wise_course) {
        if (isOnline()) {
            HashMap<String, String> body = new HashMap<>();
            body.put("videoid", videoId);
            body.put("folder_wise_course", folder_wise_course ? "1" : "0");
            if (AppUtils.isLinkedCourse()) {
                getApi().getLinkedMpdDrmLinks(AppUtils.getLinkedCourse().getApiUrl() + "get/get_mpd_drm_links", body).enqueue(new Callback<MpdDrmLinksResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MpdDrmLinksResponse> call, @NonNull Response<MpdDrmLinksResponse> response) {
                        // Only a 2xx reply delivers links. Other codes and transport failures,
                        // which are only logged, leave the listener without a callback.
                        if (response.raw().isSuccessful() && response.raw().code() < 300) {
                            listener.setMpdDrmLinks(response.body().getLinks());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MpdDrmLinksResponse> call, @NonNull Throwable t) {
                        AppLogger.debug(t.getMessage());
                    }
                });
            } else {
                getApi().getMpdDrmLinks(body).enqueue(new Callback<MpdDrmLinksResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MpdDrmLinksResponse> call, @NonNull Response<MpdDrmLinksResponse> response) {
                        if (response.raw().isSuccessful() && response.raw().code() < 300) {
                            listener.setMpdDrmLinks(response.body().getLinks());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MpdDrmLinksResponse> call, @NonNull Throwable t) {
                        AppLogger.debug(t.getMessage());
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Parses the CONFIGURATION_MODEL JSON from preferences. When nothing is stored, the parse
     * yields null and the user counts as not blocked.
     */
    public boolean isUserBlocked() {
        Type type = new TypeToken<ConfigurationModel>(){}.getType();
        ConfigurationModel configurationModel = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), type);
        if(configurationModel == null) {
            return false;
        }
        return configurationModel.getUserBlocked();
    }
}
