/*
 * Shows a list of live poll options in a RecyclerView as cards with option text, a check icon, a
 * vote percentage and a progress bar. Callers push state in through setOptions, updateStatus,
 * updateVotes and clearVotes. Each of these replaces the shared lists or total and calls
 * notifyDataSetChanged, so onBindViewHolder redraws every row from that state. The constructor
 * fixes the layout and holder type. isSelectable picks one of two bind paths. In the selectable
 * path a click is reported only while nothing is selected. In the other path every selected
 * position is marked and clicks are always reported.
 */
package com.tornevo.core.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import databinding.CardBinding;
import listeners.ClickListenerWrapper;
import listeners.PollOptionListener;
import logging.AppLogger;
import viewbinding.CircleCardBinding;

public final class LivePollOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Vote counts indexed by option position. An empty list hides counts in the selectable path;
     * otherwise it needs an entry for every bound position.
     */
    public ArrayList<Long> votes;

    /**
     * Denominator for the percentage and maximum of each progress bar, cast to int when applied.
     */
    public long totalVotes;

    /**
     * Rows to display, in order; a row's index is both its adapter position and the option id
     * passed to the listener.
     */
    public ArrayList<LivePollOptionModel> options;

    /**
     * The first entry is read as a status code: -1 enables rows, -2 disables them, and 0 or more
     * is a chosen option position. The non-selectable path also checks the whole list for
     * membership.
     */
    public List<Long> selectedOptions;

    /**
     * Receives the position, as text and as a number, when a row is clicked.
     */
    public final PollOptionListener listener;

    /**
     * Chooses the bind path: a single pick while the selection is empty, or a read-only results
     * view with several marks.
     */
    public final boolean isSelectable;

    /**
     * Makes both holder creation and binding override the row size and shrink the text.
     */
    public final boolean isLandscape;

    // 0: circle card layout, otherwise: card layout
    public final int variant;

    /**
     * Two-argument form: variant 0 and never landscape, so rows use the circle card holder.
     */
    public LivePollOptionAdapter(PollOptionListener listener, boolean isSelectable){
        this.variant = 0;
        this.votes = new ArrayList<>();
        this.selectedOptions = new ArrayList<>();
        this.options = new ArrayList<>();
        this.listener = listener;
        this.isSelectable = isSelectable;
        this.isLandscape = false;
    }

    /**
     * Three-argument form: variant 1, so rows use the card holder, with landscape sizing when
     * requested.
     */
    public LivePollOptionAdapter(PollOptionListener listener, boolean isSelectable, boolean isLandscape){
        this.variant = 1;
        this.votes = new ArrayList<>();
        this.selectedOptions = new ArrayList<>();
        this.options = new ArrayList<>();
        this.listener = listener;
        this.isSelectable = isSelectable;
        this.isLandscape = isLandscape;
    }

    /**
     * Inflates the layout for the variant without attaching it, because RecyclerView attaches the
     * view itself. In landscape it sets full width, a fixed height from a dimension resource and a
     * 30 px left margin.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.variant) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        2131558675, parent, false
                );
                if(this.isLandscape){
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            view.getResources().getDimensionPixelOffset(2131165420)
                    );
                    // setMargins takes raw pixels, so the 30 is not scaled by screen density.
                    layoutParams.setMargins(30,0,0,0);
                    view.setLayoutParams(layoutParams);
                }
                return new ProgressViewHolder(view);
            }
            default: {
                // Same landscape handling as variant 0, but with a different layout and
                // ProgressViewHolder2.
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        2131559102, parent, false
                );
                if(this.isLandscape){
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            view.getResources().getDimensionPixelOffset(2131165420)
                    );
                    layoutParams.setMargins(30,0,0,0);
                    view.setLayoutParams(layoutParams);
                }
                return new ProgressViewHolder2(view);
            }
        }
    }


    /**
     * Redraws one row entirely from options, selectedOptions, votes and totalVotes. Because every
     * update ends in notifyDataSetChanged, this is where all state changes become visible.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0: {
                ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
                // options.get(position) throws if options shrank without a notify, so the setters
                // must always notify.
                LivePollOptionModel currentOption = this.options.get(position);
                CircleCardBinding cardBinding = viewHolder.binding;

                if(isLandscape){
                    // Overrides the height set at creation with another dimension, truncated to
                    // whole pixels by the int cast. The changed params are set again so the new
                    // height and width take effect.
                    cardBinding.root.getLayoutParams().height = (int) cardBinding.root.getContext().getResources().getDimension(2131165410);
                    cardBinding.root.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
                    cardBinding.root.setLayoutParams(cardBinding.root.getLayoutParams());
                    // The one-argument setTextSize uses sp, so landscape rows start at 12 sp.
                    cardBinding.optionText.setTextSize(12);
                }

                if (this.isSelectable) {
                    cardBinding.optionText.setText(currentOption.getOption().toString());
                    // Options 15 or more characters long drop to 11 sp in every orientation in
                    // this path.
                    if(currentOption.getOption().toString().length() >= 15) {
                        cardBinding.optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    }
                    cardBinding.checkIcon.setVisibility(View.GONE);

                    // With an empty selection none of this block runs. The row keeps whatever
                    // enabled state, background and count visibility it had before, and the click
                    // below can fire.
                    if(!AppUtils.isNullOrEmpty(selectedOptions)){
                        // Only -1 enables the row. -2 and any chosen position both disable it, so
                        // a pick cannot be changed by tapping.
                        if(selectedOptions.get(0) == -1L) cardBinding.root.setEnabled(true);
                        else if(selectedOptions.get(0) == -2L) cardBinding.root.setEnabled(false);
                        else{
                            cardBinding.root.setEnabled(false);
                        }


                        // A non-negative first entry means an option was chosen, so results are
                        // shown.
                        if(selectedOptions.get(0) >= 0L){
                            // Only the chosen row shows the icon. For example, with
                            // selectedOptions [2], row 2 shows it and rows 0, 1 and 3 hide it.
                            cardBinding.checkIcon.setVisibility(selectedOptions.get(0) == position ? View.VISIBLE : View.GONE);

                            List<Long> answers = currentOption.getCorrectAnswer();

                            if(answers != null) {
                                // Compares the first answer, the chosen option and this position
                                // as decimal text. Example with answer 2 and choice 1: row 2 takes
                                // drawable 2131231000 through the second test, row 1 takes
                                // 2131231885, and other rows take 2131230998. If the answer is 1,
                                // row 1 passes the first test.
                                if (String.valueOf((long) answers.get(0)).equals(String.valueOf((long) selectedOptions.get(0))) && selectedOptions.get(0) == position) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231000,cardBinding.root.getContext().getTheme()));
                                else if (String.valueOf((long) answers.get(0)).equals(String.valueOf(position))) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231000,cardBinding.root.getContext().getTheme()));
                                else if (selectedOptions.get(0) == position) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231885,cardBinding.root.getContext().getTheme()));
                                else cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131230998,cardBinding.root.getContext().getTheme()));
                            }

                            // Counts appear only after updateVotes has filled votes. After
                            // clearVotes they are hidden again.
                            if(!AppUtils.isNullOrEmpty(votes)){
                                // The bar's max is the raw total, so setProgress below takes a raw
                                // count, not a percentage.
                                cardBinding.progressBar.setMax((int) totalVotes);

                                // Float division, then truncation toward zero: 3 votes of 8 gives
                                // 37.5, which shows as "37 %".
                                float perc = ((float) votes.get(position) /totalVotes)*100;
                                int calculatedPercentage = (int) perc;
                                Objects.toString(currentOption.getOption());
                                AppLogger.e();
                                cardBinding.countText.setVisibility(View.VISIBLE);
                                cardBinding.progressBar.setVisibility(View.VISIBLE);

                                cardBinding.countText.setText(calculatedPercentage+" %");
                                // Unboxes the Long count and narrows it to int for the progress
                                // bar.
                                cardBinding.progressBar.setProgress((int) ((long) votes.get(position)));
                            }else{
                                cardBinding.countText.setVisibility(View.GONE);
                                cardBinding.progressBar.setVisibility(View.GONE);
                            }
                        }else{
                            // Status -1 or -2: results are hidden and the row gets the neutral
                            // drawable.
                            cardBinding.countText.setVisibility(View.GONE);
                            cardBinding.progressBar.setVisibility(View.GONE);
                            cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131230998,cardBinding.root.getContext().getTheme()));
                        }
                    }

                    // position is captured at bind time, and each rebind installs a fresh listener
                    // with the current value.
                    cardBinding.root.setOnClickListener(new ClickListenerWrapper(() -> {
                        try{
                            // The check runs at click time, so after updateStatus adds any entry,
                            // later taps report nothing.
                            if(((List<?>) selectedOptions).isEmpty()){
                                listener.selectOption(
                                        String.valueOf(position),
                                        position
                                );
                            }
                        }catch (Exception e){

                        }
                    }));

                } else {
                    //NON SELECTABLE

                    if(selectedOptions.get(0) == -1L) cardBinding.root.setEnabled(true);
                    else if(selectedOptions.get(0) == -2L) cardBinding.root.setEnabled(false);

                    // The (long) cast boxes to Long. An Integer would never equal the Long
                    // elements, so contains would always be false.
                    if(selectedOptions.contains((long) position)) cardBinding.root.setEnabled(false);

                    // The max is set before any progress value, in every row, even when counts
                    // stay hidden.
                    cardBinding.progressBar.setMax((int) totalVotes);
                    cardBinding.optionText.setText(currentOption.getOption().toString());
                    // In this path, long texts shrink only in landscape.
                    if(isLandscape && currentOption.getOption().toString().length() >= 15) {
                        cardBinding.optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    }

                    cardBinding.checkIcon.setVisibility(View.GONE);
                    // Unlike the selectable path, a status code of -1 or -2 only hides the count
                    // text. The bar's visibility is not changed here.
                    if(selectedOptions.get(0) >= 0L) {
                        // Every selected position gets the icon. With [1, 3], rows 1 and 3 show
                        // it.
                        cardBinding.checkIcon.setVisibility(selectedOptions.contains((long) position) ?View.VISIBLE : View.GONE);

                        // Reads votes.get(position) without checking the list first, so
                        // updateVotes must have filled votes before a non-negative selection is
                        // shown.
                        float perc = ((float) votes.get(position) /totalVotes)*100;
                        int calculatedPercentage = (int) perc;
                        Objects.toString(currentOption.getOption());
                        AppLogger.e();
                        cardBinding.countText.setVisibility(View.VISIBLE);

                        cardBinding.countText.setText(calculatedPercentage+" %");
                        cardBinding.progressBar.setProgress((int) ((long) votes.get(position)));

                        List<Long> answers = currentOption.getCorrectAnswer();

                        if(answers != null) {
                            // A row that is both selected and selected-correctly takes drawable
                            // 2131231000, as does the answer row. Selected rows off the answer
                            // take 2131231885. Other rows keep their previous background, since
                            // there is no final else.
                            if(selectedOptions.contains(answers.get(0)) && selectedOptions.contains((long) position)) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231000,cardBinding.root.getContext().getTheme()));
                            else if (answers.contains((long) position)) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231000,cardBinding.root.getContext().getTheme()));
                            else if(selectedOptions.contains((long) position)) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231885,cardBinding.root.getContext().getTheme()));
                        }
                    }else cardBinding.countText.setVisibility(View.GONE);

                    // Reports every click whatever the selection, passing the position widened to
                    // long.
                    cardBinding.root.setOnClickListener(view -> listener.selectOption(String.valueOf(position), (long) position));
                }
                return;
            }
            default: {
                // Card variant, mirroring variant 0 with CardBinding. The neutral background here
                // is drawable 2131232073.
                ProgressViewHolder2 viewHolder = (ProgressViewHolder2) holder;
                LivePollOptionModel currentOption = this.options.get(position);
                CardBinding cardBinding = viewHolder.binding;

                // Same landscape resize and 12 sp text as the circle card path.
                if(isLandscape){
                    cardBinding.root.getLayoutParams().height = (int) cardBinding.root.getContext().getResources().getDimension(2131165410);
                    cardBinding.root.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
                    cardBinding.root.setLayoutParams(cardBinding.root.getLayoutParams());
                    cardBinding.optionText.setTextSize(12);
                }

                if (this.isSelectable) {
                    cardBinding.optionText.setText(currentOption.getOption().toString());
                    if(currentOption.getOption().toString().length() >= 15) {
                        cardBinding.optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    }
                    cardBinding.checkIcon.setVisibility(View.GONE);

                    // An empty selection skips enabling, icons and results, as in variant 0.
                    if(!AppUtils.isNullOrEmpty(selectedOptions)){
                        if(selectedOptions.get(0) == -1L) cardBinding.root.setEnabled(true);
                        else if(selectedOptions.get(0) == -2L) cardBinding.root.setEnabled(false);
                        else{
                            cardBinding.root.setEnabled(false);
                        }


                        // Same answer and choice matching as variant 0. Unmatched rows use
                        // 2131232073 instead of 2131230998.
                        if(selectedOptions.get(0) >= 0L){
                            cardBinding.checkIcon.setVisibility(selectedOptions.get(0) == position ? View.VISIBLE : View.GONE);

                            List<Long> answers = currentOption.getCorrectAnswer();

                            if(answers != null) {
                                if (String.valueOf((long) answers.get(0)).equals(String.valueOf((long) selectedOptions.get(0))) && selectedOptions.get(0) == position) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231000,cardBinding.root.getContext().getTheme()));
                                else if (String.valueOf((long) answers.get(0)).equals(String.valueOf(position))) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231000,cardBinding.root.getContext().getTheme()));
                                else if (selectedOptions.get(0) == position) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231885,cardBinding.root.getContext().getTheme()));
                                else cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131232073,cardBinding.root.getContext().getTheme()));
                            }

                            // The counts block is identical to variant 0, including the truncated
                            // percentage and raw progress.
                            if(!AppUtils.isNullOrEmpty(votes)){
                                cardBinding.progressBar.setMax((int) totalVotes);

                                float perc = ((float) votes.get(position) /totalVotes)*100;
                                int calculatedPercentage = (int) perc;
                                Objects.toString(currentOption.getOption());
                                AppLogger.e();
                                cardBinding.countText.setVisibility(View.VISIBLE);
                                cardBinding.progressBar.setVisibility(View.VISIBLE);

                                cardBinding.countText.setText(calculatedPercentage+" %");
                                cardBinding.progressBar.setProgress((int) ((long) votes.get(position)));
                            }else{
                                cardBinding.countText.setVisibility(View.GONE);
                                cardBinding.progressBar.setVisibility(View.GONE);
                            }
                        }else{
                            cardBinding.countText.setVisibility(View.GONE);
                            cardBinding.progressBar.setVisibility(View.GONE);
                            // With a -1 or -2 status, results are hidden and the card's neutral
                            // drawable is applied.
                            cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131232073,cardBinding.root.getContext().getTheme()));
                        }
                    }

                    cardBinding.root.setOnClickListener(new ClickListenerWrapper(() -> {
                        try{
                            // As in variant 0, a tap is reported only while the selection is empty
                            // at click time.
                            if(((List<?>) selectedOptions).isEmpty()){
                                listener.selectOption(
                                        String.valueOf(position),
                                        position
                                );
                            }
                        }catch (Exception e){

                        }
                    }));

                } else {
                    //NON SELECTABLE

                    if(selectedOptions.get(0) == -1L) cardBinding.root.setEnabled(true);
                    else if(selectedOptions.get(0) == -2L) cardBinding.root.setEnabled(false);

                    // The boxed Long lookup disables every selected row, even when the status code
                    // has just enabled it.
                    if(selectedOptions.contains((long) position)) cardBinding.root.setEnabled(false);

                    cardBinding.progressBar.setMax((int) totalVotes);
                    cardBinding.optionText.setText(currentOption.getOption().toString());
                    if(isLandscape && currentOption.getOption().toString().length() >= 15) {
                        cardBinding.optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    }

                    cardBinding.checkIcon.setVisibility(View.GONE);
                    // Same multi-selection marking, percentages and backgrounds as variant 0's
                    // non-selectable path.
                    if(selectedOptions.get(0) >= 0L) {
                        cardBinding.checkIcon.setVisibility(selectedOptions.contains((long) position) ?View.VISIBLE : View.GONE);

                        float perc = ((float) votes.get(position) /totalVotes)*100;
                        int calculatedPercentage = (int) perc;
                        Objects.toString(currentOption.getOption());
                        AppLogger.e();
                        cardBinding.countText.setVisibility(View.VISIBLE);

                        cardBinding.countText.setText(calculatedPercentage+" %");
                        cardBinding.progressBar.setProgress((int) ((long) votes.get(position)));

                        List<Long> answers = currentOption.getCorrectAnswer();

                        if(answers != null) {
                            // Rows matching neither rule keep their last background.
                            if(selectedOptions.contains(answers.get(0)) && selectedOptions.contains((long) position)) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231000,cardBinding.root.getContext().getTheme()));
                            else if (answers.contains((long) position)) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231000,cardBinding.root.getContext().getTheme()));
                            else if(selectedOptions.contains((long) position)) cardBinding.root.setBackground(cardBinding.root.getResources().getDrawable(2131231885,cardBinding.root.getContext().getTheme()));
                        }
                    }else cardBinding.countText.setVisibility(View.GONE);

                    // Always reports the tapped position, with no check on the selection.
                    cardBinding.root.setOnClickListener(view -> listener.selectOption(String.valueOf(position), (long) position));
                }
                return;
            }
        }
    }

    /**
     * One row per option. The votes and selection lists do not affect the count.
     */
    @Override
    public int getItemCount() {
        return this.options.size();
    }

    /**
     * Empties votes and zeroes the total, so selectable rows hide counts on the next bind.
     */
    public void clearVotes() {
        "Clearing Votes ".concat(this.isLandscape ? "(Landscape)" : "(Portrait)");
        AppLogger.e();
        this.votes = new ArrayList<>();
        this.totalVotes = 0L;
        notifyDataSetChanged();
    }

    /**
     * Copies both lists into new ArrayLists, so later changes to the caller's lists do not reach
     * the adapter without another call.
     */
    public void setOptions(@NonNull ArrayList<LivePollOptionModel> options, @NonNull ArrayList<Long> selectedOptions) {
        "Setting Options - Options - %s | SelectedList - %s ".concat(this.isLandscape ? "(Landscape)" : "(Portrait)");
        AppLogger.e(options.size(), selectedOptions.toString());
        this.options = new ArrayList<>(options);
        this.selectedOptions = new ArrayList<>(selectedOptions);
        notifyDataSetChanged();

    }

    /**
     * Replaces only the selection. For example, passing [-2] disables every selectable row, and
     * passing [4] shows results and marks row 4.
     */
    public void updateStatus(@NonNull List<Long> selectedOptions) {
        "Update Status - %s ".concat(this.isLandscape ? "(Landscape)" : "(Portrait)");
        AppLogger.e(selectedOptions.toString());
        this.selectedOptions = new ArrayList<>(selectedOptions);
        notifyDataSetChanged();

    }

    /**
     * Copies the per-position counts and stores the total. The next bind divides each count by
     * this total and sets it as the bar max.
     */
    public void updateVotes(long totalVotes, @NonNull ArrayList<Long> optionsWithVotes) {
        "Update Votes - Total - %s | OptionsWithVotes - %s ".concat(this.isLandscape ? "(Landscape)" : "(Portrait)");
        AppLogger.e(totalVotes, optionsWithVotes);
        this.votes = new ArrayList<>(optionsWithVotes);
        this.totalVotes = totalVotes;
        notifyDataSetChanged();

    }

}
