/*
 * Quiz listener that is also handed a list of quiz titles.
 */
package ui;

import com.tornevo.core.model.QuizTitleModel;
import java.util.List;
import listeners.CourseQuizListener;

public interface CourseQuizScreen extends CourseQuizListener {
    void setQuizTitles(List<QuizTitleModel> list);
}
