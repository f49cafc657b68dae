/*
 * Fetches market data through getFinLearnApi with asynchronous Retrofit calls and passes each
 * result to a SensexDataListener or ShareDetailListener callback. Every fetch first checks
 * isOnline and reports errors through handleError: code 1001 when offline, 500 when the call
 * itself fails, and the HTTP status when the response is not successful. Index, commodity,
 * currency, gainer, loser and news results are also saved as JSON in shared preferences under
 * fixed keys before the listener is called. The no-argument getters and getCachedSenNifty read
 * those keys back, so they yield data only after the matching fetch has once succeeded; before
 * that the list getters give an empty list and getCachedSenNifty gives null.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listeners.SensexDataListener;
import listeners.ShareDetailListener;

public final class SensexDataViewModel extends CustomViewModel {
    /**
     * Loading flag for observers; nothing in this class sets its value, so callers drive it
     * through isLoading() or replace the holder with setLoading.
     */
    private MutableLiveData<Boolean> isLoading;

    public SensexDataViewModel(Application application) {
        super(application);
        // Created with no value, so observers are not called until a value is set or posted.
        this.isLoading = new MutableLiveData();
    }

    /**
     * Rebuilds the whole response object saved by getSenNiftyData. With nothing saved the lookup
     * yields null, and Gson returns null for null input, so this returns null until the first
     * successful fetch.
     */
    public final SensexNiftyResponseModel getCachedSenNifty() {
        Type type = new SensexNiftyTypeToken().getType();
        return (SensexNiftyResponseModel) new Gson().fromJson(getSharedPreferences().getString("SEN_NIFTY", null), type);
    }

    public final void getCommodities(SensexDataListener sensexDataListener) {
        // Offline callers get code 1001 at once, before this method returns, and no request is
        // made.
        if (isOnline()) {
            getFinLearnApi().getCommodities().enqueue(new Callback<CommoditiesResponseModel>() {
                @Override
                public void onFailure(Call<CommoditiesResponseModel> call, Throwable t) {
                    // Retrofit sends transport and conversion failures here, and all of them are
                    // reported as 500 whatever the cause.
                    handleError(sensexDataListener, 500);
                }

                @Override
                public void onResponse(Call<CommoditiesResponseModel> call, Response<CommoditiesResponseModel> response) {
                    // isSuccessful means an HTTP status from 200 to 299; any other status falls
                    // through to handleError with that status code.
                    if (response.raw().isSuccessful()) {
                        // The cache is written before the listener runs. apply updates the
                        // in-memory preferences at once and writes to disk in the background, so a
                        // listener that calls getCommodities() already sees the new list.
                        getSharedPreferences().edit().putString("COMMODITIES_DATA_MODEL", new Gson().toJson(response.body().getData().getCommodities())).apply();
                        sensexDataListener.setCommoditiesData(response.body().getData().getCommodities());
                        return;
                    }
                    handleError(sensexDataListener, response.raw().code());
                }
            });
        } else {
            handleError(sensexDataListener, 1001);
        }
    }

    public final void getCurrencies(SensexDataListener sensexDataListener) {
        if (isOnline()) {
            getFinLearnApi().getCurrencies().enqueue(new Callback<CurrenciesResponseModel>() {
                @Override
                public void onFailure(Call<CurrenciesResponseModel> call, Throwable t) {
                    handleError(sensexDataListener, 500);
                }

                @Override
                public void onResponse(Call<CurrenciesResponseModel> call, Response<CurrenciesResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        // Same pattern as commodities: only the currency list is stored, under the
                        // key read back by getCurrencies().
                        getSharedPreferences().edit().putString("CURRENCIES_DATA_MODEL", new Gson().toJson(response.body().getData().getCurrency())).apply();
                        sensexDataListener.setCurrencies(response.body().getData().getCurrency());
                        return;
                    }
                    handleError(sensexDataListener, response.raw().code());
                }
            });
        } else {
            handleError(sensexDataListener, 1001);
        }
    }

    public final void getFeaturedStocks(SensexDataListener sensexDataListener) {
        if (isOnline()) {
            getFinLearnApi().getFeaturedStocks().enqueue(new Callback<FeaturedStocksResponseModel>() {
                @Override
                public void onFailure(Call<FeaturedStocksResponseModel> call, Throwable t) {
                    handleError(sensexDataListener, 500);
                }

                @Override
                public void onResponse(Call<FeaturedStocksResponseModel> call, Response<FeaturedStocksResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        // Featured stocks go straight to the listener without caching, so no
                        // getter can read them later.
                        sensexDataListener.setFeaturedStocksData(response.body().getData());
                        return;
                    }
                    handleError(sensexDataListener, response.raw().code());
                }
            });
        } else {
            handleError(sensexDataListener, 1001);
        }
    }

    public final void getSearchShares(SensexDataListener sensexDataListener, String words) {
        if (isOnline()) {
            // The search words go to the API as given, and the results are not cached.
            getFinLearnApi().getSearchShares(words).enqueue(new Callback<SearchSharesResponseModel>() {
                @Override
                public void onFailure(Call<SearchSharesResponseModel> call, Throwable t) {
                    handleError(sensexDataListener, 500);
                }

                @Override
                public void onResponse(Call<SearchSharesResponseModel> call, Response<SearchSharesResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        sensexDataListener.setSearchData(response.body().getData().getAll_shares());
                        return;
                    }
                    handleError(sensexDataListener, response.raw().code());
                }
            });
        } else {
            handleError(sensexDataListener, 1001);
        }
    }

    public final void getSenNiftyData(SensexDataListener sensexDataListener) {
        if (isOnline()) {
            getFinLearnApi().getSensexNifty().enqueue(new Callback<SensexNiftyResponseModel>() {
                @Override
                public void onFailure(Call<SensexNiftyResponseModel> call, Throwable t) {
                    handleError(sensexDataListener, 500);
                }

                @Override
                public void onResponse(Call<SensexNiftyResponseModel> call, Response<SensexNiftyResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        // Unlike the list caches, this stores the whole response body, which is
                        // the shape getCachedSenNifty rebuilds.
                        getSharedPreferences().edit().putString("SEN_NIFTY", new Gson().toJson(response.body())).apply();
                        sensexDataListener.setSensexNiftyData(response.body());
                        return;
                    }
                    handleError(sensexDataListener, response.raw().code());
                }
            });
        } else {
            handleError(sensexDataListener, 1001);
        }
    }

    public final void getShareDetail(ShareDetailListener shareDetailListener, String trackingid) {
        if (isOnline()) {
            getFinLearnApi().getShareDetail(trackingid).enqueue(new Callback<ShareDetailResponseModel>() {
                @Override
                public void onFailure(Call<ShareDetailResponseModel> call, Throwable t) {
                    // Share detail also gives the listener an empty-data message before the error
                    // code. The offline branch below reports only through handleError.
                    shareDetailListener.emptyDataSet("Server error");
                    handleError(shareDetailListener, 500);
                }

                @Override
                public void onResponse(Call<ShareDetailResponseModel> call, Response<ShareDetailResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        shareDetailListener.setShareData(response.body().getData().getDetails());
                        return;
                    }
                    shareDetailListener.emptyDataSet("Something went wrong");
                    handleError(shareDetailListener, response.raw().code());
                }
            });
        } else {
            handleError(shareDetailListener, 1001);
        }
    }

    public final void getTopGainers(SensexDataListener sensexDataListener) {
        if (isOnline()) {
            getFinLearnApi().getTopGainers().enqueue(new Callback<TopGainersResponseModel>() {
                @Override
                public void onFailure(Call<TopGainersResponseModel> call, Throwable t) {
                    handleError(sensexDataListener, 500);
                }

                @Override
                public void onResponse(Call<TopGainersResponseModel> call, Response<TopGainersResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        // Only the top_gainers list is stored, matching the list type that
                        // getTopGainers() reads back.
                        getSharedPreferences().edit().putString("TOP_GAINERS_MODEL", new Gson().toJson(response.body().getData().getTop_gainers())).apply();
                        sensexDataListener.setTopGainersData(response.body().getData().getTop_gainers());
                        return;
                    }
                    handleError(sensexDataListener, response.raw().code());
                }
            });
        } else {
            handleError(sensexDataListener, 1001);
        }
    }

    public final void getTopLoosers(SensexDataListener sensexDataListener) {
        if (isOnline()) {
            getFinLearnApi().getTopLoosers().enqueue(new Callback<TopLoosersResponseModel>() {
                @Override
                public void onFailure(Call<TopLoosersResponseModel> call, Throwable t) {
                    handleError(sensexDataListener, 500);
                }

                @Override
                public void onResponse(Call<TopLoosersResponseModel> call, Response<TopLoosersResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        // Only the top_loosers list is stored, matching the list type that
                        // getTopLoosers() reads back.
                        getSharedPreferences().edit().putString("TOP_LOOSERS_MODEL", new Gson().toJson(response.body().getData().getTop_loosers())).apply();
                        sensexDataListener.setTopLoosersData(response.body().getData().getTop_loosers());
                        return;
                    }
                    handleError(sensexDataListener, response.raw().code());
                }
            });
        } else {
            handleError(sensexDataListener, 1001);
        }
    }

    public final void getTrendingNews(SensexDataListener sensexDataListener) {
        if (isOnline()) {
            getFinLearnApi().getTrendingNews().enqueue(new Callback<TrendingNewsResponseModel>() {
                @Override
                public void onFailure(Call<TrendingNewsResponseModel> call, Throwable t) {
                    handleError(sensexDataListener, 500);
                }

                @Override
                public void onResponse(Call<TrendingNewsResponseModel> call, Response<TrendingNewsResponseModel> response) {
                    if (response.raw().isSuccessful()) {
                        // The news list is cached before it reaches the listener, as with the
                        // other cached lists.
                        getSharedPreferences().edit().putString("TRENDING_NEWS_MODEL", new Gson().toJson(response.body().getData().getTrending_news())).apply();
                        for (TrendingNew trendingNew : response.body().getData().getTrending_news()) {
                        }
                        sensexDataListener.setTrendingNewsData(response.body().getData().getTrending_news());
                        return;
                    }
                    handleError(sensexDataListener, response.raw().code());
                }
            });
        } else {
            handleError(sensexDataListener, 1001);
        }
    }

    public final MutableLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Replaces the holder itself, not its value. Observers attached to the previous object do not
     * see values set on the new one.
     */
    public final void setLoading(MutableLiveData<Boolean> mutableLiveData) {
        this.isLoading = mutableLiveData;
    }

    /**
     * Reads the list cached by getCommodities(listener). The "{}" default is a JSON object, not an
     * array, so Gson fails on it and the catch returns an empty list. If the stored text is
     * "null", fromJson returns null and requireNonNull throws, with the same result. Any error
     * gives a new empty list, never null.
     */
    public final List<CommoditiesModel> getCommodities() {
        try {
            return (List) Objects.requireNonNull(new Gson().fromJson(getSharedPreferences().getString("COMMODITIES_DATA_MODEL", "{}"), new CommodityListTypeToken().getType()));
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    /**
     * Same read path as getCommodities(), for the list cached by getCurrencies(listener).
     */
    public final List<CurrencyModel> getCurrencies() {
        try {
            return (List) Objects.requireNonNull(new Gson().fromJson(getSharedPreferences().getString("CURRENCIES_DATA_MODEL", "{}"), new CurrencyListTypeToken().getType()));
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    /**
     * Same read path as getCommodities(), for the list cached by getTopGainers(listener).
     */
    public final List<TopGainerX> getTopGainers() {
        try {
            return (List) Objects.requireNonNull(new Gson().fromJson(getSharedPreferences().getString("TOP_GAINERS_MODEL", "{}"), new TopGainerListTypeToken().getType()));
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    /**
     * Same read path as getCommodities(), for the list cached by getTopLoosers(listener).
     */
    public final List<TopLooser> getTopLoosers() {
        try {
            return (List) Objects.requireNonNull(new Gson().fromJson(getSharedPreferences().getString("TOP_LOOSERS_MODEL", "{}"), new TopLooserListTypeToken().getType()));
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    /**
     * Same read path as getCommodities(), for the list cached by getTrendingNews(listener).
     */
    public final List<TrendingNew> getTrendingNews() {
        try {
            return (List) Objects.requireNonNull(new Gson().fromJson(getSharedPreferences().getString("TRENDING_NEWS_MODEL", "{}"), new TrendingNewsListTypeToken().getType()));
        } catch (Exception e) {
            return new ArrayList();
        }
    }
}
