package listener;

import com.facebook.FacebookException;
import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileDownloadListener {
    void onError(FacebookException error);
    void onSuccess(com.facebook.login.LoginResult result);
    void onCancel();
    void h(List list);
    void j();
    void k();
    void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult barcodeResult);
    void onFileReady(File file, String url);
    void onIoError(IOException exception);
    void onProgressUpdate(int progress, int max);
}
