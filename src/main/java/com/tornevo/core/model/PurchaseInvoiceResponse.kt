package com.tornevo.core.model

class PurchaseInvoiceResponse
