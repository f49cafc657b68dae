/*
 * Receives HLS quality results. onHlsQualitiesLoaded takes a raw ArrayList, so callers must cast
 * its elements; the other three methods report a selected quality on its own, with a live video,
 * or with a record.
 */
package listener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import java.util.ArrayList;

public interface HlsQualitiesListener {
    void onHlsQualitiesLoaded(ArrayList list);
    void onHlsQualitySelected(HlsQualityModel item);
    void onLiveQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel);
    void onRecordQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel);
}
