/*
 * Receives a long broadcast count and a list of BroadcastModel messages, in separate calls.
 */
package listeners;

import com.tornevo.core.model.BroadcastModel;
import java.util.List;

public interface BroadcastListener {
    void setBroadcastCount(long count);
    void setBroadcastMessages(List<BroadcastModel> list);
}
