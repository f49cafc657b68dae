/*
 * Reads one AllRecordModel from the recordeModel key, null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoDetailsResponseModel(
    @SerializedName("recordeModel")
    var recordeModel: AllRecordModel? = null
)
