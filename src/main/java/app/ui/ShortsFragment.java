package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.tornevo.videocaching.HttpProxyCacheServer;

import listeners.ShortsListener;
import shorts.FragmentShortsBinding;

/**
 * The shorts: the server's short videos (getShorts, a page at a time) as full-screen pages of a vertical pager
 * (MultiViewAdapter, mode 16), each playing its video (from the app's video cache proxy once cached) when prepared.
 * Reaching the last page asks for the next; with no shorts at all it shows "No Shorts".
 */
public class ShortsFragment extends BaseFragment implements ShortsListener {
    public HttpProxyCacheServer proxyServer;
    public MultiViewAdapter shortsAdapter;
    public FragmentShortsBinding binding;
    private ShortsViewModel viewModel;
    private int page = 1;


    public ShortsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShortsBinding.inflate(inflater, container, false);
        Appx appx = (Appx) requireContext().getApplicationContext();
        if (appx.proxyCacheServer == null) appx.proxyCacheServer = new HttpProxyCacheServer(appx);
        proxyServer = appx.proxyCacheServer;
        shortsAdapter = new MultiViewAdapter(this);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.setAdapter(shortsAdapter);
        viewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == shortsAdapter.getItemCount() - 1) viewModel.getShorts(++page, ShortsFragment.this);
            }
        });
        viewModel.getShorts(page, this);
        return binding.root;
    }
}
