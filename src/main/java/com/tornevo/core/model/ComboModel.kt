/*
 * One combo entry with title, description, three feature lines, image link, id and price. All are
 * text, and each is empty when its key is missing, so price must be parsed before any arithmetic.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ComboModel(
    @SerializedName("description")
    var description: String = "",

    @SerializedName("feature1")
    var feature1: String = "",

    @SerializedName("feature2")
    var feature2: String = "",

    @SerializedName("feature3")
    var feature3: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("imageLink")
    var imageLink: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("title")
    var title: String = ""
)
