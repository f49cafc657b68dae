/*
 * Routes a click on the dropdown sign-up screen to one of the activity's static handlers, picked
 * by the kind fixed at construction. One listener class serves every button, and each instance
 * holds its activity and its kind.
 */
package signup;

import android.view.View;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

/** The clicks of the dropdown sign-up screen: 0 camera, 1 sign in, 2 terms, 3 upload photo, 4 gallery, 5 back, 6 sign up, others call. */
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    public final int kind;

    public SignUpClickListener(SignUpWithDropdownExtraFieldsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case returns right after its handler, so exactly one handler runs per click. Any
        // kind outside 0 to 6 falls to the call handler; for example, kind 7 and kind -1 both call
        // onCallClick.
        switch (kind) {
            case 0:
                SignUpWithDropdownExtraFieldsActivity.onCameraOptionClick(activity, view);
                return;
            case 1:
                SignUpWithDropdownExtraFieldsActivity.onSignInClick(activity, view);
                return;
            case 2:
                SignUpWithDropdownExtraFieldsActivity.onTermsClick(activity, view);
                return;
            case 3:
                SignUpWithDropdownExtraFieldsActivity.onUploadPhotoClick(activity, view);
                return;
            case 4:
                SignUpWithDropdownExtraFieldsActivity.onGalleryOptionClick(activity, view);
                return;
            case 5:
                SignUpWithDropdownExtraFieldsActivity.onBackClick(activity, view);
                return;
            case 6:
                SignUpWithDropdownExtraFieldsActivity.onSignUpClick(activity, view);
                return;
            default:
                SignUpWithDropdownExtraFieldsActivity.onCallClick(activity, view);
        }
    }
}
