package listener;

import listeners.ActivityContext;

public interface CounsellingListener extends ActivityContext {
}
