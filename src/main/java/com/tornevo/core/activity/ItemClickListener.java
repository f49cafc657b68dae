/*
 * Links TestActivity's part tabs to its section tabs. The label of the selected part tab is looked
 * up in the activity's part-to-position map, and the section tab at that position is selected.
 * Unselect and reselect do nothing.
 */
package com.tornevo.core.activity;

import com.google.android.material.tabs.TabLayout;

/** Part tabs of TestActivity: choosing a part selects its first section tab. */
public final class ItemClickListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public ItemClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getText() == null) {
            return;
        }
        // The tab label is the map key, so a label that is not in the map gives null and nothing
        // changes.
        Integer position = TestActivity.getPartTabPositions(activity).get(tab.getText().toString());
        TabLayout sections = TestActivity.getSectionTabLayout(activity);
        // The tab is not selected again when it is already current, and a position outside the
        // section tabs is skipped because getTabAt returns null for it.
        if (position != null && position != sections.getSelectedTabPosition() && sections.getTabAt(position) != null) {
            sections.getTabAt(position).select();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
