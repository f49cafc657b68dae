/*
 * Binds an answer-sheet test result screen with an included toolbar, a tab strip and a view pager.
 * Either inflate overload ends in bind, whose private constructor wraps the toolbar include in its
 * own binding and finds the tab strip and pager by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_test_omr_result.xml. */
public final class ActivityTestOmrResultBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Fully qualified because the included toolbar binding lives in the layouts package, not this
     * one.
     */
    public layouts.IncludedToolbarBinding includedToolbar;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;

    private ActivityTestOmrResultBinding(View rootView) {
        root = (android.view.View) rootView;
        // The toolbar include is found by its id and handed to IncludedToolbarBinding.bind, which
        // resolves the toolbar's own children.
        includedToolbar = layouts.IncludedToolbarBinding.bind(rootView.findViewById(R.id.included_toolbar));
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityTestOmrResultBinding bind(View view) {
        return new ActivityTestOmrResultBinding(view);
    }

    public static ActivityTestOmrResultBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with false avoids addView; the root loses the parent-derived
        // layout params and must be attached by the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityTestOmrResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false keeps its layout params while leaving the
        // actual add to the step below.
        View view = inflater.inflate(R.layout.activity_test_omr_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
