/*
 * Binds a tabbed notes screen whose root is a LinearLayout holding a view pager and its tab strip.
 * inflate creates the tree and passes it to bind; the private constructor casts the root and finds
 * both children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_note.xml. */
public final class ActivityNoteBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public androidx.viewpager.widget.ViewPager viewPager;
    public com.google.android.material.tabs.TabLayout tabLayout;

    private ActivityNoteBinding(View rootView) {
        // The cast requires the inflated root to be a LinearLayout; any other root type makes bind
        // throw ClassCastException.
        root = (android.widget.LinearLayout) rootView;
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout = rootView.findViewById(R.id.tab_layout);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityNoteBinding bind(View view) {
        return new ActivityNoteBinding(view);
    }

    public static ActivityNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_note, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
