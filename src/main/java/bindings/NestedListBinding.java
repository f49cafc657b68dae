package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_nested_list.xml. */
public final class NestedListBinding implements ViewBinding {
    public final android.view.View root;

    private NestedListBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    public NestedListBinding(android.widget.LinearLayout a0, android.widget.TextView a1, androidx.recyclerview.widget.RecyclerView a2) {
        root = (android.view.View) a0;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static NestedListBinding bind(View view) {
        return new NestedListBinding(view);
    }

    public static NestedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bindings_nested_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
