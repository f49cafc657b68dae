/*
 * Declares the callback that receives a list of Zoom records to show.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.ZoomRecordModel;

public interface ZoomRecordViewListener extends ActivityContext {
    void setView(List<ZoomRecordModel> list);
}
