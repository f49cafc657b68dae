/*
 * Holds an app name and a package name, read from snake_case JSON keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BlockedAppModel(
    @SerializedName("app_name")
    var appName: String = "",

    @SerializedName("package_name")
    var packageName: String = ""
)
