package com.tornevo.core.model

class PreviousLiveVideoResponseModel
