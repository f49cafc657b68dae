package com.tornevo.core.activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/** Answer of the Graph request that revokes the app's Facebook permissions: the session is then closed. */
public final class GraphCallback implements GraphRequest.Callback {
    public final int mode;

    public GraphCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        LivePlayer1Activity.invokeClearFacebookSession(response);
    }
}
