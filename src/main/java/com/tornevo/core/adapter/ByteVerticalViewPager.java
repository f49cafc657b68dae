/*
 * Turns a horizontal ViewPager into a pager swiped vertically. Each touch event's Y is rescaled
 * onto the X axis before the stock pager sees it, then swapped back afterwards.
 * onInterceptTouchEvent records the swapped X at finger-down. onTouchEvent compares that X with
 * the swapped X at finger-up and changes page itself once the drag passes a fixed distance. Both
 * handlers change the caller's MotionEvent in place, so each swap is paired with a second one that
 * restores the coordinates.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ByteVerticalViewPager extends ViewPager {
    private static final String TAG = "ByteVerticalViewPager";
    /**
     * Swapped X of the last ACTION_DOWN seen by onInterceptTouchEvent; onTouchEvent measures the
     * drag from this value.
     */
    float x = 0;
    float mStartDragX = 0;
    Context ctx;
    /**
     * Minimum drag in pixels, along the swapped axis, before a release changes the page.
     */
    private static final float SWIPE_X_MIN_THRESHOLD = 50;

    public ByteVerticalViewPager(Context paramContext) {
        super(paramContext);
        this.ctx = paramContext;
        init();
    }

    public ByteVerticalViewPager(Context paramContext, AttributeSet attrs) {
        super(paramContext, attrs);
        this.ctx = paramContext;
        init();
    }

    private void init() {
        // The true argument reverses the drawing order of pages under the vertical transformer;
        // the overscroll glow is turned off.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
    }

    // Swaps the axes so vertical gestures drive the horizontal pager
    private MotionEvent swapXY(MotionEvent ev) {
        // Y is scaled by width/height and X by height/width. On a 1080x1920 view, a touch at (200,
        // 960) becomes (540, about 355.6), and a second call returns (200, 960).
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The down position is read after the swap, so x holds the rescaled vertical coordinate.
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            this.x = ev.getX();
        }
        // A second swap undoes the first, so the caller and any later handler get the original
        // coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(getAdapter() == null)
            return false;
        if (getCurrentItem() < 0 && getCurrentItem() >= getAdapter().getCount()) {
            mStartDragX = 0;
        } else {
            swapXY(ev);
            if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                mStartDragX = ev.getX();
                // With a down at swapped x 300 and an up at 420, the drag is 120 > 50 and rising,
                // so the previous page is shown. The same drag from 420 to 300 shows the next
                // page. Drags of 50 or less fall through to super.
                if (x < mStartDragX && mStartDragX - x > SWIPE_X_MIN_THRESHOLD) {
                    if (getCurrentItem() > 0) {
                        this.setCurrentItem(getCurrentItem() - 1, true);
                        return true;
                    }
                } else if (x > mStartDragX && x - mStartDragX > SWIPE_X_MIN_THRESHOLD) {
                    if (getCurrentItem() < getAdapter().getCount() - 1) {
                        mStartDragX = 0;
                        this.setCurrentItem(getCurrentItem() + 1, true);
                        return true;
                    }
                }
            }
        }
        // Undoes the swap above; the next line swaps again, so super gets the event swapped
        // exactly once.
        swapXY(ev);
        return super.onTouchEvent(swapXY(ev));
    }
}
