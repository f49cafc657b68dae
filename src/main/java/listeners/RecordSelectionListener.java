package listeners;

public interface RecordSelectionListener {
}
