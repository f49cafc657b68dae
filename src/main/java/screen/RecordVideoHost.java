package screen;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import listeners.ActivityContext;

/** A screen listing records that plays them: it keeps the chosen record and fetches HLS links. */
public abstract class RecordVideoHost implements ActivityContext {
    public VideoRecordViewModel videoRecordViewModel;

    public abstract boolean isScreenshotEnabled();

    public abstract void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
