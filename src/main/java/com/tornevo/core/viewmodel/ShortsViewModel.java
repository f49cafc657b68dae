/*
 * Loads pages of short videos, starts background caching of each video through the app-wide proxy
 * server, and puts the results into the shorts fragment's adapter. The listener passed to
 * getShorts is also used as that fragment, whose adapter and views are updated directly. An empty
 * adapter list marks a first load, which either fills the list or shows the "No Shorts" message.
 * Otherwise new items are appended. Errors reach handleError as 1001 when offline, 500 on call
 * failure, or the HTTP status.
 */
package com.tornevo.core.viewmodel;

import android.view.View;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Application;
import android.content.Context;


import com.tornevo.core.Appx;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.videocaching.HttpProxyCacheServer;

import java.util.ArrayList;
import java.util.List;

import shorts.FragmentShortsBinding;

import app.ui.ShortsFragment;

import listeners.ShortsListener;


public final class ShortsViewModel extends CustomViewModel {
    /**
     * Application-scoped context taken at construction; preCacheVideos reaches the Appx instance
     * through it.
     */
    private final Context appContext;

    public ShortsViewModel(Application application) {
        super(application);
        this.appContext = application.getApplicationContext();
    }

    // Requests the proxy URL so the proxy server caches the video; the result is ignored
    private final void cacheUrl(String url) {
        // Both callbacks are empty, so a failed prefetch is neither retried nor reported.
        getApi().fetchUrl(url).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }
        });
    }

    /**
     * Returns the same list it was given, unchanged, after queuing a prefetch for each video the
     * proxy has not cached. A null list comes back as null with nothing queued.
     */
    private final List<ShortsDataModel> preCacheVideos(List<ShortsDataModel> list) {
        Appx appx = (Appx) getAppContext().getApplicationContext();
        // The app-wide proxy server is created on first use
        HttpProxyCacheServer httpProxyCacheServer = appx.proxyCacheServer;
        if (httpProxyCacheServer == null) {
            httpProxyCacheServer = new HttpProxyCacheServer((Context) appx);
            appx.proxyCacheServer = httpProxyCacheServer;
        }
        if (list != null) {
            for (ShortsDataModel shortsDataModel : list) {
                // Videos the proxy reports as already cached are skipped, so they are not
                // requested again.
                if (!httpProxyCacheServer.isCached(shortsDataModel.getVideoUrl())) {
                    String proxyUrl = httpProxyCacheServer.getProxyUrl(shortsDataModel.getVideoUrl());
                    cacheUrl(proxyUrl);
                }
            }
        }
        return list;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final void getShorts(int page, ShortsListener shortsListener) {
        if (isOnline()) {
            // The page number is sent as its decimal string; for example, 2 becomes "2".
            getApi().getShorts(String.valueOf(page)).enqueue(new Callback<ShortsResponseModel>() {
                @Override
                public void onFailure(Call<ShortsResponseModel> call, Throwable t) {
                    handleError(shortsListener, 500);
                }

                @Override
                public void onResponse(Call<ShortsResponseModel> call, Response<ShortsResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        ShortsResponseModel body = response.body();
                        if (body != null) {
                            // Prefetches are queued before the adapter changes, and data is the
                            // same list object as body.getData().
                            List<ShortsDataModel> data = preCacheVideos(body.getData());
                            ShortsFragment fragment = (ShortsFragment) shortsListener;
                            // An empty adapter list means this is the first page shown. With 0
                            // items held and 5 returned, the list is cleared, filled with the 5,
                            // and the pager is shown. With 0 held and none returned, the empty
                            // layout shows "No Shorts".
                            if (((ArrayList) fragment.shortsAdapter.secondary).size() == 0) {
                                if (!AppUtils.isNullOrEmpty(data)) {
                                    fragment.binding.viewPager.setVisibility(View.VISIBLE);
                                    fragment.binding.emptyLayout.root.setVisibility(View.GONE);
                                    MultiViewAdapter multiViewAdapter = fragment.shortsAdapter;
                                    ArrayList extra = (ArrayList) multiViewAdapter.secondary;
                                    extra.clear();
                                    extra.addAll(data);
                                    multiViewAdapter.notifyDataSetChanged();
                                    return;
                                }
                                fragment.binding.viewPager.setVisibility(View.GONE);
                                fragment.binding.emptyLayout.root.setVisibility(View.VISIBLE);
                                fragment.binding.emptyLayout.messageText.setText("No Shorts");
                                return;
                            }
                            // Later pages are appended: with 10 items held and 5 returned, the
                            // list grows to 15. An empty page leaves both the list and the views
                            // as they are.
                            if (!AppUtils.isNullOrEmpty(data)) {
                                MultiViewAdapter multiViewAdapter = fragment.shortsAdapter;
                                ((ArrayList) multiViewAdapter.secondary).addAll(data);
                                multiViewAdapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        // A successful response with no body reaches neither the adapter nor
                        // handleError.
                        return;
                    }
                    handleError(shortsListener, response.raw().code());
                }
            });
        } else {
            handleError(shortsListener, 1001);
        }
    }
}
