package com.tornevo.core.model

class ZoomResponseModel
