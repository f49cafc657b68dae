/*
 * Binds omr_option_adapter2_view_inflate, whose single view is a TextView. The same TextView
 * serves as both textView and optionView, and getRoot returns it.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/omr_option_adapter2_view_inflate.xml: one OMR option bubble, a TextView. */
public final class ActivityRouter implements ViewBinding {
    public final TextView textView;
    public final TextView optionView;

    /**
     * Both fields hold the same TextView, so text or style set through either one changes the same
     * widget.
     */
    private ActivityRouter(TextView rootView) {
        textView = rootView;
        optionView = rootView;
    }

    @Override
    public TextView getRoot() {
        return textView;
    }

    public static ActivityRouter bind(View view) {
        // Throws ClassCastException if the inflated or passed view is not a TextView.
        return new ActivityRouter((TextView) view);
    }

    public static ActivityRouter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.omr_option_adapter2_view_inflate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
