package listeners;

import java.util.List;

public interface MaterialListener {
    void noData();
    void showList(List list);
}
