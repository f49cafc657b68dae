package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/j1_detail_item.xml. */
public final class DetailItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View image;
    public android.view.View titleText;

    private DetailItemBinding(View rootView) {
        root = (android.view.View) rootView;
        image = rootView.findViewById(R.id.image);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DetailItemBinding bind(View view) {
        return new DetailItemBinding(view);
    }

    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.j1_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
