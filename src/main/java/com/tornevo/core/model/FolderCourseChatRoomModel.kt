/*
 * One chat room: its id, name, image and a created_at string. The JSON keys are snake_case and
 * match the property names.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FolderCourseChatRoomModel(
    @SerializedName("created_at")
    var created_at: String = "",

    @SerializedName("room_id")
    var room_id: String = "",

    @SerializedName("room_image")
    var room_image: String = "",

    @SerializedName("room_name")
    var room_name: String = ""
)
