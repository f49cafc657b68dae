package q1;

public interface FeaturedCoursesListener {
}
