/*
 * Help requests under data; an absent key gives an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class UserHelpResponseModel(
    @SerializedName("data")
    var data: List<UserHelpDataModel> = ArrayList()
)
