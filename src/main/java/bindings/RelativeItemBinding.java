package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/relative_item.xml. */
public final class RelativeItemBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;

    private RelativeItemBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static RelativeItemBinding bind(View view) {
        return new RelativeItemBinding(view);
    }

    public static RelativeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.relative_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
