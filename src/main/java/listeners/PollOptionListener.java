package listeners;

public interface PollOptionListener {
    void selectOption(String arg0, long arg1);
}
