package listeners;

public interface BroadcastListener {
}
