/*
 * Two download quality choices, high and low, with no attached values.
 */
package com.tornevo.core.model

enum class VideoDownloadQuality {
    HIGH_QUALITY,
    LOW_QUALITY
}
