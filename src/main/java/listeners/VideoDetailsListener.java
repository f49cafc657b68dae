/*
 * Declares callbacks for a chosen live record, received qualities and loaded video details;
 * onQualitiesReceived takes a raw ArrayList.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import java.util.ArrayList;

public interface VideoDetailsListener {
    void onLiveRecordSelected(LiveStreamModel liveStreamModel, AllRecordModel liveVideoModel);
    void onQualitiesReceived(ArrayList arrayList);
    void setVideoDetails(AllRecordModel model);
}
