package listener;

public interface ErrorListener {
}
