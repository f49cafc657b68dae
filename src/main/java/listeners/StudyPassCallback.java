package listeners;

public interface StudyPassCallback extends ActivityContext {
}
