/*
 * One test series entry from JSON with test and PDF fields, logo, title and pricing. Every field
 * is a String, so isPaid, offerPrice and price arrive as text and must be compared or parsed
 * before use. Any missing key yields an empty string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseTestSeriesDataModel(
    @SerializedName("freetest")
    var freetest: String = "",

    @SerializedName("freetestpdf")
    var freetestpdf: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("logo")
    var logo: String = "",

    @SerializedName("paidtestpdf")
    var paidtestpdf: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("totaltesttitle")
    var totaltesttitle: String = "",

    // Read back as the selected TestSeriesModel by the subject screen, which prices the series.
    @SerializedName("isPaid")
    var isPaid: String = "",

    @SerializedName("offerPrice")
    var offerPrice: String = "",

    @SerializedName("price")
    var price: String = ""
)
