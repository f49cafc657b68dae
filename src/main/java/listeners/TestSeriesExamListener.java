/*
 * Adds a raw, untyped List of series by exam and a typed list of nested TestSeriesCategoriesData
 * entries.
 */
package listeners;

import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import java.util.List;

public interface TestSeriesExamListener extends ActivityContext {
    void setTestSeriesByExamId(List testPassSubscriptions);
    void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> dataList);
}
