/* Stand-in for in.aabhasjindal.otptextview.OtpTextView (not served): a plain view around one number field that keeps the OTP typed into it. */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    private final EditText field;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() {
        return field.getText().toString();
    }

    public void setOTP(CharSequence otp) {
        if (!otp.toString().equals(getOTP())) field.setText(otp);
    }

    /** The library's accessor its own text watcher calls after each change (it notifies the OTP listener; this stand-in keeps none). */
    public static void access$100(OtpTextView view) {
    }

    /** Puts the cursor at that box. */
    public void setFocus(int index) {
        field.requestFocus();
        field.setSelection(Math.max(0, Math.min(index, field.length())));
    }
}
