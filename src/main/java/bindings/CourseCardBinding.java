package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import databinding.CourseActionsBinding;

/** View binding of res/layout/bindings_course_card.xml. */
public final class CourseCardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView actionButton;
    public CourseActionsBinding actions;
    public android.widget.Button buyButton;
    public androidx.cardview.widget.CardView card;
    public androidx.cardview.widget.CardView cardView;
    public android.widget.Button detailsButton;
    public android.widget.TextView discountText;
    public android.widget.Button downloadButton;
    public android.widget.Button enrollButton;
    public android.widget.ImageView gifView;
    public android.widget.TextView mrpText;
    public android.view.View nameText;
    public android.widget.Button openButton;
    public android.view.View priceLayout;
    public android.view.View priceText;
    public android.view.View shareButton;
    public android.widget.TextView subCategoryChip;
    public android.view.View textPrimary;
    public android.widget.TextView textSecondary;
    public android.widget.ImageView thumbnail;
    public android.widget.Button viewButton;

    private CourseCardBinding(View rootView) {
        root = (android.view.View) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        actions = CourseActionsBinding.bind(rootView.findViewById(R.id.actions));
        buyButton = rootView.findViewById(R.id.buy_button);
        card = rootView.findViewById(R.id.card);
        cardView = rootView.findViewById(R.id.card_view);
        detailsButton = rootView.findViewById(R.id.details_button);
        discountText = rootView.findViewById(R.id.discount_text);
        downloadButton = rootView.findViewById(R.id.download_button);
        enrollButton = rootView.findViewById(R.id.enroll_button);
        gifView = rootView.findViewById(R.id.gif_view);
        mrpText = rootView.findViewById(R.id.mrp_text);
        nameText = rootView.findViewById(R.id.name_text);
        openButton = rootView.findViewById(R.id.open_button);
        priceLayout = rootView.findViewById(R.id.price_layout);
        priceText = rootView.findViewById(R.id.price_text);
        shareButton = rootView.findViewById(R.id.share_button);
        subCategoryChip = rootView.findViewById(R.id.sub_category_chip);
        textPrimary = rootView.findViewById(R.id.text_primary);
        textSecondary = rootView.findViewById(R.id.text_secondary);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        viewButton = rootView.findViewById(R.id.view_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CourseCardBinding bind(View view) {
        return new CourseCardBinding(view);
    }

    public static CourseCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bindings_course_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
