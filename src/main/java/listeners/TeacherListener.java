/*
 * Adds to ActivityContext one callback that delivers InstructorDataItem entries.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.InstructorDataItem;

public interface TeacherListener extends ActivityContext {
    void setInstructors(List<InstructorDataItem> list);
}
