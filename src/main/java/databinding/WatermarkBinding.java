/*
 * Binds the watermark layout: bind takes an existing root and looks up the single watermark text
 * view by id, and inflate creates the layout under an optional parent before binding it.
 * WebViewPlayerBinding and WebViewPlayerLiveBinding reuse this class for their included watermark
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/watermark.xml. */
public final class WatermarkBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView watermarkText;

    private WatermarkBinding(View rootView) {
        root = (android.view.View) rootView;
        // Stays null when the given root holds no watermark_text view.
        watermarkText = rootView.findViewById(R.id.watermark_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static WatermarkBinding bind(View view) {
        return new WatermarkBinding(view);
    }

    public static WatermarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.watermark, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
