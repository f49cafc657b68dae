package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

/** A bought folder course opened from a course list: its contents at the top folder, for the course its opener kept (SELECTED_FOLDER_COURSE). */
public class FolderCourseTabContentsActivity extends FolderCoursesContentsActivity {

    @Override
    protected CourseModel folderCourse() {
        CourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class);
        return course == null ? new CourseModel() : course;
    }
}
