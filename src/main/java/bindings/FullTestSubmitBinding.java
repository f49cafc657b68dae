/*
 * Gives typed access to the views of a submit panel: a close icon, a divider, cancel and submit
 * texts, and a RecyclerView of sections. It can be built by id lookups from bind or inflate, or
 * built directly from six views, with no lookups at all.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/full_test_submit.xml. */
public final class FullTestSubmitBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the root must be a RelativeLayout or construction
     * throws.
     */
    public final android.widget.RelativeLayout root;
    public android.widget.ImageView closeIcon;
    public android.view.View divider;
    public android.widget.TextView cancelButton;
    public androidx.recyclerview.widget.RecyclerView sectionsList;
    public android.widget.TextView submitButton;

    private FullTestSubmitBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        closeIcon = rootView.findViewById(R.id.close_icon);
        divider = rootView.findViewById(R.id.divider);
        // cancelButton is found by the txt_card_title id, so renaming that id in the layout leaves
        // this field null without any error.
        cancelButton = rootView.findViewById(R.id.txt_card_title);
        sectionsList = rootView.findViewById(R.id.sections_list);
        submitButton = rootView.findViewById(R.id.submit_button);
    }

    /**
     * Arguments follow field declaration order one for one and are stored without casts or checks,
     * so null views are kept as given.
     */
    public FullTestSubmitBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.view.View a2, android.widget.TextView a3, androidx.recyclerview.widget.RecyclerView a4, android.widget.TextView a5) {
        root = a0;
        closeIcon = a1;
        divider = a2;
        cancelButton = a3;
        sectionsList = a4;
        submitButton = a5;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static FullTestSubmitBinding bind(View view) {
        return new FullTestSubmitBinding(view);
    }

    public static FullTestSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so it gets parent-based layout params. It is only added to
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.full_test_submit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
