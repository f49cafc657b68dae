/*
 * Collects the views of the web-based video player screen: the web view, title and time left, the
 * download, quiz, test and completion buttons, and a comment input. bind runs every lookup under
 * the given root. Six included sections (chapters, comments, PDF viewer, progress, toolbar and
 * watermark) become nested bindings built by their own bind methods. inflate creates the layout
 * and then calls bind, so both paths produce the same kind of object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import documents.PdfLayoutBinding;
import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/web_view_player.xml. */
public final class WebViewPlayerBinding implements ViewBinding {
    public final android.view.View root;
    public ChapterSectionBinding chapterLayout;
    public CommentsSectionBinding chatLayout;
    public android.widget.TextView commentEditText;
    public android.widget.LinearLayout commentInputLayout;
    public android.widget.LinearLayout contentLayout;
    public android.widget.ImageView downloadImage;
    public android.widget.TextView downloadVideo2Button;
    public android.widget.TextView downloadVideoButton;
    public android.widget.ImageView fullScreenButton;
    public android.widget.LinearLayout mainLayout;
    public android.view.View markCompleteButton;
    public android.view.View pdfButton;
    public PdfLayoutBinding pdfLayout;
    public android.widget.LinearLayout playerLayout;
    public android.view.View progressBar;
    public ProgressSectionBinding progressSection;
    public android.view.View quizButton;
    public android.widget.LinearLayout quizTestLayout;
    public android.view.View sendCommentButton;
    public android.view.View testButton;
    public android.widget.LinearLayout timeLeftLayout;
    public android.widget.TextView timeLeftText;
    public android.widget.TextView titleText;
    public ToolbarLayoutBinding toolbarLayout;
    public WatermarkBinding watermarkLayout;
    public android.webkit.WebView webView;

    /**
     * Each lookup is independent, so their order does not matter. An id missing from the layout
     * leaves its field null, and fields typed as plain View need a cast before widget-specific
     * calls.
     */
    private WebViewPlayerBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each nested section is bound from the view that its include id resolves to under this
        // root.
        chapterLayout = ChapterSectionBinding.bind(rootView.findViewById(R.id.chapter_layout));
        chatLayout = CommentsSectionBinding.bind(rootView.findViewById(R.id.chat_layout));
        commentEditText = rootView.findViewById(R.id.comment_edit_text);
        commentInputLayout = rootView.findViewById(R.id.comment_input_layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        downloadImage = rootView.findViewById(R.id.download_image);
        downloadVideo2Button = rootView.findViewById(R.id.download_video2_button);
        downloadVideoButton = rootView.findViewById(R.id.download_video_button);
        fullScreenButton = rootView.findViewById(R.id.full_screen_button);
        mainLayout = rootView.findViewById(R.id.main_layout);
        markCompleteButton = rootView.findViewById(R.id.mark_complete_button);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        // The PDF section gets its own PdfLayoutBinding, so its close, open-external and progress
        // views are reached through pdfLayout.
        pdfLayout = PdfLayoutBinding.bind(rootView.findViewById(R.id.pdf_layout));
        playerLayout = rootView.findViewById(R.id.player_layout);
        progressBar = rootView.findViewById(R.id.progress_bar);
        progressSection = ProgressSectionBinding.bind(rootView.findViewById(R.id.progress_section));
        quizButton = rootView.findViewById(R.id.quiz_button);
        quizTestLayout = rootView.findViewById(R.id.quiz_test_layout);
        sendCommentButton = rootView.findViewById(R.id.send_comment_button);
        testButton = rootView.findViewById(R.id.test_button);
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
        timeLeftText = rootView.findViewById(R.id.time_left_text);
        titleText = rootView.findViewById(R.id.title_text);
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        // The watermark include is bound with WatermarkBinding, the same class the live player
        // uses for its watermark.
        watermarkLayout = WatermarkBinding.bind(rootView.findViewById(R.id.watermark_layout));
        webView = rootView.findViewById(R.id.web_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static WebViewPlayerBinding bind(View view) {
        return new WebViewPlayerBinding(view);
    }

    public static WebViewPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still taking layout
        // parameters from parent. The explicit addView then attaches only on request, and it needs
        // a non-null parent when it does.
        View view = inflater.inflate(R.layout.web_view_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
