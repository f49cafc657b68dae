/*
 * Binds the category layout. bind and inflate look up three named views, and three public
 * constructors take views directly, each filling its own subset of fields. Fields that a given
 * constructor does not set stay null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_category.xml. */
public final class CategoryBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView descriptionText;
    public android.widget.ImageView image;
    public android.widget.TextView nameText;

    /**
     * root is kept as a plain View, so any layout type works at the top.
     */
    private CategoryBinding(View rootView) {
        root = (android.view.View) rootView;
        descriptionText = rootView.findViewById(R.id.description_text);
        image = rootView.findViewById(R.id.image);
        nameText = rootView.findViewById(R.id.name_text);
    }

    /**
     * Of its four arguments, only the root and the image go into fields.
     */
    public CategoryBinding(android.widget.RelativeLayout a0, android.widget.ProgressBar a1, android.widget.ImageView a2, android.widget.VideoView a3) {
        root = (android.view.View) a0;
        image = a2;
    }

    /**
     * Fills the same three named fields as a lookup would, but from views the caller supplies.
     */
    public CategoryBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.ImageView a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
        descriptionText = a1;
        image = a2;
        nameText = a3;
    }

    /**
     * Set only by the constructor that takes a RoundedImageView.
     */
    public com.makeramen.roundedimageview.RoundedImageView first;
    public android.view.View second;
    public android.widget.TextView third;

    public CategoryBinding(android.widget.RelativeLayout a0, com.makeramen.roundedimageview.RoundedImageView a1, android.view.View a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
        first = a1;
        second = a2;
        third = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CategoryBinding bind(View view) {
        return new CategoryBinding(view);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for addView.
        View view = inflater.inflate(R.layout.bindings_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
