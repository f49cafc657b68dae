package listeners;

public interface VimeoFetchHost {
}
