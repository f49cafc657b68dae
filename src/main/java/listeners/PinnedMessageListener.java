/*
 * Takes pinned messages and chat messages as wildcard lists, so implementors may read elements but
 * not add them.
 */
package listeners;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import java.util.List;

public interface PinnedMessageListener {
    void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> modelList);
    void setLiveChat(List<? extends LiveChatModel> modelList);
}
