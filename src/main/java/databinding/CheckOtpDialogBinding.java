/*
 * Binds a dialog layout with a LinearLayout root holding one OtpTextView and returns that root
 * through getRoot, typed as LinearLayout; inflate creates the tree and bind looks the view up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/check_otp_dialog.xml. */
public final class CheckOtpDialogBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final in.aabhasjindal.otptextview.OtpTextView otpView;

    private CheckOtpDialogBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        // otpView is final, so it is set once here, and it is null if the bound tree has no
        // otp_view id.
        otpView = rootView.findViewById(R.id.otp_view);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static CheckOtpDialogBinding bind(View view) {
        return new CheckOtpDialogBinding(view);
    }

    public static CheckOtpDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.check_otp_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
