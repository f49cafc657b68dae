/*
 * Describes one quiz test series with its title, logo, offer price, free test flag, and free and
 * paid test PDFs.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * isPaid is a String here. The JvmName annotations give Java getIsPaid()/setIsPaid() instead of
 * isPaid()/setPaid(), while Gson still reads and writes the isPaid key.
 */
data class QuizTestSeriesDataModel(
    @SerializedName("freetest")
    var freetest: String = "",

    @SerializedName("freetestpdf")
    var freetestpdf: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("isPaid")
    @get:JvmName("getIsPaid")
    @set:JvmName("setIsPaid")
    var isPaid: String = "",

    @SerializedName("logo")
    var logo: String = "",

    @SerializedName("offerPrice")
    var offerPrice: String = "",

    @SerializedName("paidtestpdf")
    var paidtestpdf: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("totaltesttitle")
    var totaltesttitle: String = ""
)
