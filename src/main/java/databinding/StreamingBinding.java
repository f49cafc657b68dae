package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/streaming.xml. */
public final class StreamingBinding implements ViewBinding {
    public final android.view.View root;
    public BlinkLayoutBinding blinkLayout;
    public ChapterSectionBinding chapterSection;
    public android.view.View chatContainer;
    public ChatSectionBinding chatSection;
    public android.widget.TextView commentEditText;
    public android.view.View controlsLayout;
    public android.view.View courseLogo;
    public android.view.View courseName;
    public android.view.View detailsLayout;
    public android.widget.TextView downloadHighButton;
    public android.widget.TextView downloadLowButton;
    public DownloadProgressLayoutBinding downloadProgressLayout;
    public android.view.View embedPlayerButton;
    public android.widget.ImageView forwardFeedback;
    public android.view.View markCompleteButton;
    public android.view.View pdfButton;
    public PdfSectionBinding pdfSection;
    public android.view.View playerContainer;
    public com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public android.view.View premiereLayout;
    public android.view.View qualitySpinner;
    public android.view.View quizButton;
    public android.view.View rateTeacherButton;
    public android.view.View resolutionSpinner;
    public android.widget.ImageView rewindFeedback;
    public android.view.View sendCommentButton;
    public android.view.View specialClassButton;
    public android.view.View specialClassLayout;
    public android.view.View speedSpinner;
    public android.view.View timeLeftLayout;
    public android.widget.TextView timeLeftText;
    public android.view.View titleText;
    public ToolbarLayoutBinding toolbarLayout;
    public WatermarkBinding watermark;

    private StreamingBinding(View rootView) {
        root = (android.view.View) rootView;
        blinkLayout = BlinkLayoutBinding.bind(rootView.findViewById(R.id.blink_layout));
        chapterSection = ChapterSectionBinding.bind(rootView.findViewById(R.id.chapter_section));
        chatContainer = rootView.findViewById(R.id.chat_container);
        chatSection = ChatSectionBinding.bind(rootView.findViewById(R.id.chat_section));
        commentEditText = rootView.findViewById(R.id.comment_edit_text);
        controlsLayout = rootView.findViewById(R.id.controls_layout);
        courseLogo = rootView.findViewById(R.id.course_logo);
        courseName = rootView.findViewById(R.id.course_name);
        detailsLayout = rootView.findViewById(R.id.details_layout);
        downloadHighButton = rootView.findViewById(R.id.download_high_button);
        downloadLowButton = rootView.findViewById(R.id.download_low_button);
        downloadProgressLayout = DownloadProgressLayoutBinding.bind(rootView.findViewById(R.id.download_progress_layout));
        embedPlayerButton = rootView.findViewById(R.id.embed_player_button);
        forwardFeedback = rootView.findViewById(R.id.forward_feedback);
        markCompleteButton = rootView.findViewById(R.id.mark_complete_button);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        pdfSection = PdfSectionBinding.bind(rootView.findViewById(R.id.pdf_section));
        playerContainer = rootView.findViewById(R.id.player_container);
        playerView = rootView.findViewById(R.id.player_view);
        premiereLayout = rootView.findViewById(R.id.premiere_layout);
        qualitySpinner = rootView.findViewById(R.id.quality_spinner);
        quizButton = rootView.findViewById(R.id.quiz_button);
        rateTeacherButton = rootView.findViewById(R.id.rate_teacher_button);
        resolutionSpinner = rootView.findViewById(R.id.resolution_spinner);
        rewindFeedback = rootView.findViewById(R.id.rewind_feedback);
        sendCommentButton = rootView.findViewById(R.id.send_comment_button);
        specialClassButton = rootView.findViewById(R.id.special_class_button);
        specialClassLayout = rootView.findViewById(R.id.special_class_layout);
        speedSpinner = rootView.findViewById(R.id.speed_spinner);
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
        timeLeftText = rootView.findViewById(R.id.time_left_text);
        titleText = rootView.findViewById(R.id.title_text);
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        watermark = WatermarkBinding.bind(rootView.findViewById(R.id.watermark));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static StreamingBinding bind(View view) {
        return new StreamingBinding(view);
    }

    public static StreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
