/*
 * One binding type serves many card layouts. The private constructor looks up every known id on an
 * inflated tree, while each public constructor takes the views of one particular layout, already
 * found elsewhere, and fills only the fields that layout has. Any field a given path does not
 * assign stays null, so callers must know which layout, and hence which constructor, produced an
 * instance before touching a field. getRoot returns the root set by the chosen path.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import layouts.SliderContainerBinding;

/** View binding of res/layout/card.xml. */
public final class CardBinding implements ViewBinding {
    /**
     * Final, so every constructor assigns it exactly once; getRoot returns it widened to View.
     */
    public final android.view.View root;
    public android.widget.TextView actionButton;
    public android.widget.RadioGroup actionLayout;
    public android.view.View attemptButton;
    public android.widget.TextView attemptText;
    public android.widget.RadioGroup backgroundView;
    public android.view.ViewGroup card;
    public com.google.android.material.card.MaterialCardView cardView;
    public android.widget.TextView categoryText;
    public android.widget.ImageView checkIcon;
    public android.widget.ImageView clearButton;
    public android.widget.RadioGroup clickArea;
    public android.widget.RadioGroup container;
    public android.widget.TextView countText;
    public android.widget.TextView dateText;
    public android.widget.TextView dateView;
    public android.widget.TextView detailText;
    public android.widget.EditText etSearch;
    public android.widget.TextView expiryText;
    public android.widget.FrameLayout frame;
    public android.widget.ImageView icon;
    public android.widget.ImageView ivAction;
    public android.widget.ImageView lockIcon;
    public android.widget.ImageView logo;
    public android.widget.TextView marks;
    public android.widget.Button openButton;
    public android.widget.TextView optionText;
    public android.widget.RadioGroup placeholder;
    public android.widget.TextView priceText;
    public android.widget.ProgressBar progressBar;
    public android.widget.TextView questions;
    public de.hdodenhof.circleimageview.CircleImageView roomImage;
    public android.widget.TextView roomName;
    public android.view.View rootLayout;
    public androidx.recyclerview.widget.RecyclerView rvCategories;
    public androidx.recyclerview.widget.RecyclerView rvTestSeries;
    public android.widget.EditText searchField;
    public android.view.View secondaryButton;
    public android.widget.TextView status;
    public android.widget.TextView statusView;
    public android.widget.ImageView subCategoryChip;
    public android.widget.TextView subtitle;
    /**
     * Kept as a nested binding rather than a plain view, so the slider's children are reached
     * through this field's own members.
     */
    public SliderContainerBinding testimonialsLayout;
    public android.widget.TextView textPrimary;
    public android.widget.FrameLayout textSecondary;
    public android.view.View thumbnail;
    public android.widget.ImageView thumbnailImage;
    public android.widget.ImageView thumbnailView;
    public android.widget.TextView time;
    public android.widget.TextView timeText;
    public android.widget.TextView title;
    public android.widget.TextView titleText;
    public android.widget.TextView titleView;
    public android.widget.TextView tvTitle;
    public android.view.View upcomingLayout;
    public android.widget.TextView upcomingText;

    /**
     * Fills every field it can from one findViewById pass over rootView. Any id the bound layout
     * lacks yields null for that field, so a tree inflated from a layout with only a few of these
     * ids gives a mostly null binding.
     */
    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        actionLayout = rootView.findViewById(R.id.action_layout);
        attemptButton = rootView.findViewById(R.id.attempt_button);
        attemptText = rootView.findViewById(R.id.attempt_text);
        backgroundView = rootView.findViewById(R.id.background_view);
        card = rootView.findViewById(R.id.card);
        cardView = rootView.findViewById(R.id.card_view);
        categoryText = rootView.findViewById(R.id.category_text);
        checkIcon = rootView.findViewById(R.id.check_icon);
        clearButton = rootView.findViewById(R.id.clear_button);
        clickArea = rootView.findViewById(R.id.click_area);
        container = rootView.findViewById(R.id.container);
        countText = rootView.findViewById(R.id.count_text);
        dateText = rootView.findViewById(R.id.date_text);
        dateView = rootView.findViewById(R.id.date_view);
        detailText = rootView.findViewById(R.id.detail_text);
        etSearch = rootView.findViewById(R.id.et_search);
        expiryText = rootView.findViewById(R.id.expiry_text);
        frame = rootView.findViewById(R.id.frame);
        icon = rootView.findViewById(R.id.icon);
        ivAction = rootView.findViewById(R.id.iv_action);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        logo = rootView.findViewById(R.id.logo);
        marks = rootView.findViewById(R.id.marks);
        openButton = rootView.findViewById(R.id.open_button);
        optionText = rootView.findViewById(R.id.option_text);
        placeholder = rootView.findViewById(R.id.placeholder);
        priceText = rootView.findViewById(R.id.price_text);
        progressBar = rootView.findViewById(R.id.progress_bar);
        questions = rootView.findViewById(R.id.questions);
        roomImage = rootView.findViewById(R.id.room_image);
        roomName = rootView.findViewById(R.id.room_name);
        rootLayout = rootView.findViewById(R.id.root_layout);
        rvCategories = rootView.findViewById(R.id.rv_categories);
        rvTestSeries = rootView.findViewById(R.id.rv_test_series);
        searchField = rootView.findViewById(R.id.search_field);
        secondaryButton = rootView.findViewById(R.id.secondary_button);
        status = rootView.findViewById(R.id.status);
        statusView = rootView.findViewById(R.id.status_view);
        subCategoryChip = rootView.findViewById(R.id.sub_category_chip);
        subtitle = rootView.findViewById(R.id.subtitle);
        // the layouts that this binding serves hold no slider but one
        View slider = rootView.findViewById(R.id.testimonials_layout);
        // SliderContainerBinding.bind is called only with a found view; when the id is absent the
        // field is set to null.
        testimonialsLayout = slider == null ? null : SliderContainerBinding.bind(slider);
        textPrimary = rootView.findViewById(R.id.text_primary);
        textSecondary = rootView.findViewById(R.id.text_secondary);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        thumbnailImage = rootView.findViewById(R.id.thumbnail_image);
        thumbnailView = rootView.findViewById(R.id.thumbnail_view);
        time = rootView.findViewById(R.id.time);
        timeText = rootView.findViewById(R.id.time_text);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
        titleView = rootView.findViewById(R.id.title_view);
        tvTitle = rootView.findViewById(R.id.tv_title);
        upcomingLayout = rootView.findViewById(R.id.upcoming_layout);
        upcomingText = rootView.findViewById(R.id.upcoming_text);
    }

    /**
     * Linear-rooted card taking root, check icon, attempt button, card, thumbnail, title and
     * subtitle in that order; the attempt button and card arrive as LinearLayouts but are stored
     * in the wider View and ViewGroup fields.
     */
    public CardBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.LinearLayout a2, android.widget.LinearLayout a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.TextView a6) {
        root = (android.view.View) a0;
        checkIcon = a1;
        attemptButton = a2;
        card = a3;
        thumbnailImage = a4;
        titleText = a5;
        subtitle = a6;
    }

    /**
     * Card-rooted variant: a0 is the outer CardView stored as root and a1 the inner card, followed
     * by the icon, title, price, frame and detail views.
     */
    public CardBinding(androidx.cardview.widget.CardView a0, androidx.cardview.widget.CardView a1, android.widget.ImageView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.FrameLayout a5, android.widget.TextView a6) {
        root = (android.view.View) a0;
        card = a1;
        icon = a2;
        titleText = a3;
        priceText = a4;
        frame = a5;
        detailText = a6;
    }

    /**
     * Relative-rooted test card in which a0 serves as both root and rootLayout, so the two fields
     * point at the same view. The argument order differs from the field order, for example a8 goes
     * to secondaryButton and a9 to time, so callers must match positions, not names.
     */
    public CardBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.ImageView a2, androidx.cardview.widget.CardView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.LinearLayout a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.TextView a12, android.widget.LinearLayout a13, android.widget.TextView a14) {
        root = (android.view.View) a0;
        rootLayout = a0;
        lockIcon = a1;
        logo = a2;
        card = a3;
        marks = a4;
        questions = a5;
        status = a6;
        subtitle = a7;
        secondaryButton = a8;
        time = a9;
        title = a10;
        upcomingLayout = a11;
        upcomingText = a12;
        attemptButton = a13;
        attemptText = a14;
    }

    /**
     * Rooted at a TextView, so root here is a leaf view rather than a container; besides root,
     * only the detail, progress and icon fields are filled.
     */
    public CardBinding(android.widget.TextView a0, android.widget.TextView a1, android.widget.RelativeLayout a2, android.widget.ProgressBar a3, android.widget.ImageView a4) {
        root = (android.view.View) a0;
        detailText = a1;
        progressBar = a3;
        icon = a4;
    }

    /** CourseAdapter4's course card: the card, its title, thumbnail, expiry line and action button. */
    public CardBinding(androidx.cardview.widget.CardView a0, androidx.cardview.widget.CardView a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.Button a6) {
        // Root and card take separate CardView arguments, a0 and a1. The Button at a6 fits the
        // TextView-typed actionButton because Button extends TextView.
        root = (android.view.View) a0;
        card = a1;
        titleText = a2;
        thumbnailImage = a3;
        expiryText = a5;
        actionButton = a6;
    }

    /**
     * LinearLayout-rooted listing row that fills dateView, subtitle, thumbnailImage and titleText
     * from a2 through a5, alongside root.
     */
    public CardBinding(android.widget.LinearLayout a0, CourseActionsBinding a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.TextView a6) {
        root = (android.view.View) a0;
        dateView = a2;
        subtitle = a3;
        thumbnailImage = a4;
        titleText = a5;
    }

    /**
     * Section layout with search: a title, an action icon, a MaterialCardView, a search EditText,
     * two RecyclerViews and the nested slider binding, taken in that order. Here
     * testimonialsLayout is whatever binding the caller passes rather than one built by lookup.
     */
    public CardBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.ImageView a2, com.google.android.material.card.MaterialCardView a3, android.widget.EditText a4, androidx.recyclerview.widget.RecyclerView a5, androidx.recyclerview.widget.RecyclerView a6, SliderContainerBinding a7) {
        root = (android.view.View) a0;
        tvTitle = a1;
        ivAction = a2;
        cardView = a3;
        etSearch = a4;
        rvCategories = a5;
        rvTestSeries = a6;
        testimonialsLayout = a7;
    }

    /**
     * Same argument order and field assignments as the earlier RelativeLayout constructor, except
     * that a13 is a MaterialCardView. attemptButton, typed as View, may therefore hold either a
     * LinearLayout or a card depending on which constructor ran.
     */
    public CardBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.ImageView a2, androidx.cardview.widget.CardView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.LinearLayout a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.TextView a12, com.google.android.material.card.MaterialCardView a13, android.widget.TextView a14) {
        root = (android.view.View) a0;
        rootLayout = a0;
        lockIcon = a1;
        logo = a2;
        card = a3;
        marks = a4;
        questions = a5;
        status = a6;
        subtitle = a7;
        secondaryButton = a8;
        time = a9;
        title = a10;
        upcomingLayout = a11;
        upcomingText = a12;
        attemptButton = a13;
        attemptText = a14;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    /**
     * bind always goes through the private constructor and never the public ones, so a bound card
     * has every field looked up by id.
     */
    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params during inflation; attaching happens
        // through the addView below, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
