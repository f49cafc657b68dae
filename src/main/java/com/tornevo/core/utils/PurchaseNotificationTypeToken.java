/*
 * Gson TypeToken subclass that lets a PurchaseNotificationModel be read from JSON.
 */
package com.tornevo.core.utils;

import com.tornevo.core.model.PurchaseNotificationModel;
import com.google.gson.reflect.TypeToken;

class PurchaseNotificationTypeToken extends TypeToken<PurchaseNotificationModel>{
    public PurchaseNotificationTypeToken() {}
}
