/*
 * Adds a slider-update signal and a CourseCategoryItem list of stacked categories.
 */
package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;

public interface SliderCallback extends ActivityContext {
    void sliderDataUpdated();
    void setStackedCategories(List<CourseCategoryItem> list);
}
