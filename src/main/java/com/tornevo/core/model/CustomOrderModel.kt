package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CustomOrderModel(
    @SerializedName("addressId")
    var addressId: String = "",

    @SerializedName("itemId")
    var itemId: Int = 0,

    @SerializedName("itemType")
    var itemType: Int = 0,

    @SerializedName("price")
    var price: String = "",

    @SerializedName("subscriptionPlanId")
    var subscriptionPlanId: String = "",

    @SerializedName("transactionId")
    var transactionId: String = "",

    @SerializedName("isBookSelected")
    var isBookSelected: String = "",

    @SerializedName("isStudyMaterialSelected")
    var isStudyMaterialSelected: String = "",

    @SerializedName("isTestPassSelected")
    var isTestPassSelected: Boolean = false,

    @SerializedName("subscriptionId")
    var subscriptionId: String = ""
)
