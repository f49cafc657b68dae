/*
 * Binds the activity_exo_live layout of the live player screen: the StyledPlayerView and its
 * container, speed and quality spinners, full-screen icons, live status views and a special-course
 * area. It also covers several included layouts such as chat, overlay chat, browser chat, poll,
 * quiz, quiz result, blink, toolbar and watermark. bind looks up each id once under the root and
 * wraps every included layout in its own binding, so the activity reaches nested views through
 * those fields. Both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import chat.ChatLayoutBinding;
import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/activity_exo_live.xml. */
public final class ActivityExoLiveBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Fields typed with a Binding class are included layouts; the rest are single views found by
     * id.
     */
    public BlinkLayoutBinding blinkLayout;
    public BrowserLiveChatBinding browserLiveChat;
    public ChatLayoutBinding chatLayout;
    public android.widget.ImageView courseLogo;
    public android.widget.TextView courseName;
    public android.view.View exitFullScreenIcon;
    public android.view.View fullScreenIcon;
    public android.view.View goLiveLayout;
    public android.view.View headerButton;
    public PollLayoutBinding landscapePoll;
    public android.widget.ImageView liveDot;
    public android.view.View liveIndicatorLayout;
    public android.widget.TextView liveLabel;
    public LiveQuizBinding liveQuiz;
    public android.view.View liveStatusLayout;
    public android.widget.TextView liveText;
    public OverlayChatBinding overlayChat;
    /**
     * playerContainer is a separate view from playerView and is found by its own id.
     */
    public android.view.View playerContainer;
    public com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public android.widget.ImageView pollIcon;
    /**
     * qualitySpinner and speedSpinner are both MaterialSpinner instances with distinct ids.
     */
    public com.jaredrummler.materialspinner.MaterialSpinner qualitySpinner;
    public QuizResultBinding quizResult;
    public android.view.View reportButton;
    public android.view.View settingsButton;
    public android.view.View specialCourseButton;
    public android.view.View specialCourseLayout;
    public android.widget.TextView specialTitleText;
    public com.jaredrummler.materialspinner.MaterialSpinner speedSpinner;
    public android.widget.TextView titleText;
    public ToolbarLayoutBinding toolbarLayout;
    public WatermarkBinding watermark;

    private ActivityExoLiveBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each nested bind receives the view with the include's id, and no lookup depends on
        // another, so their order does not matter.
        blinkLayout = BlinkLayoutBinding.bind(rootView.findViewById(R.id.blink_layout));
        browserLiveChat = BrowserLiveChatBinding.bind(rootView.findViewById(R.id.browser_live_chat));
        chatLayout = ChatLayoutBinding.bind(rootView.findViewById(R.id.chat_layout));
        courseLogo = rootView.findViewById(R.id.course_logo);
        courseName = rootView.findViewById(R.id.course_name);
        exitFullScreenIcon = rootView.findViewById(R.id.exit_full_screen_icon);
        fullScreenIcon = rootView.findViewById(R.id.full_screen_icon);
        goLiveLayout = rootView.findViewById(R.id.go_live_layout);
        headerButton = rootView.findViewById(R.id.header_button);
        // The poll layout included as landscape_poll is bound as a PollLayoutBinding under the
        // field landscapePoll.
        landscapePoll = PollLayoutBinding.bind(rootView.findViewById(R.id.landscape_poll));
        liveDot = rootView.findViewById(R.id.live_dot);
        liveIndicatorLayout = rootView.findViewById(R.id.live_indicator_layout);
        liveLabel = rootView.findViewById(R.id.live_label);
        liveQuiz = LiveQuizBinding.bind(rootView.findViewById(R.id.live_quiz));
        liveStatusLayout = rootView.findViewById(R.id.live_status_layout);
        liveText = rootView.findViewById(R.id.live_text);
        overlayChat = OverlayChatBinding.bind(rootView.findViewById(R.id.overlay_chat));
        playerContainer = rootView.findViewById(R.id.player_container);
        playerView = rootView.findViewById(R.id.player_view);
        pollIcon = rootView.findViewById(R.id.poll_icon);
        qualitySpinner = rootView.findViewById(R.id.quality_spinner);
        quizResult = QuizResultBinding.bind(rootView.findViewById(R.id.quiz_result));
        reportButton = rootView.findViewById(R.id.report_button);
        settingsButton = rootView.findViewById(R.id.settings_button);
        specialCourseButton = rootView.findViewById(R.id.special_course_button);
        specialCourseLayout = rootView.findViewById(R.id.special_course_layout);
        specialTitleText = rootView.findViewById(R.id.special_title_text);
        speedSpinner = rootView.findViewById(R.id.speed_spinner);
        titleText = rootView.findViewById(R.id.title_text);
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        // watermark here is a WatermarkBinding, a different binding class from the
        // WatermarkLayoutBinding used by the activity_exo layout.
        watermark = WatermarkBinding.bind(rootView.findViewById(R.id.watermark));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityExoLiveBinding bind(View view) {
        return new ActivityExoLiveBinding(view);
    }

    public static ActivityExoLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_exo_live, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityExoLiveBinding inflate(LayoutInflater inflater) {
        // Creates the root with no parent, and so no parent layout parameters, and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }
}
