/*
 * Binding for a row with a thumbnail, title, played icon and date, duration and time groups. It
 * can be built from an inflated root by looking up every child by id. It can also be built from
 * views the caller already holds: the root, thumbnail, title, date text and played icon come in
 * directly, and the rest are still found under the root.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/itembinding_item_pdf.xml. */
public final class ItemPdfBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.RadioGroup dateLayout;
    public android.widget.TextView dateText;
    public android.widget.RadioGroup durationLayout;
    public android.widget.TextView durationText;
    public android.widget.RadioGroup optionsLayout;
    public android.widget.ImageView playedIcon;
    public android.view.View thumbnail;
    public android.widget.RadioGroup timeLayout;
    public android.widget.TextView timeText;
    public android.widget.TextView title;

    private ItemPdfBinding(View rootView) {
        // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
        root = (android.widget.RelativeLayout) rootView;
        dateLayout = rootView.findViewById(R.id.date_layout);
        dateText = rootView.findViewById(R.id.date_text);
        durationLayout = rootView.findViewById(R.id.duration_layout);
        durationText = rootView.findViewById(R.id.duration_text);
        optionsLayout = rootView.findViewById(R.id.options_layout);
        playedIcon = rootView.findViewById(R.id.played_icon);
        // Any id missing from the layout leaves its field null.
        thumbnail = rootView.findViewById(R.id.thumbnail_5);
        timeLayout = rootView.findViewById(R.id.time_layout);
        timeText = rootView.findViewById(R.id.time_text);
        title = rootView.findViewById(R.id.title);
    }

    /**
     * Takes the root as a0, the thumbnail as a3, the title as a8, the date text as a9 and the
     * played icon as a11. The layout groups and the duration and time texts are looked up below.
     */
    public ItemPdfBinding(android.widget.RelativeLayout a0, android.widget.TextView a1, android.widget.LinearLayout a2, com.makeramen.roundedimageview.RoundedImageView a3, android.widget.ImageView a4, android.widget.LinearLayout a5, android.widget.TextView a6, android.widget.LinearLayout a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.LinearLayout a10, android.widget.ImageView a11) {
        root = a0;
        thumbnail = a3;
        title = a8;
        dateText = a9;
        playedIcon = a11;
        // the record rows (AllRecordAdapter) also show and hide these
        dateLayout = a0.findViewById(R.id.date_layout);
        // These stay null when a0 holds no view with the id, since findViewById returns null then.
        durationLayout = a0.findViewById(R.id.duration_layout);
        durationText = a0.findViewById(R.id.duration_text);
        optionsLayout = a0.findViewById(R.id.options_layout);
        timeLayout = a0.findViewById(R.id.time_layout);
        timeText = a0.findViewById(R.id.time_text);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ItemPdfBinding bind(View view) {
        return new ItemPdfBinding(view);
    }

    public static ItemPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent's layout params apply; parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.itembinding_item_pdf, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
