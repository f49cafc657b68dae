package com.tornevo.core.model

class TopLoosersResponseModel
