package listeners;

import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

public interface TestSeriesHost extends ActivityContext {
    void setLayoutForNoConnection();
    void setMyTest();
    void setQuizTestSeries(List dataList);
    void setSelectedTestSeries(TestSeriesModel item);
    void setTestSeries(List subjectList);
}
