package data;

import com.tornevo.core.model.NewDownloadModel;

import display.DisplayText;

/** The stored downloads behind a download list. */
public interface DownloadRepository {
    NewDownloadModel getDownloadModel(String key);

    void processUnencryptedDownload(DisplayText task);

    void onItemCountChanged(int count);

    void setSearchText(String text);
}
