package com.tornevo.core.activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/** Completion of the Graph API call that revokes the app's Facebook permissions on the live screen. */
public final class FacebookLogoutCallback implements GraphRequest.Callback {
    public final int type;

    public FacebookLogoutCallback(int type) {
        this.type = type;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        ExoLiveActivity.callFacebookLogout(response);
    }
}
