package listeners;

public interface VideoPermissionListener {
}
