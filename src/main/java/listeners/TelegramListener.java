package listeners;

import java.util.List;

public interface TelegramListener {
    void onEmpty();
    void showEmptyState();
    void showTelegramList(List list);
}
