package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/j1_detail.xml. */
public final class DetailBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.cardview.widget.CardView cardView;

    private DetailBinding(View rootView) {
        root = (android.view.View) rootView;
        cardView = rootView.findViewById(R.id.card_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DetailBinding bind(View view) {
        return new DetailBinding(view);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.j1_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
