/*
 * Adds to ActivityContext one callback that delivers a subscription data model.
 */
package listeners;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

public interface TestPassListener extends ActivityContext {
    void setTestPassSubscriptions(TestPassSubscriptionDataModel testPassSubscriptions);
}
