/*
 * Passes the chosen question, a raw untyped ArrayList and an int position.
 */
package listeners;

import com.tornevo.core.model.TestQuestionModel;
import java.util.ArrayList;

public interface QuestionListener {
    void onQuestionSelected(TestQuestionModel questionModel, ArrayList list, int position);
}
