/*
 * Holds a district and state pair. @JvmField exposes both to Java as plain fields without getters.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PostOffice(
    @SerializedName("district")
    @JvmField
    var district: String = "",

    @SerializedName("state")
    @JvmField
    var state: String = ""
)
