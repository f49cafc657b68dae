package com.tornevo.core.model

import java.io.Serializable

class CustomExoPlayerBundle : Serializable
