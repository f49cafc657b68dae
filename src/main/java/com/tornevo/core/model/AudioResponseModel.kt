package com.tornevo.core.model

class AudioResponseModel
