package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/relative_card.xml. */
public final class RelativeCardBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View card;
    public android.widget.ImageView image;
    public android.view.View title;

    private RelativeCardBinding(View rootView) {
        root = (android.view.View) rootView;
        card = rootView.findViewById(R.id.card);
        image = rootView.findViewById(R.id.image);
        title = rootView.findViewById(R.id.title);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static RelativeCardBinding bind(View view) {
        return new RelativeCardBinding(view);
    }

    public static RelativeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.relative_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
