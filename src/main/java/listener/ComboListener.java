package listener;

public interface ComboListener {
}
