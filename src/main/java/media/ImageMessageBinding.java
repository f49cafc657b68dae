package media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/image_message.xml. */
public final class ImageMessageBinding implements ViewBinding {
    public final android.view.View root;

    private ImageMessageBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ImageMessageBinding bind(View view) {
        return new ImageMessageBinding(view);
    }

    public static ImageMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.image_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
