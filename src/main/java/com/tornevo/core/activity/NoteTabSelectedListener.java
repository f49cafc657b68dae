package com.tornevo.core.activity;

import com.google.android.material.tabs.TabLayout;

public final class NoteTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final NoteActivity activity;

    public NoteTabSelectedListener(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // Only b moves the pager; a and c do nothing. The pager index is taken from tab.getPosition() with no
        // offset.
        NoteActivity.getBinding(this.activity).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
