/*
 * Adds loading and noData booleans and a single RecordedUpcomingDataModel to show.
 */
package listeners;

import com.tornevo.core.model.RecordedUpcomingDataModel;

public interface RecordedUpcomingListener extends ActivityContext {
    void loadingData(boolean arg0);
    void noData(boolean arg0);
    void showData(RecordedUpcomingDataModel model);
}
