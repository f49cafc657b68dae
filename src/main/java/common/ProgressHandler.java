package common;

/** The action a sheet runs before it is dismissed (ClickDispatcher kind 18). */
public interface ProgressHandler {
    void handle();
}
