package listeners;

public interface BookListener {
}
