package listeners;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/** A screen listing test series; the quiz series and "my tests" calls are for the screens that show them. */
public interface TestSeriesHost extends ActivityContext {
    default void setLayoutForNoConnection() {}
    default void setMyTest() {}
    default void setQuizTestSeries(List dataList) {}
    void setSelectedTestSeries(TestSeriesModel item);
    default void setSelectedTestSeries(QuizTestSeriesDataModel item) {}
    void setTestSeries(List subjectList);
}
