/*
 * Holds the DiscountModel under the discount key; it is null by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DiscountResponseModel(
    @SerializedName("discount")
    var discount: DiscountModel? = null
)
