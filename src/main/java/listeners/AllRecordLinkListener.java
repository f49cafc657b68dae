package listeners;

public interface AllRecordLinkListener extends ActivityContext {
}
