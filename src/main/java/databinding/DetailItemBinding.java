/*
 * Wraps the detail_item tree with its mark icon and number text, found once by id when bind wraps
 * the view; inflate creates the tree and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/detail_item.xml. */
public final class DetailItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView markIcon;
    public android.widget.TextView numberText;

    private DetailItemBinding(View rootView) {
        root = (android.view.View) rootView;
        markIcon = rootView.findViewById(R.id.mark_icon);
        numberText = rootView.findViewById(R.id.number_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DetailItemBinding bind(View view) {
        return new DetailItemBinding(view);
    }

    /**
     * Adds the new view to parent only when attachToParent is true, which then requires parent to
     * be non-null.
     */
    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.detail_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
