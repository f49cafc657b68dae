/*
 * Adds to ActivityContext one callback that delivers a FeedDataModel list.
 */
package listeners;

import com.tornevo.core.model.FeedDataModel;
import java.util.List;

public interface PageViewHolder extends ActivityContext {
    void setView(List<FeedDataModel> list);
}
