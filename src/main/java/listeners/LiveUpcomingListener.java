/*
 * Adds a boolean noData flag and two LiveVideoModel list callbacks, one for current items and one
 * for previous ones.
 */
package listeners;

import com.tornevo.core.model.LiveVideoModel;
import java.util.List;

public interface LiveUpcomingListener extends ActivityContext {
    void noData(boolean arg0);
    void setLiveModel(List<LiveVideoModel> list);
    void setPreviousLive(List<LiveVideoModel> list);
}
