/*
 * A user's account details as strings: email, name, phone, user id and username, each empty when
 * missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class UserDetailModel(
    @SerializedName("email")
    var email: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("phone")
    var phone: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("username")
    var username: String = ""
)
