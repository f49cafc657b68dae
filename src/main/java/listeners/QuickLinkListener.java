package listeners;

public interface QuickLinkListener {
    void loading(boolean arg0);
}
