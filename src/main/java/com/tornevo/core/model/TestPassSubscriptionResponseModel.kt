package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestPassSubscriptionResponseModel(
    @SerializedName("data")
    var data: List<TestPassSubscriptionDataModel> = ArrayList()
)
