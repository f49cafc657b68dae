package q1;

import listeners.ActivityContext;

public interface RecordedListener extends ActivityContext {
    void loading(boolean arg0);
    void setAllConcept(String data);
}
