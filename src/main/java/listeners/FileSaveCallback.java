/*
 * Takes an OkHttp ResponseBody to save, plus calls that show and dismiss a wait dialog.
 */
package listeners;

import okhttp3.ResponseBody;

public interface FileSaveCallback {
    void dismissPleaseWaitDialog();
    void saveFile(ResponseBody body);
    void showPleaseWaitDialog();
}
