package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/single_tile.xml. */
public final class SingleTileBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View card;
    public android.widget.ImageView image;
    public android.view.View title;

    private SingleTileBinding(View rootView) {
        root = (android.view.View) rootView;
        card = rootView.findViewById(R.id.card);
        image = rootView.findViewById(R.id.image);
        title = rootView.findViewById(R.id.title);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static SingleTileBinding bind(View view) {
        return new SingleTileBinding(view);
    }

    public static SingleTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.single_tile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
