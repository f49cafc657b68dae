/*
 * Fetches one page of feed posts for a course and passes the list to a PageViewHolder.
 * AppUtils.isNewApiEnabled picks the endpoint: fetchFeed with the params map, or fetchFeedFromUrl
 * with the app's API URL plus "get/getposts". When the first page (start 0) comes back with data,
 * the handler sets the "POSTS_API_VERSION" flag through PrefHelper. For course "-1" it also stores
 * the list as JSON under "FEED_DATA", which getCachedFeed reads back. getFeed may answer the first
 * "-1" page from that cache on the old endpoint, while getFeedOnPrefernceChanges always goes to
 * the network, and both report errors through handleError or handleErrorAuth.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.StringConcat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import network.ApiService;

import helpers.PrefHelper;

import listeners.PageViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class FeedViewModel extends CustomViewModel {

    /**
     * Application context taken in the constructor, so it does not hold on to a screen; it is used
     * for the network check and for each PrefHelper.
     */
    private final Context appContext;

    public FeedViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * Reads the list last stored under "FEED_DATA" by a first-page "-1" response, and returns a
     * new empty list rather than null when nothing usable is stored.
     */
    public final List<FeedDataModel> getCachedFeed() {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds FeedDataModel
        // objects instead of generic maps.
        Type type = new TypeToken<List<? extends FeedDataModel>>() {
        }.getType();
        // With a null default, Gson's fromJson returns null when the key is absent, and the null
        // check below turns that into an empty list.
        String string = getSharedPreferences().getString("FEED_DATA", null);
        Gson gson = new Gson();
        List list = (List) gson.fromJson(string, type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * start is the page offset sent to the server and also controls caching: only start 0 can
     * write the cache, and only start 0 or less can be served from it; courseID "-1" marks the
     * feed that gets cached.
     */
    public final void getFeed(String courseID, final PageViewHolder listener, final boolean showToast, final int start, boolean folderWiseCourseOn) {
        boolean isInternetAvailable = AppUtils.isNetworkAvailable(this.appContext);
        if (isInternetAvailable) {
            // Cleared first so that keys left from an earlier request on this view model are not
            // sent; afterwards the map holds exactly these three entries.
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("start", String.valueOf(start));
            // The boolean is sent as a string flag, for example true becomes "1" and false becomes
            // "0".
            this.params.put("folder_wise_courses", folderWiseCourseOn ? "1" : "0");
            // Created before the request and captured by the callbacks, which set the flag only
            // when a response arrives.
            final PrefHelper helperPrefs = new PrefHelper(this.appContext);
            // This is the old-endpoint path; the new-endpoint path starts after the return that
            // closes this block.
            if (!AppUtils.isNewApiEnabled()) {
                // Until the posts API has delivered data once, the first page of the full feed comes from the cache
                if (!helperPrefs.hasFlag("POSTS_API_VERSION") && start <= 0 && "-1".equals(courseID)) {
                    listener.setView(getCachedFeed());
                    return;
                }
                ApiService api = getApi();
                api.fetchFeed(this.params).enqueue(new Callback<FeedResponseModel>() {
                    @Override
                    public void onFailure(Call<FeedResponseModel> call2, Throwable t) {
                        if (showToast) {
                            FeedViewModel.this.handleError(listener, 500);
                        }
                    }

                    @Override
                    public void onResponse(Call<FeedResponseModel> call2, Response<FeedResponseModel> response) {
                        // Only 2xx responses pass; any other code falls through to the error
                        // handlers below.
                        if (response.raw().isSuccessful() && response.raw().code() < 300) {
                            // Only the first page touches the flag and cache, for example start 0,
                            // courseID "-1" and a non-empty list sets the flag and writes the
                            // cache, while start 20 only shows the page.
                            if (start == 0) {
                                FeedResponseModel data = response.body();
                                if (!AppUtils.isNullOrEmpty(data.getData())) {
                                    helperPrefs.setFlag("POSTS_API_VERSION");
                                    if ("-1".equals(courseID)) {
                                        SharedPreferences.Editor edit = FeedViewModel.this.getSharedPreferences().edit();
                                        Gson gson = new Gson();
                                        edit.putString("FEED_DATA", gson.toJson(response.body().getData())).apply();
                                    }
                                }
                            }
                            // The listener gets the body's list on every 2xx response, including
                            // later pages and empty lists, after any caching has been done.
                            listener.setView(response.body().getData());
                            return;
                        }
                        // showToast picks the handler for HTTP errors: handleError when true,
                        // handleErrorAuth when false, each given the response code.
                        if (showToast) {
                            FeedViewModel.this.handleError(listener, response.raw().code());
                        } else {
                            FeedViewModel.this.handleErrorAuth(listener, response.raw().code());
                        }
                    }
                });
                // Returning here keeps the new endpoint from also being called.
                return;
            }
            ApiService api2 = getApi();
            // Full URL built from the app's configured API base plus the path, for the variant of
            // the request that takes a URL.
            String join = StringConcat.concat(AppUtils.getAppInfo().getApiUrl(), "get/getposts");
            api2.fetchFeedFromUrl(join, this.params).enqueue(new Callback<FeedResponseModel>() {
                @Override
                public void onFailure(Call<FeedResponseModel> call3, Throwable t) {
                    if (showToast) {
                        FeedViewModel.this.handleError(listener, 500);
                    }
                }

                @Override
                public void onResponse(Call<FeedResponseModel> call3, Response<FeedResponseModel> response) {
                    // Same rules as the old-endpoint handler: a 2xx response shows the list, a
                    // non-empty first page sets the flag and, for "-1", writes the cache, and
                    // other codes go to the error handlers.
                    if (response.raw().isSuccessful() && response.raw().code() < 300) {
                        if (start == 0) {
                            FeedResponseModel data = response.body();
                            if (!AppUtils.isNullOrEmpty(data.getData())) {
                                helperPrefs.setFlag("POSTS_API_VERSION");
                                if ("-1".equals(courseID)) {
                                    SharedPreferences.Editor edit = FeedViewModel.this.getSharedPreferences().edit();
                                    Gson gson = new Gson();
                                    edit.putString("FEED_DATA", gson.toJson(response.body().getData())).apply();
                                }
                            }
                        }
                        listener.setView(response.body().getData());
                        return;
                    }
                    if (showToast) {
                        FeedViewModel.this.handleError(listener, response.raw().code());
                    } else {
                        FeedViewModel.this.handleErrorAuth(listener, response.raw().code());
                    }
                }
            });
            return;
        }
        // Offline case: with showToast true the listener is told through handleError with code
        // 1001; with false nothing is reported.
        if (showToast) {
            handleError(listener, 1001);
        }
    }

    /**
     * Same request and response handling as getFeed, but with no cache shortcut, so the first "-1"
     * page is always fetched from the server even before the flag is set.
     */
    public final void getFeedOnPrefernceChanges(String courseID, final PageViewHolder listener, final boolean showToast, final int start, boolean folderWiseCourseOn) {
        boolean isInternetAvailable = AppUtils.isNetworkAvailable(this.appContext);
        if (isInternetAvailable) {
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("start", String.valueOf(start));
            this.params.put("folder_wise_courses", folderWiseCourseOn ? "1" : "0");
            final PrefHelper helperPrefs = new PrefHelper(this.appContext);
            // The branch order is the reverse of getFeed: the new endpoint comes first here.
            if (AppUtils.isNewApiEnabled()) {
                ApiService api = getApi();
                String join = StringConcat.concat(AppUtils.getAppInfo().getApiUrl(), "get/getposts");
                api.fetchFeedFromUrl(join, this.params).enqueue(new Callback<FeedResponseModel>() {
                    @Override
                    public void onFailure(Call<FeedResponseModel> call2, Throwable t) {
                        if (showToast) {
                            FeedViewModel.this.handleError(listener, 500);
                        }
                    }

                    @Override
                    public void onResponse(Call<FeedResponseModel> call2, Response<FeedResponseModel> response) {
                        if (response.raw().isSuccessful() && response.raw().code() < 300) {
                            if (start == 0) {
                                FeedResponseModel data = response.body();
                                if (!AppUtils.isNullOrEmpty(data.getData())) {
                                    helperPrefs.setFlag("POSTS_API_VERSION");
                                    if ("-1".equals(courseID)) {
                                        SharedPreferences.Editor edit = FeedViewModel.this.getSharedPreferences().edit();
                                        Gson gson = new Gson();
                                        edit.putString("FEED_DATA", gson.toJson(response.body().getData())).apply();
                                    }
                                }
                            }
                            listener.setView(response.body().getData());
                            return;
                        }
                        if (showToast) {
                            FeedViewModel.this.handleError(listener, response.raw().code());
                        } else {
                            FeedViewModel.this.handleErrorAuth(listener, response.raw().code());
                        }
                    }
                });
                return;
            }
            // Old endpoint, reached only when the new API is off.
            ApiService api2 = getApi();
            api2.fetchFeed(this.params).enqueue(new Callback<FeedResponseModel>() {
                @Override
                public void onFailure(Call<FeedResponseModel> call3, Throwable t) {
                    if (showToast) {
                        FeedViewModel.this.handleError(listener, 500);
                    }
                }

                @Override
                public void onResponse(Call<FeedResponseModel> call3, Response<FeedResponseModel> response) {
                    if (response.raw().isSuccessful() && response.raw().code() < 300) {
                        if (start == 0) {
                            FeedResponseModel data = response.body();
                            if (!AppUtils.isNullOrEmpty(data.getData())) {
                                helperPrefs.setFlag("POSTS_API_VERSION");
                                if ("-1".equals(courseID)) {
                                    SharedPreferences.Editor edit = FeedViewModel.this.getSharedPreferences().edit();
                                    Gson gson = new Gson();
                                    edit.putString("FEED_DATA", gson.toJson(response.body().getData())).apply();
                                }
                            }
                        }
                        listener.setView(response.body().getData());
                        return;
                    }
                    if (showToast) {
                        FeedViewModel.this.handleError(listener, response.raw().code());
                    } else {
                        FeedViewModel.this.handleErrorAuth(listener, response.raw().code());
                    }
                }
            });
            return;
        }
        if (showToast) {
            handleError(listener, 1001);
        }
    }
}
