/*
 * Binds a category row whose root is a MaterialCardView and keeps the card, count and name views,
 * each found by id and null if absent.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/category_item.xml. */
public final class CategoryItemBinding implements ViewBinding {
    public final com.google.android.material.card.MaterialCardView root;
    public com.google.android.material.card.MaterialCardView card;
    public android.widget.TextView countText;
    public android.widget.TextView nameText;

    private CategoryItemBinding(View rootView) {
        root = (com.google.android.material.card.MaterialCardView) rootView;
        // findViewById also checks root itself, so card is the root when the root carries that id.
        card = rootView.findViewById(R.id.card);
        countText = rootView.findViewById(R.id.count_text);
        nameText = rootView.findViewById(R.id.name_text);
    }

    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return root;
    }

    public static CategoryItemBinding bind(View view) {
        return new CategoryItemBinding(view);
    }

    /**
     * Never attaches; it is the same as the three-argument form with attachToParent false.
     */
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the row root is returned and the parent only supplies layout
        // params unless addView attaches it.
        View view = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
