/*
 * Loads the test-pass subscription list from fixed absolute URLs and hands only its first entry to
 * a TestPassListener. The wait dialog is shown before the call and dismissed first thing in both
 * callbacks. An empty list, a missing body or a non-2xx status all go to handleError with the HTTP
 * status, and a transport failure uses 500.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TestPassSubscriptionResponseModel;

import listeners.TestPassListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TestPassViewModel extends CustomViewModel {
    public TestPassViewModel(Application application) {
        super(application);
    }

    /**
     * There is no connectivity check here, so an offline device reaches onFailure and is reported
     * as 500, not 1001.
     */
    public final void getTestPassSubscription(final TestPassListener listener) {
        listener.showPleaseWaitDialog();
        this.getApi().getTestPassSubscriptions("https://subscriptions.example/get/test_pass_subscription_list", "https://api.example/").enqueue(new Callback<TestPassSubscriptionResponseModel>() {
            @Override
            public void onResponse(Call<TestPassSubscriptionResponseModel> call, Response<TestPassSubscriptionResponseModel> response) {
                listener.dismissPleaseWaitDialog();
                okhttp3.Response status = response.raw();
                // For example, a 200 response whose list is empty skips both branches and calls
                // handleError(listener, 200).
                if (status.isSuccessful() && response.body() != null) {
                    TestPassSubscriptionResponseModel testPassSubscriptionResponseModel = response.body();
                    if (!testPassSubscriptionResponseModel.getData().isEmpty()) {
                        TestPassListener testPassListener = listener;
                        TestPassSubscriptionResponseModel testPassSubscriptionResponseModel2 = response.body();
                        // Only the first subscription is used
                        testPassListener.setTestPassSubscriptions(testPassSubscriptionResponseModel2.getData().get(0));
                        return;
                    }
                }
                // This is reached both by non-2xx statuses and by successful responses with no
                // usable data, so handleError may see a 2xx code.
                TestPassViewModel.this.handleError(listener, status.code());
            }

            @Override
            public void onFailure(Call<TestPassSubscriptionResponseModel> call, Throwable t) {
                listener.dismissPleaseWaitDialog();
                TestPassViewModel.this.handleError(listener, 500);
            }
        });
    }
}
