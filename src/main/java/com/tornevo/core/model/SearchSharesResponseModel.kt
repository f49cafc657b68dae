package com.tornevo.core.model

class SearchSharesResponseModel
