/*
 * Single callback that hands the implementor the selected AllRecordModel.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;

public interface RecordSelectionListener {
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
