package callbacks;

public interface RecordVideoCallback {
}
