/*
 * Wraps a QR screen and keeps its code image and a countdown text, found once by id in the private
 * constructor that bind runs on the tree inflate produces.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_scan_qr.xml. */
public final class ActivityScanQrBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView qrImage;
    public android.widget.TextView timerText;

    private ActivityScanQrBinding(View rootView) {
        root = (android.view.View) rootView;
        // Both lookups yield null if the layout lacks these ids, so callers that set the image or
        // timer text depend on the layout holding them.
        qrImage = rootView.findViewById(R.id.qr_image);
        timerText = rootView.findViewById(R.id.timer_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityScanQrBinding bind(View view) {
        return new ActivityScanQrBinding(view);
    }

    public static ActivityScanQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done below by addView, so attachToParent set to true requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.activity_scan_qr, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
