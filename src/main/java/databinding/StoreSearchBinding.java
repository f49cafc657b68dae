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

    private StoreSearchBinding(View rootView) {
        root = (android.view.View) rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static StoreSearchBinding bind(View view) {
        return new StoreSearchBinding(view);
    }

    public static StoreSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.store_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
