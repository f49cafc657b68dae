/*
 * Holds views for the list_item layout, but several constructors fill different subsets of the
 * fields. bind and inflate use the private constructor, which looks up views by id. The public
 * constructors store views the caller passes and leave every other field null. A field that one
 * constructor sets may be null when another constructor built the binding, so check which path
 * created the instance before reading a field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/list_item.xml. */
public final class ListItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.Button actionButton;
    public android.widget.RelativeLayout container;
    public android.widget.Button demoButton;
    public android.widget.ImageView image;
    public android.widget.ImageView lockIcon;
    public PollContainerBinding pollContainer;
    public androidx.constraintlayout.widget.ConstraintLayout seeClosedPoll;
    public android.widget.TextView title;
    public android.widget.TextView titleText;

    /**
     * This path fills the id-based fields plus card. It leaves watchButton and the header, time,
     * poll, question and options fields null. pollContainer is a nested binding built from the
     * view with id poll_container.
     */
    private ListItemBinding(View rootView) {
        root = (android.view.View) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        container = rootView.findViewById(R.id.container);
        demoButton = rootView.findViewById(R.id.demo_button);
        image = rootView.findViewById(R.id.image);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        pollContainer = PollContainerBinding.bind(rootView.findViewById(R.id.poll_container));
        seeClosedPoll = rootView.findViewById(R.id.see_closed_poll);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
        // card is declared further down the class. Java allows assigning it here because field
        // declarations apply to the whole class, wherever they appear.
        card = rootView.findViewById(R.id.card);
    }

    /**
     * An ImageView becomes the root. Only titleText, seeClosedPoll, actionButton and demoButton
     * are filled besides it.
     */
    public ListItemBinding(android.widget.ImageView a0, android.widget.TextView a1, androidx.constraintlayout.widget.ConstraintLayout a2, android.widget.Button a3, android.widget.Button a4) {
        root = (android.view.View) a0;
        titleText = a1;
        seeClosedPoll = a2;
        actionButton = a3;
        demoButton = a4;
    }

    /**
     * Only root is assigned. The three other arguments are not stored, so every other field stays
     * null.
     */
    public ListItemBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
    }

    /**
     * This overload differs from the one above only in its third parameter type, RelativeLayout
     * versus ImageView, which decides which constructor a call reaches. It fills image, container
     * and title.
     */
    public ListItemBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.RelativeLayout a2, android.widget.TextView a3) {
        root = a0;
        image = a1;
        container = a2;
        title = a3;
    }

    public androidx.cardview.widget.CardView card;
    public android.widget.Button watchButton;

    /**
     * a3 is accepted but not stored. root and card receive separate CardView arguments, which may
     * or may not be the same instance.
     */
    public ListItemBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.LinearLayout a3, android.widget.TextView a4, android.widget.Button a5) {
        root = (android.view.View) a0;
        image = a1;
        card = a2;
        title = a4;
        watchButton = a5;
    }

    public bindings.ContentBinding headerLayout;
    public android.widget.TextView timeText;
    public bindings.CategoryBinding pollLayout;
    public android.widget.TextView questionText;
    public android.widget.LinearLayout optionsLayout;

    /**
     * Fills the poll-style fields, whose header and poll parts are bindings from the bindings
     * package. It leaves the id-based fields null.
     */
    public ListItemBinding(android.widget.LinearLayout a0, bindings.ContentBinding a1, android.widget.TextView a2, bindings.CategoryBinding a3, android.widget.TextView a4, android.widget.LinearLayout a5) {
        root = (android.view.View) a0;
        headerLayout = a1;
        timeText = a2;
        pollLayout = a3;
        questionText = a4;
        optionsLayout = a5;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    /**
     * Always goes through the id-lookup constructor, so fields set only by the public constructors
     * are null on bindings made here.
     */
    public static ListItemBinding bind(View view) {
        return new ListItemBinding(view);
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
