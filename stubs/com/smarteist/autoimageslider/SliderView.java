/* Stand-in for autoimageslider's SliderView (not served): a plain pager that cycles its pages; it draws no indicator. */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * A plain ViewPager inside a FrameLayout. The indicator type, transform animation and indicator
 * colors are only stored, so unlike the library no indicator is drawn and pages slide without a
 * transform.
 */
public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private int autoCycleDirection;
    private int indicatorSelectedColor;
    private int indicatorUnselectedColor;
    private int scrollTimeInSec = 2;
    private boolean forward = true;
    private final Runnable cycle = this::cycle;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    /** 0 moves right, 1 left, 2 back and forth. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void cycle() {
        int count = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
        if (count > 1) {
            int current = pager.getCurrentItem();
            int next;
            if (autoCycleDirection == 1) {
                next = current == 0 ? count - 1 : current - 1;
            } else if (autoCycleDirection == 2) {
                if (current == count - 1) forward = false;
                if (current == 0) forward = true;
                next = forward ? current + 1 : current - 1;
            } else {
                next = (current + 1) % count;
            }
            pager.setCurrentItem(next, true);
        }
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }
}
