/*
 * One course card: title, description, thumbnail, demo video, exam category and sub-category, exam
 * logo, teacher name and image, and a price. isPaid is a string rather than a Boolean. Its JvmName
 * annotations expose getIsPaid and setIsPaid to Java instead of Kotlin's default isPaid and
 * setPaid.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GoogleDriveCourseModel(
    @SerializedName("demoVideo")
    var demoVideo: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("examCategory")
    var examCategory: String = "",

    @SerializedName("examLogo")
    var examLogo: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("isPaid")
    @get:JvmName("getIsPaid")
    @set:JvmName("setIsPaid")
    var isPaid: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("subExamCategory")
    var subExamCategory: String = "",

    @SerializedName("teacherImage")
    var teacherImage: String = "",

    @SerializedName("teacherName")
    var teacherName: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("title")
    var title: String = ""
)
