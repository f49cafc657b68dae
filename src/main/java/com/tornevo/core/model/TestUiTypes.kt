/*
 * Named UI types, each carrying its own name as its string value.
 */
package com.tornevo.core.model

enum class TestUiTypes(val value: String) {
    CTET("CTET"),
    DEFAULT("DEFAULT"),
    GATE("GATE"),
    GPSC("GPSC"),
    KVS("KVS"),
    RSSMSB("RSSMSB")
}
