package com.tornevo.core.model

class ComboResponseModel
