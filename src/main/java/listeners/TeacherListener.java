package listeners;

public interface TeacherListener {
}
