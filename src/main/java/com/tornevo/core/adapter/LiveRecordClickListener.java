/*
 * Single-method callback that is handed a LiveStreamModel and an AllRecordModel together.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;

public interface LiveRecordClickListener {
    void onLiveRecordSelected(LiveStreamModel liveStreamModel, AllRecordModel allRecordModel);
}
