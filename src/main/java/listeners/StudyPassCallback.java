package listeners;

public interface StudyPassCallback {
}
