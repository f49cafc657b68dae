/*
 * Fetches the logged-in user's help entries and hands a non-empty list to a HelpListener, while
 * handleError receives a code for each failure.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.app.Application;

import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.utils.AppUtils;

import listeners.HelpListener;

public class MyHelpViewModel extends CustomViewModel {
    public MyHelpViewModel(Application application) {
        super(application);
    }

    /**
     * Offline reports 1001 without a request.
     */
    public void getUserHelps(final HelpListener helpListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // parseInt throws NumberFormatException before enqueue if the stored user id is not
            // numeric, and the exception reaches the caller.
            getApi().getUserHelps(0, Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<UserHelpResponseModel>() {
                @Override
                public void onResponse(Call<UserHelpResponseModel> call, Response<UserHelpResponseModel> response) {
                    // Codes of 300 and above are treated as errors even when the check on
                    // response.raw() passes.
                    if (response.isSuccessful() && response.code() < 300) {
                        // A null body or an empty data list is reported as 404. getData() must not
                        // return null.
                        if (response.body() != null && !response.body().getData().isEmpty()) {
                            helpListener.setView(response.body().getData());
                        } else {
                            MyHelpViewModel.this.handleError(helpListener, 404);
                        }
                    } else {
                        MyHelpViewModel.this.handleError(helpListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<UserHelpResponseModel> call, Throwable t) {
                    // Failures with no response become 500.
                    MyHelpViewModel.this.handleError(helpListener, 500);
                }
            });
        } else {
            handleError(helpListener, 1001);
        }
    }
}
