package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

/**
 * Two course callbacks; implementers decide what a folder click and a details request do.
 */
public interface CourseClickListener3 {
   void folderOnClick(CourseModel courseModel);

   void viewDetails(CourseModel courseModel);
}
