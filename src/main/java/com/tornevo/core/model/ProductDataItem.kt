/*
 * Describes one product with its id, image, demo PDF, title and prices.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This type is Serializable and is shared by NewBookResponseModel, ProductResponse and
 * ProductByIdResponse. price and mrp are Strings defaulting to "".
 */
data class ProductDataItem(
    @SerializedName("demoPdf")
    var demoPdf: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("mrp")
    var mrp: String = ""
) : Serializable
