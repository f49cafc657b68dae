package listener;

public interface ViewInflater {
    void refresh();
}
