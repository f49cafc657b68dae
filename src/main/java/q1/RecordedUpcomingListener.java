package q1;

import listeners.ActivityContext;

public interface RecordedUpcomingListener extends ActivityContext {
    void loadingData(boolean arg0);
    void noData(boolean arg0);
}
