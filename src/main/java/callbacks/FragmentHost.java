package callbacks;

public interface FragmentHost {
    void isScreenshotEnabled();
}
