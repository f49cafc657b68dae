package listeners;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import java.util.List;

public interface TestSeriesCallbacks {
    void setTestSeriesByExamId(List testPassSubscriptions);
    void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> dataList);
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> testSeriesSubjectDataModelList);
}
