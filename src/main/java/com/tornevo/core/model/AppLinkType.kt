/*
 * A fixed set of link target kinds; Gson and valueOf match these exact, case-sensitive names.
 */
package com.tornevo.core.model

enum class AppLinkType {
    Book,
    Course,
    DailyQuiz,
    FolderCourse,
    Pdf,
    TestSeries
}
