package listeners;

public interface RecordVideoListener {
}
