package listeners;

import com.tornevo.core.model.AllRecordModel;
import java.util.ArrayList;

public interface HlsLinksListener {
    void onDownloadLinksReady(ArrayList arrayList);
    void setVideoDetails(AllRecordModel allRecordModel);
}
