/*
 * Adds a TestAnalysisModel callback and a rank passed as a String.
 */
package listeners;

import com.tornevo.core.model.TestAnalysisModel;

public interface TestOverviewListener extends ActivityContext {
    void setTestAnalysis(TestAnalysisModel model);
    void setTestRank(String rank);
}
