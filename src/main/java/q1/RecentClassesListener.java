package q1;

public interface RecentClassesListener {
    void noData();
}
