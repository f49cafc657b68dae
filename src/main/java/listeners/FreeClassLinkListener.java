package listeners;

public interface FreeClassLinkListener {
}
