/*
 * Listener that is handed one selected record video model.
 */
package callbacks;

import com.tornevo.core.model.AllRecordModel;

public interface RecordVideoCallback {
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
