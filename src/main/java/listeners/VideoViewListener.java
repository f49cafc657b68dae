package listeners;

public interface VideoViewListener {
}
