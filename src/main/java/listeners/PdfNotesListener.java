/*
 * Adds a boolean loading state, a StudyModel list of unique categories and a notes list of
 * PDFNotesDynamicListDataModel.
 */
package listeners;

import com.tornevo.core.model.StudyModel;
import java.util.List;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

public interface PdfNotesListener extends ActivityContext {
    void loading(boolean arg0);
    void setUniqueCategories(List<StudyModel> list);
    void setNotes(List<PDFNotesDynamicListDataModel> list);
}
