package com.tornevo.core.model

class VideoRestrictionResponseModel
