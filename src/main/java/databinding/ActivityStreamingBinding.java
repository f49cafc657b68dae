package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_streaming.xml. */
public final class ActivityStreamingBinding implements ViewBinding {
    public final android.view.View root;
    public DownloadProgressLayoutBinding downloadProgressLayout;
    public android.view.View durationText;
    public android.view.View forwardButton;
    public PlayerLayoutBinding playerLayout;
    public com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public android.view.View premierView;
    public android.view.View qualityButton;
    public android.view.View rewindButton;
    public android.view.View seekBar;
    public android.view.View speedButton;
    public android.view.View timeLeftLayout;
    public android.widget.TextView timeLeftText;

    private ActivityStreamingBinding(View rootView) {
        root = (android.view.View) rootView;
        downloadProgressLayout = DownloadProgressLayoutBinding.bind(rootView.findViewById(R.id.download_progress_layout));
        durationText = rootView.findViewById(R.id.duration_text);
        forwardButton = rootView.findViewById(R.id.forward_button);
        playerLayout = PlayerLayoutBinding.bind(rootView.findViewById(R.id.player_layout));
        playerView = rootView.findViewById(R.id.player_view);
        premierView = rootView.findViewById(R.id.premier_view);
        qualityButton = rootView.findViewById(R.id.quality_button);
        rewindButton = rootView.findViewById(R.id.rewind_button);
        seekBar = rootView.findViewById(R.id.seek_bar);
        speedButton = rootView.findViewById(R.id.speed_button);
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
        timeLeftText = rootView.findViewById(R.id.time_left_text);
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
