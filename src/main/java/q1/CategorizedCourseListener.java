package q1;

public interface CategorizedCourseListener {
}
