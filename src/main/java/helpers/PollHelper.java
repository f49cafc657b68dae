package helpers;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import databinding.PollLayoutBinding;
import listeners.PollOptionListener;

/**
 * The quick poll of a live class: listens to the active poll of chatId and shows the poll where
 * the screen has room for it (the portrait poll layout, or the poll icon and landscape layout).
 */
public final class PollHelper implements PollOptionListener {
    public final Activity activity;
    public final String chatId;
    public final FirebaseViewModel firebaseViewModel;
    public final PollLayoutBinding pollLayoutBinding;
    public final PollLayoutBinding landscapePollBinding;
    public final ViewBinding dialogBinding;
    public final View pollText;
    public final ImageView pollIcon;
    public boolean isLandscape;
    public HashMap<String, Object> activePoll;

    public PollHelper(Activity activity, String chatId, FirebaseViewModel firebaseViewModel, PollLayoutBinding pollLayoutBinding,
            PollLayoutBinding landscapePollBinding, ViewBinding dialogBinding, View pollText, ImageView pollIcon) {
        this.activity = activity;
        this.chatId = chatId;
        this.firebaseViewModel = firebaseViewModel;
        this.pollLayoutBinding = pollLayoutBinding;
        this.landscapePollBinding = landscapePollBinding;
        this.dialogBinding = dialogBinding;
        this.pollText = pollText;
        this.pollIcon = pollIcon;
        firebaseViewModel.getLiveClassPoll(this, chatId);
    }

    /** Shows the poll in landscape: the icon and the landscape layout take the place of the portrait poll. */
    public void showLandscapePoll() {
        isLandscape = true;
        showPoll();
    }

    /** Hides every poll view; the screen removes the Firebase listener itself. */
    public void release() {
        activePoll = null;
        setVisible(pollLayoutBinding == null ? null : pollLayoutBinding.container, false);
        setVisible(landscapePollBinding == null ? null : landscapePollBinding.container, false);
        setVisible(pollText, false);
        setVisible(pollIcon, false);
    }

    private void showPoll() {
        boolean active = activePoll != null && activePoll.get("active_poll_data") != null;
        setVisible(pollLayoutBinding == null ? null : pollLayoutBinding.container, active && !isLandscape);
        setVisible(pollText, active && !isLandscape);
        setVisible(landscapePollBinding == null ? null : landscapePollBinding.container, active && isLandscape);
        setVisible(pollIcon, active && isLandscape);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPollUpdate(HashMap<String, Object> childMap, boolean isParentDataDiff) {
        activePoll = childMap;
        showPoll();
    }

    @Override
    public void selectOption(String option, long time) {
    }

    @Override
    public void onLeaderboardUpdate(ArrayList<PollLeaderboardModel> list) {
    }

    @Override
    public void onOptionSelected(String position, String option) {
    }

    @Override
    public void onPollVotes(HashMap<String, Object> votes) {
    }

    @Override
    public void onSavedPollOptions(ArrayList<Long> list) {
    }
}
