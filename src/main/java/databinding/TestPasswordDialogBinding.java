/*
 * Binds the test password dialog view, a LinearLayout root holding the password input EditText;
 * bind does the lookup, and inflate inflates the layout and then binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/dialog_test_password.xml. */
public final class TestPasswordDialogBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.EditText passwordInput;

    private TestPasswordDialogBinding(View rootView) {
        // Throws ClassCastException unless the bound view is a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        // The assignment casts the found view to EditText, so a view of another class under
        // password_input would throw here, and a missing id gives null.
        passwordInput = rootView.findViewById(R.id.password_input);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static TestPasswordDialogBinding bind(View view) {
        return new TestPasswordDialogBinding(view);
    }

    /**
     * Inflates detached so the parent only shapes the layout params; it is attached only if
     * requested, and then parent must be non-null.
     */
    public static TestPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_test_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
