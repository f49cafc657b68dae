/*
 * Binds the activity_exo layout around a StyledPlayerView: a speed spinner, a settings button,
 * title and time-left views, plus an included toolbar and a watermark layout, each wrapped in its
 * own binding. inflate creates the tree and bind resolves every id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/activity_exo.xml. */
public final class ActivityExoBinding implements ViewBinding {
    public final android.view.View root;
    public com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public android.view.View settingsButton;
    public com.jaredrummler.materialspinner.MaterialSpinner speedSpinner;
    public android.view.View timeLeftLayout;
    public android.widget.TextView timeLeftText;
    public android.widget.TextView titleText;
    public ToolbarLayoutBinding toolbarLayout;
    public WatermarkLayoutBinding watermarkLayout;

    private ActivityExoBinding(View rootView) {
        root = (android.view.View) rootView;
        playerView = rootView.findViewById(R.id.player_view);
        settingsButton = rootView.findViewById(R.id.settings_button);
        speedSpinner = rootView.findViewById(R.id.speed_spinner);
        timeLeftLayout = rootView.findViewById(R.id.time_left_layout);
        timeLeftText = rootView.findViewById(R.id.time_left_text);
        titleText = rootView.findViewById(R.id.title_text);
        // Included layouts are found by id and bound as nested bindings, reached through
        // toolbarLayout and watermarkLayout.
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        watermarkLayout = WatermarkLayoutBinding.bind(rootView.findViewById(R.id.watermark_layout));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityExoBinding bind(View view) {
        return new ActivityExoBinding(view);
    }

    public static ActivityExoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_exo, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Null parent and false: the root is created without parent layout parameters and left
     * unattached.
     */
    public static ActivityExoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
