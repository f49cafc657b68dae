/*
 * Feeds a RecyclerView with test rows in one of two modes, fixed by which constructor runs: mode 0
 * binds TestPdfModel rows for PDF and OMR tests, and mode 1 binds TestSubjectiveModel rows.
 * getItemViewType gives null entries a placeholder type and other entries one of two row layouts,
 * chosen by AppUtils.hasAccess() and the card-layout config flag. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder fills it. Each bind compares the row's start and end
 * times, parsed with the mode's date format, against the adapter's creation time to mark the row
 * open, ended or attempted, then applies upcoming-date, free-flag and attempt-state views. Button
 * clicks go to the click listener classes with this adapter, and handleTestClick sends an OMR test
 * through the host fragment to resume, open, a result or a toast.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.google.android.material.card.MaterialCardView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.core.content.ContextCompat;
import config.AppConfig;
import databinding.BannerItemBinding;
import databinding.CardBinding;
import databinding.LayoutEmptyBinding;
import app.ui.TestOmrFragment;
import listeners.ActivityContext;
import listeners.TestController;
import views.ViewFinder;

/**
 * Holds one untyped item list whose element class depends on layoutMode. onBindViewHolder casts
 * each entry to the model class of the mode, so entries of the other class would throw
 * ClassCastException at bind time.
 */
public final class TestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A 24-hour timestamp with no zone. Mode 1 parses row dates with it and also checks upcoming
     * dates against it.
     */
    private static final String DATE_PATTERN_DB = "yyyy-MM-dd HH:mm:ss";
    /**
     * The same 24-hour layout followed by a zone. Mode 0 parses with it, so a mode 0 date string
     * needs a trailing zone to parse.
     */
    private static final String DATE_PATTERN_AMPM = "yyyy-MM-dd HH:mm:ss z";
    /**
     * A 12-hour hh field with a zone. It is used only to test whether an end date has this form.
     * That test gates the attempted branch in binding and widens the attempt path in
     * handleTestClick.
     */
    private static final String DATE_PATTERN_ISO = "yyyy-MM-dd hh:mm:ss z";
    /**
     * Parses each row's start, end and upcoming times. The pattern is chosen by the constructor:
     * the zoned pattern in mode 0 and the plain DB pattern in mode 1.
     */
    public final SimpleDateFormat dateTimeFormat;
    /**
     * Formats the upcoming date shown on a row. Mode 0 appends the zone to the displayed text.
     */
    public final SimpleDateFormat displayDateFormat;

    /**
     * Set once from the system clock when the adapter is built. Every status test compares rows
     * with this moment, not with the clock at bind or click time. It is public and not final, so
     * the reference point can be moved from outside.
     */
    public Long startTime;
    /**
     * Compared with "0" to decide whether the lock icon shows. Mode 0 treats null the same as "0";
     * mode 1 requires the value to be exactly "0".
     */
    public final String filterFlag;
    /**
     * Read from AppConfig once at construction. When false, the free-flag blocks in binding are
     * skipped entirely.
     */
    public final boolean freeEnabled;
    /**
     * Declared as ActivityContext but cast wherever it is used: to TestOmrFragment in mode 0 and
     * to TestController in mode 1. The object passed to each constructor must support the cast its
     * mode makes.
     */
    public final ActivityContext listener;
    /**
     * May be null. Only the logo load reads it, and each read is guarded by a null check.
     */
    public final TestSeriesModel series;
    public final Context context;
    /**
     * Read from AppConfig at construction. Together with AppUtils.hasAccess() it decides between
     * view types 0 and 3.
     */
    public final boolean featureEnabled;

    // 0: PDF/OMR tests, 1: subjective tests
    public final int layoutMode;

    /**
     * Starts empty and only grows through addItems. A null entry is allowed; it gets the
     * placeholder view type.
     */
    public List items;

    /**
     * Builds a mode 1 adapter for subjective tests. The TestController passed here is later cast
     * back to TestController for attempt lookups.
     */
    public TestSeriesAdapter(FragmentActivity context, TestController listener, TestSeriesModel series, String filterFlag) {
        this.layoutMode = 1;
        this.dateTimeFormat = new SimpleDateFormat(DATE_PATTERN_DB);
        // hh is combined with an am/pm marker, so the hour is shown on the 12-hour clock, e.g.
        // 02:30 PM.
        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a");
        // Captured before any bind, so all rows in this adapter share the same "now".
        this.startTime = System.currentTimeMillis();
        this.freeEnabled = AppConfig.isFreeEnabled();
        this.featureEnabled = AppConfig.isCardLayoutEnabled();
        this.items = new ArrayList<>();

        this.context = context;
        this.listener = listener;
        this.series = series;
        this.filterFlag = filterFlag;
    }

    /**
     * Builds a mode 0 adapter for PDF and OMR tests. Binding and handleTestClick cast the stored
     * listener to TestOmrFragment, so the object passed as testOmrListener has to be one.
     */
    public TestSeriesAdapter(FragmentActivity context, TestSeriesModel testSeriesModel, String str, TestOmrListener testOmrListener) {

        this.layoutMode = 0;
        this.startTime = System.currentTimeMillis();
        this.dateTimeFormat = new SimpleDateFormat(DATE_PATTERN_AMPM);
        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a z");
        this.freeEnabled = AppConfig.isFreeEnabled();
        this.featureEnabled = AppConfig.isCardLayoutEnabled();
        this.items = new ArrayList<>();

        this.context = context;
        this.series = testSeriesModel;
        this.filterFlag = str;
        this.listener = testOmrListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // In mode 0, case 0 has no statements and falls into default, so every mode 0 holder comes
        // from the default block.
        switch (layoutMode){

            case 0:

            default:{
                // View type 0 gives a card_layout CourseViewHolder and type 3 a banner
                // CardItemViewHolder. Any other type, which in practice is 1 for null rows, falls
                // through to the empty layout.
                if (viewType == 0) {
                    View view = ActivityUtils.inflateLayout(parent, R.layout.card_layout, parent, false);
                    return new CourseViewHolder(view);
                } else if (viewType == 3) {
                    View view = ActivityUtils.inflateLayout(parent, R.layout.card_item_banner,  parent, false);
                    return new CardItemViewHolder(view);
                }

                View view = ActivityUtils.inflateLayout(parent, R.layout.layout_empty, parent, false);
                return new EmptyViewHolder(view);

            }

            case 1:{
                // Mode 1 inflates through a LayoutInflater and finds each child by id by hand, in
                // place of a generated bind call.
                LayoutInflater inflater = LayoutInflater.from(context);

                if (viewType == 0) {
                    View view = inflater.inflate(R.layout.banner_item, parent, false);
                    // The id of the first required child that is missing ends up in the exception
                    int missingId;
                    // The labelled block lets any failed lookup jump past the return to the throw
                    // below. A holder is built only when all 13 children are found.
                    bind: {
                        // Each step stores the id before looking it up, so a break leaves the id
                        // of the absent child in missingId. For example, if the third lookup
                        // returns null, the message names the third id's resource.
                        missingId = 2131361942;
                        LinearLayout attemptButton = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                        if (attemptButton == null) break bind;
                        missingId = 2131361954;
                        TextView attemptText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (attemptText == null) break bind;
                        missingId = 2131362869;
                        ImageView freeImage = (ImageView) ViewFinder.findChildViewById(missingId, view);
                        if (freeImage == null) break bind;
                        missingId = 2131363080;
                        ImageView logoImage = (ImageView) ViewFinder.findChildViewById(missingId, view);
                        if (logoImage == null) break bind;
                        missingId = 2131363099;
                        CardView logoCard = (CardView) ViewFinder.findChildViewById(missingId, view);
                        if (logoCard == null) break bind;
                        missingId = 2131363120;
                        TextView marksText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (marksText == null) break bind;
                        missingId = 2131363205;
                        TextView questionsText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (questionsText == null) break bind;
                        missingId = 2131363267;
                        TextView statusText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (statusText == null) break bind;
                        missingId = 2131363668;
                        TextView subtitleText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (subtitleText == null) break bind;
                        missingId = 2131364142;
                        TextView timeText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (timeText == null) break bind;
                        missingId = 2131364308;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (titleText == null) break bind;
                        missingId = 2131364570;
                        LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                        if (upcomingLayout == null) break bind;
                        missingId = 2131364572;
                        TextView upcomingText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (upcomingText == null) break bind;
                        // The inflated root is cast to RelativeLayout, so the layout's top element
                        // must be a RelativeLayout or the cast throws.
                        BannerItemBinding binding = new BannerItemBinding((RelativeLayout) view, attemptButton,
                                attemptText, freeImage, logoImage, logoCard, marksText, questionsText, statusText,
                                subtitleText, timeText, titleText, upcomingLayout, upcomingText);
                        return new RelativeLayoutViewHolder(binding);
                    }
                    // getResourceName turns the numeric id back into its resource name for the
                    // message.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                } else if (viewType == 3) {
                    // View type 3 inflates a different layout with the same child ids. Here the
                    // first child is looked up as a MaterialCardView instead of a LinearLayout.
                    View view = inflater.inflate(R.layout.banner_layout, parent, false);
                    // The id of the first required child that is missing ends up in the exception
                    int missingId;
                    bind: {
                        missingId = 2131361942;
                        MaterialCardView attemptButton = (MaterialCardView) ViewFinder.findChildViewById(missingId, view);
                        if (attemptButton == null) break bind;
                        missingId = 2131361954;
                        TextView attemptText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (attemptText == null) break bind;
                        missingId = 2131362869;
                        ImageView freeImage = (ImageView) ViewFinder.findChildViewById(missingId, view);
                        if (freeImage == null) break bind;
                        missingId = 2131363080;
                        ImageView logoImage = (ImageView) ViewFinder.findChildViewById(missingId, view);
                        if (logoImage == null) break bind;
                        missingId = 2131363099;
                        CardView logoCard = (CardView) ViewFinder.findChildViewById(missingId, view);
                        if (logoCard == null) break bind;
                        missingId = 2131363120;
                        TextView marksText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (marksText == null) break bind;
                        missingId = 2131363205;
                        TextView questionsText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (questionsText == null) break bind;
                        missingId = 2131363267;
                        TextView statusText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (statusText == null) break bind;
                        missingId = 2131363668;
                        TextView subtitleText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (subtitleText == null) break bind;
                        missingId = 2131364142;
                        TextView timeText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (timeText == null) break bind;
                        missingId = 2131364308;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (titleText == null) break bind;
                        missingId = 2131364570;
                        LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                        if (upcomingLayout == null) break bind;
                        missingId = 2131364572;
                        TextView upcomingText = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (upcomingText == null) break bind;
                        BannerItemBinding binding = new BannerItemBinding((RelativeLayout) view, attemptButton,
                                attemptText, freeImage, logoImage, logoCard, marksText, questionsText, statusText,
                                subtitleText, timeText, titleText, upcomingLayout, upcomingText);
                        // Same binding class as type 0, but wrapped in BannerViewHolder2, so
                        // onBindViewHolder takes its second mode 1 branch.
                        return new BannerViewHolder2(binding);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }

                // Null rows and any other view type get the empty placeholder, whose holder takes
                // the bound root view.
                return new EmptyViewHolder(LayoutEmptyBinding.bind(inflater.inflate(R.layout.layout_empty, parent, false)).rootView);

            }
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is first by mode and then by holder class. A placeholder holder matches no
        // branch, so nothing is bound for it.
        switch (layoutMode){

            case 0:{
                if(holder instanceof CourseViewHolder){
                    CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                    // Only non-null rows reach this cast, because null rows get view type 1 and an
                    // EmptyViewHolder.
                    TestPdfModel model = (TestPdfModel) items.get(position);
                    CardBinding binding = courseViewHolder.binding;

                    // Without a series the logo keeps whatever image the layout or an earlier bind
                    // left.
                    if (series != null) {
                        AppUtils.loadImage(context, binding.logo, series.getLogo());
                    }
                    binding.title.setText(model.getTitle());
                    ((TextView) binding.subtitle).setText(model.getTitle());
                    // The title is copied into the subtitle and the subtitle is then hidden, so
                    // only the title line shows.
                    binding.subtitle.setVisibility(View.GONE);
                    // Plain string joins; for example, a question count of 50 reads "50
                    // Questions".
                    binding.questions.setText(model.getQuestions() + " Questions");
                    binding.marks.setText(model.getMarks() + " Marks");
                    binding.time.setText(model.getTime() + " Minutes");
                    TextView attemptText = (TextView) binding.attemptText;
                    // Set attempt status text
                    if (!AppUtils.isNullOrEmpty(model.getType()) && model.getType().equalsIgnoreCase("omr")) {
                        attemptText.setText(AppUtils.getString(R.string.text_attempt_omr));
                    } else {
                        attemptText.setText(AppUtils.getString(R.string.start_test));
                    }

                    // The secondary button shows only when the fragment's isTestAvailable returns
                    // true for this model.
                    if (((TestOmrFragment) listener).isTestAvailable(model)) {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondaryButton.setVisibility(View.GONE);
                    }

                    // Set attempt status text
                    if (((TestOmrFragment) listener).isTestAvailable(model) && ((TestOmrFragment) listener).getTestAttempt(model).getCompleted() || model.getIs_test_attempted()) {
                        // The condition reads (available and that attempt completed) or model
                        // attempted, because && binds before ||. Short-circuiting means
                        // getTestAttempt runs only when isTestAvailable is true.
                        attemptText.setText(context.getResources().getString(R.string.completed));
                        // The button is activated only when showResult is exactly "1"; null or any
                        // other value leaves it inactive.
                        binding.attemptButton.setActivated("1".equals(model.getShowResult()));
                    } else {
                        // A row not completed but available shows resume. Otherwise only an OMR
                        // type resets the OMR label, and other types keep the start text set
                        // above.
                        if (((TestOmrFragment) listener).isTestAvailable(model)) {
                            attemptText.setText(context.getResources().getString(R.string.resume_test));
                        } else if (!AppUtils.isNullOrEmpty(model.getType()) && model.getType().equalsIgnoreCase("omr")) {
                            attemptText.setText(AppUtils.getString(R.string.text_attempt_omr));
                        }
                    }

                    // Test start and end times
                    long testStartTime = AppUtils.getMillis(model.getDateTime(), dateTimeFormat);
                    // Both times come from the same parse format, so the comparisons below assume
                    // the start and end strings share one pattern.
                    long testEndTime = AppUtils.getMillis(model.getEndDateTime(), dateTimeFormat);
                    TextView status = (TextView) binding.status;

                    // Test status
                    if (startTime >= testStartTime && startTime <= testEndTime || testStartTime == testEndTime || startTime >= testStartTime && testStartTime > testEndTime) {
                        // Open when now lies between start and end, when start equals end, or when
                        // start is after end and now has reached start. For example, start 1000,
                        // end 2000 and now 1500 is open, and start 2000, end 1000 and now 2500 is
                        // open through the third test.
                        status.setVisibility(View.GONE);
                        binding.rootLayout.setEnabled(true);
                        binding.attemptButton.setVisibility(View.VISIBLE);
                    } else if (AppUtils.isDatePassed(model.getDateTime())) {
                        // Reached only when the row is not open and AppUtils reports the start
                        // date as passed. The row is disabled and both buttons hide.
                        status.setVisibility(View.VISIBLE);
                        status.setText(context.getResources().getString(R.string.ended));
                        binding.rootLayout.setEnabled(false);
                        binding.attemptButton.setVisibility(View.GONE);
                        binding.secondaryButton.setVisibility(View.GONE);
                    } else if (AppUtils.isDateInFormat(model.getEndDateTime(), DATE_PATTERN_ISO) && testEndTime >= testStartTime) {
                        // Reached when the end date matches the 12-hour zoned pattern and end is
                        // not before start. If none of the three branches matches, status and
                        // button visibility stay as already set.
                        status.setVisibility(View.VISIBLE);
                        attemptText.setText(context.getResources().getString(R.string.completed));
                        binding.attemptButton.setBackgroundColor(ContextCompat.getColor(binding.rootLayout.getContext(), R.color.attemptedGreen));
                        status.setText(context.getResources().getString(R.string.attempted));
                        binding.rootLayout.setEnabled(true);
                        binding.attemptButton.setVisibility(View.VISIBLE);
                        binding.secondaryButton.setVisibility(View.GONE);
                    }

                    // Upcoming exam
                    if (!AppUtils.isNullOrEmpty(model.getUpcomingDateTime())) {
                        // A future date in the format shows the upcoming line in place of the
                        // button. Otherwise the attempt button stays and the upcoming line hides.
                        if (!AppUtils.isDateInFormat(model.getUpcomingDateTime(), DATE_PATTERN_AMPM) || AppUtils.isDatePassed(model.getUpcomingDateTime(), DATE_PATTERN_AMPM)) {
                            binding.attemptButton.setVisibility(View.VISIBLE);
                            binding.upcomingLayout.setVisibility(View.GONE);
                        } else {
                            // This block runs after the status block, so a future upcoming date
                            // hides the attempt button even on a row the status check marked open.
                            binding.attemptButton.setVisibility(View.GONE);
                            binding.upcomingLayout.setVisibility(View.VISIBLE);
                            try {
                                // Parsing uses dateTimeFormat, the same zoned pattern the format
                                // check used. If it still throws, the upcoming text is not set,
                                // but the layout stays visible and the button hidden.
                                Date date = dateTimeFormat.parse(model.getUpcomingDateTime());
                                ((TextView) binding.upcomingText).setText(context.getResources().getString(R.string.upcoming_exam) + " " + displayDateFormat.format(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Click listeners
                    binding.attemptButton.setOnClickListener(new TestPdfClickListener(this, model, 0));
                    // The third argument tells the click listener which button fired: 0 and 1 here
                    // for the course holder, and 2 and 3 for the card holder.
                    binding.secondaryButton.setOnClickListener(new TestPdfClickListener(this, model, 1));

                    // Free flag
                    if (freeEnabled) {
                        // A free flag of "0" is what marks the row for the lock treatment in this
                        // mode.
                        boolean isFree = "0".equals(model.getFreeFlag());
                        // Here a null filterFlag counts the same as "0".
                        boolean shouldShowUnlockIcon = filterFlag == null || "0".equals(filterFlag);

                        // For example, free flag "0" with filterFlag null shows the lock, dims the
                        // card to 0.8 alpha, hides the logo and paints the button in the free
                        // colour.
                        if (isFree && shouldShowUnlockIcon) {
                            binding.lockIcon.setVisibility(View.VISIBLE);
                            binding.card.setAlpha(0.8f);
                            binding.logo.setVisibility(View.GONE);
                            binding.attemptButton.setBackgroundColor(context.getResources().getColor(R.color.free_flag));
                        } else {
                            binding.lockIcon.setVisibility(View.GONE);
                            binding.card.setAlpha(1.0f);
                            binding.logo.setVisibility(View.VISIBLE);
                            binding.attemptButton.setBackgroundColor(context.getResources().getColor(R.color.item));
                        }
                    }
                } else if(holder instanceof CardItemViewHolder){
                    // The card holder repeats the course binding with two differences: its
                    // listener codes are 2 and 3, and its not-available label is always the OMR
                    // text.
                    CardItemViewHolder cardHolder = (CardItemViewHolder) holder;
                    TestPdfModel model = (TestPdfModel) items.get(position);
                    CardBinding binding = cardHolder.binding;

                    if (series != null) {
                        AppUtils.loadImage(context, binding.logo, series.getLogo());
                    }
                    binding.title.setText(model.getTitle());
                    ((TextView) binding.subtitle).setText(model.getTitle());
                    binding.subtitle.setVisibility(View.GONE);
                    binding.questions.setText(model.getQuestions() + " Questions");
                    binding.marks.setText(model.getMarks() + " Marks");
                    binding.time.setText(model.getTime() + " Minutes");
                    TextView attemptText = (TextView) binding.attemptText;

                    // Set attempt status text
                    if (!AppUtils.isNullOrEmpty(model.getType()) && model.getType().equalsIgnoreCase("omr")) {
                        attemptText.setText(AppUtils.getString(R.string.text_attempt_omr));
                    } else {
                        attemptText.setText(AppUtils.getString(R.string.start_test));
                    }

                    if (((TestOmrFragment) listener).isTestAvailable(model)) {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondaryButton.setVisibility(View.GONE);
                    }

                    // Set attempt status text
                    if (((TestOmrFragment) listener).isTestAvailable(model) && ((TestOmrFragment) listener).getTestAttempt(model).getCompleted() || model.getIs_test_attempted()) {
                        attemptText.setText(context.getResources().getString(R.string.completed));

                        binding.attemptButton.setActivated("1".equals(model.getShowResult()));
                    } else {
                        if (((TestOmrFragment) listener).isTestAvailable(model)) {
                            attemptText.setText(context.getResources().getString(R.string.resume_test));
                        } else {
                            // Unlike the course holder, this sets the OMR label for every type
                            // that is neither completed nor available.
                            attemptText.setText(AppUtils.getString(R.string.text_attempt_omr));
                        }
                    }

                    // Test start and end times
                    long testStartTime = AppUtils.getMillis(model.getDateTime(), dateTimeFormat);
                    long testEndTime = AppUtils.getMillis(model.getEndDateTime(), dateTimeFormat);
                    TextView status = (TextView) binding.status;

                    // Test status
                    if (startTime >= testStartTime && startTime <= testEndTime || testStartTime == testEndTime || startTime >= testStartTime && testStartTime > testEndTime) {
                        status.setVisibility(View.GONE);
                        binding.rootLayout.setEnabled(true);
                        binding.attemptButton.setVisibility(View.VISIBLE);
                    } else if (AppUtils.isDatePassed(model.getDateTime())) {
                        status.setVisibility(View.VISIBLE);
                        status.setText(context.getResources().getString(R.string.ended));
                        binding.rootLayout.setEnabled(false);
                        binding.attemptButton.setVisibility(View.GONE);
                        binding.secondaryButton.setVisibility(View.GONE);
                    } else if (AppUtils.isDateInFormat(model.getEndDateTime(), DATE_PATTERN_ISO) && testEndTime >= testStartTime) {
                        status.setVisibility(View.VISIBLE);
                        attemptText.setText(context.getResources().getString(R.string.completed));
                        binding.attemptButton.setBackgroundColor(ContextCompat.getColor(binding.rootLayout.getContext(), R.color.attemptedGreen));
                        status.setText(context.getResources().getString(R.string.attempted));
                        binding.rootLayout.setEnabled(true);
                        binding.attemptButton.setVisibility(View.VISIBLE);
                        binding.secondaryButton.setVisibility(View.GONE);
                    }

                    // Upcoming exam
                    if (!AppUtils.isNullOrEmpty(model.getUpcomingDateTime())) {
                        if (!AppUtils.isDateInFormat(model.getUpcomingDateTime(), DATE_PATTERN_AMPM) || AppUtils.isDatePassed(model.getUpcomingDateTime(), DATE_PATTERN_AMPM)) {
                            binding.attemptButton.setVisibility(View.VISIBLE);
                            binding.upcomingLayout.setVisibility(View.GONE);
                        } else {
                            binding.attemptButton.setVisibility(View.GONE);
                            binding.upcomingLayout.setVisibility(View.VISIBLE);
                            try {
                                Date date = dateTimeFormat.parse(model.getUpcomingDateTime());
                                ((TextView) binding.upcomingText).setText(context.getResources().getString(R.string.upcoming_exam) + " " + displayDateFormat.format(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Click listeners
                    binding.attemptButton.setOnClickListener(new TestPdfClickListener(this, model, 2));
                    // Codes 2 and 3 separate these card buttons from the course holder's 0 and 1.
                    binding.secondaryButton.setOnClickListener(new TestPdfClickListener(this, model, 3));

                    // Free flag
                    if (freeEnabled) {
                        boolean isFree = "0".equals(model.getFreeFlag());
                        boolean shouldShowUnlockIcon = filterFlag == null || "0".equals(filterFlag);

                        if (isFree && shouldShowUnlockIcon) {
                            binding.lockIcon.setVisibility(View.VISIBLE);
                            binding.card.setAlpha(0.8f);
                            binding.logo.setVisibility(View.GONE);
                            binding.attemptButton.setBackgroundColor(context.getResources().getColor(R.color.free_flag));
                        } else {
                            binding.lockIcon.setVisibility(View.GONE);
                            binding.card.setAlpha(1.0f);
                            binding.logo.setVisibility(View.VISIBLE);
                            binding.attemptButton.setBackgroundColor(context.getResources().getColor(R.color.item));
                        }
                    }
                }
            }
                // Ends mode 0 so control does not run into the mode 1 branch.
                break;

            case 1:{
                // Mode 1, view type 0. Here linearLayout is the attempt button and container is
                // the upcoming line.
                if (holder instanceof RelativeLayoutViewHolder) {
                    RelativeLayoutViewHolder relativeLayoutViewHolder = (RelativeLayoutViewHolder) holder;
                    TestSubjectiveModel model = (TestSubjectiveModel) items.get(position);
                    BannerItemBinding binding = relativeLayoutViewHolder.binding;
                    if (series != null)
                        AppUtils.loadImage(context, binding.logo, series.getLogo());
                    binding.title.setText(model.getTitle());
                    ((TextView) binding.subtitle).setText(model.getTitle());
                    binding.subtitle.setVisibility(View.GONE);
                    ((TextView) binding.questions).setText(model.getQuestions() + " Questions");
                    binding.marks.setText(model.getMarks() + " Marks");
                    binding.time.setText(model.getTime() + " Minutes");
                    // Code 1 marks clicks from this holder; BannerViewHolder2 passes 0.
                    binding.linearLayout.setOnClickListener(new TestSubjectiveClickListener(this, model, 1));

                    LinearLayout linearLayoutViewOne = (LinearLayout) binding.linearLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) binding.rootLayout;
                    CardView cardView = (CardView) binding.card;


                    if (this.freeEnabled) {
                        boolean isFree = "0".equals(model.getFreeFlag());
                        ImageView unLockImage = binding.logo;
                        ImageView freeImage = (ImageView) binding.lockIcon;
                        // Unlike mode 0, a null filterFlag does not show the lock; only exactly
                        // "0" does.
                        if (isFree && this.filterFlag != null && "0".equals(this.filterFlag)) {
                            freeImage.setVisibility(View.VISIBLE);
                            cardView.setAlpha(0.8f);
                            unLockImage.setVisibility(View.GONE);
                            linearLayoutViewOne.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.free_flag));
                        } else {
                            freeImage.setVisibility(View.GONE);
                            cardView.setAlpha(1.0f);
                            unLockImage.setVisibility(View.VISIBLE);
                            linearLayoutViewOne.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.item));
                        }
                    }

                    // Upcoming dates here are checked against the plain DB pattern. This block
                    // runs before the status block, so an open or attempted status below can show
                    // the button again while the upcoming line is also visible.
                    if (!AppUtils.isNullOrEmpty(model.getUpcomingDateTime())) {
                        boolean isDateInFormat = AppUtils.isDateInFormat(model.getUpcomingDateTime(), DATE_PATTERN_DB);
                        LinearLayout linearLayoutViewTwo = (LinearLayout) binding.container;
                        if (!isDateInFormat || AppUtils.isDatePassed(model.getUpcomingDateTime(), DATE_PATTERN_DB)) {
                            linearLayoutViewOne.setVisibility(View.VISIBLE);
                            linearLayoutViewTwo.setVisibility(View.GONE);
                        } else {
                            linearLayoutViewOne.setVisibility(View.GONE);
                            linearLayoutViewTwo.setVisibility(View.VISIBLE);
                            try {
                                // Parses with the same DB pattern that was just checked. On
                                // failure the upcoming text stays unset.
                                Date date = dateTimeFormat.parse(model.getUpcomingDateTime());
                                ((TextView) binding.upcomingText).setText(context.getResources().getString(R.string.upcoming_exam) + " " + displayDateFormat.format(date));
                            } catch (ParseException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }


                    // These locals shadow the field startTime, so the field is read explicitly as
                    // this.startTime for the current time.
                    long startTime = AppUtils.getMillis(model.getDateTime(), dateTimeFormat);
                    long endTime = AppUtils.getMillis(model.getEndDateTime(), dateTimeFormat);

                    long currentTime = this.startTime;
                    TextView statusText = (TextView) binding.status;
                    if (currentTime >= startTime && currentTime <= endTime || startTime == endTime || currentTime >= startTime && startTime > endTime) {
                        // Same three open tests as in mode 0, using the adapter's creation time as
                        // now.
                        statusText.setVisibility(View.GONE);
                        relativeLayout.setEnabled(true);
                        linearLayoutViewOne.setVisibility(View.VISIBLE);
                    } else if (AppUtils.isDatePassed(model.getDateTime())) {
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(context.getResources().getString(R.string.ended));
                        relativeLayout.setEnabled(false);
                        linearLayoutViewOne.setVisibility(View.GONE);
                    } else if (AppUtils.isDateInFormat(model.getEndDateTime(), DATE_PATTERN_ISO) && startTime <= endTime) {
                        // startTime <= endTime here is the same test as end >= start in mode 0.
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(context.getResources().getString(R.string.attempted));
                        relativeLayout.setEnabled(true);
                        linearLayoutViewOne.setVisibility(View.VISIBLE);
                    }


                    // This replaces the colour set above except on free-flagged rows. Only the
                    // completed branch below changes it again.
                    if (!(this.freeEnabled && "0".equals(model.getFreeFlag()) && "0".equals(this.filterFlag))) {
                        linearLayoutViewOne.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.ongoing_green));
                    }


                    // The card is enabled again on each bind before the attempt check. Only the
                    // not-present branch below disables it.
                    cardView.setEnabled(true);
                    // The lookup is asked twice: once here for presence, and again for the
                    // completed flag when present.
                    boolean testSubjectivePresent = ((TestController) listener).isTestSubjectivePresent(model);
                    TextView attemptText = binding.attemptText;
                    if (testSubjectivePresent && ((TestController) listener).getTestSubjectivePresent(model).getCompleted()) {
                        attemptText.setText(context.getResources().getString(R.string.completed));
                        linearLayoutViewOne.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.attemptedGreen));
                        // After a completed attempt the button is activated only when a solutions
                        // PDF is named.
                        linearLayoutViewOne.setActivated(!AppUtils.isNullOrEmpty(model.getSolutionsPdf()));
                    } else if (((TestController) listener).isTestSubjectivePresent(model)) {
                        attemptText.setText(context.getResources().getString(R.string.resume_test));
                    } else {
                        // This runs after the upcoming and status blocks, so a row with no attempt
                        // always shows the button, even one those blocks hid.
                        attemptText.setText(context.getResources().getString(R.string.attempt));
                        linearLayoutViewOne.setVisibility(View.VISIBLE);
                        cardView.setEnabled(false);
                    }

                    // Returns so that a RelativeLayoutViewHolder is never tested against the
                    // BannerViewHolder2 branch.
                    return;
                }
                // Mode 1, view type 3. Here container is a MaterialCardView acting as the button
                // and linearLayout is the upcoming line, the reverse of the holder above.
                if (holder instanceof BannerViewHolder2) {
                    BannerViewHolder2 bannerViewHolder2 = (BannerViewHolder2) holder;
                    TestSubjectiveModel model = (TestSubjectiveModel) items.get(position);
                    BannerItemBinding binding = bannerViewHolder2.binding;
                    if (series != null)
                        AppUtils.loadImage(context, binding.logo, series.getLogo());
                    binding.title.setText(model.getTitle());
                    ((TextView) binding.subtitle).setText(model.getTitle());
                    binding.subtitle.setVisibility(View.GONE);
                    ((TextView) binding.questions).setText(model.getQuestions() + " Questions");
                    binding.marks.setText(model.getMarks() + " Marks");
                    binding.time.setText(model.getTime() + " Minutes");
                    // Code 0 tells the listener the click came from this holder.
                    binding.container.setOnClickListener(new TestSubjectiveClickListener(this, model, 0));

                    MaterialCardView materialCardView = (MaterialCardView) binding.container;
                    CardView cardView = (CardView) binding.card;

                    if (freeEnabled) {
                        boolean isFree = "0".equals(model.getFreeFlag());
                        ImageView unLockImage = binding.logo;
                        ImageView freeImage = (ImageView) binding.lockIcon;

                        // Requires filterFlag to be exactly "0", as in the other mode 1 holder.
                        if (isFree && filterFlag != null && "0".equals(filterFlag)) {
                            freeImage.setVisibility(View.VISIBLE);
                            cardView.setAlpha(0.8f);
                            unLockImage.setVisibility(View.GONE);
                            materialCardView.setBackgroundColor(context.getResources().getColor(R.color.free_flag));
                        } else {
                            freeImage.setVisibility(View.GONE);
                            cardView.setAlpha(1.0f);
                            unLockImage.setVisibility(View.VISIBLE);
                            materialCardView.setBackgroundColor(context.getResources().getColor(R.color.item));
                        }
                    }

                    // Same DB-pattern upcoming check as the other mode 1 holder, with the roles of
                    // the button view and upcoming view swapped.
                    if (!AppUtils.isNullOrEmpty(model.getUpcomingDateTime())) {
                        boolean isDateInFormat = AppUtils.isDateInFormat(model.getUpcomingDateTime(), DATE_PATTERN_DB);
                        if (!isDateInFormat || AppUtils.isDatePassed(model.getUpcomingDateTime(), DATE_PATTERN_DB)) {
                            materialCardView.setVisibility(View.VISIBLE);
                            binding.linearLayout.setVisibility(View.GONE);
                        } else {
                            materialCardView.setVisibility(View.GONE);
                            binding.linearLayout.setVisibility(View.VISIBLE);
                            try {
                                Date date = dateTimeFormat.parse(model.getUpcomingDateTime());
                                ((TextView) binding.upcomingText).setText(context.getResources().getString(R.string.upcoming_exam) + " " + displayDateFormat.format(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    RelativeLayout relativeLayout = (RelativeLayout) binding.rootLayout;

                    // Completed when the controller's record is completed, or when the model
                    // itself reports completed without any record.
                    if (((TestController) listener).isTestSubjectivePresent(model) && ((TestController) listener).getTestSubjectivePresent(model).getCompleted() || model.getCompleted()) {
                        binding.attemptText.setText(context.getResources().getString(R.string.completed));

                        materialCardView.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.attemptedGreen));
                        materialCardView.setActivated(!AppUtils.isNullOrEmpty(model.getSolutionsPdf()));
                    } else {
                        // A row with a record, or one the model flags as attempted, gets the
                        // literal label "Attempted" rather than a string resource.
                        if (((TestController) listener).isTestSubjectivePresent(model) || model.getIsattenpted()) {
                            binding.attemptText.setText("Attempted");
                        } else {
                            binding.attemptText.setText(context.getResources().getString(R.string.attempt));

                            // With no record and no attempt flag the button shows but the card is
                            // disabled.
                            materialCardView.setVisibility(View.VISIBLE);
                            cardView.setEnabled(false);
                        }
                    }


                    // In this holder the status block comes last, so an ended row hides the button
                    // even after the attempt block showed it.
                    long startTime = AppUtils.getMillis(model.getDateTime(), dateTimeFormat);
                    long endTime = AppUtils.getMillis(model.getEndDateTime(), dateTimeFormat);

                    long currentTime = this.startTime;
                    TextView statusText = (TextView) binding.status;

                    if (currentTime >= startTime && currentTime <= endTime || startTime == endTime || currentTime >= startTime && startTime > endTime) {
                        statusText.setVisibility(View.GONE);
                        relativeLayout.setEnabled(true);
                        materialCardView.setVisibility(View.VISIBLE);
                    } else if (AppUtils.isDatePassed(model.getDateTime())) {
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(context.getResources().getString(R.string.ended));
                        relativeLayout.setEnabled(false);
                        materialCardView.setVisibility(View.GONE);
                    } else if (AppUtils.isDateInFormat(model.getEndDateTime(), DATE_PATTERN_ISO) && startTime <= endTime) {
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(context.getResources().getString(R.string.attempted));
                        relativeLayout.setEnabled(true);
                        materialCardView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Ends mode 1; the switch has no other cases.
            break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Both modes apply the same rule. A null entry gives 1; otherwise hasAccess or
        // featureEnabled gives 3, and if both are false the type is 0. Type 2 is never returned.
        switch (layoutMode){
            case 0:

            default: {
                // A position past the list end throws from get, which the RecyclerView avoids by
                // using getItemCount.
                if (items.get(position) == null)
                    return 1; // null entries use the placeholder layout

                return AppUtils.hasAccess() || featureEnabled ? 3 : 0;
            }

            case 1: {
                if (items.get(position) == null)
                    return 1; // null entries use the placeholder layout
                return AppUtils.hasAccess() || featureEnabled ? 3 : 0;
            }



        }

    }

    @Override
    public int getItemCount() {
        // Both modes report the full list size, null placeholder entries included.
        switch (layoutMode){
            case 0:
            default:
                return items.size();

            case 1:

                return items.size();
        }
    }

    /**
     * Appends to the current rows without clearing them, so repeated calls keep earlier entries
     * and duplicates. Entries must be the mode's model class or null.
     */
    public void addItems(List items) {

        this.items.addAll(items);
        // Rebinds every row, so all rows are evaluated again against the same creation-time
        // startTime.
        notifyDataSetChanged();
    }

    /**
     * Opens the PDF viewer with three extras (title, save_flag and url) taken from the model and
     * started from the adapter's context.
     */
    public void openPdf(TestPdfModel model) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        intent.putExtra("url", model.getPdfUrl());
        context.startActivity(intent);
    }

    /**
     * Decides what a mode 0 test click does, using the same time inputs as binding.
     */
    public void handleTestClick(TestPdfModel model) {
        long testStartTime = AppUtils.getMillis(model.getDateTime(), dateTimeFormat);
        long testEndTime = AppUtils.getMillis(model.getEndDateTime(), dateTimeFormat);
        // This cast requires the mode 0 listener, so the method only works on a mode 0 adapter.
        TestOmrFragment fragment = (TestOmrFragment) listener;

        // This uses the same three open cases as binding, widened further. An end date not
        // matching the ISO pattern, or start after end, also lead into the attempt path. Only a
        // row that fails all five conditions goes straight to the ended branch.
        if (startTime >= testStartTime && startTime <= testEndTime || testStartTime == testEndTime || startTime >= testStartTime && testStartTime > testEndTime || !AppUtils.isDateInFormat(model.getEndDateTime(), DATE_PATTERN_ISO) || testStartTime > testEndTime) {
            // Proceeds only when neither the fragment's attempt nor the model is completed. For
            // example, an open row with an available but unfinished attempt goes to resume.
            if ((!fragment.isTestAvailable(model) || !fragment.getTestAttempt(model).getCompleted()) && !model.isCompleted()) {
                // An available attempt is resumed: the view model status is set to RESUME before
                // startTest runs.
                if (fragment.isTestAvailable(model)) {
                    TestOmrViewModel viewModel = fragment.testOmrViewModel;
                    viewModel.setTestStatus(TestOmrTestStatus.RESUME);
                    fragment.startTest(model);
                    return;
                }
                // With no available attempt the test is opened fresh, with false as the second
                // argument.
                fragment.openTest(model, false);
                return;
            }
        }

        // Reached by rows that are closed or already completed. The status is set to ENDED before
        // the result decision.
        TestOmrViewModel viewModel = fragment.testOmrViewModel;
        viewModel.setTestStatus(TestOmrTestStatus.ENDED);
        // This uses the null-tolerant "1".equals form, as binding does.
        if ("1".equals(model.getShowResult())) {
            fragment.showResult(model);
        } else {
            // Without a published result the user only sees a short toast with the unpublished
            // message.
            ActivityUtils.showToastFromResource(context, R.string.res_result_unpublished, context, Toast.LENGTH_SHORT);
        }
    }




}
