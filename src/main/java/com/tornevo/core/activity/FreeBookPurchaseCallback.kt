package com.tornevo.core.activity

import com.tornevo.core.model.DiscountRequestModel

import listeners.AddressIdListener

/**
 * Waits for the address id of a free book order: once the address is saved, the free purchase of
 * the discounted item goes ahead with it. kind is the order it serves (1: a free book).
 */
class FreeBookPurchaseCallback(
    private val activity: CustomAppCompatActivity,
    private val model: DiscountRequestModel,
    private val kind: Int
) : AddressIdListener {

    override fun onAddressIdReceived(addressId: String?) {
        activity.addressId = addressId ?: ""
        activity.initiateFreePurchase(null, model.itemId, model.itemType)
    }
}
