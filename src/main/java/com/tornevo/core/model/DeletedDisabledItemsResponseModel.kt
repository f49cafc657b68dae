/*
 * Wraps a DeletedDisabledDataModel under the data key; it is null by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DeletedDisabledItemsResponseModel(
    @SerializedName("data")
    var data: DeletedDisabledDataModel? = null
)
