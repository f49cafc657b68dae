package q1;

import com.tornevo.core.model.TestAnalysisModel;
import listeners.ActivityContext;

public interface TestOverviewListener extends ActivityContext {
    void setTestAnalysis(TestAnalysisModel model);
    void setTestRank(String rank);
}
