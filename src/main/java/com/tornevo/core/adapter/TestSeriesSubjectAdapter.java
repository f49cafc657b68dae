/*
 * Lists test-series subjects through an AsyncListDiffer, so the rows always match the differ's
 * current list. A global card-layout setting chooses one of two row layouts, and each holder fills
 * whichever binding it carries. Title and logo come from the model, and each row's click goes to a
 * TestSeriesSubjectClickListener: code 0 for the list row and 1 for the card. The scroll flag is
 * read from AppConfig only once, in the constructor.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.card.MaterialCardView;

import bindings.SubjectItemBinding;
import config.AppConfig;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.Intrinsics;
import shared.SubjectCardBinding;

public final class TestSeriesSubjectAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer differ;
    /**
     * Defaults to true when the config is not loaded yet; otherwise true only when
     * SUBJECT_TITLE_SCROLLABLE is exactly "1".
     */
    public final boolean subjectTitleScrollable;
    public final SubjectClickHandler listener;

    public TestSeriesSubjectAdapter(SubjectClickHandler subjectClickHandler) {
        Intrinsics.checkNotNullParameter(subjectClickHandler, "listener");
        this.listener = subjectClickHandler;
        this.subjectTitleScrollable = AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getCourse().getSUBJECT_TITLE_SCROLLABLE()) : true;
        // the item callback is created lazily
        kotlin.Lazy lazyCallback = kotlin.LazyKt.lazy(new DiffCallback(13));
        // getValue is called right away, so the callback exists once the constructor returns; the
        // value returned must be a SubjectDiffCallback.
        this.differ = new AsyncListDiffer(this, (SubjectDiffCallback) lazyCallback.getValue());
    }

    @Override
    public final int getItemCount() {
        // AsyncListDiffer starts with an empty current list, so the count is 0 until a list is
        // submitted.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row gets the same type, 1 for card and 0 for list, so changing the setting affects
        // only holders created after the change.
        return AppUtils.isCardLayoutEnabled() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesSubjectViewHolder subjectViewHolder = (TestSeriesSubjectViewHolder) holder;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) this.differ.getCurrentList().get(position);
        boolean scrollable = this.subjectTitleScrollable;
        SubjectItemBinding itemBinding = subjectViewHolder.contentBinding;
        // Only the binding for the inflated layout is expected to be non-null; each block is
        // skipped when its binding is null.
        if (itemBinding != null) {
            TextView titleView = (TextView) itemBinding.title;
            titleView.setText(testSeriesSubjectDataModel.getSubjectName());
            titleView.setSelected(scrollable);
            AppUtils.loadImage(((LinearLayout) itemBinding.root).getContext(), (CircleImageView) itemBinding.logo, testSeriesSubjectDataModel.getSubjectLogo());
            ((LinearLayout) itemBinding.container).setOnClickListener(new TestSeriesSubjectClickListener(this, testSeriesSubjectDataModel, 0));
        }
        // Card rows get the same title, selection state and logo as list rows, but use click code
        // 1.
        SubjectCardBinding cardBinding = subjectViewHolder.cardBinding;
        if (cardBinding != null) {
            TextView titleView = (TextView) cardBinding.title;
            titleView.setText(testSeriesSubjectDataModel.getSubjectName());
            titleView.setSelected(scrollable);
            AppUtils.loadImage(cardBinding.root.getContext(), cardBinding.logo, testSeriesSubjectDataModel.getSubjectLogo());
            ((MaterialCardView) cardBinding.card).setOnClickListener(new TestSeriesSubjectClickListener(this, testSeriesSubjectDataModel, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Type 0 inflates the list layout and any other value the card layout, matching the two
        // values getItemViewType returns.
        View view = viewType == 0 ? inflater.inflate(2131559022, viewGroup, false) : inflater.inflate(2131559094, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new TestSeriesSubjectViewHolder(view, viewType);
    }
}
