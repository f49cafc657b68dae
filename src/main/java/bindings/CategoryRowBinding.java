/*
 * Binds a row layout made of a text view and an inner row container. It can be inflated with or
 * without a parent and returns the binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/pdf_pdf_downloader_4.xml. */
public final class CategoryRowBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView text;
    public android.widget.LinearLayout row;

    private CategoryRowBinding(View rootView) {
        // Throws ClassCastException unless the layout's top view is a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        // findViewById searches the root itself as well, so if the root carried the row id, row
        // would be the root.
        text = rootView.findViewById(R.id.text);
        row = rootView.findViewById(R.id.row);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static CategoryRowBinding bind(View view) {
        return new CategoryRowBinding(view);
    }

    public static CategoryRowBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static CategoryRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the check below so the binding is returned either way.
        View view = inflater.inflate(R.layout.pdf_pdf_downloader_4, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
