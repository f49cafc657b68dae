/*
 * Binds the image_item layout to a PlayerView found under audio_player and a TextView found under
 * time. The views come either from lookup in bind and inflate, or directly through the public
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/image_item.xml. */
public final class ImageItemBinding implements ViewBinding {
    public final android.view.View root;

    private ImageItemBinding(View rootView) {
        root = (android.view.View) rootView;
        first = rootView.findViewById(R.id.audio_player);
        second = rootView.findViewById(R.id.time);
    }

    /**
     * Declared after the constructors but has no initializer, so its position does not matter;
     * both constructors assign it.
     */
    public com.google.android.exoplayer2.ui.PlayerView first;
    public android.widget.TextView second;

    /**
     * Keeps a0 as root through a widening cast to View, and a1 and a2 as first and second, with no
     * lookup.
     */
    public ImageItemBinding(android.widget.RelativeLayout a0, com.google.android.exoplayer2.ui.PlayerView a1, android.widget.TextView a2) {
        root = (android.view.View) a0;
        first = a1;
        second = a2;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ImageItemBinding bind(View view) {
        return new ImageItemBinding(view);
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
