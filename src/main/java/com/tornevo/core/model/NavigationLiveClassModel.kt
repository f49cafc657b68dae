/*
 * A data list of NavigationLiveClassDataModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NavigationLiveClassModel(
    @SerializedName("data")
    var data: List<NavigationLiveClassDataModel> = ArrayList()
)
