/*
 * Carries the values for one payment dialog about a purchasable item, with prices kept as strings,
 * selections as Int flags, and optional upsell, installment and extended-validity details.
 */
package com.tornevo.core.model

/**
 * Every property is var, so equals, hashCode and copy use whatever values are current at the time
 * of the call.
 */
data class DialogPaymentModel(
     var itemId: String,
     var itemType: PurchaseType,
     var title: String,
     var image: String,
     var price: String,
     var priceWithoutGst: String?,
     var mrp: String?,
     var priceKicker: String?,
     var isStudyMaterialSelected: Int,
     var isBookSelected: Int,
     var testId: String,
     var upSellSelectedItems: Map<String, String>?,
     var installmentNo: String?,
     var actualPriceInInstallment: String?,
     var isExtended: Boolean,
     var extendedValidity: String?,
     var extendedValidityPrice: String?,

     var pricingPlanId: String?,
     var uhsPrice: String,
     var isTestPassSelected: Int,
     var isTestPassCompulsory: String?,
     var disableDiscountCode: String?,
     var bookPrice: String,
     var bookPriceKicker: String
)
