package com.tornevo.core.model

class CurrenciesResponseModel
