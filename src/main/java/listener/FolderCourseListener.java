/*
 * Receives folder course results. Every method is a default with an empty body, so an implementer
 * overrides only the calls it needs and the rest do nothing. The three filter variants also pass a
 * hasNext flag along with totalPages.
 */
package listener;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface FolderCourseListener {
    default void setFolderCourses(List<CourseModel> courseModelList, int totalPages) {}
    default void setFolderCourse(CourseModel course) {}
    default void setFolderFilterOneCourses(List<CourseModel> courseModelList, int totalPages, boolean hasNext) {}
    default void setFolderFilterTwoCourses(List<CourseModel> courseModelList, int totalPages, boolean hasNext) {}
    default void setFolderFilterThreeCourses(List<CourseModel> courseModelList, int totalPages, boolean hasNext) {}
}
