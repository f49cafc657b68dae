/*
 * Adds a boolean loading state, a no-connection layout call and a NavigationLiveClassDataModel
 * list.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.NavigationLiveClassDataModel;

public interface LiveClassListListener extends ActivityContext {
    void loadingData(boolean isLoading);
    void setLayoutForNoConnection();
    void setClasses(List<NavigationLiveClassDataModel> list);
}
