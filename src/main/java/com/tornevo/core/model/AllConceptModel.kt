/*
 * Gson row for one concept: its logo, name and id, each empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllConceptModel(
    @SerializedName("concept_logo")
    var concept_logo: String = "",

    @SerializedName("concept_name")
    var concept_name: String = "",

    @SerializedName("conceptid")
    var conceptid: String = ""
)
