/*
 * Binds a test card: a CardView root with text views for the title, subtitle, status, marks,
 * questions, attempts, time, start and upcoming text, plus layouts for the PDF, reattempt, start
 * and upcoming states and a lock view. bind and inflate look up every field by id. The public
 * constructor instead takes nineteen positional views and maps them onto fields itself, reusing
 * some arguments for two fields and leaving card unset.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_title.xml. */
public final class TestTitleBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.TextView attemptsText;
    public com.google.android.material.card.MaterialCardView card;
    public androidx.cardview.widget.CardView cardContainer;
    public androidx.cardview.widget.CardView contentCard;
    public android.widget.LinearLayout extraLayout;
    public android.widget.LinearLayout layout;
    public android.view.View lockView;
    public android.widget.ImageView logoImage;
    public android.widget.TextView marksText;
    public android.view.View pdfDivider;
    public android.view.View pdfLayout;
    public android.widget.TextView questionsText;
    public android.widget.LinearLayout reattemptLayout;
    public android.widget.LinearLayout startLayout;
    public android.widget.TextView startText;
    public android.widget.TextView statusText;
    public android.widget.TextView subtitleText;
    public android.widget.TextView timeText;
    public android.widget.TextView titleText;
    public android.view.View upcomingLayout;
    public android.widget.TextView upcomingText;

    private TestTitleBinding(View rootView) {
        // Throws ClassCastException unless the bound view is a CardView.
        root = (androidx.cardview.widget.CardView) rootView;
        attemptsText = rootView.findViewById(R.id.attempts_text);
        // card is a MaterialCardView while cardContainer and contentCard are plain CardViews, so
        // the views under those ids must match these types or the assignment throws.
        card = rootView.findViewById(R.id.card);
        cardContainer = rootView.findViewById(R.id.card_container);
        contentCard = rootView.findViewById(R.id.content_card);
        extraLayout = rootView.findViewById(R.id.extra_layout);
        layout = rootView.findViewById(R.id.layout);
        lockView = rootView.findViewById(R.id.lock_view);
        logoImage = rootView.findViewById(R.id.logo_image);
        marksText = rootView.findViewById(R.id.marks_text);
        pdfDivider = rootView.findViewById(R.id.pdf_divider);
        pdfLayout = rootView.findViewById(R.id.pdf_layout);
        questionsText = rootView.findViewById(R.id.questions_text);
        reattemptLayout = rootView.findViewById(R.id.reattempt_layout);
        startLayout = rootView.findViewById(R.id.start_layout);
        startText = rootView.findViewById(R.id.start_text);
        statusText = rootView.findViewById(R.id.status_text);
        subtitleText = rootView.findViewById(R.id.subtitle_text);
        timeText = rootView.findViewById(R.id.time_text);
        titleText = rootView.findViewById(R.id.title_text);
        upcomingLayout = rootView.findViewById(R.id.upcoming_layout);
        upcomingText = rootView.findViewById(R.id.upcoming_text);
    }

    /**
     * Parameters are named only a0 to a18, so their meaning comes from the assignments below. For
     * example, a0 becomes both root and cardContainer, a5 is an ImageView stored in the plain-View
     * lockView, and a18 fills both startLayout and layout. card gets no argument and stays null on
     * this path.
     */
    public TestTitleBinding(androidx.cardview.widget.CardView a0, android.widget.LinearLayout a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.ImageView a4, android.widget.ImageView a5, androidx.cardview.widget.CardView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.LinearLayout a12, android.view.View a13, android.widget.TextView a14, android.widget.TextView a15, android.widget.LinearLayout a16, android.widget.TextView a17, android.widget.LinearLayout a18) {
        root = (androidx.cardview.widget.CardView) a0;
        // Here cardContainer is the root itself, whereas bind resolves it separately from the id
        // card_container.
        cardContainer = a0;
        extraLayout = a1;
        attemptsText = a2;
        marksText = a3;
        logoImage = a4;
        lockView = a5;
        contentCard = a6;
        questionsText = a7;
        statusText = a8;
        titleText = a9;
        timeText = a10;
        pdfLayout = a11;
        reattemptLayout = a12;
        pdfDivider = a13;
        subtitleText = a14;
        startText = a15;
        upcomingLayout = a16;
        upcomingText = a17;
        startLayout = a18;
        // layout and startLayout share one LinearLayout on this path, while bind looks them up
        // from two different ids.
        layout = a18;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static TestTitleBinding bind(View view) {
        return new TestTitleBinding(view);
    }

    /**
     * Inflates detached so the parent only supplies layout params; attaching follows only when
     * attachToParent is true, with a non-null parent.
     */
    public static TestTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
