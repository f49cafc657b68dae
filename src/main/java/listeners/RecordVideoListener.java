/*
 * One call hands over a class model for URL fetching; the other selects an AllRecordModel.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

public interface RecordVideoListener {
    void fetchVimeoUrls(AllRecordYoutubeClassModel model);
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
