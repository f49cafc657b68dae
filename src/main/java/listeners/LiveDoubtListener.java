package listeners;

import com.tornevo.core.model.FirebaseLiveDoubtModel;

public interface LiveDoubtListener extends ActivityContext {
    void liveDoubtPosted(boolean arg0);
    void onLiveDoubtChange(FirebaseLiveDoubtModel liveDoubt);
}
