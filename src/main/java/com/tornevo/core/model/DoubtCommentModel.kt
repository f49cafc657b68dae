/*
 * One answer on a doubt, linked to it by doubtId, with the commenter's id and name, an approval
 * flag and a Long timestamp. Unlike DoubtCommentDataModel, its time is numeric rather than a
 * string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DoubtCommentModel(
    @SerializedName("approvalFlag")
    var approvalFlag: Int = 0,

    @SerializedName("commentTimeStamp")
    var commentTimeStamp: Long = 0L,

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("userName")
    var userName: String = "",

    @SerializedName("doubtId")
    var doubtId: String = "",

    /** The answer's text. */
    @SerializedName("comment")
    var comment: String = ""
)
