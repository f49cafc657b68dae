package itemviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/image_card.xml. */
public final class ImageCardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;

    private ImageCardBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
    }

    public ImageCardBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3) {
        root = (androidx.cardview.widget.CardView) a0;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static ImageCardBinding bind(View view) {
        return new ImageCardBinding(view);
    }

    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.image_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
