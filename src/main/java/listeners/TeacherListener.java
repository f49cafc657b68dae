package listeners;

public interface TeacherListener extends ActivityContext {
}
