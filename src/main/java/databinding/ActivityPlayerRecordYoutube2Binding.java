/*
 * Binds a YouTube recorded-lesson screen: the player view, a title and time-left area, a speed
 * spinner, download, quiz, rating and mark-complete controls, a chat input with send, and nested
 * bindings for comments and the toolbar. inflate creates the tree and calls bind; the private
 * constructor resolves every view once by id, and the two included layouts are wrapped in their
 * own bindings so their children stay reachable through commentsLayout and toolbarLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/activity_player_record_youtube2.xml. */
public final class ActivityPlayerRecordYoutube2Binding implements ViewBinding {
    public final android.view.View root;
    /**
     * Fields typed TextView or a library class are cast from findViewById's generic result, so
     * each layout view must be of that class or a subclass; View-typed fields accept any view.
     */
    public android.widget.TextView btnDownload;
    public android.widget.TextView btnDownload2;
    public android.view.View btnRateTeacher;
    public android.view.View btnSend;
    public android.view.View buttonQuiz;
    public android.view.View chatInputLayout;
    public CommentsLayoutBinding commentsLayout;
    public android.widget.TextView editTextChat;
    public com.jaredrummler.materialspinner.MaterialSpinner speedSpinner;
    public android.view.View timeLeftLayout;
    public ToolbarLayoutBinding toolbarLayout;
    public android.view.View tvMarkAsComplete;
    public android.widget.TextView tvTimeLeft;
    public android.widget.TextView tvTitle;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

    private ActivityPlayerRecordYoutube2Binding(View rootView) {
        root = (android.view.View) rootView;
        btnDownload = rootView.findViewById(R.id.btn_download);
        btnDownload2 = rootView.findViewById(R.id.btn_download2);
        btnRateTeacher = rootView.findViewById(R.id.btn_rate_teacher);
        btnSend = rootView.findViewById(R.id.btn_send);
        buttonQuiz = rootView.findViewById(R.id.button_quiz);
        chatInputLayout = rootView.findViewById(R.id.chat_input_layout);
        // The comments area is looked up by its include id and wrapped in CommentsLayoutBinding,
        // which resolves the comment views inside it.
        commentsLayout = CommentsLayoutBinding.bind(rootView.findViewById(R.id.comments_layout));
        editTextChat = rootView.findViewById(R.id.edit_text_chat);
        speedSpinner = rootView.findViewById(R.id.speed_spinner);
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
        // The toolbar include is wrapped in its own binding in the same way, so toolbar children
        // are not looked up directly here.
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        tvMarkAsComplete = rootView.findViewById(R.id.tv_mark_as_complete);
        tvTimeLeft = rootView.findViewById(R.id.tv_time_left);
        tvTitle = rootView.findViewById(R.id.tv_title);
        youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityPlayerRecordYoutube2Binding bind(View view) {
        return new ActivityPlayerRecordYoutube2Binding(view);
    }

    public static ActivityPlayerRecordYoutube2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; adding to it happens below, and only on
        // request.
        View view = inflater.inflate(R.layout.activity_player_record_youtube2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A convenience form with no parent and no attach, for callers that set the root as content
     * themselves.
     */
    public static ActivityPlayerRecordYoutube2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
