/*
 * Binds a small chooser layout with a camera button and a gallery button, both kept as plain Views
 * for click handling. The short inflate overload delegates to the full one with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/sign_up_options.xml. */
public final class SignUpOptionsBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View cameraButton;
    public android.view.View galleryButton;

    private SignUpOptionsBinding(View rootView) {
        root = (android.view.View) rootView;
        cameraButton = rootView.findViewById(R.id.camera_button);
        galleryButton = rootView.findViewById(R.id.gallery_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static SignUpOptionsBinding bind(View view) {
        return new SignUpOptionsBinding(view);
    }

    /**
     * A null parent with false means the full overload never reaches addView, so this form works
     * when no container exists yet.
     */
    public static SignUpOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignUpOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sign_up_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
