package com.tornevo.core.model

class SliderResponse
