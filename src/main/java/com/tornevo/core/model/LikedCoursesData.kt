/*
 * One liked-item record: its own id, the user id, the item id and type, a createdAt string and a
 * status, all stored as strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LikedCoursesData(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("itemId")
    var itemId: String = "",

    @SerializedName("itemType")
    var itemType: String = "",

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("status")
    var status: String = ""
)
