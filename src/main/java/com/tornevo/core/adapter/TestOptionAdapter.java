package com.tornevo.core.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import helpers.Pagination;

/** Options of the current TestActivity question; a tap goes to TestActivity.updateOptionState. */
public final class TestOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestActivity activity;
    public final Pagination testConfig;
    public ArrayList<TestOptionModel> options = new ArrayList<>();
    public ArrayList<TestOptionModel> translatedOptions;
    public TestQuestionModel questionModel;
    public TestQuestionModel currentQuestion;
    public final AtomicBoolean firstBind = new AtomicBoolean(true);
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
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestOptionModel option = options.get(position);
        TestOptionModel shown = translatedOptions != null && position < translatedOptions.size() ? translatedOptions.get(position) : option;
        TextView view = (TextView) holder.itemView;
        view.setText(Html.fromHtml(shown.getOption()));
        view.setBackgroundColor(option.isSelected() ? Color.LTGRAY : Color.TRANSPARENT);
        view.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION && !activity.checkMaxQuestionCount(questionModel.getQuestionNumber())) {
                activity.updateOptionState(options.get(at).getOptionNumber(), at);
                notifyDataSetChanged();
            }
        });
    }
}
