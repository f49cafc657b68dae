package listener;

public interface CounsellingListener {
}
