/*
 * Records a quiz-series or test-series selection and a my-test boolean, and moves to the test
 * title screen.
 */
package listeners;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

public interface QuizSeriesHost {
    void moveToTestTitleFragment();
    void setMyTest(boolean isMyTest);
    void setSelectedQuizSeries(QuizTestSeriesDataModel model);
    void setSelectedTestSeries(TestSeriesModel model);
}
