/*
 * Per-section question counts by status for a test submission summary.
 */
package com.tornevo.core.model

data class TestSubmitDetailsModel(
    var sectionName: String,
    var noOfQuestions: Int,
    var answered: Int,
    var markedForReview: Int,
    var notVisited: Int
)
