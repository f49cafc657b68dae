/*
 * Gson row for one topic: its logo, name and id, each empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllTopicModel(
    @SerializedName("topic_logo")
    var topic_logo: String = "",

    @SerializedName("topic_name")
    var topic_name: String = "",

    @SerializedName("topicid")
    var topicid: String = ""
)
