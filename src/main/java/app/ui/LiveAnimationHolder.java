package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import databinding.TabPagerBinding;

/** A page of tabs over a pager: ViewPagerTabListener keeps the pager on the selected tab. */
public class LiveAnimationHolder extends BaseFragment {
    public TabPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = FragmentViews.page(this, "Live");
        binding = TabPagerBinding.inflate(inflater, page, true);
        binding.tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(this));
        return page;
    }
}
