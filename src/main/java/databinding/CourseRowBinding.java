/*
 * Wraps the live video row layout, a LinearLayout holding a thumbnail, badge views, a title, two
 * PDF texts and an overlay. bind and inflate resolve the fields by id in the private constructor,
 * while the public constructor takes the eight views directly in field order and sets every field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/live_video_adapter_layout.xml. */
public final class CourseRowBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView thumbnail;
    public android.widget.LinearLayout liveBadge;
    public android.widget.ImageView rowView;
    public android.widget.TextView titleView;
    public android.widget.TextView pdfButton1;
    public android.widget.TextView pdfButton2;
    public android.widget.LinearLayout overlay;

    private CourseRowBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        // Field names do not match the ids they read: thumbnail comes from image, liveBadge from
        // ll_root, rowView from badge, titleView from txt_progress and overlay from overlay_2.
        thumbnail = rootView.findViewById(R.id.image);
        liveBadge = rootView.findViewById(R.id.ll_root);
        rowView = rootView.findViewById(R.id.badge);
        titleView = rootView.findViewById(R.id.txt_progress);
        pdfButton1 = rootView.findViewById(R.id.pdf);
        pdfButton2 = rootView.findViewById(R.id.pdf_button2);
        overlay = rootView.findViewById(R.id.overlay_2);
    }

    public CourseRowBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.LinearLayout a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.LinearLayout a7) {
        root = (android.widget.LinearLayout) a0;
        thumbnail = a1;
        liveBadge = a2;
        rowView = a3;
        titleView = a4;
        pdfButton1 = a5;
        pdfButton2 = a6;
        overlay = a7;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static CourseRowBinding bind(View view) {
        return new CourseRowBinding(view);
    }

    /**
     * Inflated detached and then added by hand when attachToParent is true; parent must be
     * non-null in that case.
     */
    public static CourseRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.live_video_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
