package listeners;

public interface PermissionListener {
    void setPermission(boolean permission, String message);
}
