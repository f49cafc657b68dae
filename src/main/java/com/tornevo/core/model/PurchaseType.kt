/*
 * Enumerates purchase kinds with Int keys 0 to 10, which match the declaration order.
 */
package com.tornevo.core.model

enum class PurchaseType(val key: Int) {
    None(0),
    Course(1),
    FolderCourse(2),
    TestSeries(3),
    Store(4),
    Cart(5),
    TestPass(6),
    StudyMaterial(7),
    GoogleDriveCourse(8),
    DynamicNotes(9),
    Counselling(10)
}
