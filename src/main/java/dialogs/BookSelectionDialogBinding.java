/*
 * Holds the views of a second book selection dialog whose root is a CardView: a heading, image,
 * media and badge views, plain and discounted prices, a plans RecyclerView, and buy, skip, add and
 * action buttons. bind looks up nineteen views under that root, and inflate creates the card
 * first. This class has the same simple name as dialogbinding.BookSelectionDialogBinding, so a
 * caller's import decides which one it gets.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/dialogs_book_selection_dialog.xml. */
public final class BookSelectionDialogBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.Button actionView;
    public android.view.View addButton;
    public android.widget.ImageView badgeView;
    public android.widget.Button buyButton;
    public android.widget.TextView contentView;
    public android.widget.ImageView discountIcon;
    public android.widget.ImageView discountImage;
    public android.widget.TextView discountPrice;
    public android.widget.ImageView extraView;
    public android.widget.TextView headingText;
    public android.widget.ImageView image;
    public android.widget.ImageView mediaView;
    public androidx.cardview.widget.CardView panelView;
    public androidx.recyclerview.widget.RecyclerView plansRecycler;
    public android.widget.TextView price;
    public android.widget.TextView priceView;
    public android.widget.LinearLayout rootLayout;
    public android.widget.Button skipButton;
    public android.widget.TextView title;

    private BookSelectionDialogBinding(View rootView) {
        // The cast makes bind throw ClassCastException when the given root is not a CardView.
        root = (androidx.cardview.widget.CardView) rootView;
        actionView = rootView.findViewById(R.id.action_view);
        addButton = rootView.findViewById(R.id.add_button);
        badgeView = rootView.findViewById(R.id.badge_view);
        buyButton = rootView.findViewById(R.id.buy_button);
        contentView = rootView.findViewById(R.id.content_view);
        discountIcon = rootView.findViewById(R.id.discount_icon);
        discountImage = rootView.findViewById(R.id.discount_image);
        discountPrice = rootView.findViewById(R.id.discount_price);
        extraView = rootView.findViewById(R.id.extra_view);
        headingText = rootView.findViewById(R.id.heading_text);
        image = rootView.findViewById(R.id.image);
        mediaView = rootView.findViewById(R.id.media_view);
        panelView = rootView.findViewById(R.id.panel_view);
        plansRecycler = rootView.findViewById(R.id.plans_recycler);
        price = rootView.findViewById(R.id.price);
        priceView = rootView.findViewById(R.id.price_view);
        // Unlike root, rootLayout is a separate LinearLayout found by id inside the card.
        rootLayout = rootView.findViewById(R.id.root_layout);
        skipButton = rootView.findViewById(R.id.skip_button);
        title = rootView.findViewById(R.id.title);
    }

    /**
     * Builds the binding from views already found instead of by id; fields with no matching
     * argument, such as actionView, buyButton and plansRecycler, stay null.
     */
    public BookSelectionDialogBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.ImageView a5, androidx.cardview.widget.CardView a6, android.widget.TextView a7, android.widget.TextView a8) {
        root = (androidx.cardview.widget.CardView) a0;
        badgeView = a1;
        contentView = a2;
        discountIcon = a3;
        image = a4;
        panelView = a6;
        discountPrice = a7;
        title = a8;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static BookSelectionDialogBinding bind(View view) {
        return new BookSelectionDialogBinding(view);
    }

    public static BookSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so layout parameters come from parent, while addView below controls
        // attachment.
        View view = inflater.inflate(R.layout.dialogs_book_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes no parent, so the card root gets no container layout parameters and is returned
     * unattached.
     */
    public static BookSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
