package com.tornevo.core.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Makes a horizontal ViewPager look vertical: each page is held in place horizontally and slid
 * along the y axis instead; pages more than one position away are hidden.
 */
public final class VerticalPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f);
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(position * page.getHeight());
    }
}
