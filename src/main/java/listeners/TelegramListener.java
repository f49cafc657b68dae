package listeners;

import java.util.List;

public interface TelegramListener extends ActivityContext {
    void onEmpty();
    void showEmptyState();
    void showTelegramList(List list);
}
