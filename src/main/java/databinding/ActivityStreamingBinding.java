package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_streaming.xml. */
public final class ActivityStreamingBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View chatInputLayout;
    public StreamingChatLayoutBinding chatLayout;
    public android.view.View chatView;
    public android.widget.TextView commentInput;
    public StreamingCommentsLayoutBinding commentsLayout;
    public android.view.View courseLayout;
    public android.view.View courseLogo;
    public android.widget.TextView courseName;
    public android.widget.Spinner customQualitySpinner;
    public android.view.View detailsLayout;
    public android.view.View download;
    public DownloadProgressLayoutBinding downloadProgressLayout;
    public android.view.View durationText;
    public android.view.View forwardButton;
    public android.widget.TextView highQualityDownload;
    public StreamingIncludedCardBinding includedCard;
    public StreamingIncludedCard2Binding includedCard2;
    public android.view.View includedPlayerLayout;
    public android.widget.TextView lowQualityDownload;
    public android.view.View markCompleteButton;
    public android.view.View noAdsButton;
    public StreamingOverlayLayoutBinding overlayLayout;
    public android.view.View pdf;
    public android.view.View pdfInclude;
    public android.view.View pdfLayout;
    public android.view.View pdfOptionsButton;
    public android.view.View placeholderLayout;
    public PlayerLayoutBinding playerLayout;
    public android.view.View playerQualityFragment;
    public android.view.View playerTracksFragment;
    public com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public android.view.View premierView;
    public android.widget.TextView primaryDownloadButton;
    public android.view.View qualityButton;
    public android.view.View qualityLayout;
    public android.widget.Spinner qualitySpinner;
    public android.view.View quizButton;
    public android.view.View rewindButton;
    public android.widget.TextView secondaryDownloadButton;
    public android.view.View seekBar;
    public android.view.View specialClassLayout;
    public android.view.View speedButton;
    public android.view.View speedSelector;
    public android.widget.Spinner speedSpinner;
    public android.view.View timeLeftLayout;
    public android.widget.TextView timeLeftText;
    public android.widget.TextView titleText;
    public android.view.View toolbarLayout;
    public android.view.View topBarLayout;
    public android.view.View upLike;
    public android.view.View upNext;
    public android.view.View upNextIcon;
    public android.view.View videoContainer;
    public android.view.View viewCourse;
    public android.view.View watermarkLayout;

    private ActivityStreamingBinding(View rootView) {
        root = (android.view.View) rootView;
        chatInputLayout = rootView.findViewById(R.id.chat_input_layout);
        chatLayout = StreamingChatLayoutBinding.bind(rootView.findViewById(R.id.chat_layout));
        chatView = rootView.findViewById(R.id.chat_view);
        commentInput = rootView.findViewById(R.id.comment_input);
        commentsLayout = StreamingCommentsLayoutBinding.bind(rootView.findViewById(R.id.comments_layout));
        courseLayout = rootView.findViewById(R.id.course_layout);
        courseLogo = rootView.findViewById(R.id.course_logo);
        courseName = rootView.findViewById(R.id.course_name);
        customQualitySpinner = rootView.findViewById(R.id.custom_quality_spinner);
        detailsLayout = rootView.findViewById(R.id.details_layout);
        download = rootView.findViewById(R.id.download);
        downloadProgressLayout = DownloadProgressLayoutBinding.bind(rootView.findViewById(R.id.download_progress_layout));
        durationText = rootView.findViewById(R.id.duration_text);
        forwardButton = rootView.findViewById(R.id.forward_button);
        highQualityDownload = rootView.findViewById(R.id.high_quality_download);
        includedCard = StreamingIncludedCardBinding.bind(rootView.findViewById(R.id.included_card));
        includedCard2 = StreamingIncludedCard2Binding.bind(rootView.findViewById(R.id.included_card2));
        includedPlayerLayout = rootView.findViewById(R.id.included_player_layout);
        lowQualityDownload = rootView.findViewById(R.id.low_quality_download);
        markCompleteButton = rootView.findViewById(R.id.mark_complete_button);
        noAdsButton = rootView.findViewById(R.id.no_ads_button);
        overlayLayout = StreamingOverlayLayoutBinding.bind(rootView.findViewById(R.id.overlay_layout));
        pdf = rootView.findViewById(R.id.pdf);
        pdfInclude = rootView.findViewById(R.id.pdf_include);
        pdfLayout = rootView.findViewById(R.id.pdf_layout);
        pdfOptionsButton = rootView.findViewById(R.id.pdf_options_button);
        placeholderLayout = rootView.findViewById(R.id.placeholder_layout);
        playerLayout = PlayerLayoutBinding.bind(rootView.findViewById(R.id.player_layout));
        playerQualityFragment = rootView.findViewById(R.id.player_quality_fragment);
        playerTracksFragment = rootView.findViewById(R.id.player_tracks_fragment);
        playerView = rootView.findViewById(R.id.player_view);
        premierView = rootView.findViewById(R.id.premier_view);
        primaryDownloadButton = rootView.findViewById(R.id.primary_download_button);
        qualityButton = rootView.findViewById(R.id.quality_button);
        qualityLayout = rootView.findViewById(R.id.quality_layout);
        qualitySpinner = rootView.findViewById(R.id.quality_spinner);
        quizButton = rootView.findViewById(R.id.quiz_button);
        rewindButton = rootView.findViewById(R.id.rewind_button);
        secondaryDownloadButton = rootView.findViewById(R.id.secondary_download_button);
        seekBar = rootView.findViewById(R.id.seek_bar);
        specialClassLayout = rootView.findViewById(R.id.special_class_layout);
        speedButton = rootView.findViewById(R.id.speed_button);
        speedSelector = rootView.findViewById(R.id.speed_selector);
        speedSpinner = rootView.findViewById(R.id.speed_spinner);
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
        timeLeftText = rootView.findViewById(R.id.time_left_text);
        titleText = rootView.findViewById(R.id.title_text);
        toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
        topBarLayout = rootView.findViewById(R.id.top_bar_layout);
        upLike = rootView.findViewById(R.id.up_like);
        upNext = rootView.findViewById(R.id.up_next);
        upNextIcon = rootView.findViewById(R.id.up_next_icon);
        videoContainer = rootView.findViewById(R.id.video_container);
        viewCourse = rootView.findViewById(R.id.view_course);
        watermarkLayout = rootView.findViewById(R.id.watermark_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityStreamingBinding bind(View view) {
        return new ActivityStreamingBinding(view);
    }

    public static ActivityStreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_streaming, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
