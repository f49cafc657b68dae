/*
 * Feeds a ViewPager one page per tab title: setData copies the titles, keeps the title-to-fragment
 * map and refreshes the pager, and each position looks up its fragment by its title.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The result screen's tabs: one fragment per tab title. */
public final class TestOmrResultPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> tabs = new ArrayList<>();
    private Map<String, Fragment> fragments;

    public TestOmrResultPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the other pages stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setData(List<String> tabs, Map<String, Fragment> fragments) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A title with no entry in the map gives a null page; before setData the count is 0, so no
        // page is asked for.
        return fragments.get(tabs.get(position));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
