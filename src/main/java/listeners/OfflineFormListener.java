package listeners;

public interface OfflineFormListener {
    void postedSuccessfully();
}
