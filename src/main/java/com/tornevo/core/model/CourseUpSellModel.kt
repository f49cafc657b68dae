/*
 * One up-sell item with id, title, image and two prices as text. It is Serializable because
 * CourseModel keeps a list of these in upSellModelList.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourseUpSellModel(
    @SerializedName("discountPrice")
    var discountPrice: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("title")
    var title: String = ""
) : Serializable
