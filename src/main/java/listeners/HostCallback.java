package listeners;

public interface HostCallback {
}
