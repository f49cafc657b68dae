/*
 * One purchase record: its id, an item type id, start and end datetimes, invoice and certificate
 * urls, and a download link. It also holds separate lists of courses, notes, orders, products,
 * study material and test series, each empty by default. Because these are six separately typed
 * properties, code looking for the bought items has to check all six. isInvoiceSigned is a string
 * whose JvmName annotations give Java getIsInvoiceSigned and setIsInvoiceSigned.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MyPurchaseModel(
    @SerializedName("certificateUrl")
    var certificateUrl: String = "",

    @SerializedName("course")
    var course: List<PurchasedCourseModel> = ArrayList(),

    @SerializedName("dateTime")
    var dateTime: String = "",

    @SerializedName("downloadLink")
    var downloadLink: String = "",

    @SerializedName("enddatetime")
    var enddatetime: String = "",

    @SerializedName("invoiceURL")
    var invoiceURL: String = "",

    @SerializedName("isInvoiceSigned")
    @get:JvmName("getIsInvoiceSigned")
    @set:JvmName("setIsInvoiceSigned")
    var isInvoiceSigned: String = "",

    @SerializedName("itemtypeid")
    var itemtypeid: String = "",

    @SerializedName("notes")
    var notes: List<PurchasedPDFDynamicNotesModel> = ArrayList(),

    @SerializedName("orders")
    var orders: List<PurchasedOrderModel> = ArrayList(),

    @SerializedName("products")
    var products: List<ProductDataItem> = ArrayList(),

    @SerializedName("purchaseid")
    var purchaseid: String = "",

    @SerializedName("studymaterial")
    var studymaterial: List<PurchasedStudyMaterialModel> = ArrayList(),

    @SerializedName("testseries")
    var testseries: List<PurchasedTestSeriesModel> = ArrayList()
)
