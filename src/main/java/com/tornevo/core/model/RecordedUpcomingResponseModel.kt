/*
 * Wraps a RecordedUpcomingDataModel, which declares no fields, and is null when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class RecordedUpcomingResponseModel(
    @SerializedName("recordedUpcomingDataModel")
    var recordedUpcomingDataModel: RecordedUpcomingDataModel? = null
)
