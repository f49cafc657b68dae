package viewholder;

import listener.FileDownloadCallback;

/** A PDF download's callback as DispatchRunnable (mode 0) sees it: it takes the progress updates. */
public interface CategoryViewHolder extends FileDownloadCallback {
}
