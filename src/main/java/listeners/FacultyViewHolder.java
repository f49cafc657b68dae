package listeners;

import java.util.List;
import com.tornevo.core.model.TestSeriesSubjectDataModel;

public interface FacultyViewHolder extends ActivityContext {
    void setTestimonials(List dataList);
    void successfullyPostedTestimonial();
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> testSeriesSubjectDataModelList);
}
