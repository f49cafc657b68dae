/*
 * Wraps one S3GenerationModel under "data", which is null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class S3GenerationResponce(
    @SerializedName("data")
    var data: S3GenerationModel? = null
)
