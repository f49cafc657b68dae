package listeners;

public interface ZoomRecordViewListener extends ActivityContext {
}
