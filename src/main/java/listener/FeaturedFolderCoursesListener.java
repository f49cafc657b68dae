/*
 * Extends ActivityContext with setFeaturedFolderCourses, which receives a list of CourseModel.
 */
package listener;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import listeners.ActivityContext;

public interface FeaturedFolderCoursesListener extends ActivityContext {
    void setFeaturedFolderCourses(List<CourseModel> list);
}
