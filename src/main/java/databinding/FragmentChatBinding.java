/*
 * Binds the chat fragment layout, casting its root to LinearLayout and finding the single
 * ImageView by id during construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/fragment_chat.xml. */
public final class FragmentChatBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView imageView;

    private FragmentChatBinding(View rootView) {
        // bind throws ClassCastException here when given a view that is not a LinearLayout, before
        // any lookup runs.
        root = (android.widget.LinearLayout) rootView;
        // Null when image_view is absent from the tree.
        imageView = rootView.findViewById(R.id.image_view);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static FragmentChatBinding bind(View view) {
        return new FragmentChatBinding(view);
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
