package listeners;

public interface StudyPassContentCallback extends ActivityContext {
}
