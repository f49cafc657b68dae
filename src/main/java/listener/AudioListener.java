package listener;

import listeners.ActivityContext;

public interface AudioListener extends ActivityContext {
}
