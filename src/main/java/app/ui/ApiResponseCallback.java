/*
 * Handles the reply to CurrentAffairsFragment's current-affairs request. It stops the refresh
 * spinner first, then lets the fragment show its error on a failed reply, an empty body or a
 * network failure. Otherwise it parses the "data" array into CaModel items and stores them on the
 * fragment. It then shows either the no-data text or a new ContentListAdapter over the items, with
 * the fragment receiving the adapter's callbacks.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentListAdapter;
import com.tornevo.core.model.CaModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer of CurrentAffairsFragment's current-affairs request: fills its list from "data", or shows the error state. */
public final class ApiResponseCallback implements Callback<JsonObject> {
    public final CurrentAffairsFragment fragment;
    public final int kind;

    public ApiResponseCallback(CurrentAffairsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // The spinner stops before any branch, so it also stops when the error return below is
        // taken.
        fragment.refreshLayout.setRefreshing(false);
        JsonObject body = response.body();
        if (!response.isSuccessful() || body == null) {
            CurrentAffairsFragment.showErrorMessage(fragment);
            return;
        }
        // A missing or non-array "data" becomes an empty array, which leads to the no-data branch
        // below rather than an exception.
        JsonArray data = body.has("data") && body.get("data").isJsonArray() ? body.getAsJsonArray("data") : new JsonArray();
        ArrayList<CaModel> list = new Gson().fromJson(data, new TypeToken<ArrayList<CaModel>>() {
        }.getType());
        // The items are stored even when there are none, so an empty reply also replaces the
        // previous items.
        fragment.items = list;
        if (list.isEmpty()) {
            fragment.emptyText.setText(fragment.resources.getString(R.string.no_data_available));
            fragment.emptyText.setVisibility(View.VISIBLE);
            fragment.errorText.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            return;
        }
        // A new adapter is built on every successful reply instead of updating the old one.
        ContentListAdapter adapter = new ContentListAdapter(fragment.activity, list, "Daily", fragment.activity);
        adapter.callback = fragment;
        fragment.adapter = adapter;
        fragment.recyclerView.setAdapter(adapter);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.emptyText.setVisibility(View.GONE);
        fragment.errorText.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        fragment.refreshLayout.setRefreshing(false);
        CurrentAffairsFragment.showErrorMessage(fragment);
    }
}
