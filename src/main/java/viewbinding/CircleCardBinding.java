/*
 * Holds typed references to the views of one inflated layout. bind and inflate look up each field
 * by id in the given root, while the two public constructors take views built elsewhere and fill
 * only a few fields. A field whose id is not found, or that a constructor does not set, stays
 * null, so callers must check it before use.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import databinding.SliderContainerBinding;

/** View binding of res/layout/viewbinding_circle_card.xml. */
public final class CircleCardBinding implements ViewBinding {
    public final android.view.ViewGroup root;
    public de.hdodenhof.circleimageview.CircleImageView checkIcon;
    public android.widget.TextView countText;
    public android.widget.TextView dateText;
    public android.widget.TextView detailView;
    public android.widget.ProgressBar divider;
    public de.hdodenhof.circleimageview.CircleImageView imageView;
    public android.widget.TextView nameText;
    public android.widget.TextView nameView;
    public android.widget.TextView optionText;
    public android.widget.ProgressBar progressBar;
    public android.widget.TextView rankText;
    public androidx.recyclerview.widget.RecyclerView recycler;
    public android.widget.TextView scoreText;
    public android.view.View scrollView;
    public com.smarteist.autoimageslider.SliderView slider;
    public SliderContainerBinding sliderContainer;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView title;
    public android.widget.TextView titleText;
    public android.widget.ImageView logoView;
    public android.widget.TextView titleView;
    public android.view.View cardView;

    private CircleCardBinding(View rootView) {
        // Binding needs a ViewGroup root, and a plain View root throws ClassCastException here.
        root = (android.view.ViewGroup) rootView;
        // logoView and thumbnail both look up R.id.thumbnail, so they refer to the same view.
        logoView = rootView.findViewById(R.id.thumbnail);
        titleView = rootView.findViewById(R.id.title_view);
        // cardView is the root itself, not a child found by id.
        cardView = rootView;
        checkIcon = rootView.findViewById(R.id.check_icon);
        countText = rootView.findViewById(R.id.count_text);
        dateText = rootView.findViewById(R.id.date_text);
        detailView = rootView.findViewById(R.id.detail_view);
        divider = rootView.findViewById(R.id.divider);
        imageView = rootView.findViewById(R.id.image_view);
        nameText = rootView.findViewById(R.id.name_text);
        nameView = rootView.findViewById(R.id.name_view);
        optionText = rootView.findViewById(R.id.option_text);
        progressBar = rootView.findViewById(R.id.progress_bar);
        rankText = rootView.findViewById(R.id.rank_text);
        recycler = rootView.findViewById(R.id.recycler);
        scoreText = rootView.findViewById(R.id.score_text);
        scrollView = rootView.findViewById(R.id.scroll_view);
        slider = rootView.findViewById(R.id.slider);
        // The slider container gets its own nested binding, built from the view with that id.
        sliderContainer = SliderContainerBinding.bind(rootView.findViewById(R.id.slider_container));
        thumbnail = rootView.findViewById(R.id.thumbnail);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * Sets root, countText, checkIcon and optionText from views made elsewhere; every other field
     * stays null.
     */
    public CircleCardBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, de.hdodenhof.circleimageview.CircleImageView a2, android.widget.TextView a3, android.widget.ImageView a4) {
        root = (android.view.ViewGroup) a0;
        countText = a1;
        checkIcon = a2;
        optionText = a3;
    }

    /**
     * Sets root, dateText, nameText, progressBar and thumbnail; every other field stays null.
     */
    public CircleCardBinding(android.widget.RelativeLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.ProgressBar a3, android.widget.ImageView a4) {
        root = (android.view.ViewGroup) a0;
        dateText = a1;
        nameText = a2;
        progressBar = a3;
        thumbnail = a4;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return root;
    }

    public static CircleCardBinding bind(View view) {
        return new CircleCardBinding(view);
    }

    public static CircleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the layout's own root is returned while the parent
        // still supplies layout params; attaching is then done by addView, which needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.viewbinding_circle_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
