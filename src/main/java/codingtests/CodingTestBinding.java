/*
 * Typed view holder for coding_test.xml: a RelativeLayout root with an action text, a lock icon
 * and a title text. Each is looked up once by id in the constructor that bind and inflate share.
 */
package codingtests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/coding_test.xml. */
public final class CodingTestBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.TextView actionText;
    public android.widget.ImageView lockIcon;
    public android.widget.TextView titleText;

    private CodingTestBinding(View rootView) {
        // Throws ClassCastException when the given view is not a RelativeLayout.
        root = (android.widget.RelativeLayout) rootView;
        actionText = rootView.findViewById(R.id.action_text);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static CodingTestBinding bind(View view) {
        return new CodingTestBinding(view);
    }

    /**
     * attachToParent true needs a non-null parent, since the view is added with addView after a
     * detached inflate.
     */
    public static CodingTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.coding_test, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
