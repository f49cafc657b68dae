/*
 * Extends ActivityContext with three callbacks: uploadStatus, which takes a boolean and two
 * strings, setAnswer, which takes an answer model, and setInstantDoubts, which takes the doubts
 * data.
 */
package listener;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import listeners.ActivityContext;

public interface InstantDoubtsListener extends ActivityContext {
    void uploadStatus(boolean arg0, String arg1, String arg2);
    void setAnswer(InstantDoubtsAnswerModel answerModel);
    void setInstantDoubts(InstantDoubtsData data);
}
