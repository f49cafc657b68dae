/*
 * Holds the seven views of the book selection dialog: title, image, price and discounted price, a
 * discount icon and two buttons. bind finds each one by id under the given root. The one-argument
 * inflate creates a detached view suited to a dialog, and the three-argument form can attach it to
 * a parent.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/dialogbinding_book_selection_dialog.xml. */
public final class BookSelectionDialogBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View discountIcon;
    public android.widget.TextView discountPrice;
    public android.view.View firstButton;
    public android.widget.ImageView image;
    public android.widget.TextView price;
    public android.view.View secondButton;
    public android.widget.TextView title;

    /**
     * The root is taken as a plain View without any type check, and any id absent from the layout
     * leaves its field null.
     */
    private BookSelectionDialogBinding(View rootView) {
        root = (android.view.View) rootView;
        discountIcon = rootView.findViewById(R.id.discount_icon);
        discountPrice = rootView.findViewById(R.id.discount_price);
        firstButton = rootView.findViewById(R.id.first_button);
        image = rootView.findViewById(R.id.image);
        price = rootView.findViewById(R.id.price);
        secondButton = rootView.findViewById(R.id.second_button);
        title = rootView.findViewById(R.id.title);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BookSelectionDialogBinding bind(View view) {
        return new BookSelectionDialogBinding(view);
    }

    /**
     * With no parent, no layout parameters are taken from a container and nothing is attached.
     */
    public static BookSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialogbinding_book_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
