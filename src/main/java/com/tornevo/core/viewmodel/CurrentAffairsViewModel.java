/*
 * Loads current-affair bytes and blog lists through the API and preference store inherited from
 * CustomViewModel, and pushes the results into the fragments behind the listeners.
 * currentAffairBytes fetches one page, caches its list as JSON under BYTES_LIST and shows it.
 * getByteList can later redisplay that cache without a request, so it shows something only after a
 * successful fetch has stored it. getNewBlogs checks connectivity, then fills or empties a
 * NewBlogsFragment's views. Listeners are cast to CurrentAffairBytesFragment or NewBlogsFragment,
 * so callers must pass those classes.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.tornevo.core.adapter.HomeListAdapter;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import app.ui.NewBlogsFragment;
import fragments.CurrentAffairBytesFragment;

import listeners.CurrentAffairBytesListener;
import listener.NewBlogsListener;

import binding.ContentBinding;

public class CurrentAffairsViewModel extends CustomViewModel {

    /**
     * Reassigned by getByteList on every call; a TypeToken is needed because Gson cannot see the
     * element type of an erased ArrayList.
     */
    Type type;

    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches one page of bytes asynchronously and returns at once; results arrive in the callback
     * below.
     */
    public void currentAffairBytes(CurrentAffairBytesListener currentAffairBytesListener, int page) {
        // The request asks for the language the learner chose (LANGUAGE), English when none is
        // stored.
        getEditor().putString("en", "en");
        getEditor().commit();
        getSharedPreferences().getString("en", "");
        AppLogger.log();
        getApi().getCurrentAffairBytes(page, getSharedPreferences().getString("LANGUAGE", "en")).enqueue(new Callback<CurrentAffairBytesResponseModel>() {
            @Override
            public void onFailure(Call<CurrentAffairBytesResponseModel> call, Throwable throwable) {
                throwable.getMessage();
                AppLogger.log();
                // Any transport failure shows a short toast with a fixed string resource; the
                // listener gets no call on this path.
                Toast.makeText(getApplication(), getApplication().getResources().getString(2132018143), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<CurrentAffairBytesResponseModel> call, Response<CurrentAffairBytesResponseModel> response) {
                // The status code is logged before the success check, so failed responses are
                // logged too.
                AppLogger.log(response.code());
                // On success the list is cached and shown; any other status goes to
                // handleErrorAuth with that code.
                if(response.isSuccessful()) {
                    CurrentAffairBytesResponseModel currentAffairBytesResponseModel = response.body();
                    AppLogger.log(currentAffairBytesResponseModel.toString());
                    // Each successful page overwrites the cache rather than adding to it: fetching
                    // page 1 then page 2 leaves only page 2's list under BYTES_LIST. commit()
                    // writes before showBytes runs, so getByteList sees the same list that was
                    // just shown.
                    getEditor().putString("BYTES_LIST", new Gson().toJson(currentAffairBytesResponseModel.getCurrentAffairBytesModelArrayList()));
                    getEditor().commit();
                    ((CurrentAffairBytesFragment)currentAffairBytesListener).showBytes(currentAffairBytesResponseModel.getCurrentAffairBytesModelArrayList());
                } else
                    handleErrorAuth(currentAffairBytesListener, response.code());
            }
        });
    }

    /**
     * Redisplays the cached list. With no BYTES_LIST entry, getString returns null and Gson
     * returns null for it, so nothing is shown.
     */
    public void getByteList(CurrentAffairBytesListener currentAffairBytesListener) {
        type = new TypeToken<ArrayList<CurrentAffairBytesModel>>() {
        }.getType();
        // The raw ArrayList is filled with CurrentAffairBytesModel items because of the TypeToken
        // type.
        ArrayList arrayList = new Gson().fromJson(getSharedPreferences().getString("BYTES_LIST", null), type);
        if(arrayList == null || arrayList.size() <= 0)
            // nothing cached: the message is resolved but not shown
            getApplication().getResources().getString(2132018143);
        else
            ((CurrentAffairBytesFragment)currentAffairBytesListener).showBytes(arrayList);
    }

    public void getNewBlogs(NewBlogsListener newBlogsListener) {
        // Offline, no request is made and handleError receives 1001 at once.
        if(isOnline()) {
            getApi().getBlogs("-1").enqueue(new Callback<NewBlogsResponseModel>() {
                @Override
                public void onFailure(Call<NewBlogsResponseModel> call, Throwable throwable) {
                    // A transport failure is reported through the same handleError path as an HTTP
                    // error, with code 500.
                    handleError(newBlogsListener, 500);
                }

                @Override
                public void onResponse(Call<NewBlogsResponseModel> call, Response<NewBlogsResponseModel> response) {
                    // A non-successful status goes to handleError with the real HTTP code.
                    if(response.isSuccessful()) {
                        List<NewBlogsDataModel> data = response.body().getData();
                        NewBlogsFragment newBlogsFragment = (NewBlogsFragment) newBlogsListener;
                        ContentBinding binding = newBlogsFragment.binding;
                        // Each read of binding and adapter is checked and throws
                        // UninitializedPropertyAccessException when unset, so the fragment's views
                        // must still exist when the response arrives.
                        if(binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The refresh spinner stops before the branch, so it stops whether the
                        // list is filled or empty.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // A null or empty list takes the empty-state branch; anything else shows
                        // the list.
                        if(!AppUtils.isNullOrEmpty(data)) {
                            binding = newBlogsFragment.binding;
                            if(binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyLayout.root.setVisibility(View.GONE);
                            binding = newBlogsFragment.binding;
                            if(binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            // A new adapter replaces the fragment's previous one on every
                            // response, so earlier items are not diffed against the new ones.
                            newBlogsFragment.adapter = new HomeListAdapter(newBlogsFragment);
                            binding = newBlogsFragment.binding;
                            if(binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The layout manager is also replaced each time, before the adapter is
                            // attached.
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
                            binding = newBlogsFragment.binding;
                            if(binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            HomeListAdapter adapter = newBlogsFragment.adapter;
                            if(adapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            binding.recyclerView.setAdapter(adapter);
                            // The adapter is attached before items are submitted; submitList on
                            // its AsyncListDiffer computes the diff in the background and passes
                            // no completion callback.
                            adapter = newBlogsFragment.adapter;
                            if(adapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ((AsyncListDiffer)adapter.items).submitList(data, null);
                        } else {
                            // Empty branch: the list is hidden first, then the empty layout is
                            // shown with its message.
                            binding = newBlogsFragment.binding;
                            if(binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.recyclerView.setVisibility(View.GONE);
                            binding = newBlogsFragment.binding;
                            if(binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyLayout.root.setVisibility(View.VISIBLE);
                            binding = newBlogsFragment.binding;
                            if(binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The message is a literal rather than a resource, unlike the toast
                            // text above.
                            binding.emptyLayout.messageText.setText("No Blogs");
                        }
                    } else
                        handleError(newBlogsListener, response.code());
                }
            });
        } else
            handleError(newBlogsListener, 1001);
    }
}
