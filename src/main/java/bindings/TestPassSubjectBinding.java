/*
 * Gives typed access to a test pass detail screen: toolbar, logo, titles, feature lines, prices, a
 * web view description, a purchase area with a buy button, and a list. Each child is found by id
 * once when the binding is built. The included toolbar gets its own nested binding. An id missing
 * from the layout leaves its field null rather than failing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/test_pass_subject.xml. */
public final class TestPassSubjectBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View buyButton;
    public android.widget.TextView buyButtonText;
    public im.delight.android.webview.AdvancedWebView description;
    public android.widget.TextView feature1;
    public android.widget.TextView feature2;
    public android.widget.TextView feature3;
    public android.widget.ImageView logo;
    public android.widget.TextView originalPrice;
    public android.widget.TextView price;
    public android.widget.LinearLayout purchaseLayout;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.TextView testSeriesTitle;
    public android.widget.TextView title;
    /**
     * This is a nested binding rather than a view. It is built eagerly from the view carrying the
     * toolbar_layout id.
     */
    public ToolbarLayoutBinding toolbarLayout;

    private TestPassSubjectBinding(View rootView) {
        root = (android.view.View) rootView;
        buyButton = rootView.findViewById(R.id.buy_button);
        buyButtonText = rootView.findViewById(R.id.buy_button_text);
        description = rootView.findViewById(R.id.description);
        feature1 = rootView.findViewById(R.id.feature1);
        feature2 = rootView.findViewById(R.id.feature2);
        feature3 = rootView.findViewById(R.id.feature3);
        logo = rootView.findViewById(R.id.logo);
        originalPrice = rootView.findViewById(R.id.original_price);
        price = rootView.findViewById(R.id.price);
        purchaseLayout = rootView.findViewById(R.id.purchase_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        testSeriesTitle = rootView.findViewById(R.id.test_series_title);
        title = rootView.findViewById(R.id.title);
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TestPassSubjectBinding bind(View view) {
        return new TestPassSubjectBinding(view);
    }

    public static TestPassSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_pass_subject, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
     * layout parameters until the view is added to a container.
     */
    public static TestPassSubjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
