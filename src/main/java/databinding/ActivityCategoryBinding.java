/*
 * Binds the activity_category layout: a search field with a clear icon, a RecyclerView, a no-data
 * view, a save button and an included toolbar. The private constructor finds each id under the
 * root, and the public one stores views the caller already holds. inflate creates the layout and
 * calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/activity_category.xml. */
public final class ActivityCategoryBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView categoryLayout;
    public android.widget.RelativeLayout clearIcon;
    public android.widget.LinearLayout noDataLayout;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.Button saveButton;
    public android.widget.TextView searchText;
    public ToolbarLayoutBinding toolbarLayout;

    private ActivityCategoryBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        categoryLayout = rootView.findViewById(R.id.category_layout);
        clearIcon = rootView.findViewById(R.id.clear_icon);
        noDataLayout = rootView.findViewById(R.id.no_data_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        saveButton = rootView.findViewById(R.id.save_button);
        searchText = rootView.findViewById(R.id.search_text);
        // The included toolbar is bound as its own ToolbarLayoutBinding from the view with id
        // toolbar_layout.
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
    }

    public ActivityCategoryBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.RelativeLayout a2, android.widget.LinearLayout a3, androidx.recyclerview.widget.RecyclerView a4, android.widget.Button a5, android.widget.EditText a6, android.widget.ImageView a7, ToolbarLayoutBinding a8) {
        root = (android.widget.LinearLayout) a0;
        categoryLayout = a1;
        clearIcon = a2;
        noDataLayout = a3;
        recyclerView = a4;
        saveButton = a5;
        // An EditText fits the TextView field because EditText extends TextView.
        searchText = a6;
        toolbarLayout = a8;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * Throws ClassCastException when the view is not a LinearLayout.
     */
    public static ActivityCategoryBinding bind(View view) {
        return new ActivityCategoryBinding(view);
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_category, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
