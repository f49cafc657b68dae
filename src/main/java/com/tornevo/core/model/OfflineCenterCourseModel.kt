/*
 * Describes one course offered at an offline center as Gson maps it: its name, images, five
 * feature lines, price and installment details, and a nested BookModel.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Prices stay Strings as sent. isPaid and liveClassCount are Ints that default to 0, and book
 * stays null when its key is missing. The JvmName annotations give Java getIsPaid()/setIsPaid()
 * instead of Kotlin's default isPaid()/setPaid(). Gson reads the field, so the JSON key stays
 * isPaid.
 */
data class OfflineCenterCourseModel(
    @SerializedName("book")
    var book: BookModel? = null,

    @SerializedName("courseFeature1")
    var courseFeature1: String = "",

    @SerializedName("courseFeature2")
    var courseFeature2: String = "",

    @SerializedName("courseFeature3")
    var courseFeature3: String = "",

    @SerializedName("courseFeature4")
    var courseFeature4: String = "",

    @SerializedName("courseFeature5")
    var courseFeature5: String = "",

    @SerializedName("courseName")
    var courseName: String = "",

    @SerializedName("courseThumbnail")
    var courseThumbnail: String = "",

    @SerializedName("emiEnabled")
    var emiEnabled: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("installmentAmount")
    var installmentAmount: String = "",

    @SerializedName("isPaid")
    @get:JvmName("getIsPaid")
    @set:JvmName("setIsPaid")
    var isPaid: Int = 0,

    @SerializedName("liveClassCount")
    var liveClassCount: Int = 0,

    @SerializedName("price")
    var price: String = "",

    @SerializedName("smallCourseLogo")
    var smallCourseLogo: String = ""
)
