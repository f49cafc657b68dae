/*
 * One subscription option with name, prices and validity as text. It is Serializable because
 * CourseModel holds these in subscriptions, and absent keys leave empty strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourseSubscriptionModel(
    @SerializedName("mrp")
    var mrp: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("price_without_gst")
    var price_without_gst: String = "",

    @SerializedName("validity")
    var validity: String = "",

    @SerializedName("validity_type")
    var validity_type: String = ""
) : Serializable
