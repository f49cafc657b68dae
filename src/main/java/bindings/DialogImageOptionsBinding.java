/*
 * Wraps a layout that offers two choices, keeping its camera and gallery option views as plain
 * Views. inflate can be called with just an inflater, which builds the view with no parent and
 * does not attach it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/dialog_image_options.xml. */
public final class DialogImageOptionsBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Typed as View, so any widget may sit at these ids; an id missing from the layout leaves its
     * field null.
     */
    public android.view.View cameraOption;
    public android.view.View galleryOption;

    private DialogImageOptionsBinding(View rootView) {
        root = (android.view.View) rootView;
        cameraOption = rootView.findViewById(R.id.camera_option);
        galleryOption = rootView.findViewById(R.id.gallery_option);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DialogImageOptionsBinding bind(View view) {
        return new DialogImageOptionsBinding(view);
    }

    /**
     * With a null parent the root's layout_* attributes are not turned into layout params, so
     * whatever later holds this view decides its size.
     */
    public static DialogImageOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogImageOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_image_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
