/*
 * Adds a callback for a loaded list and an onEmpty call with no arguments.
 */
package listeners;

import com.tornevo.core.model.TelegramModel;
import java.util.List;

public interface TelegramListener extends ActivityContext {
    void onEmpty();
    void onTelegramLoaded(List<TelegramModel> list);
}
