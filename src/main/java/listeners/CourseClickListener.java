package listeners;

public interface CourseClickListener {
}
