package listeners;

public interface ChatMessageRenderer {
}
