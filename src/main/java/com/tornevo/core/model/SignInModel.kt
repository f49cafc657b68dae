/*
 * Carries the signed-in user's profile and session fields read from JSON, including the token,
 * contact details, location and report URL, all defaulting to empty strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The JvmName annotations rename the Boolean's Java accessors to getIsTester() and setIsTester(),
 * in place of the default isTester() and setTester().
 */
data class SignInModel(
    @SerializedName("appCategory")
    var appCategory: String = "",

    @SerializedName("cd")
    var cd: String = "",

    @SerializedName("district")
    var district: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("info_1")
    var info_1: String = "",

    @SerializedName("isTester")
    @get:JvmName("getIsTester")
    @set:JvmName("setIsTester")
    var isTester: Boolean = false,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("phone")
    var phone: String = "",

    @SerializedName("photo")
    var photo: String = "",

    @SerializedName("reportUrl")
    var reportUrl: String = "",

    @SerializedName("state")
    var state: String = "",

    @SerializedName("token")
    var token: String = "",

    @SerializedName("username")
    var username: String = ""
)
