package listeners;

public interface ShortsListener {
}
