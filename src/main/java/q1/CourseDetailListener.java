package q1;

public interface CourseDetailListener {
}
