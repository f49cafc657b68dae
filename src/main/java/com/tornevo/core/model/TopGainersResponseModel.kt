package com.tornevo.core.model

class TopGainersResponseModel
