/*
 * Wraps a store search view and looks up its recycler, search text, search icon and clear-search
 * children by id once, so callers reach them through fields instead of repeated findViewById
 * calls. Instances come only from bind or inflate, and inflate ends in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/store_search.xml. */
public final class StoreSearchBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View recyclerView;
    public android.widget.EditText searchText;
    public android.view.View searchIcon;
    public android.view.View clearSearch;

    private StoreSearchBinding(View rootView) {
        root = (android.view.View) rootView;
        // findViewById returns null for an id not found under rootView, so any of these fields can
        // be null if bound to a different layout.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        searchText = rootView.findViewById(R.id.search_text);
        searchIcon = rootView.findViewById(R.id.search_icon);
        clearSearch = rootView.findViewById(R.id.clear_search);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static StoreSearchBinding bind(View view) {
        return new StoreSearchBinding(view);
    }

    /**
     * Inflating with attachToRoot false still lets the parent supply layout params for the new
     * root; addView then attaches it only when asked, and parent must be non-null in that case.
     */
    public static StoreSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.store_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
