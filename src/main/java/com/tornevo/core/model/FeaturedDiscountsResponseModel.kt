package com.tornevo.core.model

class FeaturedDiscountsResponseModel
