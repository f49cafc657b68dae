package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/special_live_list_item.xml. */
public final class SpecialLiveListItemBinding implements ViewBinding {
    public final android.view.View root;

    public SpecialLiveListItemBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static SpecialLiveListItemBinding bind(View view) {
        return new SpecialLiveListItemBinding(view);
    }

    public static SpecialLiveListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.special_live_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
