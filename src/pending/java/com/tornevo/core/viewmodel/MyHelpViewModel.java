package com.tornevo.core.viewmodel;

import K6.O_2;
import K6.c_2;
import K6.f_2;

import android.app.Application;

import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.utils.AppUtils;

import listeners.HelpListener;

public class MyHelpViewModel extends CustomViewModel {
    public MyHelpViewModel(Application application) {
        super(application);
    }

    public void getUserHelps(final HelpListener helpListener) {
        if (AppUtils.isOnline(getApplication())) {
            // The stored user id must be numeric. An empty or non-numeric id throws
            // NumberFormatException before any request is made.
            getApi().getUserHelps(0, Integer.parseInt(getLoginManager().getUserId())).w(new f_2<UserHelpResponseModel>() {
                @Override
                public void onResponse(c_2<UserHelpResponseModel> call, O_2<UserHelpResponseModel> response) {
                    // Codes of 300 and above are treated as errors even when the check on
                    // response.a passes.
                    if (response.a.c() && response.a.d < 300) {
                        // An empty list is reported as 404, so it shows the not-found state.
                        if (response.b != null && !response.b.getData().isEmpty()) {
                            helpListener.setView(response.b.getData());
                        } else {
                            MyHelpViewModel.this.handleError(helpListener, 404);
                        }
                    } else {
                        MyHelpViewModel.this.handleError(helpListener, response.a.d);
                    }
                }

                @Override
                public void onFailure(c_2<UserHelpResponseModel> call, Throwable t) {
                    MyHelpViewModel.this.handleError(helpListener, 500);
                }
            });
        } else {
            // Offline is reported as code 1001.
            handleError(helpListener, 1001);
        }
    }
}
