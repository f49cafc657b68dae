/*
 * Holds the views of a like control: a like button image, the like count text, and the container
 * for the like details, all under a LinearLayout root. bind wraps an existing root. inflate
 * creates one from the layout and can attach it to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/like_layout.xml. */
public final class LikeLayoutBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView btnLike;
    public android.widget.LinearLayout likeDetailsParent;
    public android.widget.TextView textLike;

    /**
     * Each lookup can return null if the layout lacks that id, so callers should not assume the
     * three children are present.
     */
    private LikeLayoutBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        btnLike = rootView.findViewById(R.id.btn_like);
        likeDetailsParent = rootView.findViewById(R.id.like_details_parent);
        textLike = rootView.findViewById(R.id.text_like);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static LikeLayoutBinding bind(View view) {
        return new LikeLayoutBinding(view);
    }

    public static LikeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching through addView only after inflating keeps the parent-derived layout params. A
        // null parent with attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.like_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
