/*
 * Gathers the streaming screen's views into one object: the player view, spinners, buttons, text
 * views, and nested bindings for the chat, chapter, PDF, toolbar, watermark and blink sections. It
 * is filled in one of two ways. bind and inflate look up every view by id under a root. The public
 * constructor takes views the caller has already found and inflates its own detached download
 * progress block. Every field except root is mutable, so code holding the binding can replace a
 * view after construction.
 */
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
    /**
     * Set only by the id-lookup path; the public constructor has no parameter for it, so it stays
     * null there.
     */
    public BlinkLayoutBinding blinkLayout;
    public ChapterSectionBinding chapterSection;
    public android.view.View chatContainer;
    public ChatSectionBinding chatSection;
    public android.widget.TextView commentEditText;
    public android.view.View controlsLayout;
    public de.hdodenhof.circleimageview.CircleImageView courseLogo;
    public android.widget.TextView courseName;
    public android.view.View detailsLayout;
    public android.widget.TextView downloadHighButton;
    public android.widget.TextView downloadLowButton;
    /**
     * With bind, this is the block found in the streaming layout. With the public constructor, it
     * is a freshly inflated copy that is not part of root's view hierarchy.
     */
    public DownloadProgressLayoutBinding downloadProgressLayout;
    public android.view.View embedPlayerButton;
    public android.widget.ImageView forwardFeedback;
    public android.view.View markCompleteButton;
    public android.view.View pdfButton;
    public PdfSectionBinding pdfSection;
    public android.view.View playerContainer;
    public com.google.android.exoplayer2.ui.PlayerView playerView;
    public android.view.View premiereLayout;
    public com.jaredrummler.materialspinner.MaterialSpinner qualitySpinner;
    public android.view.View quizButton;
    public android.view.View rateTeacherButton;
    public com.jaredrummler.materialspinner.MaterialSpinner resolutionSpinner;
    public android.widget.ImageView rewindFeedback;
    public android.view.View sendCommentButton;
    public android.view.View specialClassButton;
    public android.view.View specialClassLayout;
    public com.jaredrummler.materialspinner.MaterialSpinner speedSpinner;
    public android.view.View timeLeftLayout;
    public android.widget.TextView timeLeftText;
    public android.widget.TextView titleText;
    public ToolbarLayoutBinding toolbarLayout;
    public WatermarkBinding watermark;

    /**
     * Each nested section's found view is handed to that section's own bind, so its children are
     * resolved inside that sub-view rather than across the whole screen.
     */
    private StreamingBinding(View rootView) {
        root = (android.view.View) rootView;
        blinkLayout = BlinkLayoutBinding.bind(rootView.findViewById(R.id.blink_layout));
        chapterSection = ChapterSectionBinding.bind(rootView.findViewById(R.id.chapter_section));
        // Each plain lookup yields null if the bound view holds no view with that id; fields with
        // a specific widget type are cast on assignment, so a view of another class there throws
        // ClassCastException.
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

    /**
     * The 33 parameters come in a different order from the field list, so callers must match each
     * argument to its parameter name. Every field except blinkLayout is set here.
     */
    public StreamingBinding(android.view.View root,
            android.view.View quizButton,
            android.view.View detailsLayout,
            android.widget.TextView commentEditText,
            android.view.View chatContainer,
            ChatSectionBinding chatSection,
            de.hdodenhof.circleimageview.CircleImageView courseLogo,
            android.widget.TextView courseName,
            com.jaredrummler.materialspinner.MaterialSpinner resolutionSpinner,
            android.widget.TextView downloadHighButton,
            android.widget.TextView downloadLowButton,
            android.view.View controlsLayout,
            android.widget.ImageView forwardFeedback,
            android.view.View markCompleteButton,
            android.widget.TextView titleText,
            PdfSectionBinding pdfSection,
            android.view.View premiereLayout,
            com.jaredrummler.materialspinner.MaterialSpinner qualitySpinner,
            android.view.View rateTeacherButton,
            android.widget.ImageView rewindFeedback,
            android.view.View sendCommentButton,
            android.view.View specialClassLayout,
            com.jaredrummler.materialspinner.MaterialSpinner speedSpinner,
            android.widget.TextView timeLeftText,
            android.view.View timeLeftLayout,
            ToolbarLayoutBinding toolbarLayout,
            ChapterSectionBinding chapterSection,
            android.view.View playerContainer,
            com.google.android.exoplayer2.ui.PlayerView playerView,
            android.view.View specialClassButton,
            android.view.View pdfButton,
            android.view.View embedPlayerButton,
            WatermarkBinding watermark) {
        // The root passed in is what getRoot returns; nothing checks that the other views lie
        // inside it.
        this.root = root;
        this.quizButton = quizButton;
        this.detailsLayout = detailsLayout;
        this.commentEditText = commentEditText;
        this.chatContainer = chatContainer;
        this.chatSection = chatSection;
        this.courseLogo = courseLogo;
        this.courseName = courseName;
        this.resolutionSpinner = resolutionSpinner;
        this.downloadHighButton = downloadHighButton;
        this.downloadLowButton = downloadLowButton;
        this.controlsLayout = controlsLayout;
        this.forwardFeedback = forwardFeedback;
        this.markCompleteButton = markCompleteButton;
        this.titleText = titleText;
        this.pdfSection = pdfSection;
        this.premiereLayout = premiereLayout;
        this.qualitySpinner = qualitySpinner;
        this.rateTeacherButton = rateTeacherButton;
        this.rewindFeedback = rewindFeedback;
        this.sendCommentButton = sendCommentButton;
        this.specialClassLayout = specialClassLayout;
        this.speedSpinner = speedSpinner;
        this.timeLeftText = timeLeftText;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbarLayout = toolbarLayout;
        this.chapterSection = chapterSection;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.specialClassButton = specialClassButton;
        this.pdfButton = pdfButton;
        this.embedPlayerButton = embedPlayerButton;
        this.watermark = watermark;
        // The activity's layout has no download progress views; a PDF download reports its progress to these.
        this.downloadProgressLayout = DownloadProgressLayoutBinding.inflate(LayoutInflater.from(root.getContext()), null, false);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    /**
     * Runs every lookup on the given view, so it should be called on a view inflated from the
     * streaming layout; otherwise fields come back null or pick up unrelated views that share an
     * id.
     */
    public static StreamingBinding bind(View view) {
        return new StreamingBinding(view);
    }

    /**
     * The parent, when given, only supplies layout params during inflation; the view is added to
     * it only if attachToParent is true, which needs a non-null parent.
     */
    public static StreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
