package listener;

public interface UnreadCountListener {
}
