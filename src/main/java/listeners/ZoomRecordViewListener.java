package listeners;

public interface ZoomRecordViewListener {
}
