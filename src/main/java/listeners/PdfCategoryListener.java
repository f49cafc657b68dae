/*
 * Adds a boolean switch for the no-data layout and two category list callbacks with different
 * element types.
 */
package listeners;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import java.util.List;

public interface PdfCategoryListener extends ActivityContext {
    void setNoDataLayout(boolean arg0);
    void setCategory(List<PDFNotesDynamicDataModel> list);
    void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> list);
}
