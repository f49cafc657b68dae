package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/streaming_overlay_layout.xml. */
public final class StreamingOverlayLayoutBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.FrameLayout container;

    private StreamingOverlayLayoutBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static StreamingOverlayLayoutBinding bind(View view) {
        return new StreamingOverlayLayoutBinding(view);
    }

    public static StreamingOverlayLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming_overlay_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
