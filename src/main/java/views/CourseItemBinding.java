/*
 * Holds typed references to each view of a course card, all looked up by id when bound or
 * inflated; the info section gets its own nested binding. An id missing from the layout leaves its
 * field null, and a view whose type differs from its field throws ClassCastException when bound.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import databinding.InfoLayoutBinding;

/** View binding of res/layout/views_course_item.xml. */
public final class CourseItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.Button actionButton;
    public android.view.View buyView;
    public android.widget.ImageView courseImage;
    public android.widget.TextView courseName;
    public android.view.View detailsButton;
    public android.widget.ImageView examLogo;
    public android.view.View extraView;
    public android.widget.TextView featureFive;
    public android.widget.TextView featureFour;
    public android.widget.TextView featureOne;
    public android.widget.TextView featureThree;
    public android.widget.TextView featureTwo;
    public android.view.View footerView;
    public android.widget.ImageView gifIcon;
    public InfoLayoutBinding infoLayout;
    public android.widget.ImageView liveIcon;
    public android.view.View offerView;
    public android.widget.TextView priceText;
    public android.view.View ratingView;
    public android.view.View tagView;

    private CourseItemBinding(View rootView) {
        // The root is typed as a plain View, so this cast cannot fail.
        root = (android.view.View) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        buyView = rootView.findViewById(R.id.buy_view);
        courseImage = rootView.findViewById(R.id.course_image);
        courseName = rootView.findViewById(R.id.course_name);
        detailsButton = rootView.findViewById(R.id.details_button);
        examLogo = rootView.findViewById(R.id.exam_logo);
        extraView = rootView.findViewById(R.id.extra_view);
        // The five feature fields are separate text views, so code that fills them must allow each
        // one to be null.
        featureFive = rootView.findViewById(R.id.feature_five);
        featureFour = rootView.findViewById(R.id.feature_four);
        featureOne = rootView.findViewById(R.id.feature_one);
        featureThree = rootView.findViewById(R.id.feature_three);
        featureTwo = rootView.findViewById(R.id.feature_two);
        footerView = rootView.findViewById(R.id.footer_view);
        gifIcon = rootView.findViewById(R.id.gif_icon);
        // The nested binding is built from whatever findViewById returns for info_layout.
        infoLayout = InfoLayoutBinding.bind(rootView.findViewById(R.id.info_layout));
        liveIcon = rootView.findViewById(R.id.live_icon);
        offerView = rootView.findViewById(R.id.offer_view);
        priceText = rootView.findViewById(R.id.price_text);
        ratingView = rootView.findViewById(R.id.rating_view);
        tagView = rootView.findViewById(R.id.tag_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CourseItemBinding bind(View view) {
        return new CourseItemBinding(view);
    }

    public static CourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the card root is returned; addView attaches it only when asked
        // and then needs a non-null parent.
        View view = inflater.inflate(R.layout.views_course_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
