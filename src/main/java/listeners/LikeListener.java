package listeners;

public interface LikeListener {
}
