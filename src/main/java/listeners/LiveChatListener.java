/*
 * Declares live-chat callbacks: block status and chat switching as booleans, a chat list, showing
 * and hiding a quiz layout, and a logout.
 */
package listeners;

import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import java.util.List;

public interface LiveChatListener {
    void checkUserBlockStatus(boolean isBlocked);
    void hideQuizLayout();
    void logoutFromFacebook();
    void setChatSwitcher(boolean isChatOn);
    void setLiveChat(List<? extends LiveChatModel> modelList);
    void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel);
}
