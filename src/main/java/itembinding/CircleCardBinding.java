package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/itembinding_circle_card.xml. */
public final class CircleCardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.TextView detailView;
    public de.hdodenhof.circleimageview.CircleImageView imageView;
    public android.widget.TextView nameView;

    private CircleCardBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        detailView = rootView.findViewById(R.id.detail_view);
        imageView = rootView.findViewById(R.id.image_view);
        nameView = rootView.findViewById(R.id.name_view);
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CircleCardBinding bind(View view) {
        return new CircleCardBinding(view);
    }

    public static CircleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.itembinding_circle_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
