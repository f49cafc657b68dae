package listeners;

public interface RecordSelectionStore {
    void loadingData(boolean arg0);
}
