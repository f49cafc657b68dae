/*
 * Adds a StudyModel list callback and a noData call with no arguments.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.StudyModel;

public interface MaterialListener extends ActivityContext {
    void noData();
    void onMaterialsLoaded(List<StudyModel> list);
}
