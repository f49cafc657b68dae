/*
 * The user record returned after sign-up, carrying ids, contact details, state, report URL and
 * token as strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike SignInModel, the user id arrives under the key userid, and no tester flag or photo is
 * read.
 */
data class SignUpModel(
    @SerializedName("cd")
    var cd: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("phone")
    var phone: String = "",

    @SerializedName("reportUrl")
    var reportUrl: String = "",

    @SerializedName("state")
    var state: String = "",

    @SerializedName("token")
    var token: String = "",

    @SerializedName("userid")
    var userid: String = "",

    @SerializedName("username")
    var username: String = ""
)
