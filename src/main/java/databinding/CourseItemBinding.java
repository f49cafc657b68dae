/*
 * Collects the views of a course item card rooted in a CardView: name, thumbnail, prices,
 * discount, five feature lines, GIF images, buy and enroll controls, and a nested tag binding.
 * bind and inflate go through the private constructor, which finds every view by id. Two public
 * constructors instead take views the caller already holds and fill only a handful of fields. They
 * take the same parameter types in different orders, so the order of the arguments decides which
 * one is called.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/course_item.xml. */
public final class CourseItemBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public com.google.android.material.chip.Chip banner;
    public android.widget.TextView buyButton;
    public androidx.cardview.widget.CardView buyLayout;
    public android.widget.ImageView card;
    public android.widget.Button courseName;
    public android.widget.ImageView courseThumbnail;
    public android.widget.Button detailsButton;
    public android.widget.TextView discount;
    public android.view.View enrollButton;
    public android.widget.ImageView examLogo;
    public android.widget.TextView feature1;
    public android.widget.TextView feature2;
    public android.widget.TextView feature3;
    public android.widget.TextView feature4;
    public android.widget.TextView feature5;
    public android.widget.ImageView liveGif;
    public android.widget.TextView mrp;
    public android.widget.TextView price;
    public android.widget.ImageView ribbonGif;
    public TagLayoutBinding tagLayout;
    public android.view.View unpaidIndicator;

    private CourseItemBinding(View rootView) {
        // Throws ClassCastException unless the root is a CardView; lookups below yield null for
        // any id the layout lacks.
        root = (androidx.cardview.widget.CardView) rootView;
        banner = rootView.findViewById(R.id.banner);
        buyButton = rootView.findViewById(R.id.buy_button);
        buyLayout = rootView.findViewById(R.id.buy_layout);
        card = rootView.findViewById(R.id.card);
        courseName = rootView.findViewById(R.id.course_name);
        courseThumbnail = rootView.findViewById(R.id.course_thumbnail);
        detailsButton = rootView.findViewById(R.id.details_button);
        discount = rootView.findViewById(R.id.discount);
        enrollButton = rootView.findViewById(R.id.enroll_button);
        examLogo = rootView.findViewById(R.id.exam_logo);
        feature1 = rootView.findViewById(R.id.feature1);
        feature2 = rootView.findViewById(R.id.feature2);
        feature3 = rootView.findViewById(R.id.feature3);
        feature4 = rootView.findViewById(R.id.feature4);
        feature5 = rootView.findViewById(R.id.feature5);
        liveGif = rootView.findViewById(R.id.live_gif);
        mrp = rootView.findViewById(R.id.mrp);
        price = rootView.findViewById(R.id.price);
        ribbonGif = rootView.findViewById(R.id.ribbon_gif);
        // tag_layout may be missing, in which case TagLayoutBinding.bind receives null.
        tagLayout = TagLayoutBinding.bind(rootView.findViewById(R.id.tag_layout));
        unpaidIndicator = rootView.findViewById(R.id.unpaid_indicator);
    }

    /**
     * Argument mapping: a1 banner, a3 buyLayout, a4 card, a5 mrp, a6 buyButton; every other field,
     * courseName included, stays null.
     */
    public CourseItemBinding(androidx.cardview.widget.CardView a0, com.google.android.material.chip.Chip a1, android.widget.TextView a2, androidx.cardview.widget.CardView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.Button a6) {
        root = (androidx.cardview.widget.CardView) a0;
        banner = a1;
        buyLayout = a3;
        card = a4;
        mrp = a5;
        buyButton = a6;
    }

    /**
     * Same types in another order: a2 buyLayout, a3 card, a5 courseName, a6 buyButton; mrp and the
     * remaining fields stay null.
     */
    public CourseItemBinding(androidx.cardview.widget.CardView a0, com.google.android.material.chip.Chip a1, androidx.cardview.widget.CardView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.Button a5, android.widget.TextView a6) {
        root = (androidx.cardview.widget.CardView) a0;
        banner = a1;
        buyLayout = a2;
        card = a3;
        courseName = a5;
        buyButton = a6;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CourseItemBinding bind(View view) {
        return new CourseItemBinding(view);
    }

    /**
     * Inflated detached and then added by hand when attachToParent is true; parent must be
     * non-null in that case.
     */
    public static CourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.course_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
