/*
 * Three drawer actions, each carrying its lowercase string in type.
 */
package com.tornevo.core.model

enum class NavDrawerType(val type: String) {
    LOGOUT("logout"),
    RATE("rate"),
    SHARE("share")
}
