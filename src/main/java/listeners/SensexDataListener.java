package listeners;

public interface SensexDataListener {
}
