/*
 * Wraps one course card row whose root must be a CardView and resolves its eight child views by id
 * in the private constructor. It offers only bind, so the row view has to be inflated elsewhere
 * and passed in.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of a course card row (res/layout/multi_view_adapter_inflate6.xml). */
public final class CourseCardItemBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.ImageView contentView;
    public android.widget.TextView headingText;
    public android.widget.Button actionView;
    public android.widget.LinearLayout panelView;
    public android.widget.TextView badgeView;
    public android.widget.TextView mediaView;
    public android.widget.TextView priceView;
    public android.widget.ImageView extraView;

    private CourseCardItemBinding(View rootView) {
        // Throws ClassCastException if the passed view is not a CardView; each lookup below yields
        // null if its id is missing from the tree.
        root = (androidx.cardview.widget.CardView) rootView;
        contentView = rootView.findViewById(R.id.content_view);
        headingText = rootView.findViewById(R.id.heading_text);
        actionView = rootView.findViewById(R.id.action_view);
        panelView = rootView.findViewById(R.id.panel_view);
        badgeView = rootView.findViewById(R.id.badge_view);
        mediaView = rootView.findViewById(R.id.media_view);
        priceView = rootView.findViewById(R.id.price_view);
        extraView = rootView.findViewById(R.id.extra_view);
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CourseCardItemBinding bind(View view) {
        return new CourseCardItemBinding(view);
    }
}
