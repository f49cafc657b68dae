/*
 * Submits the contact form through submitHelp and updates the HelpFragment behind the given
 * listener, which must be a HelpFragment because every path casts it to dismiss the progress
 * dialog. Any HTTP response resets the form and refills name, email and phone from the fragment's
 * login data. A 2xx response then shows a confirmation toast, and other codes go to handleError.
 * Transport failures and the offline case show a toast and close the dialog without touching the
 * form.
 */
package com.tornevo.core.viewmodel;

import android.view.View;
import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;


import network.ApiClient;
import network.ApiService;

import fragments.HelpFragment;

import listeners.HelpListener;

import logging.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpViewModel extends CustomViewModel {
    private static final String TAG = "HelpViewModel";
    /**
     * Service taken from the ApiClient singleton when the view model is created, and used for the
     * submit call.
     */
    private ApiService api = ApiClient.getInstance().getService();
    private LoginPrefs loginManager = new LoginPrefs(getApplication());

    public HelpViewModel(Application application) {
        super(application);
    }

    public void callHelp(final HelpListener helpListener, String name, String email, String phoneNumber, String topic, String subTopic, String message) {
        boolean isInternetAvailable = AppUtils.isNetworkAvailable(getApplication());
        if (isInternetAvailable) {
            Call<HelpResponseModel> call = this.api.submitHelp(name, email, phoneNumber, topic, subTopic, message);
            call.enqueue(new Callback<HelpResponseModel>() {
                @Override
                public void onFailure(Call<HelpResponseModel> call2, Throwable t) {
                    t.toString();
                    // The failure path keeps the form as typed and only shows the error toast and
                    // closes the dialog.
                    AppLogger.logError();
                    Toast.makeText(HelpViewModel.this.getApplication(), HelpViewModel.this.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    ((HelpFragment) helpListener).dialog.dismiss();
                }

                @Override
                public void onResponse(Call<HelpResponseModel> call2, Response<HelpResponseModel> response) {
                    // The reset runs before the status check, so the form is cleared even when the
                    // server rejects the submission.
                    HelpFragment helpFragment = (HelpFragment) helpListener;
                    helpFragment.dialog.dismiss();
                    // Reset the form, then prefill the contact fields from the logged-in user
                    helpFragment.binding.nameInput.setText("");
                    helpFragment.binding.emailInput.setText("");
                    helpFragment.binding.phoneInput.setText("");
                    helpFragment.binding.messageInput.setText("");
                    helpFragment.binding.topicSpinner.setSelection(0);
                    helpFragment.binding.attachmentImage.setVisibility(View.GONE);
                    helpFragment.binding.attachmentThumbnail.setVisibility(View.GONE);
                    helpFragment.attachmentUrl = "";
                    // Refilled from the fragment's loginManager after clearing, so the message and
                    // attachment stay cleared and the topic returns to its first entry.
                    helpFragment.binding.nameInput.setText(helpFragment.loginManager.getName());
                    helpFragment.binding.emailInput.setText(helpFragment.loginManager.getEmailId());
                    helpFragment.binding.phoneInput.setText(helpFragment.loginManager.getPhone());
                    if (response.raw().isSuccessful() && response.raw().code() < 300) {
                        Toast.makeText(HelpViewModel.this.getApplication(), HelpViewModel.this.getApplication().getResources().getString(R.string.contact_submit), Toast.LENGTH_SHORT).show();
                    } else {
                        HelpViewModel.this.handleError(helpListener, response.raw().code());
                    }
                }
            });
            return;
        }
        // Offline: the error is logged, the dialog is closed and a no-internet toast is shown;
        // nothing is sent and the form is kept.
        AppLogger.logError();
        ((HelpFragment) helpListener).dialog.dismiss();
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }
}
