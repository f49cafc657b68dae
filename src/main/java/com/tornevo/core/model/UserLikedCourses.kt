/*
 * Liked-course entries under data; this list is nullable, so callers must handle null.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class UserLikedCourses(
    @SerializedName("data")
    var data: List<LikedCoursesData>? = null
)
