/*
 * Builds the pager's adapter over the pages list and the tab strip from titles, then links the two
 * in both directions. Both lists must be filled before onCreateView, since the tabs are made only
 * once there. Their indexes must also match, so tab i stands for pages.get(i).
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import databinding.TabPagerBinding;

/**
 * Tabs over a pager, one tab for each of the titles and pages that its caller adds: ViewPagerTabListener
 * keeps the pager on the selected tab, and a swiped-to page selects its tab.
 */
public class LiveAnimationHolder extends BaseFragment {
    public TabPagerBinding binding;
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> pages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabPagerBinding.inflate(inflater, container, false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                // Read on each call, so the page count follows the list.
                return pages.size();
            }
        });
        for (String title : titles) binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        binding.tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(this));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step after a swipe; getTabAt returns null when titles has
                // fewer entries than pages.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        return binding.getRoot();
    }
}
