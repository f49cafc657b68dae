/*
 * Collects the fields of an offline test registration form for Gson, from personal and address
 * details to exam choice, languages and test series id.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every value is a String defaulting to "", including dob, mobile, and the enrolled and
 * selectedOption choices. Unset fields are therefore written as empty strings rather than left
 * out.
 */
data class OfflineTestFormModel(
    @SerializedName("address")
    var address: String = "",

    @SerializedName("careOf")
    var careOf: String = "",

    @SerializedName("district")
    var district: String = "",

    @SerializedName("dob")
    var dob: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("enrolled")
    var enrolled: String = "",

    @SerializedName("examCenterCity")
    var examCenterCity: String = "",

    @SerializedName("fullName")
    var fullName: String = "",

    @SerializedName("language1")
    var language1: String = "",

    @SerializedName("language2")
    var language2: String = "",

    @SerializedName("mobile")
    var mobile: String = "",

    @SerializedName("selectedExam")
    var selectedExam: String = "",

    @SerializedName("selectedOption")
    var selectedOption: String = "",

    @SerializedName("tehsil")
    var tehsil: String = "",

    @SerializedName("testSeriesID")
    var testSeriesID: String = ""
)
