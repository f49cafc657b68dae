package com.tornevo.core.model

class CurrencyConversionResponseModel
