/*
 * Drives one RecyclerView list whose row kind is fixed for each adapter instance by viewType. Kind
 * 0 shows live-video cards, kind 1 shows quiz questions with their correct option and solution,
 * and any other value shows tool rows with either a toggle or an icon. onCreateViewHolder inflates
 * and binds the views for that kind, and onBindViewHolder casts both the holder and the items
 * entry back to the same kind. context and items must therefore be set, and items must hold the
 * matching model type, before the list is first laid out. Clicks are routed to ClickHandler and
 * ActionClickListener3 by numeric action codes.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.ToolsItem;
import com.tornevo.core.utils.AppUtils;

import io.github.kexanie.library.MathView;

import java.util.List;

import cardviews.CardBinding;
import quizviews.ButtonRowBinding;
import views.ViewFinder;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {
    /**
     * Chosen once per instance. The view-type argument RecyclerView passes to onCreateViewHolder
     * is ignored, so every row in one adapter is of the same kind.
     */
    public final int viewType;
    /**
     * Used for inflating and loading images. The one-argument constructor leaves it null, so it
     * must be assigned before rows are created or bound.
     */
    public Context context;
    /**
     * Must be non-null before the first layout pass, because getItemCount calls size() on it.
     */
    public List items;

    public MultiTypeListAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        // Every branch returns the full list size, so the count does not depend on the row kind.
        switch (viewType) {
            default:
                return items.size();
            case 1:
                return items.size();
            case 0:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
                LiveVideoModel liveVideoModel = (LiveVideoModel) items.get(position);
                ((TextView) liveVideoViewHolder.binding.titleText).setText(liveVideoModel.getTitle());
                CardBinding cardBinding = liveVideoViewHolder.binding;
                // The thumbnail is preferred; when it is empty, the file link itself is handed to
                // the image loader.
                if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
                    AppUtils.loadImage(context, (ImageView) cardBinding.thumbnail, liveVideoModel.getThumbnail());
                } else {
                    AppUtils.loadImage(context, cardBinding.thumbnail, liveVideoModel.getFileLink());
                }
                // alternate row backgrounds
                int remainder = position % 2;
                // Positions are never negative, so the remainder is 0 or 1. Even rows get #FCFCFC
                // and odd rows #F5F5F5, and because both cases set a colour, a recycled row never
                // keeps the wrong shade. For example, position 3 gives remainder 1 and therefore
                // #F5F5F5.
                if (remainder != 0) {
                    if (remainder == 1) {
                        ((LinearLayout) cardBinding.rowLayout).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    }
                } else {
                    ((LinearLayout) cardBinding.rowLayout).setBackgroundColor(Color.parseColor("#FCFCFC"));
                }
                ((TextView) cardBinding.dateText).setText(context.getResources().getString(2132017906) + " " + liveVideoModel.getDateAndTime());
                // A new handler with code 11 is created on every bind; it is tied to the adapter,
                // not to the row.
                ClickHandler rowClickListener = new ClickHandler(this, 11);
                ((LinearLayout) cardBinding.itemLayout).setOnClickListener(rowClickListener);
                String pdfLink = liveVideoModel.getPdfLink();
                View pdfText = (TextView) cardBinding.pdfText;
                // The PDF label shows only for a link that is non-null, not "0" and not empty.
                // Otherwise it is INVISIBLE, so it keeps its space and the row layout does not
                // shift.
                if (pdfLink != null && !"0".equals(liveVideoModel.getPdfLink()) && !liveVideoModel.getPdfLink().isEmpty()) {
                    pdfText.setVisibility(View.VISIBLE);
                    pdfText.setOnClickListener(new ActionClickListener3(7, this, liveVideoModel));
                } else {
                    pdfText.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 1: {
                // Question rows number the question text from 1, so position 0 shows as "1) ".
                QuizQuestionViewHolder quizQuestionViewHolder = (QuizQuestionViewHolder)holder;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel)items.get(position);
                ButtonRowBinding binding = quizQuestionViewHolder.binding;
                ((MathView) binding.questionText).setText(position + 1 + ") " + quizQuestionsModel.getQuestion());
                // The question image is hidden unless the question carries an image URL.
                if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getQuestionImage())) {
                    ((ImageView) binding.questionImage).setVisibility(View.VISIBLE);
                    AppUtils.loadImage(context, (ImageView) binding.questionImage, quizQuestionsModel.getQuestionImage());
                } else {
                    ((ImageView) binding.questionImage).setVisibility(View.GONE);
                }
                String option;
                String optionImage;
                // The answer string selects which option to show as the correct one: "1" to "5"
                // map to the matching option text and image, and any other value shows an empty
                // option. A null answer throws NullPointerException, as a String switch requires a
                // non-null value.
                switch (quizQuestionsModel.getAnswer()) {
                    case "1":
                        option = quizQuestionsModel.getOption1();
                        optionImage = quizQuestionsModel.getOptionImage1();
                        break;
                    case "2":
                        option = quizQuestionsModel.getOption2();
                        optionImage = quizQuestionsModel.getOptionImage2();
                        break;
                    case "3":
                        option = quizQuestionsModel.getOption3();
                        optionImage = quizQuestionsModel.getOptionImage3();
                        break;
                    case "4":
                        option = quizQuestionsModel.getOption4();
                        optionImage = quizQuestionsModel.getOptionImage4();
                        break;
                    case "5":
                        option = quizQuestionsModel.getOption5();
                        optionImage = quizQuestionsModel.getOptionImage5();
                        break;
                    default:
                        option = "";
                        optionImage = "";
                        break;
                }
                ((MathView) binding.optionText).setText(option.trim());
                ImageView optionImageView = (ImageView) binding.optionImage;
                if (!AppUtils.isNullOrEmpty(optionImage)) {
                    optionImageView.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(context, optionImageView, optionImage);
                } else {
                    optionImageView.setVisibility(View.GONE);
                }
                String solutionVideo = quizQuestionsModel.getSolutionVideo();
                // The solution-video button is visible only for a non-empty value other than "0"
                // in any letter case; its listener with code 27 is attached in both cases.
                int n = !AppUtils.isNullOrEmpty(solutionVideo) && !solutionVideo.equalsIgnoreCase("0") ? View.VISIBLE : View.GONE;
                View solutionVideoButton = (Button) binding.solutionVideoButton;
                solutionVideoButton.setVisibility(n);
                solutionVideoButton.setOnClickListener(new ActionClickListener3(27, this, quizQuestionsModel));
                // Both solution strings are trimmed before the visibility checks, so a null value
                // from the model throws here.
                String solutionText = quizQuestionsModel.getSolutionText().trim();
                String solutionHeading = quizQuestionsModel.getSolutionHeading().trim();
                MathView solutionHeadingView = (MathView) binding.solutionHeading;
                if (!AppUtils.isNullOrEmpty(solutionHeading)) {
                    solutionHeadingView.setVisibility(View.VISIBLE);
                    solutionHeadingView.setText(solutionHeading);
                } else {
                    solutionHeadingView.setVisibility(View.GONE);
                }
                // The old listener is cleared first, because a recycled holder may come from a row
                // whose solution contained a link.
                binding.solutionLayout.setOnClickListener(null);
                MathView solutionTextView = (MathView) binding.solutionText;
                // The text counts as present only if something remains after removing everything
                // shaped like an HTML tag. For example, "<p> </p>" strips to a blank string, so
                // the view is hidden.
                if (!AppUtils.isNullOrEmpty(solutionText) && !AppUtils.isNullOrEmpty(solutionText.replaceAll("<[^>]*>", "").trim())) {
                    solutionTextView.setVisibility(View.VISIBLE);
                    solutionTextView.setText(solutionText);
                    // Text that contains "href" makes the whole solution layout clickable with
                    // code 28; that listener receives the raw solution text and the holder.
                    if (solutionText.contains("href")) {
                        ActionClickListener3 linkClickListener = new ActionClickListener3(28, solutionText, quizQuestionViewHolder);
                        ((LinearLayout) binding.solutionLayout).setOnClickListener(linkClickListener);
                    }
                } else {
                    solutionTextView.setVisibility(View.GONE);
                }
                ImageView solutionImage = (ImageView) binding.solutionImage;
                if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getSolutionImage())) {
                    solutionImage.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(context, solutionImage, quizQuestionsModel.getSolutionImage());
                } else {
                    solutionImage.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Any other viewType shows ToolsItem rows. A toggle item shows the toggle and
                // hides the icon, and any other item shows the reverse.
                SwitchItemViewHolder switchItemViewHolder = (SwitchItemViewHolder)holder;
                ToolsItem toolsItem = (ToolsItem)items.get(position);
                if (toolsItem.isToggle()) {
                    switchItemViewHolder.toggle.setVisibility(View.VISIBLE);
                    switchItemViewHolder.icon.setVisibility(View.GONE);
                } else {
                    switchItemViewHolder.toggle.setVisibility(View.GONE);
                    switchItemViewHolder.icon.setVisibility(View.VISIBLE);
                }
                switchItemViewHolder.avatar.setImageResource(toolsItem.getImageId());
                switchItemViewHolder.name.setText(toolsItem.getTitle());
                return;
            }
        }
    }

    /**
     * Builds the holder for this adapter's fixed kind and ignores n. Kind 1 checks each required
     * view and throws if one is missing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (viewType) {
            case 0: {
                // Kind 0 inflates with the adapter's context, then attaches a CardBinding built
                // from the new view to the holder.
                View view = LayoutInflater.from(context).inflate(2131559373, viewGroup, false);
                LiveVideoViewHolder liveVideoViewHolder = new LiveVideoViewHolder(view);
                liveVideoViewHolder.binding = CardBinding.bind(view);
                return liveVideoViewHolder;
            }
            case 1: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559080, viewGroup, false);
                // missingId is updated before each lookup, and each lookup runs only if the one
                // before it succeeded. If any view is absent, the exception below therefore names
                // the first missing id.
                int missingId = 2131361907;
                MathView optionText = (MathView) ViewFinder.find(2131361907, view);
                if (optionText != null) {
                    missingId = 2131361910;
                    ImageView optionImage = (ImageView) ViewFinder.find(2131361910, view);
                    if (optionImage != null) {
                        missingId = 2131363653;
                        MathView questionText = (MathView) ViewFinder.find(2131363653, view);
                        if (questionText != null) {
                            missingId = 2131363655;
                            ImageView questionImage = (ImageView) ViewFinder.find(2131363655, view);
                            if (questionImage != null) {
                                missingId = 2131364028;
                                MathView solutionHeading = (MathView) ViewFinder.find(2131364028, view);
                                if (solutionHeading != null) {
                                    missingId = 2131364029;
                                    ImageView solutionImage = (ImageView) ViewFinder.find(2131364029, view);
                                    if (solutionImage != null) {
                                        missingId = 2131364030;
                                        LinearLayout solutionLayout = (LinearLayout) ViewFinder.find(2131364030, view);
                                        if (solutionLayout != null) {
                                            missingId = 2131364033;
                                            MathView solutionText = (MathView) ViewFinder.find(2131364033, view);
                                            if (solutionText != null) {
                                                missingId = 2131364640;
                                                Button solutionVideoButton = (Button) ViewFinder.find(2131364640, view);
                                                if (solutionVideoButton != null) {
                                                    // The inflated root must be a LinearLayout, because
                                                    // both the binding and the holder take it in that
                                                    // form.
                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                    ButtonRowBinding binding = new ButtonRowBinding(rootLayout, optionText, optionImage, questionText, questionImage,
                                                            solutionHeading, solutionImage, solutionLayout, solutionText, solutionVideoButton);
                                                    QuizQuestionViewHolder quizQuestionViewHolder = new QuizQuestionViewHolder(rootLayout);
                                                    quizQuestionViewHolder.binding = binding;
                                                    return quizQuestionViewHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the recorded id
                // into its readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default:
                // Any other kind creates a SwitchItemViewHolder tied to this adapter.
                return new SwitchItemViewHolder(this, LayoutInflater.from(context).inflate(2131559088, viewGroup, false));
        }
    }

    /**
     * Sets up a live-video list with viewType 0 and supplies its context and data in one step.
     */
    public MultiTypeListAdapter(Context context, List items) {
        this.viewType = 0;
        this.context = context;
        this.items = items;
    }
}
