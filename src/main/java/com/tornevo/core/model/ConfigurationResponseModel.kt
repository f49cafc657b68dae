/*
 * Wraps the configuration under "configurationModel"; it is null when that key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ConfigurationResponseModel(
    @SerializedName("configurationModel")
    var configurationModel: ConfigurationModel? = null
)
