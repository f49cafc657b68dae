package com.tornevo.core.model

import android.content.Context
import android.content.Intent

/** Opens the screen of a home tile: the tile type names an activity of the app. */
object TileType {
    fun getTileActivity(context: Context, tile: String?): Intent =
        try {
            Intent(context, Class.forName("com.tornevo.core.activity.$tile"))
        } catch (e: ClassNotFoundException) {
            Intent()
        }
}
