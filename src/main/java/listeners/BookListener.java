/*
 * Extends ActivityContext with setCategories for categorized book data and setSubCategories for
 * subcategory data, each delivered as a list.
 */
package listeners;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import java.util.List;

public interface BookListener extends ActivityContext {
    void setCategories(List<CategorizedBookDataModel> list);
    void setSubCategories(List<SubCategoryDataModel> list);
}
