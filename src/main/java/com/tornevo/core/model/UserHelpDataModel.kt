/*
 * One help request: when it was made, the issue text, a photo, the chosen reason, the response and
 * the user's name, all strings defaulting to empty.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class UserHelpDataModel(
    @SerializedName("dateTime")
    var dateTime: String = "",

    @SerializedName("issue")
    var issue: String = "",

    @SerializedName("photo")
    var photo: String = "",

    @SerializedName("reasonSelect")
    var reasonSelect: String = "",

    @SerializedName("response")
    var response: String = "",

    @SerializedName("userName")
    var userName: String = ""
)
