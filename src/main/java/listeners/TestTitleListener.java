/*
 * Declares the callback that hands a loaded chapter list to its implementer.
 */
package listeners;

import com.tornevo.core.model.ChapterData;
import java.util.List;

public interface TestTitleListener extends ActivityContext {
    void setChapterData(List<ChapterData> data);
}
