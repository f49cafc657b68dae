/*
 * Binds a banner layout and also serves as a holder for several other view trees whose roots are
 * cards, linear layouts or relative layouts. bind resolves a wide set of ids under a ViewGroup
 * root, while each public constructor takes a specific set of views already found and assigns them
 * to a subset of fields, sometimes storing one view in two fields. Fields not set by the chosen
 * path remain null, so code reading this binding has to know which constructor or bind call
 * produced it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/banner.xml. */
public final class BannerBinding implements ViewBinding {
    /**
     * Every constructor's root (CardView, MaterialCardView, LinearLayout or RelativeLayout) is a
     * ViewGroup, so all of them fit this one field.
     */
    public final android.view.ViewGroup root;
    public android.widget.Button actionButton;
    public android.widget.RadioGroup actionLayout;
    public android.widget.TextView actionText;
    public androidx.cardview.widget.CardView card;
    public androidx.cardview.widget.CardView cardView;
    public com.google.android.material.chip.Chip categoryChip;
    public android.widget.TextView change;
    public android.widget.TextView changeView;
    public android.widget.TextView clickArea;
    public android.widget.TextView commentText;
    public android.widget.LinearLayout container;
    public android.widget.TextView contentView;
    public android.widget.TextView date;
    public android.widget.TextView dateText;
    public android.widget.ImageView downArrow;
    public androidx.cardview.widget.CardView examCard;
    public android.widget.ImageView icon1;
    public android.widget.ImageView icon2;
    public android.widget.ImageView icon3;
    public android.widget.TextView indicatorView;
    public android.widget.TextView labelText;
    public android.widget.ImageView lockIcon;
    public android.widget.ImageView logo;
    public android.widget.ImageView logoImage;
    public android.widget.TextView ltp;
    public android.widget.RelativeLayout messageLayout;
    public android.widget.TextView nameText;
    public androidx.cardview.widget.CardView pinnedCard;
    public android.widget.TextView readMore;
    public androidx.cardview.widget.CardView rootCard;
    public android.widget.TextView secondaryText;
    public android.widget.TextView testCount;
    public android.widget.TextView text1;
    public android.widget.TextView text2;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView timeText;
    public android.widget.TextView title;
    /**
     * webView, mathView and lineView are set only by the constructor that takes an AdvancedWebView
     * and a MathView; bind never sets them.
     */
    public im.delight.android.webview.AdvancedWebView webView;
    public io.github.kexanie.library.MathView mathView;
    public android.view.View lineView;
    /**
     * answered, markedForReview, noOfQuestions, notVisited and sectionName are set only by the
     * MaterialCardView constructor.
     */
    public android.widget.TextView answered;
    public android.widget.TextView markedForReview;
    public android.widget.TextView noOfQuestions;
    public android.widget.TextView notVisited;
    public android.widget.TextView sectionName;
    public android.widget.TextView titleText;
    public android.widget.ImageView upArrow;
    public android.widget.TextView userNameText;
    public android.widget.TextView valueView;
    /**
     * description, image and button are set only by the constructor whose arguments are CardView,
     * TextView, ImageView, CardView, TextView and Button.
     */
    public android.widget.TextView description;
    public android.widget.ImageView image;
    public android.widget.Button button;

    /**
     * Any id not present under this root yields a null field, a found view of the wrong type
     * throws ClassCastException, and the root itself must be a ViewGroup.
     */
    private BannerBinding(View rootView) {
        root = (android.view.ViewGroup) rootView;
        actionButton = rootView.findViewById(R.id.action_button_2);
        actionLayout = rootView.findViewById(R.id.action_layout);
        actionText = rootView.findViewById(R.id.action_text);
        card = rootView.findViewById(R.id.card);
        cardView = rootView.findViewById(R.id.card_view);
        categoryChip = rootView.findViewById(R.id.category_chip);
        change = rootView.findViewById(R.id.change);
        changeView = rootView.findViewById(R.id.change_view);
        clickArea = rootView.findViewById(R.id.click_area);
        commentText = rootView.findViewById(R.id.comment_text);
        container = rootView.findViewById(R.id.container);
        contentView = rootView.findViewById(R.id.content_view);
        date = rootView.findViewById(R.id.date);
        dateText = rootView.findViewById(R.id.date_text);
        downArrow = rootView.findViewById(R.id.down_arrow);
        examCard = rootView.findViewById(R.id.exam_card);
        icon1 = rootView.findViewById(R.id.icon1);
        icon2 = rootView.findViewById(R.id.icon2);
        icon3 = rootView.findViewById(R.id.icon3);
        indicatorView = rootView.findViewById(R.id.indicator_view);
        labelText = rootView.findViewById(R.id.label_text);
        lockIcon = rootView.findViewById(R.id.lock_icon_3);
        logo = rootView.findViewById(R.id.logo);
        logoImage = rootView.findViewById(R.id.logo_image);
        ltp = rootView.findViewById(R.id.ltp);
        messageLayout = rootView.findViewById(R.id.message_layout);
        nameText = rootView.findViewById(R.id.name_text);
        pinnedCard = rootView.findViewById(R.id.pinned_card);
        readMore = rootView.findViewById(R.id.read_more);
        rootCard = rootView.findViewById(R.id.root_card);
        secondaryText = rootView.findViewById(R.id.secondary_text);
        testCount = rootView.findViewById(R.id.test_count);
        text1 = rootView.findViewById(R.id.text1);
        text2 = rootView.findViewById(R.id.text2);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        timeText = rootView.findViewById(R.id.time_text);
        title = rootView.findViewById(R.id.title);
        // titleText is read from the title_text_7 id, not title_text.
        titleText = rootView.findViewById(R.id.title_text_7);
        upArrow = rootView.findViewById(R.id.up_arrow);
        userNameText = rootView.findViewById(R.id.user_name_text);
        valueView = rootView.findViewById(R.id.value_view);
    }

    /**
     * a1 to a4 each fill two fields: actionText and answered, text2 and markedForReview, dateText
     * and noOfQuestions, nameText and notVisited; a5 goes only to sectionName, and a6 fills both
     * title and titleText. For example, setText on answered also changes what actionText shows.
     */
    public BannerBinding(com.google.android.material.card.MaterialCardView a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, int a7) {
        root = (android.view.ViewGroup) a0;
        actionText = a1;
        text2 = a2;
        dateText = a3;
        nameText = a4;
        title = a6;
        titleText = a6;
        answered = a1;
        markedForReview = a2;
        noOfQuestions = a3;
        notVisited = a4;
        sectionName = a5;
    }

    /**
     * Root is a CardView; only title, text2, webView, mathView and lineView are filled.
     */
    public BannerBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.TextView a2, im.delight.android.webview.AdvancedWebView a3, io.github.kexanie.library.MathView a4, android.view.View a5, int a6) {
        root = (android.view.ViewGroup) a0;
        title = a1;
        text2 = a2;
        webView = a3;
        mathView = a4;
        lineView = a5;
    }

    /**
     * a1, a2, a3 and a5 each land in two fields: text2 and description, lockIcon and image,
     * cardView and card, titleText and button. titleText can hold the Button because Button is a
     * TextView subclass.
     */
    public BannerBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.ImageView a2, androidx.cardview.widget.CardView a3, android.widget.TextView a4, android.widget.Button a5, int a6) {
        root = (android.view.ViewGroup) a0;
        text2 = a1;
        lockIcon = a2;
        cardView = a3;
        title = a4;
        titleText = a5;
        description = a1;
        image = a2;
        card = a3;
        button = a5;
    }

    /**
     * Fills text2, date, readMore, title and titleText from a1 to a5, in that order.
     */
    public BannerBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.TextView a5, int a6) {
        root = (android.view.ViewGroup) a0;
        text2 = a1;
        date = a2;
        readMore = a3;
        title = a4;
        titleText = a5;
    }

    /**
     * The three images fill lockIcon, icon1 and icon2, so icon3 stays null; the three texts fill
     * change, title and contentView.
     */
    public BannerBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, int a7) {
        root = (android.view.ViewGroup) a0;
        lockIcon = a1;
        icon1 = a2;
        icon2 = a3;
        change = a4;
        title = a5;
        contentView = a6;
    }

    /**
     * Fills change, downArrow, title and titleText from a2 to a5.
     */
    public BannerBinding(android.widget.RelativeLayout a0, android.widget.CheckBox a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, int a6) {
        root = (android.view.ViewGroup) a0;
        change = a2;
        downArrow = a3;
        title = a4;
        titleText = a5;
    }

    /**
     * Besides root, only cardView, title and titleText are filled; here titleText holds the Button
     * a5.
     */
    public BannerBinding(androidx.cardview.widget.CardView a0, com.google.android.material.chip.Chip a1, androidx.cardview.widget.CardView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.Button a5, int a6) {
        root = (android.view.ViewGroup) a0;
        cardView = a2;
        title = a4;
        titleText = a5;
    }

    /**
     * Besides root, only lockIcon (from a1) and title (from a5) are filled.
     */
    public BannerBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.TextView a5, android.view.View a6, int a7) {
        root = (android.view.ViewGroup) a0;
        lockIcon = a1;
        title = a5;
    }

    /**
     * Fills container and title from a1 and a2.
     */
    public BannerBinding(android.widget.LinearLayout a0, android.widget.LinearLayout a1, android.widget.TextView a2, int a3) {
        root = (android.view.ViewGroup) a0;
        container = a1;
        title = a2;
    }

    /**
     * first to sixth are set only by the constructor below, in parameter order; bind leaves them
     * null.
     */
    public android.widget.RelativeLayout first;
    public android.widget.ImageView second;
    public android.widget.TextView third;
    public bindings.ContentBinding fourth;
    public android.widget.TextView fifth;
    public android.widget.TextView sixth;

    /**
     * first repeats the root typed as RelativeLayout, so root and first give the same view.
     */
    public BannerBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.TextView a2, bindings.ContentBinding a3, android.widget.TextView a4, android.widget.TextView a5, int kind) {
        root = (android.view.ViewGroup) a0;
        first = a0;
        second = a1;
        third = a2;
        fourth = a3;
        fifth = a4;
        sixth = a5;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return root;
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding(view);
    }

    /**
     * Inflates the banner layout, so bind's lookups run against that layout's ids.
     */
    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
