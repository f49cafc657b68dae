package callbacks;

import com.tornevo.core.model.LiveVideoModel;

public interface FragmentHost {
    void isScreenshotEnabled();
    void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel);
}
