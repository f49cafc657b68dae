package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/viewbinding_card.xml. */
public final class CardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.TextView text;

    private CardBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        text = rootView.findViewById(R.id.text);
    }

    public CardBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1) {
        root = (androidx.cardview.widget.CardView) a0;
        text = a1;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.viewbinding_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
