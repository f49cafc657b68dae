package listeners;

public interface OnPlayerEventListener extends ActivityContext {
}
