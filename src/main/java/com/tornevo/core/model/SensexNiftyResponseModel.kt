package com.tornevo.core.model

class SensexNiftyResponseModel
