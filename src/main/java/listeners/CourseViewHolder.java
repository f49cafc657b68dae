package listeners;

public interface CourseViewHolder {
}
