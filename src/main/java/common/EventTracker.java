package common;

/** What a sheet's button runs before the sheet closes (ClickDispatcher kind 18): handler is a ProgressHandler. */
public final class EventTracker {
    public final Object handler;

    public EventTracker(Object handler) {
        this.handler = handler;
    }
}
