/*
 * Callback for moving to a given question of an OMR test attempt.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestOmrAttemptModel;

public
interface QuestionNavigator {
    void moveToQuestion(TestOmrAttemptModel testOmrAttemptModel);
}
