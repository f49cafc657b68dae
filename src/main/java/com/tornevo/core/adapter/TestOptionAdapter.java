/*
 * Lists the options of a single test question. The count follows options, and each row inflates a
 * TestOptionItemBinding whose bind sets the text, background and click listener. The text comes
 * from translatedOptions at the same position when that list exists and reaches that far,
 * otherwise from options. Selection and the listener always use the entry from options. Callers
 * replace these lists and then notify the adapter.
 */
package com.tornevo.core.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOptionClickListener;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import databinding.TestOptionItemBinding;
import helpers.Pagination;

/** Options of the current TestActivity question; a tap goes through TestOptionClickListener to TestActivity.updateOptionState. */
public final class TestOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestActivity activity;
    public final Pagination testConfig;
    /**
     * Starts empty, so no rows show until a question's options are set.
     */
    public ArrayList<TestOptionModel> options = new ArrayList<>();
    public ArrayList<TestOptionModel> translatedOptions;
    public TestQuestionModel questionModel;
    public TestQuestionModel currentQuestion;
    public final AtomicBoolean firstBind = new AtomicBoolean(true);
    /**
     * -1 means no option is selected.
     */
    public int selectedPosition = -1;

    public TestOptionAdapter(TestActivity activity, Pagination testConfig) {
        this.activity = activity;
        this.testConfig = testConfig;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestOptionViewHolder(TestOptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind copies questionModel into currentQuestion, so currentQuestion lags until the
        // first row is bound.
        currentQuestion = questionModel;
        TestOptionModel option = options.get(position);
        // Example: with four options and three translated ones, position 3 falls back to the
        // original option's text.
        TestOptionModel shown = translatedOptions != null && position < translatedOptions.size() ? translatedOptions.get(position) : option;
        TestOptionViewHolder row = (TestOptionViewHolder) holder;
        ((TextView) row.binding.optionLayout.findViewById(R.id.text_option)).setText(Html.fromHtml(shown.getOption()));
        // The background follows the original option's flag, so a translated list cannot change
        // which row looks selected.
        row.binding.optionLayout.setBackgroundResource(option.isSelected() ? R.drawable.option_selected_background : R.drawable.option_deselected_background);
        row.binding.optionLayout.setOnClickListener(new TestOptionClickListener(this, option, position, row));
    }
}
