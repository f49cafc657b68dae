package q1;

public interface RecordedUpcomingListener {
    void loadingData(boolean arg0);
    void noData(boolean arg0);
}
