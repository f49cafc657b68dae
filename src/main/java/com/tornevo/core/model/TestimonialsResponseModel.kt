/*
 * Testimonials under the data key; an absent key gives an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestimonialsResponseModel(
    @SerializedName("data")
    var data: List<TestimonialsDataModel> = ArrayList()
)
