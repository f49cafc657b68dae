/*
 * Adapter for a RecyclerView that lists TestTitleModel rows of a test series, plus a null entry at
 * the end that stands for a loading row. getItemViewType picks one of two row layouts, both bound
 * through TestTitleBinding, according to AppUtils.hasAccess() or an active subscription.
 * onBindViewHolder fills either layout with the same steps: title, question and mark counts, a
 * summed duration, then the start, reattempt, pdf and upcoming controls. Those controls are chosen
 * from the saved paper in TestController, the item's flags and its start and end times compared
 * with currentTime. The isTestActive field carries the time-window decision forward to the later
 * button and lock steps within one bind, and each bind resets it. startTest passes an item to
 * TestController with a mode chosen from the same window and completion tests, and openPdf opens
 * PdfViewerActivity.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.tornevo.core.utils.InputFields;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.TestTitleBinding;
import androidx.core.content.ContextCompat;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import config.AppConfig;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import listeners.TestController;
import listeners.TestHostListener;
import logging.AppLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TestTitleHandler extends Adapter {
    /**
     * In practice an activity, since the constructor takes a FragmentActivity; it is used for
     * resources, for Glide and to start PdfViewerActivity.
     */
    public final Context context;
    /**
     * Holds the saved test papers; each bind queries it per row to choose between the not-started,
     * resumed and completed states, and startTest hands items to it.
     */
    public final TestController testController;
    /**
     * Raw list of TestTitleModel entries, with a null at the end while the loader row is shown;
     * every position below getItemCount() holds one of these.
     */
    public List items;
    /**
     * Supplies the logo for every row; when it is null, no image is loaded.
     */
    public final TestSeriesModel testSeries;
    public final TestPopupController itemListener;
    /**
     * Rows whose free flag is "0" are locked only when this is null or "0"; any other value leaves
     * them unlocked.
     */
    public final String freeFilter;
    /**
     * True only when the lock is enabled in AppConfig and its hide-buttons setting equals "1";
     * locked rows then also lose their start, reattempt and pdf controls.
     */
    public final boolean hideTestButtons;
    /**
     * Together with AppUtils.hasAccess(), selects the card layout (view type 3) for every non-null
     * row.
     */
    public final boolean isSubscribed;
    /**
     * Parses item start, end and upcoming times; every bind and startTest share this one instance.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Used only to format the upcoming date shown to the user.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a z");
    /**
     * Captured once when the adapter is built, so every window check in the binds and in startTest
     * compares against that instant, not the clock at bind time.
     */
    public Long currentTime = System.currentTimeMillis();
    /**
     * Written during a bind: reset to false, set true by the window check or the completed branch,
     * then read by the not-started branch and the lock step of the same bind.
     */
    public boolean isTestActive = false;

    @Override
    public final int getItemViewType(int position) {
        // A null entry is the loader appended by showLoader and maps to type 1, which
        // onCreateViewHolder turns into an EmptyViewHolder.
        if (items.get(position) == null) return 1;
        // Access or a subscription picks the card layout for every real row; with neither, type 0
        // gives the plain row layout. Example: isSubscribed true and a non-null item returns 3.
        if (AppUtils.hasAccess() || isSubscribed) return 3;
        return 0;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 3 inflate different layouts, but both holders expose a TestTitleBinding; any
        // other type, including 1, gets the empty holder.
        if (viewType == 0) {
            return new CourseRowViewHolder(ActivityUtils.inflateLayout(parent, 2131558809, parent, false));
        }
        if (viewType == 3) {
            return new CardItemViewHolder4(ActivityUtils.inflateLayout(parent, 2131558804, parent, false));
        }
        return new EmptyViewHolder(ActivityUtils.inflateLayout(parent, 2131559074, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Fields are copied to locals once, and both holder branches below use these locals.
        String str = this.freeFilter;
        DateFormat dateFormat = this.displayDateFormat;
        SimpleDateFormat simpleDateFormat = this.dateTimeFormat;
        TestController testController = this.testController;
        Integer countValue = 2132018749;
        // Row layout path; the card path below repeats the same steps but uses different binding
        // fields.
        if (holder instanceof CourseRowViewHolder) {
            CourseRowViewHolder courseRowViewHolder = (CourseRowViewHolder) holder;
            TestTitleModel item = (TestTitleModel) this.items.get(position);
            TestTitleBinding binding = courseRowViewHolder.binding;
            if (this.testSeries != null) {
                ((RequestBuilder) Glide.with(this.context).load(this.testSeries.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.logoImage);
            }
            ((TextView) binding.titleText).setText(item.getTitle());
            ((TextView) binding.subtitleText).setText(item.getTitle());
            binding.subtitleText.setVisibility(View.GONE);
            // Question and mark counts are each shown as the raw model value followed by a
            // localized word.
            String questions = item.getQuestions() + " " + this.context.getResources().getString(2132018378);
            ((TextView) binding.questionsText).setText(questions);
            String marks = item.getMarks() + " " + this.context.getResources().getString(2132017954);
            binding.marksText.setText(marks);
            // Starts as the current time so that it still holds a date if parsing the fixed start
            // date throws.
            Date date2 = Calendar.getInstance().getTime();
            try {
                date2 = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            // count grows with the days passed since 01/06/2020
            long daysBetween = AppUtils.daysBetween(date2, Calendar.getInstance().getTime());
            long count;
            // Even and odd positions use different per-day multipliers. Example: 10 days at an
            // even position gives count 22450 and total id + 22450; at an odd position, count is
            // 22760.
            if (position % 2 == 0) {
                count = daysBetween * 2245L;
            } else {
                count = daysBetween * 2276L;
            }
            // The item id must be a numeric string; otherwise Long.parseLong throws
            // NumberFormatException and the bind fails.
            long total = Long.parseLong(item.getId()) + count;
            TextView attemptsText = binding.attemptsText;
            // Once count reaches 100000 the fixed countValue is shown instead of the total.
            // Example: 45 days at an even position gives 101025.
            if (count >= 100000L) {
                attemptsText.setText(String.format("%d %s", new Object[]{countValue, this.context.getResources().getString(2132017276)}));
            } else {
                attemptsText.setText(total + " " + this.context.getResources().getString(2132017276));
            }
            attemptsText.setVisibility(View.GONE);
            // Reset on every bind because the field is shared across rows; a value left over from
            // the previous row would otherwise change this row's start button and colours.
            this.isTestActive = false;
            View startLayout = (LinearLayout) binding.startLayout;
            // The start control begins visible; the window, not-started, upcoming and lock steps
            // below may hide it.
            startLayout.setVisibility(View.VISIBLE);
            String pdfUrl = item.getPdfUrl();
            View pdfDivider = (View) binding.pdfDivider;
            View pdfLayout = (LinearLayout) binding.pdfLayout;
            // The null test short-circuits before length(); an empty URL hides the pdf control and
            // its divider just as a missing one does.
            if (pdfUrl != null && item.getPdfUrl().length() > 0) {
                pdfDivider.setVisibility(View.VISIBLE);
                pdfLayout.setVisibility(View.VISIBLE);
            } else {
                pdfDivider.setVisibility(View.GONE);
                pdfLayout.setVisibility(View.GONE);
            }
            // Durations may be sums written with '+' or ','. Example: "30+45" shows 75 and "20,40"
            // shows 60. Each part must parse as an int, so spaces or other text throw
            // NumberFormatException; a value with neither separator is shown as it is.
            boolean hasPlus = item.getTime().contains("+");
            TextView timeText = binding.timeText;
            if (hasPlus) {
                int time = 0;
                for (String part : item.getTime().split("\\+")) {
                    time += Integer.parseInt(part);
                }
                timeText.setText(String.format("%d %s", new Object[]{Integer.valueOf(time), this.context.getResources().getString(2132018026)}));
            } else if (item.getTime().contains(",")) {
                int time2 = 0;
                for (String part : item.getTime().split(",")) {
                    time2 += Integer.parseInt(part);
                }
                timeText.setText(String.format("%d %s", new Object[]{Integer.valueOf(time2), this.context.getResources().getString(2132018026)}));
            } else {
                com.tornevo.core.utils.StringConcat.concat(item.getTime(), " ", this.context.getResources().getString(2132018026), timeText);
            }
            boolean testPaperPresent = testController.isTestPaperPresent(item);
            View reattemptLayout = (LinearLayout) binding.reattemptLayout;
            // By operator precedence, this hides the reattempt control unless a saved paper exists
            // or the item is completed, and attemptEnabled is "1". Example: a completed item with
            // attemptEnabled "0" stays hidden.
            if (!testPaperPresent && !item.isCompleted() || !"1".equals(item.getAttemptEnabled())) {
                reattemptLayout.setVisibility(View.GONE);
            } else {
                reattemptLayout.setVisibility(View.VISIBLE);
            }
            long parseDateToMillis = AppUtils.getMillis(item.getDateTime(), simpleDateFormat);
            long parseDateToMillis2 = AppUtils.getMillis(item.getEndDateTime(), simpleDateFormat);
            // now and currentTime hold the same value here.
            long now = this.currentTime;
            TextView startText = (TextView) binding.startText;
            TextView statusText = (TextView) binding.statusText;
            View contentCard = (CardView) binding.contentCard;
            // True when now is outside the window, start and end differ, and it is not the case of
            // being past a start that lies after the end. Example: with start 10 and end 20, now 5
            // or 25 enters this block and now 15 goes to the else; with start 20 and end 10, only
            // a now below 20 enters.
            if ((now < parseDateToMillis || this.currentTime > parseDateToMillis2) && parseDateToMillis != parseDateToMillis2
                    && (this.currentTime < parseDateToMillis || parseDateToMillis <= parseDateToMillis2)) {
                // Start is still ahead: show the status text, disable the content card, and hide
                // both the start and reattempt controls.
                if (AppUtils.isFutureDate(item.getDateTime())) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(this.context.getResources().getString(2132018615));
                    contentCard.setEnabled(false);
                    startLayout.setVisibility(View.GONE);
                    reattemptLayout.setVisibility(View.GONE);
                } else if (AppUtils.isDateInFormat(item.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && parseDateToMillis <= parseDateToMillis2) {
                    statusText.setVisibility(View.VISIBLE);
                    startText.setText(this.context.getResources().getString(2132018767));
                    startLayout.setBackgroundColor(ContextCompat.getColor(contentCard.getContext(), 2131100938));
                    this.isTestActive = true;
                    statusText.setText(this.context.getResources().getString(2132018614));
                    contentCard.setEnabled(true);
                    startLayout.setVisibility(View.VISIBLE);
                    reattemptLayout.setVisibility(View.GONE);
                }
            } else {
                // Inside the window, or start equals end: the status is hidden and the card and
                // start control are enabled.
                statusText.setVisibility(View.GONE);
                contentCard.setEnabled(true);
                startLayout.setVisibility(View.VISIBLE);
            }
            // Unconditional reset: it replaces any colour set in the block above, and only the
            // completed branch and the lock step below recolour the control.
            startLayout.setBackgroundColor(ContextCompat.getColor(contentCard.getContext(), 2131100937));
            boolean testPaperPresent2 = testController.isTestPaperPresent(item);
            View cardView = (CardView) binding.cardContainer;
            // Completed when the saved paper says so or the item is both attempted and completed;
            // start then shows the same label as the active case and is activated only if
            // showResult is "1".
            if (testPaperPresent2 && testController.getTestPaperPresent(item).isCompleted()
                    || item.isAttempted() && item.isCompleted()) {
                startText.setText(this.context.getResources().getString(2132018767));
                startLayout.setBackgroundColor(ContextCompat.getColor(contentCard.getContext(), 2131100938));
                this.isTestActive = true;
                startLayout.setActivated("1".equals(item.getShowResult()));
            } else if (!testController.isTestPaperPresent(item) && !item.isAttempted()) {
                startText.setText(this.context.getResources().getString(2132017268));
                startLayout.setActivated("1".equals(item.getAttemptEnabled()));
                startLayout.setVisibility(this.isTestActive ? View.GONE : View.VISIBLE);
                cardView.setEnabled(this.isTestActive);
            } else {
                // Remaining case: a saved paper or an attempt exists but is not completed.
                startText.setText(this.context.getResources().getString(2132018458));
                startLayout.setActivated("1".equals(item.getAttemptEnabled()));
            }
            // An unparsable or past upcoming date hides the upcoming row. Otherwise the start
            // button is hidden and the upcoming date shown.
            if (!AppUtils.isBlankDate(item.getUpcomingDateTime())) {
                // This check runs last among the visibility steps, so a valid future upcoming time
                // hides start even if earlier steps showed it.
                if (!AppUtils.isDateInFormat(item.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z") || AppUtils.isDatePassed(item.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    ((LinearLayout) binding.upcomingLayout).setVisibility(View.GONE);
                } else {
                    startLayout.setVisibility(View.GONE);
                    ((LinearLayout) binding.upcomingLayout).setVisibility(View.VISIBLE);
                    try {
                        // Parsed with the server pattern and shown through displayDateFormat after
                        // a localized prefix; a ParseException leaves the previous text in place.
                        Date upcomingDate = simpleDateFormat.parse(item.getUpcomingDateTime());
                        ((TextView) binding.upcomingText).setText(this.context.getResources().getString(2132017912) + " " + dateFormat.format(upcomingDate));
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Each control gets its own listener, and the trailing int tells the listener which
            // control it stands for; the row and card paths pass different values.
            startLayout.setOnClickListener(new MultiClickListener(this, item, courseRowViewHolder, 2));
            cardView.setOnClickListener(new ActionClickListener(courseRowViewHolder, 3));
            reattemptLayout.setOnClickListener(new TestTitleClickListener(this, item, 0));
            pdfLayout.setOnClickListener(new TestTitleClickListener(this, item, 1));
            TestTitleClickListener extraClickListener = new TestTitleClickListener(this, item, 2);
            ((LinearLayout) binding.extraLayout).setOnClickListener(extraClickListener);
            // Locked when the item's free flag is "0" and freeFilter is null or "0". Example: flag
            // "0" with freeFilter "1" takes the unlocked branch.
            if ("0".equals(item.getFreeFlag()) && (str == null || "0".equals(str))) {
                binding.lockView.setVisibility(View.VISIBLE);
                if (this.hideTestButtons) {
                    pdfLayout.setVisibility(View.GONE);
                    startLayout.setVisibility(View.GONE);
                    reattemptLayout.setVisibility(View.GONE);
                }
                // Locked rows are dimmed to 80% opacity, lose the logo and get a fixed start
                // colour, which replaces any active colour.
                cardView.setAlpha(0.8f);
                binding.logoImage.setVisibility(View.GONE);
                startLayout.setBackgroundColor(this.context.getResources().getColor(2131100045));
            } else {
                binding.lockView.setVisibility(View.GONE);
                cardView.setAlpha(1.0f);
                binding.logoImage.setVisibility(View.VISIBLE);
                // An active row keeps the colour set by the window or completed branch; only
                // inactive rows are reset.
                if (!this.isTestActive) {
                    startLayout.setBackgroundColor(ContextCompat.getColor(contentCard.getContext(), 2131100937));
                }
            }
        } else if (holder instanceof CardItemViewHolder4) {
            CardItemViewHolder4 cardItemViewHolder4 = (CardItemViewHolder4) holder;
            TestTitleModel item = (TestTitleModel) this.items.get(position);
            TestTitleBinding binding2 = cardItemViewHolder4.binding;
            if (this.testSeries != null) {
                ((RequestBuilder) Glide.with(this.context).load(this.testSeries.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding2.logoImage);
            }
            ((TextView) binding2.titleText).setText(item.getTitle());
            ((TextView) binding2.subtitleText).setText(item.getTitle());
            binding2.subtitleText.setVisibility(View.GONE);
            String questions = item.getQuestions() + " " + this.context.getResources().getString(2132018378);
            ((TextView) binding2.questionsText).setText(questions);
            String marks = item.getMarks() + " " + this.context.getResources().getString(2132017954);
            binding2.marksText.setText(marks);
            Date date4 = Calendar.getInstance().getTime();
            try {
                date4 = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            // count grows with the days passed since 01/06/2020
            long daysBetween2 = AppUtils.daysBetween(date4, Calendar.getInstance().getTime());
            long count2;
            if (position % 2 == 0) {
                count2 = daysBetween2 * 2245L;
            } else {
                count2 = daysBetween2 * 2276L;
            }
            // The same numeric-id requirement applies here as in the row path.
            long total2 = Long.parseLong(item.getId()) + count2;
            TextView attemptsText2 = binding2.attemptsText;
            if (count2 >= 100000L) {
                attemptsText2.setText(String.format("%d %s", new Object[]{countValue, this.context.getResources().getString(2132017276)}));
            } else {
                attemptsText2.setText(total2 + " " + this.context.getResources().getString(2132017276));
            }
            attemptsText2.setVisibility(View.GONE);
            // Reset here too, before the window check.
            this.isTestActive = false;
            View startCard = (MaterialCardView) binding2.upcomingLayout;
            startCard.setVisibility(View.VISIBLE);
            String pdfUrl = item.getPdfUrl();
            // In this layout the pdf control is extraLayout, shown or hidden together with
            // pdfDivider.
            View pdfLayout2 = (LinearLayout) binding2.extraLayout;
            if (pdfUrl != null && item.getPdfUrl().length() > 0) {
                binding2.pdfDivider.setVisibility(View.VISIBLE);
                pdfLayout2.setVisibility(View.VISIBLE);
            } else {
                binding2.pdfDivider.setVisibility(View.GONE);
                pdfLayout2.setVisibility(View.GONE);
            }
            boolean hasPlus = item.getTime().contains("+");
            TextView timeText2 = binding2.timeText;
            if (hasPlus) {
                int time3 = 0;
                for (String part : item.getTime().split("\\+")) {
                    time3 += Integer.parseInt(part);
                }
                timeText2.setText(String.format("%d %s", new Object[]{Integer.valueOf(time3), this.context.getResources().getString(2132018026)}));
            } else if (item.getTime().contains(",")) {
                int time4 = 0;
                for (String part : item.getTime().split(",")) {
                    time4 += Integer.parseInt(part);
                }
                timeText2.setText(String.format("%d %s", new Object[]{Integer.valueOf(time4), this.context.getResources().getString(2132018026)}));
            } else {
                com.tornevo.core.utils.StringConcat.concat(item.getTime(), " ", this.context.getResources().getString(2132018026), timeText2);
            }
            boolean testPaperPresent = testController.isTestPaperPresent(item);
            // pdfLayout serves as the reattempt control in this layout, under the same visibility
            // rule as the row path.
            View reattemptCard = (MaterialCardView) binding2.pdfLayout;
            if (!testPaperPresent && !item.isCompleted() || !"1".equals(item.getAttemptEnabled())) {
                reattemptCard.setVisibility(View.GONE);
            } else {
                reattemptCard.setVisibility(View.VISIBLE);
            }
            long parseDateToMillis3 = AppUtils.getMillis(item.getDateTime(), simpleDateFormat);
            long parseDateToMillis4 = AppUtils.getMillis(item.getEndDateTime(), simpleDateFormat);
            long now2 = this.currentTime;
            TextView startText2 = (TextView) binding2.startText;
            TextView statusText2 = (TextView) binding2.statusText;
            View contentCard2 = (CardView) binding2.contentCard;
            // Tests the open case first. This is the exact negation of the row path's outer
            // condition, so both layouts reach the same three outcomes for the same times.
            if (now2 >= parseDateToMillis3 && this.currentTime <= parseDateToMillis4 || parseDateToMillis3 == parseDateToMillis4
                    || this.currentTime >= parseDateToMillis3 && parseDateToMillis3 > parseDateToMillis4) {
                statusText2.setVisibility(View.GONE);
                contentCard2.setEnabled(true);
                startCard.setVisibility(View.VISIBLE);
            } else if (AppUtils.isFutureDate(item.getDateTime())) {
                statusText2.setVisibility(View.VISIBLE);
                statusText2.setText(this.context.getResources().getString(2132018615));
                contentCard2.setEnabled(false);
                startCard.setVisibility(View.GONE);
                reattemptCard.setVisibility(View.GONE);
            } else if (AppUtils.isDateInFormat(item.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && parseDateToMillis3 <= parseDateToMillis4) {
                statusText2.setVisibility(View.VISIBLE);
                startText2.setText(this.context.getResources().getString(2132018767));
                startCard.setBackgroundColor(ContextCompat.getColor(contentCard2.getContext(), 2131100938));
                this.isTestActive = true;
                statusText2.setText(this.context.getResources().getString(2132018614));
                contentCard2.setEnabled(true);
                startCard.setVisibility(View.VISIBLE);
                reattemptCard.setVisibility(View.GONE);
            }
            // The same unconditional colour reset as in the row path.
            startCard.setBackgroundColor(ContextCompat.getColor(contentCard2.getContext(), 2131100937));
            boolean testPaperPresent2 = testController.isTestPaperPresent(item);
            View cardView2 = (CardView) binding2.cardContainer;
            if (testPaperPresent2 && testController.getTestPaperPresent(item).isCompleted()
                    || item.isAttempted() && item.isCompleted()) {
                startText2.setText(this.context.getResources().getString(2132018767));
                startCard.setBackgroundColor(ContextCompat.getColor(contentCard2.getContext(), 2131100938));
                this.isTestActive = true;
                startCard.setActivated("1".equals(item.getShowResult()));
            } else if (!testController.isTestPaperPresent(item) && !item.isAttempted()) {
                startText2.setText(this.context.getResources().getString(2132017268));
                startCard.setActivated("1".equals(item.getAttemptEnabled()));
                startCard.setVisibility(this.isTestActive ? View.GONE : View.VISIBLE);
                cardView2.setEnabled(this.isTestActive);
            } else {
                startText2.setText(this.context.getResources().getString(2132018458));
                startCard.setActivated("1".equals(item.getAttemptEnabled()));
            }
            // In this layout reattemptLayout holds the upcoming row.
            if (!AppUtils.isBlankDate(item.getUpcomingDateTime())) {
                if (!AppUtils.isDateInFormat(item.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z") || AppUtils.isDatePassed(item.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    binding2.reattemptLayout.setVisibility(View.GONE);
                } else {
                    startCard.setVisibility(View.GONE);
                    binding2.reattemptLayout.setVisibility(View.VISIBLE);
                    try {
                        Date upcomingDate = simpleDateFormat.parse(item.getUpcomingDateTime());
                        ((TextView) binding2.upcomingText).setText(this.context.getResources().getString(2132017912) + " " + dateFormat.format(upcomingDate));
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            startCard.setOnClickListener(new MultiClickListener(this, item, cardItemViewHolder4, 3));
            cardView2.setOnClickListener(new ActionClickListener(cardItemViewHolder4, 4));
            reattemptCard.setOnClickListener(new TestTitleClickListener(this, item, 3));
            pdfLayout2.setOnClickListener(new TestTitleClickListener(this, item, 4));
            TestTitleClickListener extraClickListener2 = new TestTitleClickListener(this, item, 5);
            ((LinearLayout) binding2.startLayout).setOnClickListener(extraClickListener2);
            // Same lock rule as the row path; the early return skips the unlocked styling below,
            // which matches the row path's else branch.
            if ("0".equals(item.getFreeFlag()) && (str == null || "0".equals(str))) {
                binding2.lockView.setVisibility(View.VISIBLE);
                if (this.hideTestButtons) {
                    pdfLayout2.setVisibility(View.GONE);
                    startCard.setVisibility(View.GONE);
                    reattemptCard.setVisibility(View.GONE);
                }
                cardView2.setAlpha(0.8f);
                binding2.logoImage.setVisibility(View.GONE);
                startCard.setBackgroundColor(this.context.getResources().getColor(2131100045));
                return;
            }
            binding2.lockView.setVisibility(View.GONE);
            cardView2.setAlpha(1.0f);
            binding2.logoImage.setVisibility(View.VISIBLE);
            if (!this.isTestActive) {
                startCard.setBackgroundColor(ContextCompat.getColor(contentCard2.getContext(), 2131100937));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the loader null too, so the loader row gets a position.
        return this.items.size();
    }

    /**
     * Reads the lock and subscription settings from AppConfig once, so later config changes do not
     * reach an existing adapter.
     */
    public TestTitleHandler(FragmentActivity context, TestController testController, TestSeriesModel testSeries, TestPopupController itemListener, String freeFilter) {
        AppConfig.getInstance();
        // hideTestButtons is false whenever the lock is disabled, whatever the hide setting says.
        this.hideTestButtons = AppConfig.isLockEnabled() ? "1".equals(AppConfig.getConfig().getTest().getHIDE_TEST_BUTTONS_ON_LOCK()) : false;
        this.isSubscribed = AppConfig.isSubscriptionActive();
        // the host activity must implement TestHostListener
        TestHostListener hostListener = (TestHostListener) context;
        // Starts empty; rows arrive through addItems.
        this.items = new ArrayList();
        this.context = context;
        this.testController = testController;
        this.testSeries = testSeries;
        this.itemListener = itemListener;
        this.freeFilter = freeFilter;
    }

    /**
     * Appends after any entries already present, including a loader null still at the end, and
     * redraws every row.
     */
    public final void addItems(List list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final void showLoader() {
        // The null entry becomes view type 1; notifying only the inserted position updates just
        // the new last row.
        this.items.add(null);
        notifyItemInserted(this.items.size() - 1);
    }

    public final void refreshItems() {
        // The notified index is the list's size after the call, which equals the old last position
        // when exactly one item was taken off the end.
        com.tornevo.core.utils.ListLayouts.removeFromEnd(1, this.items);
        notifyItemRemoved(this.items.size());
    }

    /**
     * Uses mode 3 when the test is completed (saved paper, or attempted and completed), or when
     * none of the open-window tests hold: the end matches the pattern, start and end differ, start
     * is not after end, now is outside them and AppUtils.isFutureDate is false. Otherwise, a
     * started paper or attempt resumes with mode 2, and a fresh test goes to getTestAttemptsCount
     * with false. Example: start 10, end 20, now 25 gives mode 3; now 15 on an unattempted item
     * calls getTestAttemptsCount.
     */
    public final void startTest(TestTitleModel testTitleModel) {
        AppLogger.log(this.testController.isTestPaperPresent(testTitleModel));
        testTitleModel.toString();
        AppLogger.log();
        long parseDateToMillis = AppUtils.getMillis(testTitleModel.getDateTime(), this.dateTimeFormat);
        long parseDateToMillis2 = AppUtils.getMillis(testTitleModel.getEndDateTime(), this.dateTimeFormat);
        if ((this.currentTime >= parseDateToMillis && this.currentTime <= parseDateToMillis2 || parseDateToMillis == parseDateToMillis2 || this.currentTime >= parseDateToMillis && parseDateToMillis > parseDateToMillis2 || AppUtils.isFutureDate(testTitleModel.getDateTime())
                || !AppUtils.isDateInFormat(testTitleModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") || parseDateToMillis > parseDateToMillis2)
                && (!this.testController.isTestPaperPresent(testTitleModel) || !this.testController.getTestPaperPresent(testTitleModel).isCompleted())
                && (!testTitleModel.isAttempted() || !testTitleModel.isCompleted())) {
            // Either a saved paper or the attempted flag counts as started.
            if (this.testController.isTestPaperPresent(testTitleModel) || testTitleModel.isAttempted()) {
                this.testController.setTestMode(2);
                this.testController.selectTestTitle(testTitleModel);
                return;
            }
            this.testController.getTestAttemptsCount(testTitleModel, false);
            return;
        }
        this.testController.setTestMode(3);
        this.testController.selectTestTitle(testTitleModel);
    }

    public final void openPdf(TestTitleModel testTitleModel) {
        testTitleModel.toString();
        AppLogger.log();
        // Starts the viewer from the stored activity context; the extras go under the keys title,
        // save_flag and url, which the viewer must read by the same names.
        Intent intent = new Intent(this.context, PdfViewerActivity.class);
        intent.putExtra("title", testTitleModel.getTitle());
        intent.putExtra("save_flag", testTitleModel.getSaveFlag());
        intent.putExtra("url", testTitleModel.getPdfUrl());
        this.context.startActivity(intent);
    }
}
