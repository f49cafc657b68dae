/*
 * Shows a list of trending news entries, using a news row for each non-null entry and a blank row
 * for each null entry. Binding sets the title and reformats the publication date from an English
 * string with a numeric offset into a 12-hour form. It also attaches click listeners carrying the
 * entry to the read-more text and the container. The items list starts empty and is public, so
 * callers fill or replace it and must notify the adapter of changes themselves.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.TrendingNew;

import databinding.ViewHelper;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import databinding.BannerBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TrendingNewsAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose non-null entries must be TrendingNew, because binding casts each of them.
     */
    public List items;
    public final TrendingNewsListener listener;

    /**
     * The activity is null-checked but not stored.
     */
    public TrendingNewsAdapter(Activity activity, TrendingNewsListener trendingNewsListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trendingNewsListener, "listener");
        this.listener = trendingNewsListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i10) {
        // Null entries use the blank row type.
        return this.items.get(i10) != null ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        SimpleDateFormat simpleDateFormat;
        // Only ViewBindingHolder rows get data; blank rows are left as inflated.
        if (holder instanceof ViewBindingHolder) {
            ViewBindingHolder courseCardViewHolder = (ViewBindingHolder) holder;
            Object obj = this.items.get(i10);
            // Rows of this holder type come from non-null items, because getItemViewType gives
            // null entries the blank type.
            Intrinsics.checkNotNull(obj);
            TrendingNew trendingNew = (TrendingNew) obj;
            BannerBinding bannerBinding = courseCardViewHolder.binding;
            ((TextView) bannerBinding.title).setText(trendingNew.getTitle());
            String pubDate = trendingNew.getPubDate();
            // Parses pubDate with a day name, numeric offset and 24-hour time; day and month
            // names are parsed in English, the output uses the device's default locale.
            DateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                // On a ParseException the date text is cleared.
                Date parse = simpleDateFormat2.parse(pubDate);
                // The output uses the device's default time zone and locale. For example, 14:30:00
                // +0000 shows as 02:30 PM on a device set to GMT.
                simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a");
                Intrinsics.checkNotNull(parse);
                ((TextView) bannerBinding.date).setText(simpleDateFormat.format(parse).toString());
            } catch (ParseException e10) {
                e10.printStackTrace();
                bannerBinding.date.setText("");
            }
            ((TextView) bannerBinding.readMore).setOnClickListener(new TrendingNewsClickListener(this, trendingNew, 0));
            LinearLayout linearLayout = (LinearLayout) bannerBinding.container;
            linearLayout.setVisibility(View.GONE);
            linearLayout.setOnClickListener(new TrendingNewsClickListener(this, trendingNew, 1));
            return;
        }
        boolean z10 = holder instanceof EmptyViewHolder4;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only type 0 gets a news row; every other type, including 1, gets a blank row from the
        // same layout, set up by ViewHelper.
        if (i10 == 0) {
            return new ViewBindingHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559091, viewGroup, false, "inflate(...)"));
        }
        if (i10 != 1) {
            View view = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
            EmptyViewHolder4 blankViewHolder = new EmptyViewHolder4(view);
            ViewHelper.setup(view);
            return blankViewHolder;
        }
        View view2 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
        EmptyViewHolder4 blankViewHolder2 = new EmptyViewHolder4(view2);
        ViewHelper.setup(view2);
        return blankViewHolder2;
    }
}
