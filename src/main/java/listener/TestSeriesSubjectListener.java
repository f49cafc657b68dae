/*
 * Declares setTestSeriesSubject, which receives a list of TestSeriesSubjectDataModel.
 */
package listener;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import java.util.List;

public interface TestSeriesSubjectListener {
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> list);
}
