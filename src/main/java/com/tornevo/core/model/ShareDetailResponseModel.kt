package com.tornevo.core.model

class ShareDetailResponseModel
