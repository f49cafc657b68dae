/*
 * Wraps a submit screen with a close icon, a title, a list of sections, and cancel and submit
 * buttons, rooted in a RelativeLayout. It is built either by id lookup from an inflated tree or
 * directly from six views the caller supplies.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_submit_new_updated_ui.xml. */
public final class TestSubmitNewUpdatedUiBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.ImageView closeIcon;
    public android.widget.TextView titleText;
    public com.google.android.material.button.MaterialButton cancelButton;
    public androidx.recyclerview.widget.RecyclerView sectionsList;
    public com.google.android.material.button.MaterialButton submitButton;

    private TestSubmitNewUpdatedUiBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        closeIcon = rootView.findViewById(R.id.close_icon);
        // Field names do not match their ids here: titleText comes from title_text_2 and
        // cancelButton from txt_card_title. Id renames in the layout must therefore be matched by
        // id, not by field name.
        titleText = rootView.findViewById(R.id.title_text_2);
        cancelButton = rootView.findViewById(R.id.txt_card_title);
        sectionsList = rootView.findViewById(R.id.sections_list);
        submitButton = rootView.findViewById(R.id.submit_button);
    }

    /**
     * Takes the views in field order with no lookup or checks. Any field is null if the caller
     * passes null for it.
     */
    public TestSubmitNewUpdatedUiBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.TextView a2, com.google.android.material.button.MaterialButton a3, androidx.recyclerview.widget.RecyclerView a4, com.google.android.material.button.MaterialButton a5) {
        root = a0;
        closeIcon = a1;
        titleText = a2;
        cancelButton = a3;
        sectionsList = a4;
        submitButton = a5;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static TestSubmitNewUpdatedUiBinding bind(View view) {
        return new TestSubmitNewUpdatedUiBinding(view);
    }

    public static TestSubmitNewUpdatedUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_submit_new_updated_ui, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
