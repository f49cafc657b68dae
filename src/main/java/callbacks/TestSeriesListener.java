/*
 * Adds to CourseTestSeriesListener a callback that receives a list of test series subjects.
 */
package callbacks;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

import listeners.CourseTestSeriesListener;

public interface TestSeriesListener extends CourseTestSeriesListener {
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> list);
}
