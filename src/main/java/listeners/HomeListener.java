/*
 * Adds a callback for a CourseCategoryItem list and a call with no arguments that hides a dialog.
 */
package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;

public interface HomeListener extends ActivityContext {
    void hideDialog();
    void setCategories(List<CourseCategoryItem> list);
}
