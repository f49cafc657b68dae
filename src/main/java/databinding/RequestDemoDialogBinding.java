/*
 * Binds a request-demo dialog whose root must be a LinearLayout and keeps its single phone input.
 * Both fields are final, so a binding always refers to the views found when it was built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/request_demo_dialog.xml. */
public final class RequestDemoDialogBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    /**
     * Found under the id phone_number, not under an id matching the field's name.
     */
    public final android.widget.EditText mobileEditText;

    private RequestDemoDialogBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        mobileEditText = rootView.findViewById(R.id.phone_number);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static RequestDemoDialogBinding bind(View view) {
        return new RequestDemoDialogBinding(view);
    }

    public static RequestDemoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.request_demo_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
