package listeners;

public interface LiveUpcomingListener {
    void noData(boolean arg0);
}
