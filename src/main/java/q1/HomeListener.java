package q1;

import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;
import listeners.ActivityContext;

public interface HomeListener extends ActivityContext {
    void hideDialog();
    void setCategories(List<CourseCategoryItem> list);
}
