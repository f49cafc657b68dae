/*
 * Receives OMR test outcomes: close, a report error, moving to the result or the test (with a
 * from-start flag), UI setup, and user rank details.
 */
package listener;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.UserRankItem;

public interface TestOmrResultView {
    void close();
    void errorGeneratingReport();
    void moveToResult(TestOmrModel testOmrModel);
    void moveToTest(boolean isFromStart);
    void setUi();
    void setUserRankDetails(UserRankItem userRankItem);
}
