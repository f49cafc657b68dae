package callbacks;

import com.tornevo.core.model.LiveVideoModel;

/**
 * Host contract that reports whether screenshots are enabled and receives the selected live video.
 */
public interface FragmentHost {
    boolean isScreenshotEnabled();
    void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel);
}
