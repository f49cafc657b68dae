/*
 * Callback that receives the MatchedQuestion a click was made on.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.MatchedQuestion;

public interface MatchedQuestionClickListener {
    void onClick(MatchedQuestion matchedQuestion);
}
