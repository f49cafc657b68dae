/*
 * Binds each test paper to a test-title card showing its title, question and mark counts, a
 * duration summed from multi-part times, lock styling, and a status taken from the
 * TestTitleFragment's attempt records. The constructor reads one config flag and fixes
 * currentTestId. The bind reads that state together with hasCompletedTest, a flag that any
 * completed row sets for the whole adapter, so the order of binds can change how later rows are
 * coloured. CardViewHolder9 gives each bind a route back to this adapter through its parent field.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import app.ui.TestTitleFragment;
import config.AppConfig;
import listeners.TestTitleFragmentListener;

public final class TestPaperAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final AdapterMarker adapterListener;
    public final Context context;
    /**
     * Set once, to the empty string; the lock test in the bind compares it with null and with "0".
     */
    public final String currentTestId;
    /**
     * Adapter-wide and never cleared in this class. Once a completed row has been bound, later
     * unlocked rows skip their colour reset.
     */
    public boolean hasCompletedTest;
    /**
     * True only when the config loaded and its hide flag is exactly "1"; read only in the bind's
     * lock branch.
     */
    public final boolean hideTestButtonsOnLock;
    public final List<TestPaperModel> items;
    public final TestTitleFragmentListener testTitleListener;

    public TestPaperAdapter(Context context,
                            List<TestPaperModel> list,
                            AdapterMarker adapterMarker,
                            TestTitleFragmentListener testTitleFragmentListener) {
        // The marker and the title listener throw at once if null. Context and list are not
        // checked here, so a null list fails later, in getItemCount.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterMarker, "adapterListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testTitleFragmentListener, "testTitleFragmentListener");
        this.context = context;
        this.items = list;
        this.adapterListener = adapterMarker;
        this.testTitleListener = testTitleFragmentListener;
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
        System.currentTimeMillis();
        // The config is loaded before it is queried. If it still reports not loaded, the hide flag
        // stays false instead of reading a missing config.
        AppConfig.loadConfig();
        boolean hideButtons = false;
        if (AppConfig.isConfigLoaded()) {
            if ("1".equals(AppConfig.getConfig().getTest().getHIDE_TEST_BUTTONS_ON_LOCK())) {
                hideButtons = true;
            }
        }
        this.hideTestButtonsOnLock = hideButtons;
        this.currentTestId = "";
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a recycled holder
        // only returns for the same position. onCreateViewHolder ignores the type and inflates the
        // same layout for every row.
        return position;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder9 cardViewHolder9 = (CardViewHolder9) viewHolder;
        TestPaperModel testPaperModel = this.items.get(position);
        // A null list entry throws here, before any view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testPaperModel, "response");
        bindings.TestTitleBinding binding = cardViewHolder9.binding;
        ((TextView) binding.titleText).setText(AppUtils.formatText(testPaperModel.getTitle()));
        String formattedTitle = AppUtils.formatText(testPaperModel.getTitle());
        ((TextView) binding.headerText).setText(formattedTitle);
        // Joins the question count and a string resource with a space, so a count of "25" becomes
        // "25" followed by the label.
        String questionsLabel = String.format("%s %s", Arrays.copyOf(new Object[]{testPaperModel.getQuestions(), cardViewHolder9.parent.context.getString(2132018378)}, 2));
        ((TextView) binding.questionsText).setText(questionsLabel);
        String marksLabel = String.format("%s %s", Arrays.copyOf(new Object[]{testPaperModel.getMarks(), cardViewHolder9.parent.context.getString(2132017954)}, 2));
        binding.marksText.setText(marksLabel);
        Context adapterContext = cardViewHolder9.parent.context;
        String time = testPaperModel.getTime();
        // A null time throws here, before any splitting.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        TextView textView = binding.durationText;
        // A time made of several parts is shown as the sum of its minutes; trailing empty parts are ignored
        if (kotlin.text.StringsKt.contains(time, "+", false)) {
            // Example: "30+45" splits into "30" and "45" and shows 75 with the unit text. An empty
            // or non-numeric inner part makes parseInt throw NumberFormatException.
            String[] parts = testPaperModel.getTime().split("\\+");
            int length = parts.length;
            int totalMinutes = 0;
            for (int index = 0; index < length; index++) {
                totalMinutes += Integer.parseInt(parts[index]);
            }
            String durationLabel = String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(totalMinutes), adapterContext.getString(2132018026)}, 2));
            textView.setText(durationLabel);
        } else if (kotlin.text.StringsKt.contains(testPaperModel.getTime(), ",", false)) {
            // Comma-separated times are summed the same way, so "20,10" shows 30.
            String[] parts = testPaperModel.getTime().split(",");
            int length = parts.length;
            int totalMinutes = 0;
            for (int index = 0; index < length; index++) {
                totalMinutes += Integer.parseInt(parts[index]);
            }
            String durationLabel = String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(totalMinutes), adapterContext.getString(2132018026)}, 2));
            textView.setText(durationLabel);
        } else {
            // A single-part time is shown as given, without parsing, so non-numeric text passes
            // through unchanged.
            String durationLabel = String.format("%s %s", Arrays.copyOf(new Object[]{testPaperModel.getTime(), adapterContext.getString(2132018026)}, 2));
            textView.setText(durationLabel);
        }
        Context context = cardViewHolder9.parent.context;
        // Each bind starts the card from this colour so no colour carries over from an earlier
        // bind of the holder; the branches below may repaint it.
        int cardColor = androidx.core.content.ContextCompat.getColor(context, 2131100937);
        View testCard = binding.testCard;
        ((MaterialCardView) testCard).setBackgroundColor(cardColor);
        // True only when freeFlag is exactly "0"; a null freeFlag counts as not "0".
        boolean equals = "0".equals(testPaperModel.getFreeFlag());
        ImageView openIcon = binding.openIcon;
        ImageView lockIcon = binding.lockIcon;
        View contentCard = binding.contentCard;
        View statusCard = binding.statusCard;
        TestPaperAdapter testPaperAdapter = cardViewHolder9.parent;
        // The lock branch needs freeFlag "0" and a currentTestId that is null or "0". Otherwise
        // the card is shown open, at full opacity, with the open icon visible.
        if (!equals || (testPaperAdapter.currentTestId != null && !"0".equals(testPaperAdapter.currentTestId))) {
            lockIcon.setVisibility(View.GONE);
            ((CardView) contentCard).setAlpha(1.0f);
            openIcon.setVisibility(View.VISIBLE);
            if (!testPaperAdapter.hasCompletedTest) {
                // Skipped once hasCompletedTest is set; the same colour resource applied at the
                // top of the bind still holds.
                int defaultColor = androidx.core.content.ContextCompat.getColor(testPaperAdapter.context, 2131100937);
                ((MaterialCardView) testCard).setBackgroundColor(defaultColor);
            }
        } else {
            // Locked paid test
            lockIcon.setVisibility(View.VISIBLE);
            // Later steps in this bind undo some of these hides. The buttons layout is hidden for
            // every row anyway, status card visibility is recomputed from the attempt, and an
            // unattempted paper makes the test card visible again.
            if (testPaperAdapter.hideTestButtonsOnLock) {
                ((LinearLayout) binding.buttonsLayout).setVisibility(View.GONE);
                ((MaterialCardView) testCard).setVisibility(View.GONE);
                ((MaterialCardView) statusCard).setVisibility(View.GONE);
            }
            ((CardView) contentCard).setAlpha(0.8f);
            openIcon.setVisibility(View.GONE);
            ((MaterialCardView) testCard).setBackgroundColor(context.getResources().getColor(2131100045));
        }
        ((LinearLayout) binding.buttonsLayout).setVisibility(View.GONE);
        // The title listener must be a TestTitleFragment or this cast throws. Its attempt lookups
        // drive the status card and the action text below.
        TestTitleFragment testTitleFragment = (TestTitleFragment) testPaperAdapter.testTitleListener;
        // The status card shows for any paper with a recorded attempt, finished or not, or with
        // its own completed flag set.
        if (testTitleFragment.hasAttempt(testPaperModel) || testPaperModel.isCompleted()) {
            ((MaterialCardView) statusCard).setVisibility(View.VISIBLE);
        } else {
            ((MaterialCardView) statusCard).setVisibility(View.GONE);
        }
        ((MaterialCardView) testCard).setOnClickListener(new ClickDispatchListener(testPaperAdapter, binding, testPaperModel, cardViewHolder9, 3));
        TextView actionText = (TextView) binding.actionText;
        // && binds before ||, so this means a completed attempt or a paper already marked
        // completed. An unfinished attempt falls through to the next branch.
        if (testTitleFragment.hasAttempt(testPaperModel) && testTitleFragment.getAttempt(testPaperModel).isCompleted() || testPaperModel.isCompleted()) {
            actionText.setText(context.getResources().getString(2132018767));
            int submittedColor = androidx.core.content.ContextCompat.getColor(testPaperAdapter.context, 2131100938);
            ((MaterialCardView) testCard).setBackgroundColor(submittedColor);
            // Marks the whole adapter, so rows bound after this one skip the colour reset in the
            // unlocked branch.
            testPaperAdapter.hasCompletedTest = true;
            ((MaterialCardView) testCard).setActivated(true);
        } else if (testTitleFragment.hasAttempt(testPaperModel)) {
            // An attempt that exists but is not completed gets its own action text; the card keeps
            // the colour set earlier in the bind.
            actionText.setText(context.getResources().getString(2132018458));
            ((MaterialCardView) testCard).setActivated(true);
        } else {
            // Unattempted rows always show the test card and leave the content card disabled,
            // whatever rows were bound before.
            actionText.setText(context.getString(2132017268));
            ((MaterialCardView) testCard).setActivated(true);
            ((MaterialCardView) testCard).setVisibility(View.VISIBLE);
            ((CardView) contentCard).setEnabled(false);
        }
        ((MaterialCardView) statusCard).setOnClickListener(new MultiClickListener2(13, testPaperAdapter, testPaperModel));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with the parent for layout params but not attached to it, so the RecyclerView
        // can add the view itself.
        bindings.TestTitleBinding binding = bindings.TestTitleBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131558804, viewGroup, false));
        return new CardViewHolder9(this, binding);
    }
}
