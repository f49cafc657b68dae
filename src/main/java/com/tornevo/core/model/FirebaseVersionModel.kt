/*
 * An apk url plus four Long values (appversion, maintainence, root and usb), each zero by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FirebaseVersionModel(
    @SerializedName("apkurl")
    var apkurl: String = "",

    @SerializedName("appversion")
    var appversion: Long = 0L,

    @SerializedName("maintainence")
    var maintainence: Long = 0L,

    @SerializedName("root")
    var root: Long = 0L,

    @SerializedName("usb")
    var usb: Long = 0L
)
