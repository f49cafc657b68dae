package com.tornevo.core.activity;

import bindings.ActivityStreamingBinding;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.List;
import listeners.LoadingListener;
import listeners.OnPlayerEventListener;
import listeners.OnQualitySelectListener;
import listeners.OnSettingsItemListener;
import listeners.PermissionListener;

/**
 * Streaming screen around an ExoPlayer; a playback speed picked in speedDialog reaches the player
 * through settingSelected.
 */
public final class NewStreamingActivity extends CustomAppCompatActivity implements LoadingListener, PermissionListener, Player.Listener, OnPlayerEventListener, OnQualitySelectListener, ReplyCallback,
OnSettingSelectedListener, EncryptedRecordDownloadListener, OnSettingsItemListener {
    private ExoPlayer player;
    private String selectedSpeed;
    ActivityStreamingBinding binding;
    private BottomSheetDialog speedDialog;

    @Override
    public void settingSelected(final boolean status,final String value,final int position) {
        // An unset status changes nothing: speed, selector and player keep their state and the
        // dialog stays open.
        if(!status){
            return;
        }
        selectedSpeed = value;
        binding.speedSelector.setSelectedIndex(AppUtils.getPlaybackSpeeds().indexOf(value));
        // Speed labels have the form "1.5x"; the number before the "x" is the rate
        final float speed =  Float.parseFloat(value.split("x")[0]);

        // "1.5x" gives 1.5f, and the one-argument constructor keeps pitch at 1.0. A label with no
        // number before the "x" throws in parseFloat before the player or dialog is touched.
        final PlaybackParameters param = new PlaybackParameters(speed);

        // With no player yet, the choice is still kept in selectedSpeed and the selector, and the
        // dialog still closes.
        if (player != null) {
            player.setPlaybackParameters(param);
        }
        // speedDialog must exist whenever a set status arrives.
        speedDialog.dismiss();
    }

    @Override
    @Deprecated
    public void onCues(final List<Cue> cues) {
    }

    @Override
    public void onPositionDiscontinuity(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {
    }

    @Override
    public void selectTestTitle(final TestTitleModel testTitleModel, final boolean isTopicModel) {
    }

    @Override
    public void setTestTitleModel(final TestTitleModel testTitleModel, final boolean isTopicModel) {
    }

    @Override
    public void showMaxTestAttemptDialog(final TestTitleModel testTitleModel, final boolean isTopicModel) {
    }
    public TestPaperModel getTestPaperPresent(final TestTitleModel testTitleModel) {
        return null;
    }
    public boolean isTestPaperPresent(final TestTitleModel testTitleModel) {
        return false;
    }

}
