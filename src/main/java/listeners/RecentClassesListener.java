/*
 * Adds an AllRecordModel list callback and a noData call with no arguments.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.AllRecordModel;

public interface RecentClassesListener extends ActivityContext {
    void noData();
    void showClasses(List<AllRecordModel> list);
}
