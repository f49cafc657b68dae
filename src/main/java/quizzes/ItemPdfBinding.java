/*
 * Binds a PDF list item whose root is a RadioGroup: the constructor casts the root, finds the
 * title, date, lock icon, thumbnail and action layout by id, and callers fill them through the
 * public fields.
 */
package quizzes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/quizzes_item_pdf.xml. */
public final class ItemPdfBinding implements ViewBinding {
    public final android.widget.RadioGroup root;
    public android.widget.RadioGroup actionLayout;
    public android.widget.TextView eventDateText;
    public android.widget.ImageView lockIcon;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView titleText;

    private ItemPdfBinding(View rootView) {
        // The cast throws ClassCastException if the layout's root is not a RadioGroup.
        root = (android.widget.RadioGroup) rootView;
        // Looked up separately by id, so it is the root only if the root itself carries
        // action_layout; otherwise it is a descendant or null.
        actionLayout = rootView.findViewById(R.id.action_layout);
        eventDateText = rootView.findViewById(R.id.event_date_text);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    public android.widget.RadioGroup getRoot() {
        return root;
    }

    public static ItemPdfBinding bind(View view) {
        return new ItemPdfBinding(view);
    }

    public static ItemPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.quizzes_item_pdf, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
