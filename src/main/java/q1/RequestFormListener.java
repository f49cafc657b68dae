package q1;

public interface RequestFormListener {
    void showMessage(String message);
}
