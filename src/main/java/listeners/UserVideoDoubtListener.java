/*
 * Declares the callback that receives the user's video doubts as a list.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.VideoDoubtUserDataModel;

public interface UserVideoDoubtListener extends ActivityContext {
    void setUserVideoDoubts(List<VideoDoubtUserDataModel> list);
}
