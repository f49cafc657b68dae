/*
 * Binds the image_message layout and exposes its root and child views as fields. inflate builds
 * the view and passes it to bind, which wraps it. The six-argument constructor instead takes views
 * the caller has already found.
 */
package media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/image_message.xml. */
public final class ImageMessageBinding implements ViewBinding {
    public final android.view.View root;

    /**
     * bind and inflate use this constructor; it sets only root, so container, second, third,
     * fourth and fifth stay null on those bindings.
     */
    private ImageMessageBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    public android.widget.RelativeLayout container;
    public bindings.ContentBinding second;
    public com.makeramen.roundedimageview.RoundedImageView third;
    public android.widget.TextView fourth;
    public android.widget.TextView fifth;

    public ImageMessageBinding(android.widget.RelativeLayout a0, bindings.ContentBinding a1, com.makeramen.roundedimageview.RoundedImageView a2, android.widget.TextView a3, android.widget.TextView a4, int kind) {
        root = (android.view.View) a0;
        container = a0;
        second = a1;
        third = a2;
        fourth = a3;
        fifth = a4;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ImageMessageBinding bind(View view) {
        return new ImageMessageBinding(view);
    }

    public static ImageMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so view is the layout's own
        // root and not the parent that an attaching inflate returns. parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.image_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
