/*
 * Holds direct references to the views of one course row so callers skip repeated id lookups. A
 * binding is made in one of three ways: inflate inflates the row layout and passes it to bind,
 * bind wraps a row view that already exists, or the public constructor takes eight views that are
 * already found. Each field except root is public and non-final, so callers may replace the views
 * it holds.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_course_row.xml. */
public final class CourseRowBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind; a root that is not a LinearLayout throws
     * ClassCastException here.
     */
    public final android.widget.LinearLayout root;
    public android.widget.LinearLayout containerView;
    public android.widget.ImageView downloadIcon;
    public android.widget.TextView pdfButton;
    public android.widget.LinearLayout playButton;
    public android.widget.ImageView thumbnailView;
    public android.widget.TextView titleView;
    public android.widget.TextView statusView;

    private CourseRowBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        // Each lookup searches the whole row tree, the root included; an id absent from the layout
        // leaves its field null instead of failing.
        containerView = rootView.findViewById(R.id.container_view);
        downloadIcon = rootView.findViewById(R.id.download_icon);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        playButton = rootView.findViewById(R.id.play_button);
        thumbnailView = rootView.findViewById(R.id.thumbnail_view);
        titleView = rootView.findViewById(R.id.title_view);
        statusView = rootView.findViewById(R.id.status_view);
    }

    /**
     * Views are matched by position, not by field order: a1 goes to thumbnailView, a3 to
     * containerView, a4 to downloadIcon and a6 to playButton, so callers must pass them in exactly
     * this sequence.
     */
    public CourseRowBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.TextView a2, android.widget.LinearLayout a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.LinearLayout a6, android.widget.TextView a7) {
        root = (android.widget.LinearLayout) a0;
        thumbnailView = a1;
        pdfButton = a2;
        containerView = a3;
        downloadIcon = a4;
        titleView = a5;
        playButton = a6;
        statusView = a7;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static CourseRowBinding bind(View view) {
        return new CourseRowBinding(view);
    }

    public static CourseRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards lets the parent supply layout params while the
        // binding still wraps the row root; parent must be non-null when attachToParent is true,
        // since addView is called on it.
        View view = inflater.inflate(R.layout.bindings_course_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
