package listener;

public interface AudioListener {
}
