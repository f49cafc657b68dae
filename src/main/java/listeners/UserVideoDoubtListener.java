package listeners;

public interface UserVideoDoubtListener {
}
