/*
 * A view binding for the feed card layout that holds direct references to the card's child views.
 * inflate creates the layout and hands it to bind, which looks up every id once in the private
 * constructor. The public constructor instead takes eight ready-made views and leaves the other
 * six fields null. Callers then read the fields rather than calling findViewById again.
 */
package feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/feed_feed.xml. */
public final class FeedBinding implements ViewBinding {
    public final android.view.ViewGroup root;
    public android.widget.TextView actionView;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView descriptionText;
    public android.view.View iconView;
    public android.view.View image;
    public android.widget.ImageView imageView;
    public android.view.View infoView;
    public android.widget.TextView labelView;
    public android.widget.RelativeLayout optionsLayout;
    public android.view.View subtitleView;
    public android.widget.TextView timeText;
    public android.widget.TextView titleText;
    public android.widget.TextView titleView;

    /**
     * The root must be a ViewGroup or the cast throws ClassCastException. Any id that the layout
     * lacks leaves its field null, because findViewById returns null and nothing here checks for
     * it.
     */
    private FeedBinding(View rootView) {
        root = (android.view.ViewGroup) rootView;
        actionView = rootView.findViewById(R.id.action_view);
        card = rootView.findViewById(R.id.card);
        descriptionText = rootView.findViewById(R.id.description_text);
        iconView = rootView.findViewById(R.id.icon_view);
        image = rootView.findViewById(R.id.image);
        imageView = rootView.findViewById(R.id.image_view);
        infoView = rootView.findViewById(R.id.info_view);
        labelView = rootView.findViewById(R.id.label_view);
        optionsLayout = rootView.findViewById(R.id.options_layout);
        subtitleView = rootView.findViewById(R.id.subtitle_view);
        timeText = rootView.findViewById(R.id.time_text);
        titleText = rootView.findViewById(R.id.title_text);
        titleView = rootView.findViewById(R.id.title_view);
    }

    /**
     * a0 becomes the root and a5 becomes the card, and both are CardViews. actionView, iconView,
     * infoView, labelView, subtitleView and titleView stay null when this constructor is used.
     */
    public FeedBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.TextView a2, com.makeramen.roundedimageview.RoundedImageView a3, android.widget.TextView a4, androidx.cardview.widget.CardView a5, android.widget.ImageView a6, android.widget.RelativeLayout a7) {
        root = a0;
        descriptionText = a1;
        titleText = a2;
        image = a3;
        timeText = a4;
        card = a5;
        imageView = a6;
        optionsLayout = a7;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return root;
    }

    /**
     * There is no null check here, so a null view fails at the first findViewById in the
     * constructor.
     */
    public static FeedBinding bind(View view) {
        return new FeedBinding(view);
    }

    /**
     * The view is always inflated detached, so the parent only supplies layout params. When
     * attachToParent is true, addView attaches the view and parent must not be null.
     */
    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.feed_feed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
