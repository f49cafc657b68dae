/*
 * Keeps a favourites list and a current stock in the inherited shared preferences as Gson JSON,
 * and looks up stock companies by title over the API. Favourites are read back whole, edited in
 * memory and written again through PrefsWriter.putJson under STOCK_FAVOURITES, while the current
 * stock is one JSON object under CURRENT_STOCK. setCurrentStock adds the stock to favourites
 * first, so a stock set as current also shows up as a favourite. The nested Companion exposes the
 * two key names.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.utils.InputFields;

import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import listeners.StockListener;

public final class StockViewModel extends CustomViewModel {

    /**
     * Single instance created when the class loads; the private constructor prevents any others.
     */
    public static final Companion Companion = new Companion();
    private static final String STOCK_FAVOURITES = "STOCK_FAVOURITES";
    private static final String CURRENT_STOCK = "CURRENT_STOCK";
    public StockViewModel(Application application) {
        super(application);
    }

    public final void addToFavourites(StockTrackerDataModel stockModel) {
        List<StockTrackerDataModel> favourites = getFavourites();
        // getFavourites returns null when nothing is stored yet, so the first favourite starts a
        // new list.
        if (AppUtils.isNullOrEmpty(favourites)) {
            favourites = new ArrayList<StockTrackerDataModel>();
        }
        // The duplicate check relies on StockTrackerDataModel.equals; a stock equal to one already
        // present is not added again.
        if (!favourites.contains(stockModel)) {
            favourites.add(stockModel);
        }
        // The whole list is rewritten on every add, so the stored JSON always reflects the full
        // in-memory list.
        com.tornevo.core.utils.PrefsWriter.putJson(favourites, getSharedPreferences().edit(), Companion.getSTOCK_FAVOURITES());
    }

    public final StockTrackerDataModel getCurrentStock() {
        // Returns null when no current stock is saved, because Gson maps a null JSON string to
        // null.
        return new Gson().fromJson(getSharedPreferences().getString(Companion.getCURRENT_STOCK(), null), StockTrackerDataModel.class);
    }

    public final List<StockTrackerDataModel> getFavourites() {
        // The TypeToken keeps the generic element type, so Gson builds StockTrackerDataModel items
        // instead of untyped maps.
        Type type = new TypeToken<List<StockTrackerDataModel>>() {
        }.getType();
        Gson gson = new Gson();
        return (List) gson.fromJson(getSharedPreferences().getString(Companion.getSTOCK_FAVOURITES(), null), type);
    }

    public final void getStockCompanies(String title, StockListener listener) {
        // When offline, the method returns without calling the listener at all.
        if (isOnline()) {
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put("title",title);
            getApi().getStockCompanies(arrayMap).enqueue(new Callback<StockTrackerResponseModel>() {
                public void onFailure(Call<StockTrackerResponseModel> call, Throwable t) {
                    // A transport failure is reported to the listener as code 500.
                    StockViewModel.this.handleError(listener, 500);
                }

                public void onResponse(Call<StockTrackerResponseModel> call, Response<StockTrackerResponseModel> response) {
                    okhttp3.Response status = response.raw();
                    if (status.isSuccessful()) {
                        StockListener stockListener = listener;
                        StockTrackerResponseModel body = response.body();
                        // A 2xx response with no body passes null to setStockCompanies instead of
                        // raising an error.
                        stockListener.setStockCompanies(body != null ? body.getData() : null);
                    } else {
                        StockViewModel.this.handleError(listener, status.code());
                    }
                }

            });
        }
    }

    public final void removeCurrentStock() {
        getSharedPreferences().edit().remove(Companion.getCURRENT_STOCK()).apply();
    }

    public final void removeFromFavourites(StockTrackerDataModel stockModel) {
        List<StockTrackerDataModel> favourites = getFavourites();
        // When there is no stored list or it is empty, nothing is written. Otherwise the list is
        // saved again even if the stock was not in it.
        if (!AppUtils.isNullOrEmpty(favourites)) {
            if (favourites.contains(stockModel)) {
                favourites.remove(stockModel);
            }
            com.tornevo.core.utils.PrefsWriter.putJson(favourites, getSharedPreferences().edit(), Companion.getSTOCK_FAVOURITES());
        }
    }

    public final void setCurrentStock(StockTrackerDataModel stockModel) {
        addToFavourites(stockModel);
        // The current stock is saved with apply(), which persists asynchronously.
        getSharedPreferences().edit().putString(Companion.getCURRENT_STOCK(), new Gson().toJson(stockModel)).apply();
    }

    public static final  class Companion {
        private Companion() {
        }

        public final String getCURRENT_STOCK() {
            return StockViewModel.CURRENT_STOCK;
        }

        public final String getSTOCK_FAVOURITES() {
            return StockViewModel.STOCK_FAVOURITES;
        }
    }
}
