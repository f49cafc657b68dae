/*
 * Delivers video details and qualities, the qualities as a raw untyped ArrayList.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import java.util.ArrayList;

public interface RecordDetailsListener {
    void onQualitiesLoaded(ArrayList qualities);
    void setVideoDetails(AllRecordModel model);
}
