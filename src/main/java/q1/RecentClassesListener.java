package q1;

import listeners.ActivityContext;

public interface RecentClassesListener extends ActivityContext {
    void noData();
}
