package listeners;

public interface UploadListener {
    void dismissPleaseWaitDialog();
    void showPleaseWaitDialog();
    void uploadedSuccessfully(String path);
}
