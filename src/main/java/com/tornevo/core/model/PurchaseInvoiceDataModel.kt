/*
 * Holds an invoice URL, which defaults to "" when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PurchaseInvoiceDataModel(
    @SerializedName("url")
    var url: String = ""
)
