package listeners;

import com.tornevo.core.model.CourseModel;

public interface DemoCallback {
    void hideOTPDialog();
    void openOTPDialog();
    void setView(CourseModel model);
}
