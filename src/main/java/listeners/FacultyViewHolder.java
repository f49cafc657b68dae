/*
 * Requires a callback for a TestSeriesSubjectDataModel list; both testimonial callbacks default to
 * no-ops, and setTestimonials takes a raw List.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.TestSeriesSubjectDataModel;

public interface FacultyViewHolder extends ActivityContext {
    default void setTestimonials(List dataList) {}
    default void successfullyPostedTestimonial() {}
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> testSeriesSubjectDataModelList);
}
