/*
 * Gson response wrapper that maps the object under the JSON "data" key into testTitleModel.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TestTitleByIdResponseModel(
    @SerializedName("data")
    val testTitleModel: TestTitleModel
) : Serializable
