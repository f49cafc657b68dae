/*
 * Binds the course purchase detail screen, gathering its pricing, date, description, coupon,
 * payment and purchase views together with nested bindings for the included like bar and toolbar.
 * All lookups run once in the private constructor, reached through bind or either inflate
 * overload; the one-argument inflate builds the view without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/folder_new_course_detail.xml. */
public final class FolderNewCourseDetailBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView buyButton;
    public androidx.recyclerview.widget.RecyclerView couponsRecycler;
    public android.widget.TextView courseDetailDescription;
    public android.widget.ImageView courseImage;
    public android.widget.TextView courseMrp;
    public android.widget.TextView courseName;
    public android.widget.TextView coursePrice;
    public android.widget.LinearLayout datesLayout;
    public android.widget.TextView demoPdfButton;
    public android.webkit.WebView descriptionWebView;
    public android.widget.TextView discountPercentage;
    public android.widget.TextView endDate;
    public android.widget.FrameLayout fragmentContainer;
    public android.view.View freePurchaseButton;
    /**
     * Nested binding built over the view with id like_layout, so its own fields come from inside
     * that included layout rather than from this root.
     */
    public LikeLayoutBinding likeLayout;
    public android.widget.LinearLayout mainLayout;
    public android.widget.LinearLayout paymentFormLayout;
    public android.widget.TextView startDate;
    /**
     * Nested binding for the included toolbar, built the same way from the view with id
     * toolbar_layout.
     */
    public ToolbarLayoutBinding toolbarLayout;
    public android.widget.TextView validity;
    public android.widget.LinearLayout validityLayout;

    private FolderNewCourseDetailBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each plain lookup returns null when the id is missing from this layout.
        buyButton = rootView.findViewById(R.id.buy_button);
        couponsRecycler = rootView.findViewById(R.id.coupons_recycler);
        courseDetailDescription = rootView.findViewById(R.id.course_detail_description);
        courseImage = rootView.findViewById(R.id.course_image);
        courseMrp = rootView.findViewById(R.id.course_mrp);
        courseName = rootView.findViewById(R.id.course_name);
        coursePrice = rootView.findViewById(R.id.course_price);
        datesLayout = rootView.findViewById(R.id.dates_layout);
        demoPdfButton = rootView.findViewById(R.id.demo_pdf_button);
        descriptionWebView = rootView.findViewById(R.id.description_web_view);
        discountPercentage = rootView.findViewById(R.id.discount_percentage);
        endDate = rootView.findViewById(R.id.end_date);
        fragmentContainer = rootView.findViewById(R.id.fragment_container);
        freePurchaseButton = rootView.findViewById(R.id.free_purchase_button);
        // The include is looked up here and passed to the nested bind; what happens when that id
        // is absent depends on LikeLayoutBinding.bind.
        likeLayout = LikeLayoutBinding.bind(rootView.findViewById(R.id.like_layout));
        mainLayout = rootView.findViewById(R.id.main_layout);
        paymentFormLayout = rootView.findViewById(R.id.payment_form_layout);
        startDate = rootView.findViewById(R.id.start_date);
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        validity = rootView.findViewById(R.id.validity);
        validityLayout = rootView.findViewById(R.id.validity_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static FolderNewCourseDetailBinding bind(View view) {
        return new FolderNewCourseDetailBinding(view);
    }

    public static FolderNewCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.folder_new_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout
     * parameters. When the view is later added with addView, the container gives it default layout
     * parameters instead.
     */
    public static FolderNewCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
