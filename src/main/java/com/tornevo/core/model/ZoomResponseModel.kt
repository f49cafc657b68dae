/*
 * Meeting records under their list key; an absent key gives an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ZoomResponseModel(
    @SerializedName("zoomRecordModelList")
    var zoomRecordModelList: List<ZoomRecordModel> = ArrayList()
)
