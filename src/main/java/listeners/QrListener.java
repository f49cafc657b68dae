package listeners;

public interface QrListener {
    void redirectToMyCourses();
    void showFailedMessage(String arg0);
}
