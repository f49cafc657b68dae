/*
 * Adds to ActivityContext one callback that delivers SliderModel items.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.SliderModel;

public interface StudyPassCallback extends ActivityContext {
    void setSliderData(List<SliderModel> list);
}
