package q1;

public interface RecordedListener {
    void loading(boolean arg0);
}
