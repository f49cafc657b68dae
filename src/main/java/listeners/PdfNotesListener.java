package listeners;

import com.tornevo.core.model.StudyModel;
import java.util.List;

public interface PdfNotesListener extends ActivityContext {
    void loading(boolean arg0);
    void setUniqueCategories(List<StudyModel> list);
}
