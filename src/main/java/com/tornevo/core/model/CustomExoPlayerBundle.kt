/*
 * Holds a playback url and a title, and implements Serializable so it can be put in an Android
 * Bundle.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomExoPlayerBundle(
    @SerializedName("url")
    var url: String = "",

    @SerializedName("title")
    var title: String = ""
) : Serializable
