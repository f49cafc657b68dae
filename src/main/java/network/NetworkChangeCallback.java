package network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.activity.WebViewPlayerRunnable;

/** Network callback of the web player: when the network is lost, the player shows the offline message and clears its page. */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final WebViewPlayerActivityNew activity;
    public final int type;

    public NetworkChangeCallback(WebViewPlayerActivityNew activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onLost(Network network) {
        activity.runOnUiThread(new WebViewPlayerRunnable(activity, 2));
    }
}
