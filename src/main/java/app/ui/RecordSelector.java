package app.ui;

import com.tornevo.core.model.AllRecordModel;

/** A screen that keeps the record chosen for playback. */
public interface RecordSelector {
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
