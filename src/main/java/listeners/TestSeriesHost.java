package listeners;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

public interface TestSeriesHost extends ActivityContext {
    default void setLayoutForNoConnection() {}
    void setMyTest();
    void setQuizTestSeries(List dataList);
    void setSelectedTestSeries(TestSeriesModel item);
    void setSelectedTestSeries(QuizTestSeriesDataModel item);
    void setTestSeries(List subjectList);
}
