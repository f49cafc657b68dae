package com.tornevo.core.model

class FeaturedStocksResponseModel
