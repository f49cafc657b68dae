package q1;

public interface TeacherCourseListener {
    void hideOTPDialog();
    void openOTPDialog();
}
