/*
 * The constants are lowercase, so Gson and valueOf need exactly this lowercase text.
 */
package com.tornevo.core.model

enum class AttemptType {
    combined,
    correct,
    unattempted,
    wrong
}
