package listeners;

public interface TestPassListener extends ActivityContext {
}
