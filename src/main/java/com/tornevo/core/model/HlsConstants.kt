/*
 * A fixed list of six resolutions, ascending from 144 to 1080.
 */
package com.tornevo.core.model

object HlsConstants {
    val RESOLUTION_LIST: List<Int> = listOf(144, 240, 360, 480, 720, 1080)
}
