/*
 * Binds the activity layout, whose LinearLayout root holds a quiz button, comment input and send
 * views, download views, time-left views and an included comments layout. bind resolves each id
 * under the root and wraps the included layout in its own CommentsBinding. inflate creates the
 * layout and hands it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity.xml. */
public final class ActivityBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.Button attemptQuiz;
    public android.widget.ImageView chatLayout;
    /**
     * Field types follow the layout as bound: sendComment is a ScrollView and timeLeftLayout an
     * EditText, so code using them must expect those types.
     */
    public android.widget.TextView commentInput;
    public CommentsBinding comments;
    public android.widget.TextView downloadVideo;
    public android.widget.TextView downloadVideo2;
    public android.widget.ImageView exoLayout;
    public android.widget.LinearLayout scrollView;
    public android.widget.ScrollView sendComment;
    public android.widget.TextView timeLeft;
    public android.widget.EditText timeLeftLayout;

    private ActivityBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        attemptQuiz = rootView.findViewById(R.id.attempt_quiz);
        chatLayout = rootView.findViewById(R.id.chat_layout);
        commentInput = rootView.findViewById(R.id.comment_input);
        // The view with id comments is found first and then bound as a CommentsBinding, giving
        // nested access to the views of that included layout.
        comments = CommentsBinding.bind(rootView.findViewById(R.id.comments));
        downloadVideo = rootView.findViewById(R.id.download_video);
        downloadVideo2 = rootView.findViewById(R.id.download_video2);
        exoLayout = rootView.findViewById(R.id.exo_layout);
        scrollView = rootView.findViewById(R.id.scroll_view);
        sendComment = rootView.findViewById(R.id.send_comment);
        timeLeft = rootView.findViewById(R.id.time_left);
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
    }

    public ActivityBinding(android.widget.LinearLayout a0, android.widget.Button a1, android.widget.ImageView a2, android.widget.ImageView a3, android.widget.LinearLayout a4, android.widget.ScrollView a5, android.widget.EditText a6, CardBinding a7, android.widget.Button a8, android.widget.Button a9, android.widget.ImageView a10, android.widget.ImageView a11, android.widget.ImageView a12, android.widget.ImageView a13, android.widget.RelativeLayout a14, android.widget.ImageView a15, android.widget.ImageView a16, android.widget.Button a17, android.widget.TextView a18, android.widget.LinearLayout a19, android.widget.ImageView a20) {
        root = (android.widget.LinearLayout) a0;
        attemptQuiz = a1;
        chatLayout = a2;
        exoLayout = a3;
        scrollView = a4;
        sendComment = a5;
        commentInput = a6;
        downloadVideo = a8;
        downloadVideo2 = a9;
        timeLeft = a18;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * bind throws ClassCastException unless the view is a LinearLayout.
     */
    public static ActivityBinding bind(View view) {
        return new ActivityBinding(view);
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Setting attachToParent to true requires a non-null parent, as addView is called on it.
        View view = inflater.inflate(R.layout.activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
