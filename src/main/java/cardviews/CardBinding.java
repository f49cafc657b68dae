/*
 * Typed view holder for cardviews_card.xml, with a CardView root. It can be built in two ways. One
 * is from a view, where every child is looked up by id; bind and inflate use this path. The other
 * is from seven views passed in directly, which sets only seven of the thirteen fields.
 */
package cardviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/cardviews_card.xml. */
public final class CardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.TextView bodyView;
    public android.widget.TextView dateText;
    public android.view.View detailView;
    public android.widget.TextView footerView;
    public android.view.View headerView;
    public android.widget.RadioGroup itemLayout;
    public android.widget.TextView pdfText;
    public android.widget.RadioGroup rowLayout;
    public android.view.View subtitleView;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView titleView;
    public android.widget.TextView titleText;

    private CardBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        bodyView = rootView.findViewById(R.id.body_view);
        // Ids such as date_text_6 and subtitle_view_2 are used as they stand, while the field
        // names leave out the suffix.
        dateText = rootView.findViewById(R.id.date_text_6);
        detailView = rootView.findViewById(R.id.detail_view);
        footerView = rootView.findViewById(R.id.footer_view);
        headerView = rootView.findViewById(R.id.header_view);
        itemLayout = rootView.findViewById(R.id.item_layout);
        pdfText = rootView.findViewById(R.id.pdf_text);
        rowLayout = rootView.findViewById(R.id.row_layout);
        subtitleView = rootView.findViewById(R.id.subtitle_view_2);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        titleView = rootView.findViewById(R.id.title_view);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * Fills root and six children from the arguments in this order: subtitle, header, detail (an
     * ImageView held as a View), body, footer, title. dateText, itemLayout, pdfText, rowLayout,
     * thumbnail and titleText stay null on this path.
     */
    public CardBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6) {
        root = (androidx.cardview.widget.CardView) a0;
        subtitleView = a1;
        headerView = a2;
        detailView = a3;
        bodyView = a4;
        footerView = a5;
        titleView = a6;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    /**
     * Inflates detached and adds the view to parent only when attachToParent is true, which then
     * needs a non-null parent.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cardviews_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
