package listeners;

public interface FeedActionListener {
}
