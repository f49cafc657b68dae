/*
 * Binds an existing quiz title row whose root must be a LinearLayout and caches its text, image
 * and layout children. Only bind creates instances, so the caller provides the inflated row. Two
 * fields are aliases: rootView refers to root and statusView to statusText.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of a quiz title row. */
public final class QuizTitleBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    /**
     * The same object as root, assigned from it in the constructor, so both names point to one
     * LinearLayout.
     */
    public final android.widget.LinearLayout rootView;
    public android.widget.TextView titleText;
    public android.widget.TextView questionCountText;
    public android.widget.TextView solutionVideoButton;
    public android.widget.LinearLayout actionLayout;
    public android.widget.ImageView image;
    public android.widget.TextView statusText;
    public android.widget.TextView statusView;
    public android.widget.LinearLayout startLayout;
    public android.widget.TextView actionText;
    public android.widget.TextView countText;

    private QuizTitleBinding(View view) {
        root = (android.widget.LinearLayout) view;
        rootView = root;
        titleText = view.findViewById(R.id.title_text);
        questionCountText = view.findViewById(R.id.question_count_text);
        solutionVideoButton = view.findViewById(R.id.solution_video_button);
        actionLayout = view.findViewById(R.id.action_layout);
        image = view.findViewById(R.id.image);
        statusText = view.findViewById(R.id.status_text);
        // An alias of statusText and not a second lookup; both fields refer to the view with id
        // status_text, or are both null when that id is absent.
        statusView = statusText;
        startLayout = view.findViewById(R.id.start_layout);
        actionText = view.findViewById(R.id.action_text);
        countText = view.findViewById(R.id.count_text);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static QuizTitleBinding bind(View view) {
        return new QuizTitleBinding(view);
    }
}
