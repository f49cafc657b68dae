/*
 * Adds to ActivityContext one callback that delivers StudyPassDataModel items.
 */
package listeners;

import com.tornevo.core.model.StudyPassDataModel;
import java.util.List;

public interface StackCallback extends ActivityContext {
    void setStackList(List<StudyPassDataModel> list);
}
