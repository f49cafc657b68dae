/*
 * Reply carrying one subscription id string under the JSON key subscription_id.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPaymentResponseModel(
    @SerializedName("subscription_id")
    var subscription_id: String = ""
)
