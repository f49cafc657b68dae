/*
 * Adds to ActivityContext a list of AppCategoryDataModel and an update signal that takes no
 * arguments.
 */
package listeners;

import com.tornevo.core.model.AppCategoryDataModel;
import java.util.List;

public interface CategoryCallback extends ActivityContext {
    void setUserAppCategories(List<AppCategoryDataModel> appCategoryDataModels);
    void userCategoryUpdated();
}
