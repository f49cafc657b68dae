/*
 * Shows test-submission data in one of three row styles, fixed at construction by viewType: 0 for
 * plain strings, 1 for section rows, and any other value for numbered summary rows. Rows are read
 * from an AsyncListDiffer whose diff callback is also chosen from viewType, so the submitted list
 * must hold the item type that this callback and bind branch expect. Creation and binding switch
 * on the adapter's field, not on RecyclerView's per-item view type, so every row in one adapter
 * uses the same layout.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.core.utils.AppUtils;

import kotlin.text.StringsKt;

import card.CardBinding;

import databinding.BannerBinding;

import java.util.List;

public final class TestSubmitAdapter extends RecyclerView.Adapter {

    /**
     * Fixed for the adapter's life. With 0, items are Strings; with 1 or any other value, they are
     * TestSubmitDetailsModel.
     */
    public final int viewType;
    public final AsyncListDiffer helper;

    /**
     * Diff callback choice: 1 gets SectionDiffCallbacks, 2 gets SelectedAnswerDiffCallBack, and
     * every other value, 0 included, gets FolderChatFileDiffCallback. Each comes from
     * IndexedObjectFactory with a fixed index.
     */
    public TestSubmitAdapter(final int viewType) {
        super();
        this.viewType = viewType;
        switch (viewType){
            case 1:
                this.helper = new AsyncListDiffer(
                        this,
                        (SectionDiffCallbacks) kotlin.LazyKt.lazy(new IndexedObjectFactory(14)).getValue()
                );
                break;

            case 2:
                this.helper = new AsyncListDiffer(
                        this,
                        (SelectedAnswerDiffCallBack) kotlin.LazyKt.lazy(new IndexedObjectFactory(15)).getValue()
                );
                break;

            default:
                this.helper = new AsyncListDiffer(
                        this,
                        (FolderChatFileDiffCallback) kotlin.LazyKt.lazy(new IndexedObjectFactory(2)).getValue()
                );
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of the differ's current list.
        switch (this.viewType){
            case 0:
                List list = this.helper.getCurrentList();
                return list.size();

            case 1:
                List list2 = this.helper.getCurrentList();
                return list2.size();

            default:
                List list3 = this.helper.getCurrentList();
                return list3.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType){
            case 0:
                // Each string is trimmed before display, so "  Q1 " shows as "Q1".
                CardTextViewHolder3 h1 = (CardTextViewHolder3) holder;
                ((TextView) h1.binding.textView).setText(StringsKt.trim(((String) this.helper.getCurrentList().get(position))).toString());
                break;

            case 1:
                TextRowViewHolder3 holder2 = (TextRowViewHolder3) holder;
                // The section row shows the name plus four counts, each turned into text with
                // String.valueOf.
                TestSubmitDetailsModel submitDetailsModel = (TestSubmitDetailsModel) this.helper.getCurrentList().get(position);
                CardBinding binding2 = holder2.binding;
                ((TextView) binding2.sectionName).setText(submitDetailsModel.getSectionName());
                ((TextView) binding2.totalQuestions).setText(String.valueOf(submitDetailsModel.getNoOfQuestions()));
                ((TextView) binding2.answered).setText(String.valueOf(submitDetailsModel.getAnswered()));
                ((TextView) binding2.markedForReview).setText(String.valueOf(submitDetailsModel.getMarkedForReview()));
                ((TextView) binding2.notVisited).setText(String.valueOf(submitDetailsModel.getNotVisited()));
                break;

            default:
                // The title is a string resource, a space and the 1-based position, so the row at
                // position 0 ends in " 1".
                TestSummaryViewHolder holder1 = (TestSummaryViewHolder) holder;
                TestSubmitDetailsModel submitDetailsModel2 = (TestSubmitDetailsModel) this.helper.getCurrentList().get(position);
                BannerBinding bind3 = holder1.binding;
                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils.getString(2132018483));
                sb.append(' ');
                sb.append(position + 1);
                ((TextView) bind3.title).setText(sb.toString());
                String sb2 = submitDetailsModel2.getSectionName();
                ((TextView) bind3.sectionName).setText(sb2);
                ((TextView) bind3.noOfQuestions).setText(String.valueOf(submitDetailsModel2.getNoOfQuestions()));
                ((TextView) bind3.answered).setText(String.valueOf(submitDetailsModel2.getAnswered()));
                ((TextView) bind3.markedForReview).setText(String.valueOf(submitDetailsModel2.getMarkedForReview()));
                ((TextView) bind3.notVisited).setText(String.valueOf(submitDetailsModel2.getNotVisited()));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder x0 = null;
        // The parent's viewType argument is ignored and the layout follows this.viewType. Value 2
        // falls into the summary default along with any value other than 0 or 1.
        switch (this.viewType){
            case 0:
                x0 = new CardTextViewHolder3(ActivityUtils.inflateNamedLayout(parent, 2131558846, parent, false, "inflate(...)"));
                break;

            case 1:
                x0 = new TextRowViewHolder3(ActivityUtils.inflateNamedLayout(parent, 2131559339, parent, false, "inflate(...)"));
                break;

            default:
                x0 = new TestSummaryViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131559340, parent, false, "inflate(...)"));
        }
        return x0;
    }
}
