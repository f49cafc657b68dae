/*
 * Declares the callback that receives the list of video quality items.
 */
package listeners;

import com.tornevo.core.model.QualityResponseDataItem;
import java.util.List;

public interface VideoQualityListener {
    void setQuality(List<QualityResponseDataItem> qualityResponseDataItemsList);
}
