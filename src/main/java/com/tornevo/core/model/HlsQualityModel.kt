/*
 * Pairs an Int resolution with a url string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class HlsQualityModel(
    @SerializedName("res")
    var res: Int = 0,

    @SerializedName("url")
    var url: String = ""
) {
    /**
     * Takes the url first and turns a null url into ""; for example, (null, 720) gives res 720 and
     * url "".
     */
    constructor(url: String?, res: Int) : this(res, url ?: "")
}
