package listener;

public interface CourseActionListener {
}
