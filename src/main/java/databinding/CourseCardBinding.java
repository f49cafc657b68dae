/*
 * Gathers the views of the course card layout (prices, dates, durations, action buttons, images
 * and two nested action bindings) under one object whose root is a RelativeLayout. bind and
 * inflate reach the private constructor, which resolves every field by id from the root. The
 * public constructor instead takes views the caller has already found and fills only part of the
 * fields, leaving the rest null. Either way callers read the public fields directly and must
 * null-check any view that may be missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/course_card.xml. */
public final class CourseCardBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.TextView actionButton;
    public CourseActionsBinding actions;
    public ActionsBindingBinding actionsBinding;
    public android.widget.Button buyButton;
    /**
     * Typed as ViewGroup so it can hold the LinearLayout passed as a4 by the public constructor as
     * well as the view found under id card.
     */
    public android.view.ViewGroup card;
    public androidx.cardview.widget.CardView cardView;
    public android.widget.LinearLayout container;
    public android.widget.RadioGroup dateLayout;
    public android.widget.TextView dateText;
    public android.widget.Button detailsButton;
    public android.widget.TextView discountText;
    public android.view.View downloadButton;
    public android.widget.TextView durationLayout;
    public android.widget.TextView durationText;
    public android.widget.TextView emiButton;
    public android.view.View enrollButton;
    public android.widget.Button freeButton;
    public android.widget.ImageView gifImage;
    public android.widget.ImageView gifView;
    public android.view.View liveButton;
    public android.widget.ImageView lockIcon;
    public android.widget.TextView mrpText;
    public android.widget.TextView nameText;
    public android.widget.Button openButton;
    public android.view.View pdfButton;
    public android.widget.ImageView playedBadge;
    public android.view.View priceLayout;
    public android.widget.TextView priceText;
    public android.view.View quizButton;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.view.View shareButton;
    public android.widget.RadioGroup shareLayout;
    public android.view.View studyMaterialButton;
    public android.view.View studyMaterialIcon;
    public android.widget.TextView subCategoryChip;
    public android.view.View testButton;
    public android.view.View textPrimary;
    public android.widget.TextView textSecondary;
    public android.widget.ImageView thumbnail;
    public android.widget.RadioGroup timeAllowedLayout;
    public android.widget.TextView timeAllowedText;
    public android.widget.TextView title;
    public android.widget.TextView titleText;
    public android.widget.Button viewButton;

    /**
     * findViewById's generic result is cast to each field's declared type on assignment, so a view
     * of another class under one of these ids, such as a non-RadioGroup under date_layout, throws
     * ClassCastException here.
     */
    private CourseCardBinding(View rootView) {
        // Throws ClassCastException when the given view is not a RelativeLayout, so bind only
        // accepts a tree whose root is one.
        root = (android.widget.RelativeLayout) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        // findViewById may return null here; CourseActionsBinding.bind accepts it, and the nested
        // binding then holds a null root instead of failing.
        actions = CourseActionsBinding.bind(rootView.findViewById(R.id.actions));
        // The second nested binding is built the same way from the view with id actions_binding,
        // which may also be absent.
        actionsBinding = ActionsBindingBinding.bind(rootView.findViewById(R.id.actions_binding));
        buyButton = rootView.findViewById(R.id.buy_button);
        card = rootView.findViewById(R.id.card);
        cardView = rootView.findViewById(R.id.card_view);
        container = rootView.findViewById(R.id.container);
        dateLayout = rootView.findViewById(R.id.date_layout);
        dateText = rootView.findViewById(R.id.date_text);
        detailsButton = rootView.findViewById(R.id.details_button);
        discountText = rootView.findViewById(R.id.discount_text);
        downloadButton = rootView.findViewById(R.id.download_button);
        durationLayout = rootView.findViewById(R.id.duration_layout);
        durationText = rootView.findViewById(R.id.duration_text);
        emiButton = rootView.findViewById(R.id.emi_button);
        enrollButton = rootView.findViewById(R.id.enroll_button);
        freeButton = rootView.findViewById(R.id.free_button);
        gifImage = rootView.findViewById(R.id.gif_image);
        gifView = rootView.findViewById(R.id.gif_view);
        liveButton = rootView.findViewById(R.id.live_button);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        mrpText = rootView.findViewById(R.id.mrp_text);
        nameText = rootView.findViewById(R.id.name_text);
        openButton = rootView.findViewById(R.id.open_button);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        playedBadge = rootView.findViewById(R.id.played_badge);
        priceLayout = rootView.findViewById(R.id.price_layout);
        priceText = rootView.findViewById(R.id.price_text);
        quizButton = rootView.findViewById(R.id.quiz_button);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        shareButton = rootView.findViewById(R.id.share_button);
        shareLayout = rootView.findViewById(R.id.share_layout);
        studyMaterialButton = rootView.findViewById(R.id.study_material_button);
        studyMaterialIcon = rootView.findViewById(R.id.study_material_icon);
        subCategoryChip = rootView.findViewById(R.id.sub_category_chip);
        testButton = rootView.findViewById(R.id.test_button);
        textPrimary = rootView.findViewById(R.id.text_primary);
        textSecondary = rootView.findViewById(R.id.text_secondary);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        timeAllowedLayout = rootView.findViewById(R.id.time_allowed_layout);
        timeAllowedText = rootView.findViewById(R.id.time_allowed_text);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
        viewButton = rootView.findViewById(R.id.view_button);
    }

    /**
     * Builds the binding from views the caller has already located, in a fixed argument order; for
     * instance a4 becomes card, a7 container, a11 downloadButton and a14 enrollButton. Fields with
     * no argument, such as actions, actionsBinding, buyButton and the other buttons, stay null.
     */
    public CourseCardBinding(android.widget.RelativeLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.LinearLayout a4, android.widget.ImageView a5, android.widget.ImageView a6, android.widget.LinearLayout a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.TextView a12, android.widget.TextView a13, android.widget.LinearLayout a14, android.widget.ImageView a15, android.widget.TextView a16) {
        root = (android.widget.RelativeLayout) a0;
        dateText = a1;
        discountText = a2;
        durationLayout = a3;
        card = a4;
        lockIcon = a5;
        playedBadge = a6;
        container = a7;
        durationText = a8;
        emiButton = a9;
        downloadButton = a11;
        mrpText = a12;
        priceText = a13;
        enrollButton = a14;
        thumbnail = a15;
        timeAllowedText = a16;
    }

    /**
     * Narrows the return type to RelativeLayout so callers get layout-specific methods without a
     * cast.
     */
    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static CourseCardBinding bind(View view) {
        return new CourseCardBinding(view);
    }

    /**
     * Inflated detached and then added by hand when attachToParent is true, which requires a
     * non-null parent in that case.
     */
    public static CourseCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.course_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
