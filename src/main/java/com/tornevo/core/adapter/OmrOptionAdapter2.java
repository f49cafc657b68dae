/*
 * Adapter that draws one answer-sheet option per row. It picks each row's background from the
 * chosen option, the correct answer and the attempt type. The constructor takes the option list
 * and the three comparison values, none of them null. Binding compares each option's text against
 * those values. A chosen option "E" is handled first with its own background. Otherwise the
 * attempt type's ordinal selects one of three highlight rules, and rows that match nothing get a
 * shared default background.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrOptionModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import layoutbinding.ActivityRouter;

public final class OmrOptionAdapter2 extends RecyclerView.Adapter {
    public final AttemptType attemptType;
    public final String correctAnswer;
    public final List<TestOmrOptionModel> options;
    /**
     * The chosen option text, compared by equality with each row's option.
     */
    public final String selectedOp;

    public OmrOptionAdapter2(List<TestOmrOptionModel> options, String selectedOp, AttemptType attemptType, String correctAnswer) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(selectedOp, "selectedOp");
        Intrinsics.checkNotNullParameter(attemptType, "attemptType");
        Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");
        this.options = options;
        this.selectedOp = selectedOp;
        this.attemptType = attemptType;
        this.correctAnswer = correctAnswer;
    }

    // Loads a drawable with the theme of the binding's context
    public static Drawable optionDrawable(int drawableId, ActivityRouter binding) {
        // Uses the option view's own resources and theme, so themed attributes in the drawable
        // resolve as they do in that view's context.
        Resources resources = ((TextView) binding.textView).getResources();
        Resources.Theme theme = ((TextView) binding.textView).getContext().getTheme();
        return resources.getDrawable(drawableId, theme);
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OmrOptionViewHolder omrOptionViewHolder = (OmrOptionViewHolder) holder;
        TestOmrOptionModel omrOptionModel = this.options.get(position);
        ActivityRouter binding = omrOptionViewHolder.binding;
        ((TextView) binding.optionView).setText(omrOptionModel.getOption());
        // Only the "E" row can take the early path below; if "E" is in the list but not chosen, it
        // falls through to the normal rules like any other option.
        boolean isNullOption = Intrinsics.areEqual(omrOptionModel.getOption(), "E");
        String selected = this.selectedOp;
        View optionView = (TextView) binding.optionView;
        // Option "E" that was chosen gets its own background
        if (isNullOption && Intrinsics.areEqual(selected, "E")) {
            optionView.setBackground(optionDrawable(2131232030, binding));
            return;
        }
        Drawable drawable;
        // Branches on the enum constant's declaration position, so reordering the AttemptType
        // constants would change which rule each type gets.
        switch (this.attemptType.ordinal()) {
            // Highlights only the chosen option.
            case 0:
                if (Intrinsics.areEqual(omrOptionModel.getOption(), selected)) {
                    drawable = optionDrawable(2131232027, binding);
                    break;
                } else {
                    drawable = optionDrawable(2131232028, binding);
                    break;
                }
            // Highlights only the correct answer, whatever was chosen.
            case 2:
                if (Intrinsics.areEqual(omrOptionModel.getOption(), this.correctAnswer)) {
                    drawable = optionDrawable(2131232026, binding);
                    break;
                } else {
                    drawable = optionDrawable(2131232028, binding);
                    break;
                }
            // The chosen check comes before the correct check, so when the two are equal the
            // chosen drawable wins. With chosen "B" and correct "C", row B gets the first
            // drawable, row C the second, and row A the default.
            case 1:
                String option = omrOptionModel.getOption();
                if (Intrinsics.areEqual(option, selected)) {
                    drawable = optionDrawable(2131232029, binding);
                    break;
                } else {
                    String correct = this.correctAnswer;
                    if (Intrinsics.areEqual(option, correct)) {
                        drawable = optionDrawable(2131232027, binding);
                        break;
                    } else {
                        drawable = optionDrawable(2131232028, binding);
                        break;
                    }
                }
            // Any other ordinal gives every row the default background.
            default:
                drawable = optionDrawable(2131232028, binding);
                break;
        }
        // The background is set on every bind, so a recycled row never keeps the background of an
        // earlier option.
        optionView.setBackground(drawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewInflate = ActivityUtils.inflateNamedLayout(parent, 2131559211, parent, false, "inflate(...)");
        return new OmrOptionViewHolder(viewInflate);
    }
}
