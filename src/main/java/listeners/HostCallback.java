/*
 * Both methods take one course model, either to select it or to record a selection.
 */
package listeners;

import com.tornevo.core.model.GoogleDriveCourseModel;

public interface HostCallback {
    void selectCourse(GoogleDriveCourseModel model);
    void setSelectedCourse(GoogleDriveCourseModel model);
}
