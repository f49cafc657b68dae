/*
 * Wraps one PurchaseInvoiceDataModel under "data", which is null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PurchaseInvoiceResponse(
    @SerializedName("data")
    var data: PurchaseInvoiceDataModel? = null
)
