/*
 * Moves the owner's view pager to the page of each newly selected tab; unselect and reselect
 * events do nothing.
 */
package app.ui;


import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {
    public final LiveAnimationHolder owner;

    public ViewPagerTabListener(LiveAnimationHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used as the page index, so tabs and pages must be in the same order.
        this.owner.binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
