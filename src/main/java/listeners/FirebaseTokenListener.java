package listeners;

public interface FirebaseTokenListener {
}
