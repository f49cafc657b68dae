/*
 * Wraps a card layout through three construction paths, each filling a different subset of fields.
 * bind looks up the card, change, arrows, ltp, text and title by id. The six-view constructor
 * fills the section summary fields, and the two-view constructor sets only the root and title.
 * Fields a path does not set stay null, so callers must read only the fields that match how the
 * binding was made.
 */
package card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/card_card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.ViewGroup root;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView change;
    public android.widget.ImageView downArrow;
    public android.widget.TextView ltp;
    public android.widget.TextView text;
    public android.widget.TextView title;
    public android.widget.TextView answered;
    public android.widget.TextView markedForReview;
    public android.widget.TextView notVisited;
    public android.widget.TextView sectionName;
    public android.widget.TextView totalQuestions;
    public android.widget.ImageView upArrow;

    private CardBinding(View rootView) {
        // The root is cast to ViewGroup, so bind throws if given a single leaf view.
        root = (android.view.ViewGroup) rootView;
        card = rootView.findViewById(R.id.card);
        change = rootView.findViewById(R.id.change);
        downArrow = rootView.findViewById(R.id.down_arrow);
        ltp = rootView.findViewById(R.id.ltp);
        text = rootView.findViewById(R.id.text);
        title = rootView.findViewById(R.id.title);
        upArrow = rootView.findViewById(R.id.up_arrow);
    }

    /**
     * change, ltp and title hold the same views as answered, markedForReview and notVisited, so
     * writing through either name updates one view. card, the arrows and text stay null on this
     * path.
     */
    public CardBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.TextView a5) {
        root = (android.view.ViewGroup) a0;
        change = a1;
        ltp = a2;
        title = a3;
        answered = a1;
        markedForReview = a2;
        notVisited = a3;
        sectionName = a4;
        totalQuestions = a5;
    }

    public CardBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1) {
        root = (android.view.ViewGroup) a0;
        title = a1;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.card_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
