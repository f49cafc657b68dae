/*
 * Extends ActivityContext with setCounsellingData, which receives a list of CounsellingDataModel.
 */
package listener;

import listeners.ActivityContext;
import java.util.List;
import com.tornevo.core.model.CounsellingDataModel;

public interface CounsellingListener extends ActivityContext {
    void setCounsellingData(List<CounsellingDataModel> list);
}
