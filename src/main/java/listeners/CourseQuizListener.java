package listeners;

public interface CourseQuizListener {
}
