/*
 * The contact details of a chat user: email, name and phone, each defaulting to empty.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ChatUserDetails(
    @SerializedName("email")
    var email: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("phone")
    var phone: String = ""
)
