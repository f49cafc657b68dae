package q1;

import listeners.ActivityContext;

public interface RequestFormListener extends ActivityContext {
    void showMessage(String message);
}
