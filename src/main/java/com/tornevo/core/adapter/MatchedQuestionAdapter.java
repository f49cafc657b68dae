/*
 * A RecyclerView adapter that lists matched questions held by an AsyncListDiffer, so the item
 * count and the bound item both come from the differ's current list. Each row renders the OCR text
 * in a MathView, "From " followed by the chapter, and the subject, with alternating backgrounds
 * and a click listener that carries the question.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.MatchedQuestion;

import androidx.core.content.ContextCompat;
import handlers.DownloadHandler;
import io.github.kexanie.library.MathView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedQuestionAdapter extends RecyclerView.Adapter {
    public final MatchedQuestionClickListener listener;
    public final AsyncListDiffer<MatchedQuestion> differ;

    public MatchedQuestionAdapter(MatchedQuestionClickListener matchedQuestionClickListener) {
        this.listener = matchedQuestionClickListener;
        // The diff callback comes from a lazy created with NONE thread safety and read at once, so
        // it is built once per adapter on the constructing thread.
        this.differ = new AsyncListDiffer<>(this, (MatchedQuestionDiffCallback) LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(4)).getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MathViewHolder mathViewHolder = (MathViewHolder)holder;
        Object obj = this.differ.getCurrentList().get(position);
        MatchedQuestion matchedQuestion = (MatchedQuestion)obj;
        DownloadHandler x6 = mathViewHolder.binding;
        // Alternate row backgrounds
        if((position % 2) == 0) {
            LinearLayout linearLayout = (LinearLayout)x6.root;
            linearLayout.setBackgroundColor(ContextCompat.getColor(linearLayout.getContext(),2131100985));
        } else {
            LinearLayout linearLayout2 = (LinearLayout)x6.root;
            linearLayout2.setBackgroundColor(ContextCompat.getColor(linearLayout2.getContext(),2131099710));
        }
        ((MathView)x6.first).setText(matchedQuestion.getOcrText());
        // Intrinsics.stringPlus concatenates like Java, so a null chapter yields "From null".
        String s = Intrinsics.stringPlus("From ", matchedQuestion.getChapter());
        ((TextView) x6.second).setText(s);
        ((TextView) x6.third).setText(matchedQuestion.getSubject());
        // Action code 5 tells the shared ActionClickListener3 to treat the click as a
        // matched-question tap on this adapter.
        ActionClickListener3 itemClickListener2 = new ActionClickListener3(5, this, matchedQuestion);
        ((LinearLayout) x6.root).setOnClickListener(itemClickListener2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView attaches each
        // holder's view itself.
        View viewInflateNamedLayout = ActivityUtils.inflateNamedLayout(viewGroup,
                2131559045,
                viewGroup,
                false,
                "inflate(...)");

        return new MathViewHolder(viewInflateNamedLayout);
    }
}
