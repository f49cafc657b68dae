/*
 * Extends ActivityContext with two setVideoLinks overloads: one passes a record with a
 * VimeoRequestModel, the other passes a record with a list of VimeoProgressiveModel entries.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.VimeoRequestModel;
import java.util.List;
import com.tornevo.core.model.VimeoProgressiveModel;

public interface AllRecordLinkListener extends ActivityContext {
    void setVideoLinks(AllRecordModel model, VimeoRequestModel request);
    void setVideoLinks(AllRecordModel model, List<VimeoProgressiveModel> list);
}
