package listener;

import com.facebook.FacebookException;
import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileDownloadListener {
    void a(FacebookException error);
    void d(Z0.e_2 result);
    void e();
    void h(List list);
    void j();
    void k();
    void l(com.journeyapps.barcodescanner.b_2 barcodeResult);
    void onFileReady(File file, String url);
    void onIoError(IOException exception);
    void onProgressUpdate(int progress, int max);
}
