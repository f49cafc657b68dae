/*
 * Binds the tab pager: a LinearLayout root holding a TabLayout and a ViewPager2, found by the ids
 * tab_pager_tabs and tab_pager_pager. Both child fields are final, so once bind runs they cannot
 * be replaced.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/tab_pager.xml. */
public final class TabPagerBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    private TabPagerBinding(View rootView) {
        // The cast requires the bound view to be a LinearLayout; any other root throws
        // ClassCastException.
        root = (android.widget.LinearLayout) rootView;
        tabLayout = rootView.findViewById(R.id.tab_pager_tabs);
        viewPager = rootView.findViewById(R.id.tab_pager_pager);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static TabPagerBinding bind(View view) {
        return new TabPagerBinding(view);
    }

    /**
     * The parent only lends layout params during inflation; attaching happens afterwards and only
     * on request.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
