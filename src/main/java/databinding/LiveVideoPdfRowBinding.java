/*
 * Holds the views of one live-video row with PDF links: a background, a click area, a thumbnail, a
 * title and two PDF buttons. There is no inflate method, so callers inflate the row layout
 * themselves, usually in an adapter, and pass its root to bind.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/live_video_pdf_row.xml. */
public final class LiveVideoPdfRowBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.LinearLayout rowBackground;
    public android.widget.LinearLayout clickArea;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView titleText;
    public android.widget.TextView pdfButton1;
    public android.widget.TextView pdfButton2;

    /**
     * The cast requires the row's top element to be a LinearLayout. Each child lookup yields null
     * if its id is absent.
     */
    private LiveVideoPdfRowBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        rowBackground = rootView.findViewById(R.id.row_background);
        clickArea = rootView.findViewById(R.id.click_area);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        titleText = rootView.findViewById(R.id.title_text);
        pdfButton1 = rootView.findViewById(R.id.pdf_button1);
        pdfButton2 = rootView.findViewById(R.id.pdf_button2);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * This is the only way to build an instance. The view passed in should come from the
     * live_video_pdf_row layout, or the lookups will not find their ids.
     */
    public static LiveVideoPdfRowBinding bind(View view) {
        return new LiveVideoPdfRowBinding(view);
    }
}
