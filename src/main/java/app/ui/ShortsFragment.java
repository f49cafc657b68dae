package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.videocaching.HttpProxyCacheServer;
import shorts.FragmentShortsBinding;

public class ShortsFragment extends BaseFragment {
    public HttpProxyCacheServer proxyServer;
    public MultiViewAdapter shortsAdapter;
    public FragmentShortsBinding binding;


    public ShortsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Shorts");
    }
}
