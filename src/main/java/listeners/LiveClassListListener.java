package listeners;

import java.util.List;

public interface LiveClassListListener {
    void loadingData(boolean isLoading);
    void onLiveClassesLoaded(List liveClasses);
    void setLayoutForNoConnection();
}
