package listeners;

public interface BrowserLiveScreenShareListener {
}
