/*
 * The list is declared as ArrayList, so callers get a mutable list, and a missing key gives an
 * empty one.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CurrentAffairBytesResponseModel(
    @SerializedName("currentAffairBytesModelArrayList")
    var currentAffairBytesModelArrayList: ArrayList<CurrentAffairBytesModel> = ArrayList()
)
