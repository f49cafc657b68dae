package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import layouts.SliderContainerBinding;

/** View binding of res/layout/bindings_card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.cardview.widget.CardView card;
    public com.google.android.material.card.MaterialCardView cardView;
    public android.widget.TextView categoryText;
    public android.widget.ImageView clearButton;
    public android.widget.EditText etSearch;
    public android.widget.ImageView ivAction;
    public android.widget.Button openButton;
    public androidx.recyclerview.widget.RecyclerView rvCategories;
    public androidx.recyclerview.widget.RecyclerView rvTestSeries;
    public android.widget.EditText searchField;
    public SliderContainerBinding testimonialsLayout;
    public android.widget.TextView tvTitle;

    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        card = rootView.findViewById(R.id.card);
        cardView = rootView.findViewById(R.id.card_view);
        categoryText = rootView.findViewById(R.id.category_text);
        clearButton = rootView.findViewById(R.id.clear_button);
        etSearch = rootView.findViewById(R.id.et_search);
        ivAction = rootView.findViewById(R.id.iv_action);
        openButton = rootView.findViewById(R.id.open_button);
        rvCategories = rootView.findViewById(R.id.rv_categories);
        rvTestSeries = rootView.findViewById(R.id.rv_test_series);
        searchField = rootView.findViewById(R.id.search_field);
        testimonialsLayout = SliderContainerBinding.bind(rootView.findViewById(R.id.testimonials_layout));
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    public CardBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.ImageView a2, com.google.android.material.card.MaterialCardView a3, android.widget.EditText a4, androidx.recyclerview.widget.RecyclerView a5, androidx.recyclerview.widget.RecyclerView a6, SliderContainerBinding a7) {
        root = (android.view.View) a0;
        categoryText = a1;
        clearButton = a2;
        cardView = a3;
        etSearch = a4;
        rvCategories = a5;
        rvTestSeries = a6;
        testimonialsLayout = a7;
    }

    public CardBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.ImageView a2, androidx.cardview.widget.CardView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.LinearLayout a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.TextView a12, com.google.android.material.card.MaterialCardView a13, android.widget.TextView a14) {
        root = (android.view.View) a0;
        clearButton = a1;
        ivAction = a2;
        card = a3;
        categoryText = a4;
        tvTitle = a5;
        cardView = a13;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bindings_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
