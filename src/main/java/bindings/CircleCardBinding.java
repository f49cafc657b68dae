/*
 * Binds a round-photo card that shows a name, rank and marks, either by looking up the inflated
 * layout's views or from views passed to the public constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/h2_circle_card.xml. */
public final class CircleCardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView marksText;
    public android.widget.TextView nameText;
    public de.hdodenhof.circleimageview.CircleImageView photo;
    public android.widget.TextView rankText;

    /**
     * Any of the four fields is null if its id is missing from the layout.
     */
    private CircleCardBinding(View rootView) {
        root = (android.view.View) rootView;
        marksText = rootView.findViewById(R.id.marks_text);
        nameText = rootView.findViewById(R.id.name_text);
        photo = rootView.findViewById(R.id.photo);
        rankText = rootView.findViewById(R.id.rank_text);
    }

    /**
     * Arguments follow layout order rather than field order: a1 is the name, a2 the photo, a3 the
     * rank and a4 the marks, although marksText is declared first.
     */
    public CircleCardBinding(android.widget.LinearLayout a0, android.widget.TextView a1, de.hdodenhof.circleimageview.CircleImageView a2, android.widget.TextView a3, android.widget.TextView a4) {
        root = (android.view.View) a0;
        nameText = a1;
        photo = a2;
        rankText = a3;
        marksText = a4;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CircleCardBinding bind(View view) {
        return new CircleCardBinding(view);
    }

    public static CircleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and addView below attaches the view when asked.
        View view = inflater.inflate(R.layout.h2_circle_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
