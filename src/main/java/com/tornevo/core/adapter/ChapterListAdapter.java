/*
 * Shows a list of chapters in a RecyclerView, with one row per ChapterData giving its title and a
 * time range. onCreateViewHolder inflates the row and collects its child views into a
 * ChapterItemBinding, and throws if any required child is absent. onBindViewHolder then fills that
 * binding from chapterDataList by position and attaches a click listener that carries this adapter
 * and the chapter. The list is stored as given and read on every bind, so any change to it must be
 * followed by the usual RecyclerView notify call.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.ChapterDataResponseModelKt;

import java.util.List;

import chapter.ChapterItemBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class ChapterListAdapter extends RecyclerView.Adapter {
    /**
     * Read directly for the item count and each row, and also supplies the end time used in every
     * row's time stamp.
     */
    public final List<ChapterData> chapterDataList;
    /**
     * Not read in this class; the row click listener is handed the adapter itself instead.
     */
    public final kotlin.jvm.functions.Function1 clickListener;

    public ChapterListAdapter(List<ChapterData> list, kotlin.jvm.functions.Function1 clickListener) {
        // A null list throws NullPointerException here; the click function is not checked and may
        // be null.
        Intrinsics.checkNotNullParameter(list, "chapterDataList");
        this.chapterDataList = list;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.chapterDataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
        ChapterData chapterData = this.chapterDataList.get(position);
        Intrinsics.checkNotNullParameter(chapterData, "chapterData");
        ChapterItemBinding binding = chapterViewHolder.binding;
        ((TextView) binding.titleView).setText(chapterData.getTitle());
        // The time view is filled only when both from_time and the end time are non-null;
        // otherwise str stays null and setText(null) leaves the view empty.
        String from_time = chapterData.getFrom_time();
        String str = null;
        if (from_time != null) {
            // Goes through the holder's own adapter reference to reach the list.
            ChapterListAdapter chapterListAdapter = chapterViewHolder.adapter;
            // Long.parseLong throws NumberFormatException if from_time is not a plain integer
            // string, which aborts the bind.
            long parseLong = Long.parseLong(from_time);
            // The end time does not come from this chapter but from the element
            // ActivityUtils.getFromEnd(1, ...) returns, so every row is passed the same to_time.
            String to_time = ((ChapterData) ActivityUtils.getFromEnd(1, chapterListAdapter.chapterDataList)).getTo_time();
            str = to_time != null ? ChapterDataResponseModelKt.convertSecondToTimeStamp(chapterData, parseLong, to_time) : null;
        }
        ((TextView) binding.timeView).setText(str);
        ((LinearLayout) binding.container).setOnClickListener(new ClickActionListener(5, chapterViewHolder.adapter, chapterData));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the inflated root
        // must be a LinearLayout or the cast below fails.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559369, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // missingId always holds the ID being looked up next, so the exception below names the
        // first view that was not found.
        int missingId = 2131363540;
        ImageView imageView = (ImageView) ViewFinder.findView(2131363540, inflate);
        if (imageView != null) {
            missingId = 2131364072;
            TextView textView = (TextView) ViewFinder.findView(2131364072, inflate);
            if (textView != null) {
                missingId = 2131364073;
                TextView textView2 = (TextView) ViewFinder.findView(2131364073, inflate);
                if (textView2 != null) {
                    // The root LinearLayout is passed twice, once as the binding root and once as
                    // the clickable container.
                    return new ChapterViewHolder(this, new ChapterItemBinding(linearLayout, imageView, linearLayout, textView, textView2));
                }
            }
        }
        // For example, if the image view is found but the first TextView is not, missingId has
        // already moved to 2131364072 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(missingId)));
    }
}
