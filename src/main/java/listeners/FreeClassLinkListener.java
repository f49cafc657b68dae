package listeners;

public interface FreeClassLinkListener extends ActivityContext {
}
