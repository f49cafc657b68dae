package listeners;

import com.tornevo.core.model.LiveAdminPinnedModel;
import java.util.List;

public interface PinnedMessageListener {
    void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> modelList);
}
