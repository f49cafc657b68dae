package com.tornevo.core.model

enum class TestUiTypes {
    CTET,
    DEFAULT,
    GATE,
    GPSC,
    KVS,
    RSSMSB
}
