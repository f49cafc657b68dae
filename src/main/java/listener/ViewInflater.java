/*
 * Extends ActivityContext with refresh, and setView, which takes a TestSubjectiveModel.
 */
package listener;

import com.tornevo.core.model.TestSubjectiveModel;
import listeners.ActivityContext;

public interface ViewInflater extends ActivityContext {
    void refresh();
    void setView(TestSubjectiveModel testSubjectiveModel);
}
