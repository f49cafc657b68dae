/*
 * Gives typed access to thirteen child views of a detail card plus its CardView root. Both
 * constructors end in the private one, so every field comes from an id lookup on the root's tree.
 * The lookup happens once, when the binding is built. Views added or replaced later are not picked
 * up.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_detail.xml. */
public final class DetailBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.LinearLayout acceptedView;
    public androidx.cardview.widget.CardView cardView;
    public android.widget.TextView exam;
    /**
     * infoLayout, pendingLayout and reasonLayout are typed RadioGroup, so the views at those ids
     * must be RadioGroups or the assignment throws ClassCastException.
     */
    public android.widget.RadioGroup infoLayout;
    public android.widget.RadioGroup pendingLayout;
    public android.widget.ImageView photo;
    public android.widget.TextView reason;
    public android.widget.RadioGroup reasonLayout;
    public android.widget.TextView status;
    public android.widget.TextView subject;
    public android.widget.TextView teacher;
    public android.widget.TextView topic;
    public android.widget.Button videoButton;

    private DetailBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        acceptedView = rootView.findViewById(R.id.accepted_view);
        // findViewById checks the root itself before its children, so cardView is the root
        // whenever the root carries the card_view id.
        cardView = rootView.findViewById(R.id.card_view);
        exam = rootView.findViewById(R.id.exam);
        infoLayout = rootView.findViewById(R.id.info_layout);
        pendingLayout = rootView.findViewById(R.id.pending_layout);
        photo = rootView.findViewById(R.id.photo);
        reason = rootView.findViewById(R.id.reason);
        reasonLayout = rootView.findViewById(R.id.reason_layout);
        status = rootView.findViewById(R.id.status);
        subject = rootView.findViewById(R.id.subject);
        teacher = rootView.findViewById(R.id.teacher);
        topic = rootView.findViewById(R.id.topic);
        videoButton = rootView.findViewById(R.id.video_button);
    }

    /**
     * Every argument after a0 is unused, and a0 must be a tree that holds the ids looked up below.
     * Views passed that are not inside a0 never reach the fields.
     */
    public DetailBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.ImageView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.LinearLayout a5, android.widget.TextView a6, android.widget.LinearLayout a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.LinearLayout a10, android.widget.TextView a11, android.widget.Button a12) {
        // DetailViewHolder2 hands over the views of its own lookups; the row's fields are looked up by their ids.
        this((View) a0);
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static DetailBinding bind(View view) {
        return new DetailBinding(view);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation gives the root layout params from parent; a null parent is allowed
        // only while attachToParent is false.
        View view = inflater.inflate(R.layout.bindings_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
