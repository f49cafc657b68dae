/*
 * Binds one course card of an offline centre list, exposing its name, thumbnail, five feature
 * lines, action texts, icons and an EMI layout. Here the lookups happen inside bind, which gathers
 * sixteen views by id and hands them positionally to the public constructor; inflate inflates the
 * card layout and delegates to bind. There is no constructor taking only a root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/offline_center_courses_adapter_layout.xml (an offline centre's course card). */
public final class OfflineCourseItemBinding implements ViewBinding {
    /**
     * Final and taken from the first constructor argument; the cast in bind requires the card's
     * root to be a LinearLayout.
     */
    public final android.widget.LinearLayout root;
    public android.widget.TextView actionButton;
    public androidx.cardview.widget.CardView courseCard;
    public android.widget.TextView courseName;
    public android.widget.ImageView thumbnail;
    /**
     * In bind the five feature fields take, in order, text_view3_3, text_view4, text_view5,
     * text_view6 and text_view7, so feature1 is not read from a text_view1 id.
     */
    public android.widget.TextView feature1;
    public android.widget.TextView feature2;
    public android.widget.TextView feature3;
    public android.widget.TextView feature4;
    public android.widget.TextView feature5;
    public android.widget.ImageView animatedIcon;
    public android.widget.ImageView liveIndicator;
    public android.widget.TextView secondaryAction;
    public android.widget.LinearLayout emiView;
    public android.widget.ImageView smallLogo;
    public android.widget.TextView detailsText;

    /**
     * Parameters a1 to a15 map one to one onto the fields in declaration order; nine of them are
     * TextView, so a caller passing them out of order still compiles and binds the wrong views.
     */
    public OfflineCourseItemBinding(android.widget.LinearLayout a0, android.widget.TextView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.ImageView a10, android.widget.ImageView a11, android.widget.TextView a12, android.widget.LinearLayout a13, android.widget.ImageView a14, android.widget.TextView a15) {
        root = a0;
        actionButton = a1;
        courseCard = a2;
        courseName = a3;
        thumbnail = a4;
        feature1 = a5;
        feature2 = a6;
        feature3 = a7;
        feature4 = a8;
        feature5 = a9;
        animatedIcon = a10;
        liveIndicator = a11;
        secondaryAction = a12;
        emiView = a13;
        smallLogo = a14;
        detailsText = a15;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static OfflineCourseItemBinding bind(View view) {
        // Each findViewById result is inferred to its parameter's type, so an id whose view has
        // another type throws ClassCastException here, while a missing id passes null into that
        // field.
        return new OfflineCourseItemBinding((android.widget.LinearLayout) view, view.findViewById(R.id.text_view_3), view.findViewById(R.id.card_view_5), view.findViewById(R.id.text_view2_3), view.findViewById(R.id.image_view_2), view.findViewById(R.id.text_view3_3), view.findViewById(R.id.text_view4), view.findViewById(R.id.text_view5), view.findViewById(R.id.text_view6), view.findViewById(R.id.text_view7), view.findViewById(R.id.image_view2_2), view.findViewById(R.id.image_view3), view.findViewById(R.id.text_view8), view.findViewById(R.id.linear_layout_6), view.findViewById(R.id.image_view4), view.findViewById(R.id.text_view10));
    }

    /**
     * inflate with attachToRoot true would return the parent instead of the card, so the card is
     * inflated unattached, added by hand when asked and then bound, which keeps bind's
     * LinearLayout cast valid.
     */
    public static OfflineCourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.offline_center_courses_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
