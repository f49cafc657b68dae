/*
 * Callback for a chosen video quality, with one method for live videos and one for recorded items,
 * each receiving the quality and the item.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

public interface QualityClickListener {
    void onLiveVideoQuality(QualityModel qualityModel, LiveVideoModel liveVideoModel);

    void onRecordQuality(QualityModel qualityModel, AllRecordModel allRecordModel);
}
