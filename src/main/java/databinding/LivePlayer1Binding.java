/*
 * Holds the views of a live player screen. It nests child bindings for chat, live quiz, quiz
 * result and toolbar sections next to a WebView player, its container, a timer, a title and a
 * report button. The constructor binds each nested section from the view found under its id, so
 * one bind call sets up the whole tree. inflate can take a parent, or take no parent at all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import chat.ChatLayoutBinding;
import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/live_player1.xml. */
public final class LivePlayer1Binding implements ViewBinding {
    public final android.view.View root;
    public ChatLayoutBinding chatLayout;
    public LiveQuizLayoutBinding liveQuizLayout;
    public android.view.View mainLayout;
    public android.view.View playerContainer;
    public android.webkit.WebView playerView;
    public QuizResultLayoutBinding quizResultLayout;
    public android.view.View reportButton;
    public android.view.View timerLayout;
    public android.widget.TextView timerText;
    public android.widget.TextView title;
    public ToolbarLayoutBinding toolbarLayout;

    /**
     * Plain views are looked up directly. Each nested section is found by its include id and then
     * passed to that section's own bind.
     */
    private LivePlayer1Binding(View rootView) {
        root = (android.view.View) rootView;
        // The section is bound from whatever findViewById returns. How a missing chat_layout is
        // handled depends on ChatLayoutBinding.bind.
        chatLayout = ChatLayoutBinding.bind(rootView.findViewById(R.id.chat_layout));
        // Uses the same LiveQuizLayoutBinding defined in this package, so its option fields are
        // available here through liveQuizLayout.
        liveQuizLayout = LiveQuizLayoutBinding.bind(rootView.findViewById(R.id.live_quiz_layout));
        mainLayout = rootView.findViewById(R.id.main_layout);
        playerContainer = rootView.findViewById(R.id.player_container);
        playerView = rootView.findViewById(R.id.player_view);
        quizResultLayout = QuizResultLayoutBinding.bind(rootView.findViewById(R.id.quiz_result_layout));
        reportButton = rootView.findViewById(R.id.report_button);
        timerLayout = rootView.findViewById(R.id.timer_layout);
        timerText = rootView.findViewById(R.id.timer_text);
        title = rootView.findViewById(R.id.title);
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static LivePlayer1Binding bind(View view) {
        return new LivePlayer1Binding(view);
    }

    public static LivePlayer1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps layout params from parent. addView only
        // runs when attachToParent is true, and then parent must be non-null.
        View view = inflater.inflate(R.layout.live_player1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes a null parent with attachToParent false. The root therefore gets no layout params
     * from a parent until a caller adds it to one.
     */
    public static LivePlayer1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
