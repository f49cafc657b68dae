/*
 * Serves clicks on list items for three screens, selected by mode. Mode 0 opens a Drive link in
 * GoogleDriveCourseActivity, mode 1 opens a course in TeacherDetailsActivity, and mode 2 toggles
 * an answer option in a test. The untyped owner, payload and extra fields carry whatever each mode
 * needs and are cast at click time. For mode 2, the click first tells TestActivity the new state,
 * then updates the option models and row backgrounds in the adapter.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tornevo.core.adapter.TestOptionAdapter;
import com.tornevo.core.adapter.TestOptionViewHolder;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestUiTypes;

import java.util.List;

import chat.MessageAttachment;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class TestOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final int position;
    public final Object payload;
    public final Object extra;

    /**
     * Position comes first and mode second in this argument list, so swapping them silently picks
     * another branch.
     */
    public TestOptionClickListener(int n, int n2, Object object, Object object2, Object object3) {
        this.mode = n2;
        this.owner = object;
        this.position = n;
        this.payload = object2;
        this.extra = object3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                GoogleDriveCourseActivity.onLinkClick((GoogleDriveCourseActivity)this.owner, this.position, (String)this.payload, (Activity)this.extra, view);
                return;
            }
            case 1: {
                TeacherDetailsActivity.onCourseClick((TeacherDetailsActivity)this.owner, this.position, (String)this.payload, (Activity)this.extra, view);
                return;
            }
            case 2: {
                TestOptionAdapter adapter = (TestOptionAdapter)this.owner;
                // A click always clears this flag, even when the question limit below blocks the
                // change.
                adapter.firstBind.set(false);
                AppLogger.log(adapter.currentQuestion.getQuestionType());
                TestActivity activity = adapter.activity;
                // Nothing changes when the adapter has no activity, or when checkMaxQuestionCount
                // reports true for this question number.
                if (activity != null && !activity.checkMaxQuestionCount(adapter.currentQuestion.getQuestionNumber())) {
                    TestQuestionModel question = adapter.currentQuestion;
                    TestOptionModel option = (TestOptionModel)this.payload;
                    // The activity is told the new state, the inverse of the current one, before
                    // the local model is flipped.
                    activity.updateOptionState(question, option.getOptionNumber(), !option.isSelected());
                    // bl keeps the selection state from before this click, and every branch below
                    // reads it.
                    boolean bl = option.isSelected();
                    // Question type "1" is treated as single choice; any other type lets several
                    // options stay selected.
                    boolean singleChoice = adapter.currentQuestion.getQuestionType().equals("1");
                    TestOptionViewHolder holder = (TestOptionViewHolder)this.extra;
                    // Example: options at rows 0 and 1, with row 0 selected and selectedPosition
                    // 0. Clicking row 1 clears both, sets row 1 true, redraws rows 1 and 0, and
                    // stores 1. Clicking the already selected row sets it false, which leaves no
                    // option selected.
                    if (singleChoice) {
                        for (TestOptionModel other : (List<TestOptionModel>)adapter.options) {
                            other.setSelected(false);
                        }
                        option.setSelected(!bl);
                        adapter.notifyItemChanged(this.position);
                        // The old selection is redrawn too, since its model was cleared above
                        // while its row still shows the earlier state.
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        adapter.selectedPosition = holder.getAdapterPosition();
                    } else if (bl) {
                        ((LinearLayout)holder.binding.optionLayout).setBackgroundResource(2131232040);
                        // In multiple choice, a selected option is deselected and its row
                        // background is set directly, without notifying the adapter.
                        option.setSelected(false);
                    } else {
                        TestUiTypes uiType = adapter.testConfig.uiType;
                        // When selecting, GPSC and RSSMSB layouts use one background and every
                        // other UI type uses another.
                        if (uiType != TestUiTypes.GPSC && uiType != TestUiTypes.RSSMSB) {
                            ((LinearLayout)holder.binding.optionLayout).setBackgroundResource(2131232038);
                        } else {
                            ((LinearLayout)holder.binding.optionLayout).setBackgroundResource(2131232039);
                        }
                        option.setSelected(true);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNull(((SparseArray)this.owner).get(this.position));
                MessageAttachment attachment = (MessageAttachment)this.extra;
                throw new NullPointerException();
            }
        }
    }

    /**
     * Fixes mode 2, so only the test option branch can run.
     */
    public TestOptionClickListener(TestOptionAdapter adapter, TestOptionModel option, int n, TestOptionViewHolder holder) {
        this.mode = 2;
        this.owner = adapter;
        this.payload = option;
        this.position = n;
        this.extra = holder;
    }
}
