/*
 * Binds a web-view video player screen: the web view, title, time-left area, fullscreen and
 * download buttons, quiz, chat input and send controls, a PDF button, and nested bindings for
 * comments, a PDF viewer, the toolbar and download progress. It can be built two ways: bind, used
 * by inflate, finds every view by id in the private constructor; the public constructor instead
 * takes views the caller has already found. The two paths fill different field sets, so which
 * fields stay null depends on the path used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/activity_web_view_player.xml. */
public final class ActivityWebViewPlayerBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Fields are not final, so callers can swap a view after construction; only root is fixed.
     */
    public android.view.View chatLayout;
    public android.widget.TextView commentInput;
    public CommentsSectionBinding commentsSection;
    public android.view.View detailsLayout;
    public android.view.View downloadIcon;
    public DownloadProgressLayoutBinding downloadProgressLayout;
    public android.widget.TextView downloadVideo2Button;
    public android.widget.TextView downloadVideoButton;
    public android.widget.ImageView fullscreenButton;
    public android.view.View mainLayout;
    public android.view.View pdfButton;
    public PdfViewerBinding pdfViewer;
    public android.view.View playerLayout;
    public android.view.View progressBar;
    public android.view.View quizButton;
    public android.view.View sendButton;
    public android.view.View timeLeftLayout;
    public android.widget.TextView timeLeftText;
    public ToolbarLayoutBinding toolbarLayout;
    public android.widget.TextView videoTitle;
    public android.webkit.WebView webView;
    /**
     * startIcon, endIcon and overlayIcon are set only by the public constructor; the by-id
     * constructor never assigns them, so they stay null after bind.
     */
    public android.widget.ImageView startIcon;
    public android.widget.ImageView endIcon;
    public android.widget.ImageView overlayIcon;

    /**
     * Parameter order differs from field order, so callers must match this list exactly;
     * downloadProgressLayout is not a parameter and is created inside.
     */
    public ActivityWebViewPlayerBinding(View rootView, View quizButton, android.widget.ImageView startIcon, android.widget.ImageView endIcon,
            View chatLayout, View detailsLayout, android.widget.TextView commentInput, CommentsSectionBinding commentsSection, View downloadIcon,
            android.widget.TextView downloadVideoButton, android.widget.TextView downloadVideo2Button, android.widget.ImageView fullscreenButton,
            View mainLayout, android.widget.TextView videoTitle, PdfViewerBinding pdfViewer, View playerLayout, View progressBar,
            View sendButton, android.widget.TextView timeLeftText, View timeLeftLayout, ToolbarLayoutBinding toolbarLayout, View pdfButton,
            android.widget.ImageView overlayIcon, android.webkit.WebView webView) {
        // rootView is also used below for its context, so it must be non-null or the constructor
        // throws NullPointerException.
        this.root = rootView;
        this.quizButton = quizButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.chatLayout = chatLayout;
        this.detailsLayout = detailsLayout;
        this.commentInput = commentInput;
        this.commentsSection = commentsSection;
        this.downloadIcon = downloadIcon;
        this.downloadVideoButton = downloadVideoButton;
        this.downloadVideo2Button = downloadVideo2Button;
        this.fullscreenButton = fullscreenButton;
        this.mainLayout = mainLayout;
        this.videoTitle = videoTitle;
        this.pdfViewer = pdfViewer;
        this.playerLayout = playerLayout;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.timeLeftText = timeLeftText;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbarLayout = toolbarLayout;
        this.pdfButton = pdfButton;
        this.overlayIcon = overlayIcon;
        this.webView = webView;
        // The activity's layout has no download progress views; a PDF download reports its progress to these.
        this.downloadProgressLayout = DownloadProgressLayoutBinding.inflate(LayoutInflater.from(rootView.getContext()), null, false);
    }

    /**
     * Unlike the public constructor, this path binds downloadProgressLayout from a view inside the
     * layout, found by id, rather than inflating a detached one.
     */
    private ActivityWebViewPlayerBinding(View rootView) {
        root = (android.view.View) rootView;
        chatLayout = rootView.findViewById(R.id.chat_layout);
        commentInput = rootView.findViewById(R.id.comment_input);
        // The comments section include is wrapped in its own binding, so its children are resolved
        // there.
        commentsSection = CommentsSectionBinding.bind(rootView.findViewById(R.id.comments_section));
        detailsLayout = rootView.findViewById(R.id.details_layout);
        downloadIcon = rootView.findViewById(R.id.download_icon);
        // If the layout has no download_progress_layout id, bind receives null here; the public
        // constructor avoids this lookup by inflating its own copy.
        downloadProgressLayout = DownloadProgressLayoutBinding.bind(rootView.findViewById(R.id.download_progress_layout));
        downloadVideo2Button = rootView.findViewById(R.id.download_video2_button);
        downloadVideoButton = rootView.findViewById(R.id.download_video_button);
        fullscreenButton = rootView.findViewById(R.id.fullscreen_button);
        mainLayout = rootView.findViewById(R.id.main_layout);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        // The PDF viewer include is wrapped in PdfViewerBinding, which resolves the viewer's own
        // children.
        pdfViewer = PdfViewerBinding.bind(rootView.findViewById(R.id.pdf_viewer));
        playerLayout = rootView.findViewById(R.id.player_layout);
        progressBar = rootView.findViewById(R.id.progress_bar);
        quizButton = rootView.findViewById(R.id.quiz_button);
        sendButton = rootView.findViewById(R.id.send_button);
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
        timeLeftText = rootView.findViewById(R.id.time_left_text);
        // The toolbar include is wrapped the same way, through ToolbarLayoutBinding.
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        videoTitle = rootView.findViewById(R.id.video_title);
        webView = rootView.findViewById(R.id.web_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityWebViewPlayerBinding bind(View view) {
        return new ActivityWebViewPlayerBinding(view);
    }

    public static ActivityWebViewPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the by-id path is reached from inflate, so startIcon, endIcon and overlayIcon stay
        // null on this route; attachToParent set to true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_web_view_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
