/*
 * Collects the views of the live-stream player screen: the web view, course name and logo,
 * full-screen enter and exit controls, poll icon, and the report and view-course buttons. Eight
 * included sections become nested bindings: browser chat, chat section, overlay chat, landscape
 * poll, live quiz, quiz result, toolbar and watermark. inflate creates the layout and hands it to
 * bind, which performs every lookup under that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/web_view_player_live.xml. */
public final class WebViewPlayerLiveBinding implements ViewBinding {
    public final android.view.View root;
    public BrowserLiveChatBinding browserLiveChat;
    public ChatSectionBinding chatSection;
    public android.widget.ImageView courseLogo;
    public android.widget.TextView courseName;
    public android.view.View enterFullScreen;
    public android.view.View exitFullScreen;
    public PollLayoutBinding landscapePoll;
    public LiveQuizBinding liveQuiz;
    public OverlayChatBinding overlayChat;
    public android.view.View playerLayout;
    public android.widget.ImageView pollIcon;
    public android.view.View progressBar;
    public QuizResultBinding quizResult;
    public android.view.View reportButton;
    public android.view.View specialCourseLayout;
    public android.widget.TextView specialTitleText;
    public android.widget.TextView titleText;
    public ToolbarLayoutBinding toolbarLayout;
    public android.view.View viewCourseButton;
    public WatermarkBinding watermark;
    public android.webkit.WebView webView;

    /**
     * Fields typed as plain View, such as enterFullScreen and playerLayout, need a cast for
     * widget-specific calls, and any id missing from the layout leaves its field null.
     */
    private WebViewPlayerLiveBinding(View rootView) {
        root = (android.view.View) rootView;
        browserLiveChat = BrowserLiveChatBinding.bind(rootView.findViewById(R.id.browser_live_chat));
        chatSection = ChatSectionBinding.bind(rootView.findViewById(R.id.chat_section));
        courseLogo = rootView.findViewById(R.id.course_logo);
        courseName = rootView.findViewById(R.id.course_name);
        enterFullScreen = rootView.findViewById(R.id.enter_full_screen);
        exitFullScreen = rootView.findViewById(R.id.exit_full_screen);
        landscapePoll = PollLayoutBinding.bind(rootView.findViewById(R.id.landscape_poll));
        liveQuiz = LiveQuizBinding.bind(rootView.findViewById(R.id.live_quiz));
        overlayChat = OverlayChatBinding.bind(rootView.findViewById(R.id.overlay_chat));
        playerLayout = rootView.findViewById(R.id.player_layout);
        pollIcon = rootView.findViewById(R.id.poll_icon);
        progressBar = rootView.findViewById(R.id.progress_bar);
        quizResult = QuizResultBinding.bind(rootView.findViewById(R.id.quiz_result));
        reportButton = rootView.findViewById(R.id.report_button);
        specialCourseLayout = rootView.findViewById(R.id.special_course_layout);
        specialTitleText = rootView.findViewById(R.id.special_title_text);
        titleText = rootView.findViewById(R.id.title_text);
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        viewCourseButton = rootView.findViewById(R.id.view_course_button);
        // The watermark include is bound with WatermarkBinding, the same class the on-demand
        // player uses.
        watermark = WatermarkBinding.bind(rootView.findViewById(R.id.watermark));
        webView = rootView.findViewById(R.id.web_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static WebViewPlayerLiveBinding bind(View view) {
        return new WebViewPlayerLiveBinding(view);
    }

    public static WebViewPlayerLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; addView then attaches it on
        // request and requires a non-null parent.
        View view = inflater.inflate(R.layout.web_view_player_live, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent, the root gets no layout parameters from a container, and because
     * attachToParent is false the null parent is never dereferenced.
     */
    public static WebViewPlayerLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
