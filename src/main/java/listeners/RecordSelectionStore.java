/*
 * Adds a loading boolean, two LiveVideoModel list callbacks for records and videos, and the
 * selection of a single AllRecordModel.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import java.util.List;

public interface RecordSelectionStore extends ActivityContext {
    void loadingData(boolean arg0);
    void setRecords(List<LiveVideoModel> list);
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
    void setVideos(List<LiveVideoModel> list);
}
