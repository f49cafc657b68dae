/*
 * Binds the video download screen layout: buttons, layouts, a title, a comment field, the player
 * view, and four included sections (chat card, PDF card, toolbar and download progress), each
 * wrapped in its own nested binding. Callers reach the bindings through bind or one of the two
 * inflate overloads, and both inflate overloads end in bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import databinding.ChatCardBinding;
import databinding.PdfCardBinding;
import databinding.ToolbarBindingBinding;

/** View binding of res/layout/activity_video_download.xml. */
public final class ActivityVideoDownloadBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View actionsLayout;
    public ChatCardBinding chatCard;
    public android.view.View chatInputLayout;
    public android.widget.TextView commentEditText;
    public android.view.View commentsButton;
    public android.widget.TextView downloadHighButton;
    public android.widget.TextView downloadLowButton;
    public android.widget.ImageView fastBackwardButton;
    public android.view.View fastBackwardLayout;
    public android.widget.ImageView fastForwardButton;
    public android.view.View infoLayout;
    public android.view.View markCompleteButton;
    public android.view.View pdfButton;
    public PdfCardBinding pdfCard;
    public com.tornevo.core.youtube.YTubePlayerView playerView;
    public android.view.View quizButton;
    public android.view.View rateTeacherButton;
    public android.view.View scrollView;
    public android.widget.TextView titleView;
    public ToolbarBindingBinding toolbarBinding;
    public databinding.DownloadProgressLayoutBinding downloadProgressLayout;

    /**
     * Direct children come from findViewById, and included layouts come from the nested binding's
     * bind on the found container. A null or mistyped lookup shows up only when the field is used
     * or assigned.
     */
    private ActivityVideoDownloadBinding(View rootView) {
        root = (android.view.View) rootView;
        actionsLayout = rootView.findViewById(R.id.actions_layout);
        chatCard = ChatCardBinding.bind(rootView.findViewById(R.id.chat_card));
        chatInputLayout = rootView.findViewById(R.id.chat_input_layout);
        commentEditText = rootView.findViewById(R.id.comment_edit_text);
        commentsButton = rootView.findViewById(R.id.comments_button);
        downloadHighButton = rootView.findViewById(R.id.download_high_button);
        downloadLowButton = rootView.findViewById(R.id.download_low_button);
        fastBackwardButton = rootView.findViewById(R.id.fast_backward_button);
        fastBackwardLayout = rootView.findViewById(R.id.fast_backward_layout);
        fastForwardButton = rootView.findViewById(R.id.fast_forward_button);
        infoLayout = rootView.findViewById(R.id.info_layout);
        markCompleteButton = rootView.findViewById(R.id.mark_complete_button);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        pdfCard = PdfCardBinding.bind(rootView.findViewById(R.id.pdf_card));
        // The target type YTubePlayerView decides the cast, so a player_view of another class
        // throws ClassCastException here.
        playerView = rootView.findViewById(R.id.player_view);
        quizButton = rootView.findViewById(R.id.quiz_button);
        rateTeacherButton = rootView.findViewById(R.id.rate_teacher_button);
        scrollView = rootView.findViewById(R.id.scroll_view);
        titleView = rootView.findViewById(R.id.title_view);
        toolbarBinding = ToolbarBindingBinding.bind(rootView.findViewById(R.id.toolbar_binding));
        downloadProgressLayout = databinding.DownloadProgressLayoutBinding.bind(rootView.findViewById(R.id.download_progress_layout));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityVideoDownloadBinding bind(View view) {
        return new ActivityVideoDownloadBinding(view);
    }

    public static ActivityVideoDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the parent supplies only the layout params.
        View view = inflater.inflate(R.layout.activity_video_download, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityVideoDownloadBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument overload with no parent: the root gets no parent layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }
}
