package listener;

public interface TopScorersListener {
    void setEmptyList();
}
