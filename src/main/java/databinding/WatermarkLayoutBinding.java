/*
 * Binds the watermark_layout resource the same way WatermarkBinding binds its layout: bind looks
 * up the watermark text by id under the given root, and inflate builds the layout and attaches it
 * only when asked. The two classes differ only in which layout inflate creates.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/watermark_layout.xml. */
public final class WatermarkLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView watermarkText;

    private WatermarkLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        watermarkText = rootView.findViewById(R.id.watermark_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static WatermarkLayoutBinding bind(View view) {
        return new WatermarkLayoutBinding(view);
    }

    public static WatermarkLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the addView call below alone decides attachment.
        View view = inflater.inflate(R.layout.watermark_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
