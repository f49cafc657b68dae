/*
 * Reports a question tap to the owning TestQuestionAdapter's QuestionListener and picks the
 * question and list according to the fragment's section mode. In section mode it sends
 * currentModel's question together with the questions extracted from secondaryItems; otherwise it
 * sends nextModel's question with the questions extracted from items. The stored position is
 * passed along in both cases.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import android.view.View;

import listeners.QuestionListener;

public final class QuestionNavClickListener implements View.OnClickListener {
    public final int mode;
	public final TestQuestionAdapter owner;
    public final NewTestQuestionCombinedModel currentModel;
    public final NewTestQuestionCombinedModel nextModel;
    public final int position;

    public QuestionNavClickListener(
            TestQuestionAdapter ref,
             NewTestQuestionCombinedModel currentModel,
             NewTestQuestionCombinedModel nextModel,
            int position,int mode) {
       
        this.mode = mode;
		this.owner = ref;
        this.currentModel = currentModel;
        this.nextModel = nextModel;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
		 // Section mode is read at click time, not at construction, so a mode change applies from
		 // the next tap.
		 boolean fragmentCheckIsTrue = owner.fragment.isSectionMode();
         TestQuestionAdapter owner = this.owner;
         int position = this.position;

         QuestionListener listener = owner.questionListener;

         if (fragmentCheckIsTrue) {
             // In section mode, a null currentModel means the tap reports nothing.
             if (this.currentModel != null) {
                 listener.onQuestionSelected(
                     this.currentModel.getQuestionModel(),
                     TestQuestionAdapter.extractQuestionModels(owner.secondaryItems),
                     position
                 );
             }
         } else {
             listener.onQuestionSelected(
                 this.nextModel.getQuestionModel(),
                 TestQuestionAdapter.extractQuestionModels(owner.items),
                 position
             );
         }
    }
}
