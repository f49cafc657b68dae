/*
 * Holds the views of course cards built in two shapes, one rooted at a CardView and one at a
 * LinearLayout. There is no bind or inflate, so callers locate every view themselves and pass them
 * positionally to the matching constructor. All fields are final and both constructors assign each
 * of them, setting root, cardContent and rootLayout to the same first argument, which getRoot
 * returns.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of the course card layouts of CourseAdapter3 (card-rooted and linear-rooted). */
public final class CardItemBinding2 implements ViewBinding {
    public final View root;
    public final View cardContent;
    public final View rootLayout;
    public final View cardView;
    public final TextView buyButton;
    public final TextView courseNameText;
    public final TextView priceText;
    public final TextView enrollButton;
    public final TextView featureOneText;
    public final TextView featureTwoText;
    public final TextView featureThreeText;
    public final TextView featureFourText;
    public final TextView featureFiveText;
    public final TextView installmentButton;
    public final TextView seeMoreButton;
    public final View actionButton;
    public final View specialPriceView;
    public final View standardPriceView;
    public final View liveClassesView;
    public final ImageView displayGifImage;
    public final ImageView liveGifImage;
    public final ImageView smallLogoImage;
    public final ImageView thumbnailImage;
    public final CourseActionsBinding extrasBinding;
    public final TextView mrpText;
    public final TextView discountText;

    /**
     * Card-rooted shape with no MRP or discount views, so mrpText and discountText come out null
     * and callers must null-check them. a17 fills both seeMoreButton and actionButton, so those
     * two fields name one view.
     */
    public CardItemBinding2(CardView a0, TextView a1, CardView a2, TextView a3, TextView a4, TextView a5,
            ImageView a6, TextView a7, TextView a8, TextView a9, TextView a10, TextView a11, TextView a12,
            ImageView a13, CourseActionsBinding a14, ImageView a15, ImageView a16, TextView a17, ImageView a18,
            LinearLayout a19, ImageView a20, TextView a21, TextView a22) {
        root = a0;
        cardContent = a0;
        rootLayout = a0;
        buyButton = a1;
        cardView = a2;
        courseNameText = a3;
        priceText = a4;
        enrollButton = a5;
        displayGifImage = a6;
        featureOneText = a7;
        featureTwoText = a8;
        featureThreeText = a9;
        featureFourText = a10;
        featureFiveText = a11;
        installmentButton = a12;
        extrasBinding = a14;
        liveGifImage = a15;
        smallLogoImage = a16;
        seeMoreButton = a17;
        actionButton = a17;
        liveClassesView = a19;
        thumbnailImage = a20;
        specialPriceView = a21;
        standardPriceView = a22;
        // These explicit nulls are required because Java demands that every final field be
        // definitely assigned in each constructor.
        mrpText = null;
        discountText = null;
    }

    /**
     * LinearLayout-rooted shape: the same order as the card-rooted one, with an extra discount
     * text at a5 that shifts the enroll button, GIF image, feature texts and installment button
     * one position later. From a14 the orders line up again, except that a17 is the MRP text and
     * a18 is the see-more button, which actionButton also aliases.
     */
    public CardItemBinding2(LinearLayout a0, TextView a1, CardView a2, TextView a3, TextView a4, TextView a5,
            TextView a6, ImageView a7, TextView a8, TextView a9, TextView a10, TextView a11, TextView a12,
            TextView a13, CourseActionsBinding a14, ImageView a15, ImageView a16, TextView a17, TextView a18,
            LinearLayout a19, ImageView a20, TextView a21, TextView a22) {
        root = a0;
        cardContent = a0;
        rootLayout = a0;
        buyButton = a1;
        cardView = a2;
        courseNameText = a3;
        priceText = a4;
        discountText = a5;
        enrollButton = a6;
        displayGifImage = a7;
        featureOneText = a8;
        featureTwoText = a9;
        featureThreeText = a10;
        featureFourText = a11;
        featureFiveText = a12;
        installmentButton = a13;
        extrasBinding = a14;
        liveGifImage = a15;
        smallLogoImage = a16;
        mrpText = a17;
        seeMoreButton = a18;
        actionButton = a18;
        liveClassesView = a19;
        thumbnailImage = a20;
        specialPriceView = a21;
        standardPriceView = a22;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
