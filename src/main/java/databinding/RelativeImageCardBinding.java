package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/relative_image_card.xml. */
public final class RelativeImageCardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;

    private RelativeImageCardBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
    }

    public RelativeImageCardBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3) {
        root = (androidx.cardview.widget.CardView) a0;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static RelativeImageCardBinding bind(View view) {
        return new RelativeImageCardBinding(view);
    }

    public static RelativeImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.relative_image_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
