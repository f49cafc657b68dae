package analytics;

/** Kinds of content an analytics event is about. */
public enum EventType {
    TestSeries
}
