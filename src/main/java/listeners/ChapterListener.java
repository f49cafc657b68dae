/*
 * Adds to ActivityContext one callback that delivers a list of ChapterData.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.ChapterData;

public interface ChapterListener extends ActivityContext {
    void setChapterData(List<ChapterData> list);
}
