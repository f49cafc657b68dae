/*
 * Adds calls to open and hide an OTP dialog, plus one that sets up the view from a CourseModel.
 */
package listeners;

import com.tornevo.core.model.CourseModel;

public interface DemoCallback extends ActivityContext {
    void hideOTPDialog();
    void openOTPDialog();
    void setView(CourseModel model);
}
