/*
 * Holds one offline center name from the "offlineCenter" key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class OfflineCenterModel(
    @SerializedName("offlineCenter")
    var offlineCenter: String = ""
)
