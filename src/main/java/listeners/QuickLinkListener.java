/*
 * Adds a boolean loading state, a QuickLinkDataModel list and a click on a single item.
 */
package listeners;

import com.tornevo.core.model.QuickLinkDataModel;
import java.util.List;

public interface QuickLinkListener extends ActivityContext {
    void loading(boolean arg0);
    void setList(List<QuickLinkDataModel> list);
    void onClick(QuickLinkDataModel model);
}
