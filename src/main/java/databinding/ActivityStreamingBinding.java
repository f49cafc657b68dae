/*
 * Groups the views of a streaming screen under many field names, so code written for different
 * layout ids can reach the same view. No inflate or bind is offered: the caller finds every view
 * itself and passes it to the public constructor, which copies each into one or more final fields
 * through chained assignment. Every alias is final, so a field can never point somewhere else
 * after construction. The download progress views are not passed in; the constructor binds them
 * from a view held by the PDF binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import toolbar.ToolbarLayoutBinding;

/**
 * View binding of res/layout/new_streaming_activity_layout.xml, built by NewStreamingActivity. A view the
 * screen reaches under several names (the same ids as StreamingActivity's layout) sits in each of those fields.
 */
public final class ActivityStreamingBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Each line may declare two or more names for the same object, for example
     * playerQualityFragment and quizButton both hold the quiz button passed in; a change to one
     * name's target means changing the chained assignment in the constructor.
     */
    public final Button playerQualityFragment, quizButton;
    public final RelativeLayout detailsLayout, videoContainer, pdfOptionsButton;
    public final EditText commentInput;
    public final LinearLayout chatInputLayout, chatView;
    /**
     * includedCard, chatLayout and commentsLayout all hold the same comments binding object, not
     * three bindings.
     */
    public final StreamingCommentsLayoutBinding includedCard, chatLayout, commentsLayout;
    public final CircleImageView courseLogo;
    public final TextView courseName;
    public final MaterialSpinner customQualitySpinner;
    public final Button upNextIcon, primaryDownloadButton, highQualityDownload, rewindButton;
    public final Button upNext, secondaryDownloadButton, lowQualityDownload, forwardButton;
    public final LinearLayout topBarLayout;
    public final Button noAdsButton, markCompleteButton, qualityButton;
    public final TextView titleText;
    /**
     * The four PDF binding fields share one object, so the pdfPlaceholder used for
     * downloadProgressLayout belongs to that same binding.
     */
    public final StreamingPdfLayoutBinding includedCard2, pdfLayout, pdfInclude, overlayLayout;
    public final DownloadProgressLayoutBinding downloadProgressLayout;
    public final LinearLayout premierView;
    public final MaterialSpinner qualitySpinner, qualityLayout;
    public final Button playerTracksFragment, speedButton;
    public final Button upLike;
    public final RelativeLayout specialClassLayout, viewCourse;
    /**
     * seekBar is typed MaterialSpinner because it holds the speed spinner passed in, so it offers
     * spinner methods, not seek bar ones.
     */
    public final MaterialSpinner speedSpinner, speedSelector, seekBar;
    public final TextView timeLeftText;
    public final LinearLayout timeLeftLayout;
    public final ToolbarLayoutBinding toolbarLayout;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView, includedPlayerLayout;
    public final Button courseLayout;
    public final ImageView pdf;
    public final Button download, placeholderLayout, durationText;
    public final WatermarkBinding watermarkLayout;

    /**
     * Parameter order does not follow field order, and some parameters, such as rateButton and
     * sendCommentButton, have no field of their own name; callers must pass views in exactly this
     * order.
     */
    public ActivityStreamingBinding(LinearLayout root, Button quizButton, RelativeLayout detailsLayout,
            EditText commentInput, LinearLayout chatInputLayout, StreamingCommentsLayoutBinding commentsLayout,
            CircleImageView courseLogo, TextView courseName, MaterialSpinner customQualitySpinner,
            Button primaryDownloadButton, Button secondaryDownloadButton, LinearLayout topBarLayout,
            Button markCompleteButton, TextView titleText, StreamingPdfLayoutBinding pdfLayout,
            LinearLayout premierView, MaterialSpinner qualitySpinner, Button rateButton, Button sendCommentButton,
            RelativeLayout specialClassLayout, MaterialSpinner speedSpinner, TextView timeLeftText,
            LinearLayout timeLeftLayout, ToolbarLayoutBinding toolbarLayout, RelativeLayout playerLayout,
            PlayerView playerView, Button courseLayout, ImageView pdf, Button download,
            WatermarkBinding watermarkLayout) {
        this.root = root;
        // Java assignment returns the assigned value, so a chain stores the same argument in every
        // field on the left.
        this.playerQualityFragment = this.quizButton = quizButton;
        this.detailsLayout = this.videoContainer = this.pdfOptionsButton = detailsLayout;
        this.commentInput = commentInput;
        this.chatInputLayout = this.chatView = chatInputLayout;
        this.includedCard = this.chatLayout = this.commentsLayout = commentsLayout;
        this.courseLogo = courseLogo;
        this.courseName = courseName;
        this.customQualitySpinner = customQualitySpinner;
        // One primary download button serves four names, including upNextIcon and rewindButton; a
        // listener set through any of them replaces one set through another.
        this.upNextIcon = this.primaryDownloadButton = this.highQualityDownload = this.rewindButton = primaryDownloadButton;
        this.upNext = this.secondaryDownloadButton = this.lowQualityDownload = this.forwardButton = secondaryDownloadButton;
        this.topBarLayout = topBarLayout;
        this.noAdsButton = this.markCompleteButton = this.qualityButton = markCompleteButton;
        this.titleText = titleText;
        this.includedCard2 = this.pdfLayout = this.pdfInclude = this.overlayLayout = pdfLayout;
        // Binds the download progress views from pdfLayout.pdfPlaceholder, so pdfLayout must be
        // non-null here or construction throws NullPointerException.
        this.downloadProgressLayout = DownloadProgressLayoutBinding.bind(pdfLayout.pdfPlaceholder);
        this.premierView = premierView;
        this.qualitySpinner = this.qualityLayout = qualitySpinner;
        // rateButton is stored under playerTracksFragment and speedButton; no field named for
        // rating exists.
        this.playerTracksFragment = this.speedButton = rateButton;
        // sendCommentButton is reachable only as upLike.
        this.upLike = sendCommentButton;
        this.specialClassLayout = this.viewCourse = specialClassLayout;
        this.speedSpinner = this.speedSelector = this.seekBar = speedSpinner;
        this.timeLeftText = timeLeftText;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbarLayout = toolbarLayout;
        this.playerLayout = playerLayout;
        this.playerView = this.includedPlayerLayout = playerView;
        this.courseLayout = courseLayout;
        this.pdf = pdf;
        // download, placeholderLayout and durationText all hold the download button, so
        // durationText is a Button.
        this.download = this.placeholderLayout = this.durationText = download;
        this.watermarkLayout = watermarkLayout;
    }

    /**
     * Returns the LinearLayout root passed to the constructor, narrowing ViewBinding's View return
     * type.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
