/*
 * One testimonial read from JSON: image, name, rating and text, all strings. It is Serializable so
 * it can travel in an Intent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestimonialsDataModel(
    @SerializedName("image")
    var image: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("rating")
    var rating: String = "",

    @SerializedName("testimonial")
    var testimonial: String = ""
) : Serializable
