/*
 * One RecyclerView adapter serves three list kinds, chosen by viewType, which is fixed at
 * construction. Mode 0 shows quiz titles; mode 1 shows paid courses through ContentViewHolder,
 * using host as a TeacherDetailsActivity; any other value shows courses through RecordViewHolder,
 * using context. Each callback switches on the mode first. getItemViewType then picks a layout
 * variant, onCreateViewHolder inflates it, and onBindViewHolder fills the holder and attaches
 * click listeners that carry the adapter, the item and small integer codes. The QuizHost
 * constructor prepares mode 0 with an empty list and a date parser; the int constructor leaves
 * items, dateFormat, host and context for the caller to set before binding.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import formatting.DurationFormatter;
import listeners.ActivityContext;
import listeners.QuizCallback;
import listeners.QuizHost;
import config.AppConfig;

public final class TeacherContentAdapter extends RecyclerView.Adapter {
    public Object listener;
    /**
     * Raw item list; it must be non-null before getItemCount runs. In mode 0 it must be an
     * ArrayList, since counts and lookups cast it to one.
     */
    public List items;
    /**
     * In modes other than 0, decides whether getItemViewType reports 0 or 1.
     */
    public boolean enabled;
    /**
     * Cast to Context when the default mode loads images and reads strings.
     */
    public Object context;

    public final int viewType;
    /**
     * Cast to TeacherDetailsActivity in mode 1 to load images and read resources.
     */
    public ActivityContext host;

    /**
     * Holds two kinds of value. Mode 0 casts it to SimpleDateFormat to parse quiz start and end
     * times. Mode 1 and the default mode cast it to String and show it as the subtitle of unpaid
     * courses, so it must hold a String in those modes.
     */
    public Serializable dateFormat;

    public TeacherContentAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 0: {
                // A null entry gets the second layout
                return ((ArrayList<?>) this.items).get(position) == null ? 1 : 0;
            }
            case 1: {
                // Both types inflate the same layout and holder in onCreateViewHolder, so the flag
                // only separates RecyclerView's recycling pools.
                return this.enabled ? 0 : 1;
            }
            default: {
                return this.enabled ? 0 : 1;
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0: {
                return ((ArrayList<?>) this.items).size();
            }
            case 1: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0: {
                // Null entries get an EmptyViewHolder from onCreateViewHolder; returning here
                // keeps the model calls below from running on them.
                if (!(holder instanceof QuizTitleViewHolder))
                    return;
                final QuizTitleViewHolder quizTitleViewHolder = (QuizTitleViewHolder) holder;
                final QuizTitleModel quizTitleModel = (QuizTitleModel) ((ArrayList<?>) this.items).get(i);
                ((TextView) quizTitleViewHolder.binding.titleText).setText(quizTitleModel.getTitle());
                ((TextView) quizTitleViewHolder.binding.questionCountText).setText(quizTitleModel.getTotalquestion());
                // The solution button shows only when the
                // flag is exactly "1" and the video value is non-empty and not "0".
                int solutionVisibility = (quizTitleModel.getShowSolutionsVideo().equals("1") && !AppUtils.isNullOrEmpty(quizTitleModel.getQuizSolutionsVideo()) && !quizTitleModel.getQuizSolutionsVideo().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE;
                ((TextView) quizTitleViewHolder.binding.solutionVideoButton).setVisibility(solutionVisibility);
                quizTitleViewHolder.binding.solutionVideoButton.setOnClickListener(new ActionClickListener3(25, quizTitleViewHolder, quizTitleModel));
                // The action layout is hidden for every quiz but still gets a click listener
                // below.
                quizTitleViewHolder.binding.actionLayout.setVisibility(View.GONE);
                // Clearing the image when none is given stops a recycled holder from showing the
                // previous quiz's picture.
                if (!AppUtils.isNullOrEmpty(quizTitleModel.getImage())) {
                    Glide.with(quizTitleViewHolder.binding.root).load(quizTitleModel.getImage()).into(quizTitleViewHolder.binding.image);
                } else {
                    Glide.with(quizTitleViewHolder.binding.root).clear(quizTitleViewHolder.binding.image);
                }
                quizTitleViewHolder.binding.actionLayout.setOnClickListener(new ActionClickListener3(26, this, quizTitleModel));
                // Both bounds are parsed with the shared dateFormat, whose pattern the QuizHost
                // constructor sets.
                long startMillis = AppUtils.getMillis(quizTitleModel.getDateTimeStart(), (SimpleDateFormat) this.dateFormat);
                long endMillis = AppUtils.getMillis(quizTitleModel.getDateTimeEnd(), (SimpleDateFormat) this.dateFormat);
                long currentTimeMillis = System.currentTimeMillis();
                // Open inside the window, when both bounds are equal, or when the end lies before the start
                if ((currentTimeMillis >= startMillis && currentTimeMillis <= endMillis) || startMillis == endMillis || (currentTimeMillis >= startMillis && startMillis > endMillis)) {
                    // With start 1000, end 500 and now 1200, the window test fails, but now >=
                    // start and start > end, so the quiz is shown as open.
                    quizTitleViewHolder.binding.statusText.setVisibility(View.GONE);
                    quizTitleViewHolder.itemView.setEnabled(true);
                    quizTitleViewHolder.binding.startLayout.setVisibility(View.VISIBLE);
                } else if (AppUtils.isFutureDate(quizTitleModel.getDateTimeStart())) {
                    // A start in the future shows a prefix string followed by the raw start text
                    // and disables the row.
                    quizTitleViewHolder.binding.statusText.setVisibility(View.VISIBLE);
                    com.tornevo.core.utils.StringConcat.concat(AppUtils.getString(2132018392), " ", quizTitleModel.getDateTimeStart(), quizTitleViewHolder.binding.statusText);
                    quizTitleViewHolder.itemView.setEnabled(false);
                    quizTitleViewHolder.binding.startLayout.setVisibility(View.GONE);
                } else if (AppUtils.isDatePassed(quizTitleModel.getDateTimeEnd()) && startMillis <= endMillis) {
                    // Marked as ended only when the end has passed and start is not after end; the
                    // inverted case is already open once start is reached.
                    quizTitleViewHolder.binding.statusText.setVisibility(View.VISIBLE);
                    ((TextView) quizTitleViewHolder.binding.statusText).setText(AppUtils.getString(2132018614));
                    quizTitleViewHolder.itemView.setEnabled(false);
                    quizTitleViewHolder.binding.startLayout.setVisibility(View.GONE);
                }
                // The whole row and the action text both use QuizTitleClickListener, told apart by
                // the last argument, 0 or 1.
                quizTitleViewHolder.itemView.setOnClickListener(new QuizTitleClickListener(this, quizTitleModel, quizTitleViewHolder, 0));
                QuizTitleClickListener quizTitleClickListener = new QuizTitleClickListener(this, quizTitleModel, quizTitleViewHolder, 1);
                ((TextView) quizTitleViewHolder.binding.actionText).setOnClickListener(quizTitleClickListener);
                // Starts at the current time, so a failed parse still leaves a usable Date.
                Date time = Calendar.getInstance().getTime();
                try {
                    time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Shown count grows with the time passed since the reference date
                long offset = AppUtils.timeBetween(time, Calendar.getInstance().getTime()) * (i % 2 == 0 ? 2245L : 2276L);
                // getId must be a decimal string, or Long.parseLong throws NumberFormatException
                // and binding stops.
                long displayCount = Long.parseLong(quizTitleModel.getId()) + offset;
                // The threshold tests the offset alone, not id plus offset. If timeBetween gives
                // 50 at an even position, the offset is 112250 and the fixed string resource is
                // shown. At 40 the offset is 89800, and id + 89800 is shown.
                if (offset >= 100000) {
                    ((TextView) quizTitleViewHolder.binding.countText).setText(2132018749);
                    return;
                } else {
                    ((TextView) quizTitleViewHolder.binding.countText).setText(String.valueOf(displayCount));
                    return;
                }
            }
            case 1: {
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                // Mode 1 expects a ContentViewHolder and TeacherPaidCourseModel items; any other
                // type throws ClassCastException.
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) this.items.get(i);
                contentViewHolder.titleText.setText(teacherPaidCourseModel.getCourseName());
                contentViewHolder.option1.setText(teacherPaidCourseModel.getCourseFeature1());
                contentViewHolder.option2.setText(teacherPaidCourseModel.getCourseFeature2());
                contentViewHolder.option3.setText(teacherPaidCourseModel.getCourseFeature3());
                contentViewHolder.option4.setText(teacherPaidCourseModel.getCourseFeature4());
                contentViewHolder.option5.setText(teacherPaidCourseModel.getCourseFeature5());
                AppUtils.loadImage((TeacherDetailsActivity) this.host, contentViewHolder.thumbnail, teacherPaidCourseModel.getCourseThumbnail());
                AppUtils.loadImage((TeacherDetailsActivity) this.host, contentViewHolder.icon, teacherPaidCourseModel.getExamLogo());
                // The lock icon is loaded as an animated GIF for every course.
                Glide.with((TeacherDetailsActivity) this.host).asGif().load(2131231910).into(contentViewHolder.lockIcon);
                // A paid course, or one priced exactly "0", shows a fixed string and hides the
                // info layout; otherwise the subtitle shows the dateFormat string and the info
                // layout is visible.
                if (1 == teacherPaidCourseModel.getIsPaid() || "0".equals(teacherPaidCourseModel.getPrice())) {
                    contentViewHolder.subtitleText.setText(((TeacherDetailsActivity) this.host).getResources().getString(2132018752));
                    contentViewHolder.infoLayout.setVisibility(View.GONE);
                } else {
                    contentViewHolder.itemView.getContext();
                    contentViewHolder.subtitleText.setText((String) this.dateFormat);
                    contentViewHolder.subtitleText.setEnabled(true);
                    contentViewHolder.infoLayout.setVisibility(View.VISIBLE);
                }
                // Subtitle, info layout and date text share TeacherCourseClickListener, told apart
                // by 0, 1 and 2; the card listener gets the position and code 14.
                contentViewHolder.subtitleText.setOnClickListener(new TeacherCourseClickListener(this, teacherPaidCourseModel, 0));
                contentViewHolder.infoLayout.setOnClickListener(new TeacherCourseClickListener(this, teacherPaidCourseModel, 1));
                contentViewHolder.card.setOnClickListener(new ItemClickListener(i, 14, this));
                contentViewHolder.dateText.setOnClickListener(new TeacherCourseClickListener(this, teacherPaidCourseModel, 2));
                return;
            }
            default: {
                // The default mode follows mode 1, but takes its Context from context, hides the
                // bottom layout for every course and never hides an info layout.
                RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) this.items.get(i);
                recordViewHolder.titleText.setText(teacherPaidCourseModel.getCourseName());
                AppUtils.loadImage((Context) this.context, recordViewHolder.thumbnail, teacherPaidCourseModel.getCourseThumbnail());
                AppUtils.loadImage((Context) this.context, recordViewHolder.icon, teacherPaidCourseModel.getExamLogo());
                recordViewHolder.bottomLayout.setVisibility(View.GONE);
                Glide.with((Context) this.context).asGif().load(2131231910).into(recordViewHolder.lockIcon);
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid())) || "0".equals(teacherPaidCourseModel.getPrice())) {
                    recordViewHolder.subtitleText.setText(((Context) this.context).getResources().getString(2132018752));
                } else {
                    recordViewHolder.itemView.getContext();
                    recordViewHolder.subtitleText.setText((String) this.dateFormat);
                    recordViewHolder.subtitleText.setEnabled(true);
                }
                // Subtitle, date text and top layout get their own listeners; the card listener
                // gets the position and code 18.
                recordViewHolder.subtitleText.setOnClickListener(new MultiClickListener2(17, this, teacherPaidCourseModel));
                recordViewHolder.dateText.setOnClickListener(new UpTeacherCourseClickListener(this, teacherPaidCourseModel, 0));
                recordViewHolder.card.setOnClickListener(new ItemClickListener(i, 18, this));
                recordViewHolder.topLayout.setOnClickListener(new UpTeacherCourseClickListener(this, teacherPaidCourseModel, 1));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                RecyclerView.ViewHolder quizTitleViewHolder;
                // Type 0 gets the quiz row layout. Any other type, which getItemViewType reports
                // only for null entries, gets the empty-entry layout.
                if (i == 0) {
                    View view = ActivityUtils.inflateLayout(viewGroup, 2131559255, viewGroup, false);
                    quizTitleViewHolder = new QuizTitleViewHolder(view);
                } else {
                    View view = ActivityUtils.inflateLayout(viewGroup, 2131559262, viewGroup, false);
                    quizTitleViewHolder = new EmptyViewHolder(view);
                    DurationFormatter.applyTo(view);
                }
                return quizTitleViewHolder;
            }
            case 1: {
                ContentViewHolder contentViewHolder;
                if (i == 0) {
                    // Both branches inflate the same layout and holder, here and in the default
                    // mode.
                    View view = ActivityUtils.inflateLayout(viewGroup, 2131558759, viewGroup, false);
                    contentViewHolder = new ContentViewHolder(view);
                } else {
                    View view = ActivityUtils.inflateLayout(viewGroup, 2131558759, viewGroup, false);
                    contentViewHolder = new ContentViewHolder(view);
                }
                return contentViewHolder;
            }
            default: {
                RecordViewHolder recordViewHolder;
                if (i == 0) {
                    View view = ActivityUtils.inflateLayout(viewGroup, 2131558759, viewGroup, false);
                    recordViewHolder = new RecordViewHolder(view);
                } else {
                    View view = ActivityUtils.inflateLayout(viewGroup, 2131558759, viewGroup, false);
                    recordViewHolder = new RecordViewHolder(view);
                }
                return recordViewHolder;
            }
        }
    }

    public TeacherContentAdapter(final QuizHost host, final QuizTitleClickListener2 listener, final QuizCallback context) {
        // Parses timestamps made of a year-month-day date, a 24-hour time and a time zone suffix;
        // this constructor always selects mode 0.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        this.viewType = 0;
        this.host = host;
        this.listener = listener;
        this.items = new ArrayList<>();
        // Read once from global config at construction.
        this.enabled = AppConfig.getAdapterFlag();
        this.context = context;
    }
}
