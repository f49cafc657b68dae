/*
 * Delivers video details as an AllRecordModel and streaming qualities as an ArrayList of
 * HlsQualityModel.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import java.util.ArrayList;
import com.tornevo.core.model.HlsQualityModel;

public interface HlsLinksListener {
    void setVideoDetails(AllRecordModel allRecordModel);
    void setHlsLinks(ArrayList<HlsQualityModel> list);
}
