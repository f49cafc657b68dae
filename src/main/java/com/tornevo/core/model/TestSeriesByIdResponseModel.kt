package com.tornevo.core.model

class TestSeriesByIdResponseModel
