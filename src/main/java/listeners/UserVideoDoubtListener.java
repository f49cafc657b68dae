package listeners;

public interface UserVideoDoubtListener extends ActivityContext {
}
