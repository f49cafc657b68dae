/*
 * Typed view holder for chapter_item.xml, whose root is a LinearLayout. The id-lookup constructor
 * used by bind and inflate fills container, timeView and titleView. The public five-view
 * constructor fills only root, timeView and titleView.
 */
package chapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/chapter_item.xml. */
public final class ChapterItemBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.RadioGroup container;
    public android.widget.TextView timeView;
    public android.widget.TextView titleView;

    private ChapterItemBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        container = rootView.findViewById(R.id.container);
        timeView = rootView.findViewById(R.id.time_view);
        titleView = rootView.findViewById(R.id.title_view);
    }

    /**
     * Stores a0 as root, a3 as timeView and a4 as titleView; container is not set here, so it
     * stays null.
     */
    public ChapterItemBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.LinearLayout a2, android.widget.TextView a3, android.widget.TextView a4) {
        root = (android.widget.LinearLayout) a0;
        timeView = a3;
        titleView = a4;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ChapterItemBinding bind(View view) {
        return new ChapterItemBinding(view);
    }

    /**
     * Same detached inflate followed by an optional addView; parent must be non-null if
     * attachToParent is true.
     */
    public static ChapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chapter_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
