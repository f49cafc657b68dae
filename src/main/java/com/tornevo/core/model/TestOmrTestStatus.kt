/*
 * Two states for an OMR test, ENDED or RESUME, with no extra data attached.
 */
package com.tornevo.core.model

enum class TestOmrTestStatus {
    ENDED,
    RESUME
}
