package listeners;

public interface ChangePasswordListener {
    void changedSuccessfully(String message);
    void error();
}
