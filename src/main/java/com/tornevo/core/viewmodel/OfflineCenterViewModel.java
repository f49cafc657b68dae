/*
 * Fetches the list of offline centers, and the courses of one center, from the API and passes them
 * to an OfflineCenterCallback. Both calls run only when the network is available and do nothing
 * otherwise. A successful response forwards the body's data, or null when the body is empty. A
 * non-2xx code goes to handleErrorAuth, and a transport failure shows a short toast.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;

import listeners.OfflineCenterCallback;

import network.ApiService;

import network.ApiClient;

import retrofit2.Callback;

import retrofit2.Call;

public class OfflineCenterViewModel extends CustomViewModel {
    private ApiService api;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    LoginPrefs loginManager;

    public OfflineCenterViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance().createService();
        this.sharedpreferences = AppUtils.getPreferences(getApplication());
        this.editor = sharedpreferences.edit();
        this.loginManager = new LoginPrefs(getApplication());
    }

    /**
     * Overrides the base accessor to return the LoginPrefs built in this constructor.
     */
    @Override
    public LoginPrefs getLoginManager() {
        return loginManager;
    }

    // Offline Courses -- Start

    public void getOfflineCenters(OfflineCenterCallback listener) {
        // With no network the listener is never called, so a screen waiting on setCenters gets no
        // callback.
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.fetchOfflineCenters().enqueue(new Callback<OfflineCentersResponse>() {
                @Override
                public void onResponse(Call<OfflineCentersResponse> call, Response<OfflineCentersResponse> response) {
                    if (response.isSuccessful()) {
                        OfflineCentersResponse centers = response.body();
                        // A successful response with a null body still reaches setCenters, passing
                        // null, so the callback must accept null.
                        listener.setCenters(centers != null ? centers.getData() : null);
                    } else {
                        // handleErrorAuth receives the listener and the HTTP status code.
                        handleErrorAuth(listener,response.code());
                    }
                }

                @Override
                public void onFailure(Call<OfflineCentersResponse> call, Throwable throwable) {
                    // The toast uses the application context, and the listener is not notified.
                    Toast.makeText(getApplication(), getApplication().getResources().getString(2132018523), Toast.LENGTH_SHORT).show();

                }
            });
        }

    }

    /**
     * Same flow as getOfflineCenters, except that centerId is passed to the courses endpoint and
     * results go to setCenterCourses.
     */
    public void getOfflineCenterCourses(OfflineCenterCallback listener, String centerId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.fetchOfflineCenterCourses(centerId).enqueue(new Callback<OfflineCenterCourseResponse>() {
                @Override
                public void onResponse(Call<OfflineCenterCourseResponse> call, Response<OfflineCenterCourseResponse> response) {
                    if (response.isSuccessful()) {
                        OfflineCenterCourseResponse courseResponse = response.body();
                        listener.setCenterCourses(courseResponse != null ? courseResponse.getData() : null);
                    } else {
                        handleErrorAuth(listener,response.code());
                    }
                }

                @Override
                public void onFailure(Call<OfflineCenterCourseResponse> call, Throwable throwable) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(2132018523), Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
    // Offline Courses -- End

}
