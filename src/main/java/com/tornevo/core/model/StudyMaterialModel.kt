/*
 * One study material item whose title, image and both prices are strings. Serializable lets Java
 * serialization write the whole object.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudyMaterialModel(
    @SerializedName("discountPrice")
    var discountPrice: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("title")
    var title: String = ""
) : Serializable
