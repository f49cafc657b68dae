/*
 * One teacher's course from JSON, with up to five feature lines, a name, images, prices and a
 * linked test series id.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * isPaid is an Int, not a Boolean. The JvmName annotations give Java getIsPaid() and setIsPaid()
 * in place of the default isPaid() and setPaid(), and a missing key leaves the value at zero.
 */
data class TeacherPaidCourseModel(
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

    @SerializedName("examLogo")
    var examLogo: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("isPaid")
    @get:JvmName("getIsPaid")
    @set:JvmName("setIsPaid")
    var isPaid: Int = 0,

    @SerializedName("mrp")
    var mrp: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("testSeriesId")
    var testSeriesId: String = ""
)
