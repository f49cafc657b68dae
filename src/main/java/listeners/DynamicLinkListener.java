package listeners;

public interface DynamicLinkListener {
}
