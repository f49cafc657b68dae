/*
 * Delivers a raw, untyped ArrayList of links and the video details of an AllRecordModel.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import java.util.ArrayList;

public interface DownloadLinksListener {
    void onDownloadLinksSelected(ArrayList linkList);
    void setVideoDetails(AllRecordModel model);
}
