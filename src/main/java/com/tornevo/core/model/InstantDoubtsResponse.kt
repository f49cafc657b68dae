/*
 * Holds an InstantDoubtsData under data, which defaults to a fresh empty instance.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsResponse(
    @SerializedName("data")
    var data: InstantDoubtsData = InstantDoubtsData()
)
