package listeners;

public interface FreeCoursesListener {
    void noData();
}
