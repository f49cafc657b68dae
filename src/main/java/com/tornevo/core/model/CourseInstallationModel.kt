/*
 * An entry of CourseModel.installationModels, Serializable for that reason. Missing keys leave the
 * Int fields at 0, insPrice at 0.0 and the date and validity strings empty.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourseInstallationModel(
    @SerializedName("insCanselect")
    var insCanselect: Int = 0,

    @SerializedName("insExpiryDate")
    var insExpiryDate: String = "",

    @SerializedName("insIspaid")
    var insIspaid: Int = 0,

    @SerializedName("insNo")
    var insNo: Int = 0,

    @SerializedName("insPrice")
    var insPrice: Double = 0.0,

    @SerializedName("insValidity")
    var insValidity: String = ""
) : Serializable
