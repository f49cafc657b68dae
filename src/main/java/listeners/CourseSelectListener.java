package listeners;

public interface CourseSelectListener {
}
