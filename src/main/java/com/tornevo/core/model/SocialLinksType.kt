/*
 * Enumerates four contact kinds, each carrying a lowercase type string beside its constant name.
 */
package com.tornevo.core.model

enum class SocialLinksType(val type: String) {
    EMAIL("email"),
    PHONE("phone"),
    TELEGRAM("telegram"),
    WHATSAPP("whatsapp")
}
