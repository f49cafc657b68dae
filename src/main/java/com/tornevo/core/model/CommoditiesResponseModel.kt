package com.tornevo.core.model

class CommoditiesResponseModel
