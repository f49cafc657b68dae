package listeners;

public interface UserExistsListener {
    void redirect(boolean exists);
}
