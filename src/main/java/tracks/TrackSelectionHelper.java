/*
 * Reads the tracks that the player's track selector has mapped and builds one label per video
 * track. It then hands that list to the live activity's quality spinner.
 */
package tracks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.tornevo.core.activity.ExoLiveActivity;

import java.util.ArrayList;
import java.util.List;

/** Fills the live screen's quality spinner with the heights of the stream's video tracks. */
public final class TrackSelectionHelper {
    private TrackSelectionHelper() {
    }

    public static void populateQualities(DefaultTrackSelector trackSelector, ExoLiveActivity activity) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // The selector has no mapped track info before it has made a selection; in that case the
        // spinner is left as it was.
        if (mappedTrackInfo == null) {
            return;
        }
        List<String> qualities = new ArrayList<>();
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
            if (mappedTrackInfo.getRendererType(rendererIndex) != C.TRACK_TYPE_VIDEO) {
                continue;
            }
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                TrackGroup group = trackGroups.get(groupIndex);
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    // Each video track of each group adds its height with a p suffix; for example,
                    // 720 gives "720p". Tracks of equal height add the same label twice, and
                    // labels follow renderer, group and track order.
                    qualities.add(group.getFormat(trackIndex).height + "p");
                }
            }
        }
        ExoLiveActivity.getBinding(activity).qualitySpinner.setItems(qualities);
    }
}
