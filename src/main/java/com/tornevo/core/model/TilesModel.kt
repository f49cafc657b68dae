package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/** The app's tile config (TILES_CONFIG): the home tiles. */
data class TilesModel(
    @SerializedName("tiles")
    var tiles: List<Tile>? = null
)
