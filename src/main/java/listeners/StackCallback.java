package listeners;

public interface StackCallback {
}
