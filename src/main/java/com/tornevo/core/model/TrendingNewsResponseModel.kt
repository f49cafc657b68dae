package com.tornevo.core.model

class TrendingNewsResponseModel
