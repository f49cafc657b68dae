/*
 * Collects the views of the detail row: title, date, thumbnail, played and check icons, PDF
 * controls, and click and container groups. bind and inflate reach the private constructor, which
 * finds each view by id under a root of any View type. The two public constructors take a
 * LinearLayout or a MaterialCardView root plus child views in different orders. They fill only the
 * text, icon, badge and button fields, leaving clickArea and container null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/detail.xml. */
public final class DetailBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.LinearLayout actionButton;
    public android.widget.LinearLayout badge;
    public android.widget.ImageView checkIcon;
    public android.widget.RadioGroup clickArea;
    public android.widget.RadioGroup container;
    public android.widget.TextView dateText;
    public android.widget.ImageView pdfButton;
    public android.widget.TextView pdfTwoButton;
    public android.widget.ImageView playedIcon;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView titleText;

    private DetailBinding(View rootView) {
        // root is declared as View so the LinearLayout and MaterialCardView roots of the public
        // constructors fit the same field.
        root = (android.view.View) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        badge = rootView.findViewById(R.id.badge);
        checkIcon = rootView.findViewById(R.id.check_icon);
        // clickArea and container must be RadioGroups under their ids, or the implicit cast on
        // assignment throws ClassCastException.
        clickArea = rootView.findViewById(R.id.click_area);
        container = rootView.findViewById(R.id.container);
        dateText = rootView.findViewById(R.id.date_text);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        pdfTwoButton = rootView.findViewById(R.id.pdf_two_button);
        playedIcon = rootView.findViewById(R.id.played_icon);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * LinearLayout-rooted form: a1 dateText, a2 actionButton, a4 badge, a5 pdfButton, a8
     * thumbnail, a9 titleText.
     */
    public DetailBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.LinearLayout a2, android.widget.ImageView a3, android.widget.LinearLayout a4, android.widget.ImageView a5, android.widget.ImageView a6, android.widget.TextView a7, android.widget.ImageView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.TextView a11, android.widget.TextView a12, android.widget.LinearLayout a13) {
        root = (android.view.View) a0;
        dateText = a1;
        actionButton = a2;
        checkIcon = a3;
        badge = a4;
        pdfButton = a5;
        playedIcon = a6;
        pdfTwoButton = a7;
        thumbnail = a8;
        titleText = a9;
    }

    /**
     * MaterialCardView-rooted form: pdfButton moves to a4, badge to a5, titleText stays at a9 and
     * thumbnail comes last as a12.
     */
    public DetailBinding(com.google.android.material.card.MaterialCardView a0, android.widget.TextView a1, android.widget.LinearLayout a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.LinearLayout a5, android.widget.ImageView a6, android.widget.TextView a7, android.widget.LinearLayout a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.ImageView a12) {
        root = (android.view.View) a0;
        dateText = a1;
        actionButton = a2;
        checkIcon = a3;
        pdfButton = a4;
        badge = a5;
        playedIcon = a6;
        pdfTwoButton = a7;
        titleText = a9;
        thumbnail = a12;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DetailBinding bind(View view) {
        return new DetailBinding(view);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
