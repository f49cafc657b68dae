/*
 * Loads quick links from the API through Retrofit callbacks and reports loading state, errors and
 * results to a QuickLinkListener. The home-page variant also stores the fetched list as JSON in
 * shared preferences under "QUICKLINK_LIST" and serves that stored list until PreferenceHelper
 * says "QUICKLINKS_API_VERSION" needs a refresh. getQuickLinkData reads that stored list back.
 * Both fetch methods check connectivity first, report 1001 when offline and report 500 when the
 * request itself fails.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;
import android.content.SharedPreferences;

import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import helpers.PreferenceHelper;
import listeners.QuickLinkListener;

public class QuickLinkViewModel extends CustomViewModel {
    /**
     * Reassigned on every getQuickLinkData call and read only there.
     */
    private Type type;

    public QuickLinkViewModel(Application application) {
        super(application);
    }
    public List<QuickLinkDataModel> getQuickLinkData() {
        type = new TypeToken<List<QuickLinkDataModel>>() {
        }.getType();
        // A missing or null parse result becomes an empty list below, so callers never receive
        // null.
        List<QuickLinkDataModel> list = new Gson().fromJson(getSharedPreferences().getString("QUICKLINK_LIST", ""), type);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * The offset is passed to the API unchanged, and offset 0 is treated as the first page.
     */
    public void getQuickLinks(QuickLinkListener listener, final int offset) {
        if (this.isOnline()) {
            listener.loading(true);
            getApi().getQuickLinks(offset).enqueue(new Callback<QuickLinkResponseModel>() {
                @Override
                public void onFailure(Call<QuickLinkResponseModel> call, Throwable t) {
                    listener.loading(false);
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<QuickLinkResponseModel> call, Response<QuickLinkResponseModel> response) {
                    AppLogger.log(response.code());
                    listener.loading(false);
                    // Any status outside 200–299 is passed to handleError as the raw HTTP code.
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            AppLogger.log(response.body());
                            // An empty first page reports 404 but still falls through, so the
                            // listener also receives the empty list; an empty later page only
                            // delivers the empty list.
                            if (offset == 0 && response.body().getData().size() == 0) {
                                handleError(listener, 404);
                            }
                            listener.setList(response.body().getData());
                        }
                    } else{
                        handleError(listener, response.code());
                    }
                }
            });
        } else {
            this.handleError(listener, 1001);
        }
    }

    public void getQuickLinksForHomePage(QuickLinkListener listener, final int offset) {

        if (this.isOnline()) {
            listener.loading(true);

            // Each call creates a new helper over the application context, so refresh state lives
            // in its storage rather than in this view model.
            PreferenceHelper preferenceHelper = new PreferenceHelper(getApplication());

            // Fetch from the API only when a refresh is due or nothing is cached; otherwise serve the cached list
            if(preferenceHelper.needsRefresh("QUICKLINKS_API_VERSION") || AppUtils.isNullOrEmpty(getQuickLinkData())) {

                getApi().getQuickLinks(offset).enqueue(new Callback<QuickLinkResponseModel>() {
                    @Override
                    public void onFailure(Call<QuickLinkResponseModel> call, Throwable t) {
                        listener.loading(false);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(Call<QuickLinkResponseModel> call, Response<QuickLinkResponseModel> response) {
                        AppLogger.log(response.code());
                        listener.loading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                // Marked only when a body arrives, so failed or empty-body
                                // responses leave the refresh pending and the next call fetches
                                // again.
                                preferenceHelper.markRefreshed("QUICKLINKS_API_VERSION");
                                AppLogger.log(response.body());
                                if (offset == 0 && response.body().getData().size() == 0) {
                                    handleError(listener, 404);
                                }
                                // The stored list is replaced with just this page, so a fetch with
                                // a non-zero offset overwrites earlier pages, and an empty page
                                // leaves an empty stored list.
                                getEditor().remove("QUICKLINK_LIST").apply();
                                SharedPreferences.Editor editor = getEditor();
                                editor.putString("QUICKLINK_LIST" , new Gson().toJson(response.body().getData())).apply();
                                listener.setList(response.body().getData());

                            }
                        } else {
                            handleError(listener, response.code());
                        }
                    }
                });
            }
            else {
                // The stored list is delivered at once and the offset is ignored.
                listener.setList(getQuickLinkData());
            }

        } else {
            // The same 1001 offline code is used as in getQuickLinks.
            this.handleError(listener, 1001);
        }

    }
}
