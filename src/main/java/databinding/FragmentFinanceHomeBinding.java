/*
 * Binds the finance home screen, whose root is a NestedScrollView holding four RecyclerViews, two
 * plain Views and a nested radio-group binding. Every field is final and filled once when bind or
 * inflate runs the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/fragment_finance_home.xml. */
public final class FragmentFinanceHomeBinding implements ViewBinding {
    public final androidx.core.widget.NestedScrollView root;
    /**
     * Same object as root, exposed under a second name, so scrolling through either reference acts
     * on the one view.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final IncludedLayoutBinding includedLayout;
    /**
     * The lists are resolved by their camelCase ids; any that are absent stay null.
     */
    public final androidx.recyclerview.widget.RecyclerView sensexList, gainersList, losersList, newsList;
    public final android.view.View searchShares, newsAll;

    private FragmentFinanceHomeBinding(View rootView) {
        root = (androidx.core.widget.NestedScrollView) rootView;
        scrollView = root;
        // Nested binding over finance_included_layout; that view must be a RadioGroup or null,
        // since IncludedLayoutBinding casts it.
        includedLayout = IncludedLayoutBinding.bind(rootView.findViewById(R.id.finance_included_layout));
        sensexList = rootView.findViewById(R.id.financeSensexList);
        gainersList = rootView.findViewById(R.id.financeGainersList);
        losersList = rootView.findViewById(R.id.financeLosersList);
        newsList = rootView.findViewById(R.id.financeNewsList);
        searchShares = rootView.findViewById(R.id.financeSearchShares);
        newsAll = rootView.findViewById(R.id.financeNewsAll);
    }

    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return root;
    }

    public static FragmentFinanceHomeBinding bind(View view) {
        return new FragmentFinanceHomeBinding(view);
    }

    public static FragmentFinanceHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_finance_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
