/*
 * Reports a TestTitleModel together with a boolean that tells whether its attempt is completed.
 */
package listeners;

import com.tornevo.core.model.TestTitleModel;

public interface CourseViewHolder {
    void onAttemptStatus(TestTitleModel testTitleModel, boolean isCompleted);
}
