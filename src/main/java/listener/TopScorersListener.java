/*
 * Extends ActivityContext with two paths: setList for top scorers, and setEmptyList when there are
 * none to show.
 */
package listener;

import com.tornevo.core.model.TopScorerItem;
import java.util.List;
import listeners.ActivityContext;

public interface TopScorersListener extends ActivityContext {
    void setEmptyList();
    void setList(List<TopScorerItem> list);
}
