/*
 * Declares the callback that is told the path of a finished upload.
 */
package listeners;

public interface UploadListener extends ActivityContext {
    void uploadedSuccessfully(String path);
}
