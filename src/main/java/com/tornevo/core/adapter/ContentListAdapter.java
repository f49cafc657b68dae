/*
 * Drives one RecyclerView list whose layout family is fixed at construction by viewType: 0 and 1
 * are title rows with a computed counter, 2 is a strip of numbered quiz circles, and 3 is a live
 * video list. onCreateViewHolder, onBindViewHolder and getItemViewType each switch on viewType.
 * The untyped fields extra, dataSource and callback are cast differently per mode, so each mode
 * must be given the matching objects. In mode 3, getItemViewType splits rows further by live
 * status, and that split chooses between thumbnail and PDF holders both when creating and when
 * binding.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ClickListenerWrapper;
import callbacks.FragmentHost;
import listeners.PlaybackCallback;
import logging.AppLogger;
import ui.ExtraData;
import app.ui.QuizFragment;
import viewbinding.QuizRowBinding;
import viewutils.ItemClickAction;
import views.ViewFinder;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ContentListAdapter extends RecyclerView.Adapter {
    /**
     * Final, so one adapter never mixes families; any value other than 0, 1 or 2 creates and binds
     * rows through the live video branches.
     */
    public final int viewType;

    public List items;
    public Activity activity;
    /**
     * Meaning depends on viewType. dataSource is the inflating Context in modes 0 and 1 and the
     * list of quiz responses in mode 2. In mode 2, extra is the current question and callback is
     * cast to QuizFragment.
     */
    public Object extra;
    public Object dataSource;
    public Object callback;


    /**
     * Live video mode; the activity is also the source of resources and of the tablet check for
     * both row kinds.
     */
    public ContentListAdapter(FragmentActivity activity, FragmentHost dataSource, ArrayList list, ExtraData extra, PlaybackCallback callback) {
        this.viewType = 3; // live_video_mode
        this.activity = activity;
        this.items = list;
        this.dataSource = dataSource;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Subtitle row mode; the first activity goes into dataSource and serves as the Context for
     * inflating, while the second is kept as activity.
     */
    public ContentListAdapter(FragmentActivity contextIn, ArrayList itemListIn, String sectionIn, FragmentActivity videoClickListenerIn) {
        this.viewType = 1;
        this.dataSource = contextIn;
        this.items = itemListIn;
        this.extra = sectionIn;
        this.activity = videoClickListenerIn;
    }

    /**
     * Leaves every other field null, so items, and whatever the chosen mode casts, must be
     * assigned before the adapter is attached, or getItemCount throws.
     */
    public ContentListAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The second argument is the value returned by getItemViewType, so in live video mode 0 means
     * a thumbnail row and 1 a PDF row; the other modes ignore it. Modes 0 and 1 reset layout
     * params to full width and wrapped height after inflating.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewHolder, int position) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from((Context) dataSource).inflate(R.layout.content_list_item, viewHolder, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ToggleViewHolder(this, view);
            }
            case 1: {
                View view = LayoutInflater.from((Context) dataSource).inflate(R.layout.row_subtitle_item, viewHolder, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ClickableRowViewHolder(this, view);
            }
            // Builds the quiz row binding by hand: the root must be a RelativeLayout and the label
            // view must exist, or a NullPointerException names the missing resource.
            case 2: { // quiz_mode
                View view = LayoutInflater.from(activity).inflate(2131558785, viewHolder, false);
                RelativeLayout layout = (RelativeLayout) view;
                TextView label = (TextView) ViewFinder.findView(2131363660, view);
                if (label == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363660)));
                }
                QuizRowBinding rowBinding = new QuizRowBinding(layout, layout, label, 18);
                QuizNumberViewHolder quizHolder = new QuizNumberViewHolder(layout);
                quizHolder.binding = rowBinding;
                return quizHolder;
            }
            default: // live_video_mode
                if (position == 0) {
                    return new ThumbnailViewHolder(this, ActivityUtils.inflateLayout(viewHolder, R.layout.live_video_thumnail_row, viewHolder, false));
                }
                return new LiveVideoPdfViewHolder(this, ActivityUtils.inflateLayout(viewHolder, R.layout.live_video_pdf_row, viewHolder, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                ToggleViewHolder toggleHolder = (ToggleViewHolder) holder;
                CaModel toggleModel = (CaModel) items.get(position);
                // Even and odd positions get different per-day multipliers, so neighbouring rows
                // show different counters.
                int i = position % 2;
                toggleHolder.titleView.setText(toggleModel.getTitle());
                Date d1 = Calendar.getInstance().getTime();
                // Counting starts from a fixed start date; if parsing failed, d1 would stay at the
                // current time, the day count would be zero and the row would show just the id.
                try {
                    d1 = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long multiplier = i == 0 ? 2245 : 2276;
                // Example: 40 days at an even position gives 40 × 2245 = 89,800, so an item with
                // id 12 shows 89812; at 45 days the count is 101,025 and the row shows the
                // most-popular label instead. getId must hold a numeric string or parseLong
                // throws.
                long count = AppUtils.daysBetween(d1, Calendar.getInstance().getTime()) * multiplier;
                long total = Long.parseLong(toggleModel.getId()) + count;
                System.out.println(count);
                // The threshold is checked against count alone, never against total, so the item
                // id does not decide which text appears.
                if (count >= 100000L) {
                    toggleHolder.countView.setText(R.string.most_popular);
                    return;
                } else {
                    toggleHolder.countView.setText(String.valueOf(total));
                    return;
                }
            }
            // Same counter rule as mode 0, written into the subtitle view of the subtitle row
            // layout.
            case 1: {
                ClickableRowViewHolder rowHolder = (ClickableRowViewHolder) holder;
                CaModel rowModel = (CaModel) items.get(position);
                int j = position % 2;
                rowHolder.titleText.setText(rowModel.getTitle());
                Date d3 = Calendar.getInstance().getTime();
                try {
                    d3 = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long multiplier = j == 0 ? 2245 : 2276;
                long count2 = AppUtils.daysBetween(d3, Calendar.getInstance().getTime()) * multiplier;
                long total = Long.parseLong(rowModel.getId()) + count2;
                System.out.println(count2);
                if (count2 >= 100000L) {
                    rowHolder.subtitleText.setText(R.string.most_popular);
                    return;
                } else {
                    rowHolder.subtitleText.setText(String.valueOf(total));
                    return;
                }
            }
            case 2: { // quiz_mode
                QuizNumberViewHolder quizHolder = (QuizNumberViewHolder) holder;
                QuizQuestionsModel questionModel = (QuizQuestionsModel) items.get(position);
                QuizQuestionResponseModel selected = null;
                // Finds this question's saved response by matching the question id against each
                // response's qid; the loop does not stop at a hit, so with duplicates the last
                // matching response wins.
                Iterator iterator = ((List) dataSource).iterator();
                while (iterator.hasNext()) {
                    QuizQuestionResponseModel r_model = (QuizQuestionResponseModel) iterator.next();
                    if (questionModel.getId().equals(r_model.getQid())) {
                        r_model.toString();
                        AppLogger.log();
                        selected = r_model;
                    }
                }
                ((TextView) quizHolder.binding.label).setText(String.valueOf(position + 1));
                QuizQuestionsModel extraModel = (QuizQuestionsModel) extra;
                // No response, or option "0", counts as unanswered: a grey circle, or a white
                // selected circle with black text when this row is the current question held in
                // extra. Answered rows show a check icon, black for the current question and green
                // otherwise, with text colour -1, which is opaque white as a packed ARGB int.
                if (selected == null || "0".equals(selected.getOption())) {
                    ((TextView) quizHolder.binding.label).setBackgroundResource(extraModel.getId().equals(questionModel.getId()) ? R.drawable.circle_bg_white_selected : R.drawable.circle_bg_gray);
                    int textColor = Color.parseColor(extraModel.getId().equals(questionModel.getId()) ? "#000000" : "#818080");
                    ((TextView) quizHolder.binding.label).setTextColor(textColor);
                } else {
                    ((TextView) quizHolder.binding.label).setBackgroundResource(extraModel.getId().equals(questionModel.getId()) ? R.drawable.ic_check_circle_black_24dp : R.drawable.ic_check_circle_green_24dp);
                    ((TextView) quizHolder.binding.label).setTextColor(-1);
                    // Rebinding the current answered question pushes its stored option back to the
                    // fragment; the option string must parse as an int or this throws.
                    if (extraModel.getId().equals(questionModel.getId())) {
                        int position2 = Integer.parseInt(selected.getOption());
                        ((QuizFragment) callback).selectOption(position2);
                    }
                }
                // The current question is bolded and other rows reset to the default typeface, so
                // a recycled holder does not keep bold. The row click handler then receives the
                // question and its position.
                if (extraModel.getId().equals(questionModel.getId())) {
                    TextView labelView = (TextView) quizHolder.binding.label;
                    labelView.setTypeface(labelView.getTypeface(), Typeface.BOLD);
                } else {
                    ((TextView) quizHolder.binding.label).setTypeface(null);
                }
                ((RelativeLayout) quizHolder.binding.root).setOnClickListener(new OnClickHandler(this, questionModel, position, 2));
                return;
            }
            default: // live_video_mode
                // getItemViewType decides the holder kind, so the cast below matches what
                // onCreateViewHolder built for the same type.
                int item_type = getItemViewType(position);
                if (item_type == 0) {
                    ThumbnailViewHolder thumbHolder = (ThumbnailViewHolder) holder;
                    LiveVideoModel thumbModel = (LiveVideoModel) items.get(position);
                    ((TextView) thumbHolder.binding.title).setText(thumbModel.getTitle());
                    // Tablets fit the whole thumbnail inside the view with CENTER_INSIDE; phones
                    // stretch it to fill with FIT_XY.
                    if (AppUtils.isTablet(thumbHolder.adapter.activity)) {
                        ((ImageView) thumbHolder.binding.thumbnail).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    } else {
                        ((ImageView) thumbHolder.binding.thumbnail).setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // Falls back to the file link as the image source when the thumbnail is null
                    // or empty.
                    if (!AppUtils.isNullOrEmpty(thumbModel.getThumbnail())) {
                        Context context = ((LinearLayout) thumbHolder.binding.root).getContext();
                        AppUtils.loadImage(context, (ImageView) thumbHolder.binding.thumbnail, thumbModel.getThumbnail());
                    } else {
                        AppUtils.loadImage(((LinearLayout) thumbHolder.binding.root).getContext(), thumbHolder.binding.thumbnail, thumbModel.getFileLink());
                    }
                    // The date line is the localized time label, a space, then the model's raw
                    // date string.
                    String date = thumbHolder.adapter.activity.getResources().getString(R.string.time) + " " + thumbModel.getDateAndTime();
                    ((TextView) thumbHolder.binding.dateText).setText(date);
                    ((LinearLayout) thumbHolder.binding.clickArea).setOnClickListener(new RowClickListener(thumbHolder, 5));
                    // Rows alternate background, grey on even positions and white on odd, so
                    // position 0 is grey.
                    int i = position % 2;
                    if (i == 0) {
                        ((LinearLayout) thumbHolder.binding.rowBackground).setBackgroundColor(thumbHolder.adapter.activity.getResources().getColor(R.color.colorGrey));
                        return;
                    } else {
                        ((LinearLayout) thumbHolder.binding.rowBackground).setBackgroundColor(thumbHolder.adapter.activity.getResources().getColor(R.color.colorwhite));
                        return;
                    }
                }
                if (item_type == 1) {
                    LiveVideoPdfViewHolder mHolder = (LiveVideoPdfViewHolder) holder;
                    LiveVideoModel model = (LiveVideoModel) items.get(position);
                    mHolder.binding.titleText.setText(model.getTitle());
                    mHolder.binding.titleText.setSelected(true);
                    if (AppUtils.isTablet(mHolder.adapter.activity)) {
                        mHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    } else {
                        mHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                        Context context = mHolder.binding.root.getContext();
                        AppUtils.loadImage(context, mHolder.binding.thumbnail, model.getThumbnail());
                    } else {
                        AppUtils.loadImage(mHolder.binding.root.getContext(), mHolder.binding.thumbnail, model.getFileLink());
                    }
                    // The click area and the row background get separate actions, each wrapped in
                    // ClickListenerWrapper.
                    mHolder.binding.clickArea.setOnClickListener(new ClickListenerWrapper(new LiveVideoClickAction(mHolder, model, 1)));
                    mHolder.binding.rowBackground.setOnClickListener(new ClickListenerWrapper(new ItemClickAction(mHolder, 6)));
                    // Each link combination sets both buttons' visibility, so a recycled holder
                    // never keeps a stale button. The mode passed to LivePdfClickListener marks
                    // the case: 0 when only the second link exists (shown on the first button), 1
                    // when only the first exists, and 2 and 3 for the two buttons when both exist.
                    if (AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        mHolder.binding.pdfButton1.setVisibility(View.GONE);
                        mHolder.binding.pdfButton2.setVisibility(View.GONE);
                    } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        mHolder.binding.pdfButton1.setVisibility(View.VISIBLE);
                        mHolder.binding.pdfButton2.setVisibility(View.GONE);
                        mHolder.binding.pdfButton1.setOnClickListener(new LivePdfClickListener(mHolder, model, 0));
                    } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        mHolder.binding.pdfButton1.setVisibility(View.VISIBLE);
                        mHolder.binding.pdfButton2.setVisibility(View.GONE);
                        mHolder.binding.pdfButton1.setOnClickListener(new LivePdfClickListener(mHolder, model, 1));
                    } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        mHolder.binding.pdfButton1.setVisibility(View.VISIBLE);
                        mHolder.binding.pdfButton2.setVisibility(View.VISIBLE);
                        mHolder.binding.pdfButton1.setOnClickListener(new LivePdfClickListener(mHolder, model, 2));
                        mHolder.binding.pdfButton2.setOnClickListener(new LivePdfClickListener(mHolder, model, 3));
                    }
                    // Same striping as the thumbnail row: grey for even positions, white for odd.
                    int position1 = position % 2;
                    if (position1 == 0) {
                        mHolder.binding.rowBackground.setBackgroundColor(mHolder.adapter.activity.getResources().getColor(R.color.colorGrey));
                        return;
                    } else {
                        mHolder.binding.rowBackground.setBackgroundColor(mHolder.adapter.activity.getResources().getColor(R.color.colorwhite));
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 3: // live_video_mode
                // Example: a status of "1" gives 1, a PDF row; "0", any other text or null gives
                // 0, a thumbnail row. Other modes return the default, 0, for every row.
                String status = ((LiveVideoModel) items.get(position)).getLiveStatus();
                return "1".equalsIgnoreCase(status) ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Every mode counts the same list, so items must be non-null before the list lays out.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
            default:
                return items.size();
            case 1:
                return items.size();
            case 2: // quiz_mode
                return items.size();
            case 3: // live_video_mode
                return items.size();
        }
    }
}
