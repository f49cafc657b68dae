/*
 * Adds to ActivityContext one callback that delivers UserHelpDataModel items.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.UserHelpDataModel;

public interface HelpListener extends ActivityContext {
    void setView(List<UserHelpDataModel> list);
}
