/*
 * Fetches paged lists of live classes, either one general navigation list or one list per dance
 * category, and hands each list to a LiveClassListListener. Each list is also cached as JSON in
 * shared preferences. A start position of 0 replaces the in-memory list and its cache, and -1
 * shows the no-connection layout. Any other position inserts the returned page into the in-memory
 * list, which is first restored from the cache if it is empty. classData and featuredData persist
 * across calls and are saved through one editor created in the constructor. When offline, each
 * fetch shows a toast instead of calling the listener.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import listeners.LiveClassListListener;

import network.ApiClient;
import network.ApiService;

public class NavigationLiveClassViewModel extends CustomViewModel {

    /**
     * Taken from the ApiClient singleton in the constructor, and used for every request in this
     * class.
     */
    private ApiService api;
    /**
     * One in-memory list serves every dance type. It is replaced on a first page, grown on later
     * pages, and swapped for the cached list when empty.
     */
    private List<NavigationLiveClassDataModel> classData = new ArrayList<>();
    /**
     * Created once from the app preferences and reused for every write. Each put is followed by
     * commit, so the write happens synchronously.
     */
    private SharedPreferences.Editor editor;

    /**
     * Field initializers run after super(application) returns, so getApplication() already has a
     * value here.
     */
    LoginPrefs loginManager = new LoginPrefs(getApplication());

    /**
     * The navigation list, cached under "NAVIGATION_LIVE_CLASS".
     */
    private List<NavigationLiveClassDataModel> featuredData = new ArrayList<>();
    private SharedPreferences sharedpreferences;
    private int currentPage;
    private int totalPage;

    public NavigationLiveClassViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance().getApiService();
        this.sharedpreferences = AppUtils.getPreferences(getApplication());
        this.editor = this.sharedpreferences.edit();
    }

    /**
     * Maps the category's display name to its cache key. It then requests the page at
     * startPositionNavigationLiveClass for that category, passing the display name itself to the
     * API.
     */
    public void fetchDanceLiveClasses(LiveClassListListener liveClassListListener, int startPositionNavigationLiveClass, String danceClasstype) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String str = "";
            // A switch on a String throws NullPointerException when danceClasstype is null. These
            // seven cases must match the chain in getDanceClassesList, or writes and reads will
            // use different keys.
            switch (danceClasstype) {
                case "Lavni Dance":
                    str = "LAVNI_DANCE";
                    break;
                case "Haryanvi Dance":
                    str = "HARYANVI_DANCE";
                    break;
                case "Bhojpuri Dance":
                    str = "BHOJPURI_DANCE";
                    break;
                case "Punjabi Dance":
                    str = "PUNJABI_DANCE";
                    break;
                case "Rajasthani Dance":
                    str = "RAJASTHANI_DANCE";
                    break;
                case "Dance For Kids":
                    str = "DANCE_FOR_KIDS";
                    break;
                case "Unique Method":
                    str = "UNIQUE_METHOD";
                    break;
            }
            // The anonymous callbacks can capture only effectively final locals, and str is
            // reassigned in the switch, so it is copied here.
            String finalStr = str;
            if (startPositionNavigationLiveClass == 0) {
                // Only a first page turns the loading indicator on. Later pages never do, although
                // their failure path turns it off.
                liveClassListListener.loadingData(true);
                this.api.getDanceLiveClasses(startPositionNavigationLiveClass, danceClasstype).enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(
                        Call<NavigationLiveClassModel> call,
                        Response<NavigationLiveClassModel>
                                response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // The list is cleared and refilled in place, so the same list object
                            // reaches setClasses each time.
                            classData.clear();
                            classData.addAll(response.body().getData());
                            // The cache lets a later page rebuild the list after classData is
                            // empty, and it lets isDanceClassPresent answer without a request.
                            editor.putString(finalStr, new Gson().toJson(classData));
                            editor.commit();
                            liveClassListListener.setClasses(classData);
                            liveClassListListener.loadingData(false);
                            return;
                        }
                        // On an error response, the listener gets handleErrorAuth, then an empty
                        // list, then the end of loading.
                        handleErrorAuth(liveClassListListener, response.code());
                        classData.clear();
                        liveClassListListener.setClasses(classData);
                        liveClassListListener.loadingData(false);
                    }

                    @Override
                    public void onFailure(Call<NavigationLiveClassModel> call, Throwable th) {
                        // A failure only stops the loading indicator. The displayed list and the
                        // cache stay as they were.
                        liveClassListListener.loadingData(false);
                    }
                });
            } else if (startPositionNavigationLiveClass == -1) {
                // -1 marks a missing connection
                liveClassListListener.setLayoutForNoConnection();
            } else {
                logging.AppLogger.log(startPositionNavigationLiveClass);
                this.api.getDanceLiveClasses(startPositionNavigationLiveClass, danceClasstype).enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            NavigationLiveClassModel navigationLiveClassModel = response.body();
                            // An empty page ends the call with no listener call and no cache
                            // write.
                            if (!navigationLiveClassModel.getData().isEmpty()) {
                                // Restore the cached list before inserting the next page
                                if (classData.isEmpty()) {
                                    // The cache is read with danceClasstype's key, and the
                                    // returned list replaces classData.
                                    classData = getDanceClassesList(danceClasstype);
                                }
                                // addAll inserts at the start position. A page whose start lies
                                // past the end is dropped. For example, with 10 cached items, a
                                // start of 10 appends and a start of 20 adds nothing.
                                if (startPositionNavigationLiveClass <= classData.size()) {
                                    classData.addAll(startPositionNavigationLiveClass, navigationLiveClassModel.getData());
                                } else {
                                    logging.AppLogger.log(startPositionNavigationLiveClass);
                                }
                                // The cache is rewritten even when the page was dropped, so it
                                // matches classData.
                                editor.putString(finalStr, new Gson().toJson(classData));
                                editor.commit();
                                liveClassListListener.setClasses(classData);
                                return;
                            }
                            return;
                        }
                        // Unlike a first page, the error path here neither clears the list nor
                        // calls loadingData.
                        handleErrorAuth(liveClassListListener, response.code());
                    }

                    @Override
                    public void onFailure(Call<NavigationLiveClassModel> call, Throwable th) {
                        liveClassListListener.loadingData(false);
                    }
                });
            }
        } else {
            // Offline shows a short toast from a string resource and makes no listener call.
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same paging and caching flow as fetchDanceLiveClasses, with no category,
     * featuredData as the list and "NAVIGATION_LIVE_CLASS" as the cache key.
     */
    public void fetchNavigationLiveClasses(LiveClassListListener liveClassListListener, int startPositionNavigationLiveClass) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (startPositionNavigationLiveClass == 0) {
                liveClassListListener.loadingData(true);
                this.api.getNavigationLiveClasses(startPositionNavigationLiveClass).enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onFailure(Call<NavigationLiveClassModel> call, Throwable th) {
                        th.getMessage();
                        logging.AppLogger.log();
                        liveClassListListener.loadingData(false);
                    }

                    @Override
                    public void onResponse(
                        Call<NavigationLiveClassModel> call,
                        Response<NavigationLiveClassModel>
                                response) {
                        if (response.isSuccessful() && response.body() != null) {
                            featuredData.clear();
                            featuredData.addAll(response.body().getData());
                            editor.putString("NAVIGATION_LIVE_CLASS", new Gson().toJson(featuredData));
                            editor.commit();
                            liveClassListListener.setClasses(featuredData);
                            liveClassListListener.loadingData(false);
                            return;
                        }
                        // On an error response, the listener gets handleErrorAuth, an emptied list
                        // and the end of loading, in that order.
                        handleErrorAuth(liveClassListListener, response.code());
                        featuredData.clear();
                        liveClassListListener.setClasses(featuredData);
                        liveClassListListener.loadingData(false);
                    }
                });
            } else if (startPositionNavigationLiveClass == -1) {
                // -1 marks a missing connection
                liveClassListListener.setLayoutForNoConnection();
            } else {
                this.api.getNavigationLiveClasses(startPositionNavigationLiveClass).enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(
                        Call<NavigationLiveClassModel> call,
                        Response<NavigationLiveClassModel>
                                response) {
                        if (response.isSuccessful() && response.body() != null) {
                            NavigationLiveClassModel navigationLiveClassModel = response.body();
                            if (!navigationLiveClassModel.getData().isEmpty()) {
                                // Restore the cached list before inserting the next page
                                if (featuredData.isEmpty()) {
                                    // The in-memory list is rebuilt from the last cached
                                    // navigation list before the page is inserted.
                                    featuredData = getLiveClassesList();
                                }
                                // The same insertion rule applies as for dance pages. For example,
                                // with 5 cached items, a start of 5 appends, and a start of 8 is
                                // only logged.
                                if (startPositionNavigationLiveClass <= featuredData.size()) {
                                    featuredData.addAll(startPositionNavigationLiveClass, navigationLiveClassModel.getData());
                                } else {
                                    logging.AppLogger.log(startPositionNavigationLiveClass);
                                }
                                editor.putString("NAVIGATION_LIVE_CLASS", new Gson().toJson(featuredData));
                                editor.commit();
                                featuredData.size();
                                logging.AppLogger.log();
                                liveClassListListener.setClasses(featuredData);
                                return;
                            }
                            return;
                        }
                        handleErrorAuth(liveClassListListener, response.code());
                    }

                    @Override
                    public void onFailure(Call<NavigationLiveClassModel> call, Throwable th) {
                        th.getMessage();
                        logging.AppLogger.log();
                        liveClassListListener.loadingData(false);
                    }
                });
            }
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the cached list for a category. The ternary chain repeats the key mapping of the
     * switch in fetchDanceLiveClasses, and the two must stay in step. An absent key falls back to
     * the default value, and the null check below turns a null parse result into an empty list.
     */
    public ArrayList<NavigationLiveClassDataModel> getDanceClassesList(String danceClasstype) {
        Type type = new TypeToken<ArrayList<NavigationLiveClassDataModel>>() {
        }.getType();
        Gson gson = new Gson();
        String string = this.sharedpreferences
                .getString(
                        danceClasstype.equals("Lavni Dance") ? "LAVNI_DANCE" :
                                danceClasstype.equals("Haryanvi Dance") ? "HARYANVI_DANCE" :
                                        danceClasstype.equals("Bhojpuri Dance") ? "BHOJPURI_DANCE" :
                                                danceClasstype.equals("Punjabi Dance") ? "PUNJABI_DANCE" :
                                                        danceClasstype.equals("Rajasthani Dance") ? "RAJASTHANI_DANCE" :
                                                                danceClasstype.equals("Dance For Kids") ? "DANCE_FOR_KIDS" :
                                                                        danceClasstype.equals("Unique Method") ? "UNIQUE_METHOD" : "",
                        "");
        ArrayList<NavigationLiveClassDataModel> arrayList2 = gson.fromJson(string, type);
        return arrayList2 == null ? new ArrayList() : arrayList2;
    }

    public ArrayList<NavigationLiveClassDataModel> getLiveClassesList() {
        Type type = new TypeToken<ArrayList<NavigationLiveClassDataModel>>() {
        }.getType();
        ArrayList<NavigationLiveClassDataModel> arrayList = new Gson().fromJson(this.sharedpreferences.getString("NAVIGATION_LIVE_CLASS", ""), type);
        return arrayList == null ? new ArrayList() : arrayList;
    }

    /**
     * Parses the cache on every call rather than checking classData, so it reflects only what was
     * last committed for this category.
     */
    public boolean isDanceClassPresent(String danceClassType) {
        return getDanceClassesList(danceClassType).size() > 0;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Also parses the cache on each call, independent of featuredData.
     */
    public boolean isLiveClassPresent() {
        return getLiveClassesList().size() > 0;
    }

}
