/*
 * Declares no properties, so JSON parsed into it keeps nothing.
 */
package com.tornevo.core.model

class CourseSubCategoryResponse
