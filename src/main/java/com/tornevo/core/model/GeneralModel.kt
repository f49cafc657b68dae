package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GeneralModel(
    @SerializedName("referCredits")
    var referCredits: String = "",

    @SerializedName("aadharImage")
    var aadharImage: String = "",

    @SerializedName("aadharStatus")
    var aadharStatus: Int = 0,

    // the learner's own code, which ReferralActivity shows and shares
    @SerializedName("referCode")
    var referCode: String = ""
)
