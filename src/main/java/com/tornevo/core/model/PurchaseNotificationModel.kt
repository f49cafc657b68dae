package com.tornevo.core.model

class PurchaseNotificationModel
