/*
 * Extends ActivityContext with setCategory for a list of note categories and moveToNoteList for
 * one chosen category.
 */
package listeners;

import com.tornevo.core.model.NoteCategoryModel;
import java.util.List;

public interface ActivityCallback extends ActivityContext {
    void moveToNoteList(NoteCategoryModel model);
    void setCategory(List<NoteCategoryModel> list);
}
