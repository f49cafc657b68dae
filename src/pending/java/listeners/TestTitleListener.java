package listeners;

import com.tornevo.core.model.ChapterData;
import java.util.List;

public interface TestTitleListener {
    void setChapterData(List<ChapterData> data);
}
