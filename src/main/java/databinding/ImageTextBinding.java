/*
 * Binds an ImageView and a title TextView under a LinearLayout root. The views come either from
 * lookup through bind and inflate, or from views passed to the public constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/image_text.xml. */
public final class ImageTextBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView image;
    public android.widget.TextView title;

    private ImageTextBinding(View rootView) {
        // bind throws ClassCastException unless the view is a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        image = rootView.findViewById(R.id.image);
        title = rootView.findViewById(R.id.title);
    }

    /**
     * The root comes last here: a0 becomes image, a1 title and a2 root, unlike the other public
     * constructors in this package, which take the root first.
     */
    public ImageTextBinding(android.widget.ImageView a0, android.widget.TextView a1, android.widget.LinearLayout a2) {
        root = a2;
        image = a0;
        title = a1;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ImageTextBinding bind(View view) {
        return new ImageTextBinding(view);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.image_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
