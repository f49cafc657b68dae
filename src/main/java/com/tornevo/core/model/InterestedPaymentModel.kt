/*
 * Holds a payment request as flat, snake_case-named string fields, which Gson can turn into and
 * back from JSON. The two secondary constructors fill it from a DialogPaymentModel. The second one
 * also copies delivery details from a StoreOrderModel. Fields that neither constructor sets, such
 * as userId, rzpKey, baseUrl, couponCode, referCredits, pricingPlanId and email, stay "" until a
 * caller assigns them, because every property is a var.
 */
package com.tornevo.core.model

import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every field is a String that defaults to "", so flags and numbers go out as text. An unset field
 * is serialized as "" rather than omitted.
 */
data class InterestedPaymentModel(
    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("item_id")
    var itemId: String = "",

    @SerializedName("item_name")
    var itemName: String = "",

    @SerializedName("item_type")
    var itemType: String = "",

    @SerializedName("submitted_phoneno")
    var submittedPhoneNo: String = "",

    @SerializedName("amount")
    var amount: String = "",

    @SerializedName("rzp_key")
    var rzpKey: String = "",

    @SerializedName("base_url")
    var baseUrl: String = "",

    @SerializedName("coupon_code")
    var couponCode: String = "",

    @SerializedName("refer_credits")
    var referCredits: String = "",

    @SerializedName("is_studymaterial_selected")
    var isStudyMaterialSelected: String = "",

    @SerializedName("is_book_selected")
    var isBookSelected: String = "",

    @SerializedName("upsell_items")
    var upsellItems: String = "",

    @SerializedName("upsell_price")
    var upsellPrice: String = "",

    @SerializedName("installment_no")
    var installmentNo: String = "",

    @SerializedName("pricing_plan_id")
    var pricingPlanId: String = "",

    @SerializedName("bharatstudy_teacher_id")
    var bharatStudyTeacherId: String = "",

    @SerializedName("is_address_present")
    var isAddressPresent: String = "",

    @SerializedName("address")
    var address: String = "",

    @SerializedName("city")
    var city: String = "",

    @SerializedName("pincode")
    var pincode: String = "",

    @SerializedName("state")
    var state: String = "",

    @SerializedName("landmark")
    var landmark: String = "",

    @SerializedName("quantity")
    var quantity: String = "",

    @SerializedName("phone_number_2")
    var phoneNumber2: String = "",

    @SerializedName("post_office")
    var postOffice: String = "",

    @SerializedName("care_of")
    var careOf: String = "",

    @SerializedName("is_extended")
    var isExtended: String = "",

    @SerializedName("extended_validity")
    var extendedValidity: String = "",

    @SerializedName("extended_validity_price")
    var extendedValidityPrice: String = "",

    @SerializedName("phone")
    var phone: String = "",

    @SerializedName("email")
    var email: String = "",
) {
    // Builds a request for an item with no delivery address. The booleans and numbers from the
    // dialog are turned into strings here, so the data class itself does no conversion.
    constructor(dialogPaymentModel: DialogPaymentModel) : this() {
        this.itemId = dialogPaymentModel.itemId
        this.itemName = dialogPaymentModel.title
        this.itemType = dialogPaymentModel.itemType.key.toString()
        this.amount = dialogPaymentModel.price
        this.isStudyMaterialSelected = dialogPaymentModel.isStudyMaterialSelected.toString()
        this.isBookSelected = dialogPaymentModel.isBookSelected.toString()
        // Both upsell fields depend on the same non-empty check, so they are either both filled or
        // both "".
        this.upsellItems =
            if (!AppUtils.isNullOrEmpty(dialogPaymentModel.upSellSelectedItems)) AppUtils.joinUpsellItems(dialogPaymentModel.upSellSelectedItems) else ""
        // upsellPrice holds the whole selected-items list as JSON from a fresh Gson instance, not
        // a single price. upsellItems holds only the joined form from AppUtils.
        this.upsellPrice =
            if (!AppUtils.isNullOrEmpty(dialogPaymentModel.upSellSelectedItems)) Gson().toJson(dialogPaymentModel.upSellSelectedItems) else ""
        // The !! runs only in the branch where AppUtils.isNullOrEmpty returned false. Otherwise
        // the field falls back to "".
        this.installmentNo =
            if (AppUtils.isNullOrEmpty(dialogPaymentModel.installmentNo)) "" else dialogPaymentModel.installmentNo!!
        // isExtended is encoded as "1" or "0", while the selection flags above keep whatever
        // toString gives.
        this.isExtended = if (dialogPaymentModel.isExtended) "1" else "0"
        this.extendedValidity =
            if (AppUtils.isNullOrEmpty(dialogPaymentModel.extendedValidity)) "" else dialogPaymentModel.extendedValidity!!
        this.extendedValidityPrice = if (AppUtils.isNullOrEmpty(dialogPaymentModel.extendedValidityPrice)) "" else dialogPaymentModel.extendedValidityPrice!!
    }

    // Builds a request for an order that ships to an address. It repeats the item and upsell
    // mapping from the first constructor, then adds the fields from storeOrderModel.
    constructor(dialogPaymentModel: DialogPaymentModel, storeOrderModel: StoreOrderModel): this() {
        this.itemId = dialogPaymentModel.itemId
        this.itemName = dialogPaymentModel.title
        this.itemType = dialogPaymentModel.itemType.key.toString()
        this.amount = dialogPaymentModel.price
        this.isStudyMaterialSelected = dialogPaymentModel.isStudyMaterialSelected.toString()
        this.isBookSelected = dialogPaymentModel.isBookSelected.toString()
        this.upsellItems =
            if (!AppUtils.isNullOrEmpty(dialogPaymentModel.upSellSelectedItems)) AppUtils.joinUpsellItems(dialogPaymentModel.upSellSelectedItems) else ""
        this.upsellPrice =
            if (!AppUtils.isNullOrEmpty(dialogPaymentModel.upSellSelectedItems)) Gson().toJson(dialogPaymentModel.upSellSelectedItems) else ""
        this.installmentNo =
            if (AppUtils.isNullOrEmpty(dialogPaymentModel.installmentNo)) "" else dialogPaymentModel.installmentNo!!

        // This is set to "1" unconditionally here, so any request built by this constructor is
        // marked as carrying an address.
        this.isAddressPresent = "1"
        this.address = storeOrderModel.address
        this.city = storeOrderModel.city
        this.pincode = if(AppUtils.isNullOrEmpty(storeOrderModel.pinCode)) "" else storeOrderModel.pinCode
        this.state = if(AppUtils.isNullOrEmpty(storeOrderModel.state)) "" else storeOrderModel.state
        this.landmark = storeOrderModel.landmark
        // quantity is "1" only when isBookSelected equals 1. For example, isBookSelected = 0 gives
        // quantity "".
        this.quantity = if(dialogPaymentModel.isBookSelected == 1) "1" else ""
        this.phoneNumber2 = storeOrderModel.phone2
        this.postOffice = if(AppUtils.isNullOrEmpty(storeOrderModel.post)) "" else storeOrderModel.post
        this.careOf = storeOrderModel.careOf
        // Here phone comes from the store order. The other constructor never sets phone, so it
        // stays "" there.
        this.phone = storeOrderModel.phone
    }
}
