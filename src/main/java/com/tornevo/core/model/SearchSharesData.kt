/*
 * Wraps the "all_shares" array of AllShareModel items, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SearchSharesData(
    @SerializedName("all_shares")
    var all_shares: List<AllShareModel> = ArrayList()
)
