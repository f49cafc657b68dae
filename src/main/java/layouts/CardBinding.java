package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/layouts_card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView actionButton;
    public androidx.cardview.widget.CardView card;
    public android.widget.ImageView subCategoryChip;
    public android.widget.TextView textPrimary;
    public android.widget.FrameLayout textSecondary;
    public android.widget.TextView thumbnail;

    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        card = rootView.findViewById(R.id.card);
        subCategoryChip = rootView.findViewById(R.id.sub_category_chip);
        textPrimary = rootView.findViewById(R.id.text_primary);
        textSecondary = rootView.findViewById(R.id.text_secondary);
        thumbnail = rootView.findViewById(R.id.thumbnail);
    }

    public CardBinding(androidx.cardview.widget.CardView a0, androidx.cardview.widget.CardView a1, android.widget.ImageView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.FrameLayout a5, android.widget.TextView a6) {
        root = (android.view.View) a0;
        card = a1;
        subCategoryChip = a2;
        actionButton = a3;
        textPrimary = a4;
        textSecondary = a5;
        thumbnail = a6;
    }

    public CardBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.ImageView a2, androidx.cardview.widget.CardView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.LinearLayout a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.TextView a12, android.widget.LinearLayout a13, android.widget.TextView a14) {
        root = (android.view.View) a0;
        subCategoryChip = a1;
        card = a3;
        actionButton = a4;
        textPrimary = a5;
        thumbnail = a6;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layouts_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
