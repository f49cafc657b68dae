/*
 * Delivers recorded comments as a list of String-keyed maps whose values are RecordedCommentModel
 * or its subtypes.
 */
package listeners;

import com.tornevo.core.model.RecordedCommentModel;
import java.util.List;
import java.util.Map;

public interface OnQualitySelectListener {
    void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> recordedCommentModelList);
}
