package q1;

public interface GDCourseListener {
    void dismissLoading();
    void setLayoutForNoConnection();
}
