/*
 * Collects the rating bar and several candidate title and submit views of a rating dialog layout.
 * Pairs such as btnSubmit and submitButton, or title, titleText, ratingTitle and tvTitle, use
 * different ids, so each is null unless the layout contains that exact id, and any caller using
 * one should expect null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/rating_dialog_layout.xml. */
public final class RatingDialogLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View btnSubmit;
    public android.widget.RatingBar ratingBar;
    public android.widget.TextView ratingTitle;
    public android.view.View submitButton;
    public android.widget.TextView title;
    public android.widget.TextView titleText;
    public android.widget.TextView tvTitle;

    private RatingDialogLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        ratingBar = rootView.findViewById(R.id.rating_bar);
        ratingTitle = rootView.findViewById(R.id.rating_title);
        submitButton = rootView.findViewById(R.id.submit_button);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static RatingDialogLayoutBinding bind(View view) {
        return new RatingDialogLayoutBinding(view);
    }

    public static RatingDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rating_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Calls the full overload with a null parent and false, so that path skips addView and never
     * calls a method on the null parent.
     */
    public static RatingDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
