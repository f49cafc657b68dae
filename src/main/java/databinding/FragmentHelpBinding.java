/*
 * Binds the help form: four text inputs, a topic spinner and two image views for an attachment,
 * one of them a CircleImageView. Lookups happen once during construction, and callers read input
 * values straight from the exposed fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/fragment_help.xml. */
public final class FragmentHelpBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.EditText nameInput;
    public android.widget.EditText emailInput;
    public android.widget.EditText phoneInput;
    public android.widget.EditText messageInput;
    public android.widget.Spinner topicSpinner;
    public android.widget.ImageView attachmentImage;
    /**
     * Typed as CircleImageView, so the view with id attachment_thumbnail must be that class or a
     * subclass, or the assignment throws ClassCastException.
     */
    public de.hdodenhof.circleimageview.CircleImageView attachmentThumbnail;

    private FragmentHelpBinding(View rootView) {
        // Fails with ClassCastException when bind receives a view that is not a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        nameInput = rootView.findViewById(R.id.name_input);
        emailInput = rootView.findViewById(R.id.email_input);
        phoneInput = rootView.findViewById(R.id.phone_input);
        messageInput = rootView.findViewById(R.id.message_input);
        topicSpinner = rootView.findViewById(R.id.topic_spinner);
        attachmentImage = rootView.findViewById(R.id.attachment_image);
        attachmentThumbnail = rootView.findViewById(R.id.attachment_thumbnail);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static FragmentHelpBinding bind(View view) {
        return new FragmentHelpBinding(view);
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
