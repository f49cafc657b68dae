package q1;

public interface TeacherCourseListListener {
    void setLayoutForNoConnection();
}
