/*
 * Carries the sign-up form values that Gson writes as JSON.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, including dob, height and weight, is a String defaulting to "". Gson therefore
 * writes every key and sends "" for any value the caller never set.
 */
data class NewSignUpPostModel(
    @SerializedName("district")
    var district: String = "",

    @SerializedName("dob")
    var dob: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("gender")
    var gender: String = "",

    @SerializedName("height")
    var height: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("password")
    var password: String = "",

    @SerializedName("phone")
    var phone: String = "",

    @SerializedName("state")
    var state: String = "",

    @SerializedName("userName")
    var userName: String = "",

    @SerializedName("weight")
    var weight: String = ""
)
