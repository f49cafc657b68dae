/*
 * Shows test questions in a RecyclerView, one card per entry in items, optionally paired by
 * position with a secondary list that supplies alternate question text. addItems appends to both
 * lists and rebinds every row. getItemViewType sends null entries to an empty row and all others
 * to either the single layout or the dual-view layout, a choice fixed from AppConfig at
 * construction. Both bind paths pick the question text and render it as math, as a solution-styled
 * TextView or as wrapped HTML. They then show the section name, tint an indicator by attempt type
 * and attach a navigation listener that is told which layout was tapped.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewHelper;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.TestLongClickListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.utils.AppUtils;

import config.AppConfig;

import app.ui.TestFragment;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import kotlin.text.StringsKt;

import listeners.QuestionListener;

import questionviews.QuizQuestionViewModel;

import rendering.MathRenderer;

import rowviews.ButtonRowViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class TestQuestionAdapter extends RecyclerView.Adapter {
    public final QuestionListener questionListener;
    /**
     * Asked on every bind whether the secondary text should replace the primary text.
     */
    public final TestFragment fragment;

    /**
     * May hold null entries; each null becomes an empty row instead of a question card.
     */
    public List items;
    /**
     * Indexed by the same position as items. When it is non-empty it must be at least as long as
     * items, or binding throws IndexOutOfBoundsException.
     */
    public ArrayList secondaryItems;

    /**
     * This flag and the two below are read from AppConfig once in the constructor, so a config
     * change only takes effect in a new adapter.
     */
    public final boolean useDualView;
    public final boolean zoomEnabled;
    private static final int DEFAULT_VIEW = 0;
    private static final int EMPTY_VIEW = 1;
    /**
     * Set to 2 to mark the dual-view layout. It must differ from DEFAULT_VIEW and EMPTY_VIEW,
     * since getItemViewType and onCreateViewHolder tell all three apart.
     */
    public final int solutionViewType;
    public final boolean showSolution;

    /**
     * Both lists start empty and non-null, so getItemCount and binding work before addItems is
     * called.
     */
    public TestQuestionAdapter(QuestionListener questionListener, TestFragment fragment) {
        this.questionListener = questionListener;
        this.fragment = fragment;
        this.items = new ArrayList<>();
        this.secondaryItems = new ArrayList<>();

        this.useDualView = AppConfig.isDualViewEnabled();
        this.showSolution = AppConfig.isSolutionEnabled();
        this.zoomEnabled = AppConfig.isZoomEnabled();
        this.solutionViewType = 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than 0 or solutionViewType falls to the empty-row branch; in
        // practice that is EMPTY_VIEW for null items.
        if (viewType == DEFAULT_VIEW) {
            return new QuizOptionViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131559187, parent, false, "inflate(...)"));
        }else if (viewType == solutionViewType){
            return new ButtonRowViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131559188, parent, false, "inflate(...)"));
        }else {
            View view = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
            ViewHelper.bindView(view);
            return emptyViewHolder;
        }
    }

    /**
     * Appends rather than replaces, so passing the same page twice adds its rows twice.
     * secondaryList is added only while secondaryItems is non-null, and the full
     * notifyDataSetChanged then rebinds every visible row.
     */
    public final void addItems(
            List list,
            List secondaryList
    ) {
        this.items.addAll(list);
        if (this.secondaryItems != null) {
            this.secondaryItems.addAll(secondaryList);
        }

        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // The row count follows items only; secondaryItems never adds rows.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: items [q1, null] give types 2 and 1 when useDualView is true, and 0 and 1 when
        // it is false.
        return this.items.get(position) == null ? EMPTY_VIEW : this.useDualView ? this.solutionViewType : DEFAULT_VIEW;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Empty-row holders match neither branch and get no binding.
        if (holder instanceof QuizOptionViewHolder) {
            QuizOptionViewHolder h = (QuizOptionViewHolder) holder;
            Object item = this.items.get(position);
            // The cast receives a non-null item here, because null items were given the empty view
            // type and so the empty holder.
            final NewTestQuestionCombinedModel model = (NewTestQuestionCombinedModel) item;

            NewTestQuestionCombinedModel secondaryModel = null;
            // secondaryModel stays null when the secondary list is null or empty, and then the
            // primary text is used.
            if (!AppUtils.isNullOrEmpty(this.secondaryItems)) {
                List list = this.secondaryItems;
                secondaryModel = (NewTestQuestionCombinedModel) list.get(position);
            }

            QuizQuestionViewModel viewModel = h.binding;
            AdvancedWebView webView = (AdvancedWebView) viewModel.webView;
            MathView mathView = (MathView) viewModel.mathView;

            TestQuestionModel questionModel = model.getQuestionModel();

            // Without a question model, the number and text keep whatever the recycled holder last
            // showed. The section, tint and listeners below are still set.
            if (questionModel != null) {
                ((TextView) viewModel.questionNumber).setText(String.valueOf(model.getQuestionModel().getQuestionNumber()));

                String question = model.getQuestionModel().getQuestion();
                // The secondary text replaces the primary only when a secondary model exists and
                // the fragment has the secondary view enabled. That secondary model's question
                // model must then be non-null.
                if (secondaryModel != null && fragment.isSecondaryViewEnabled()) {
                    question = secondaryModel.getQuestionModel().getQuestion();
                }
                // An empty question leaves both question views as they were.
                if (!AppUtils.isNullOrEmpty(question)) {
                    // Markup containing </math> or math-tex is converted by AppUtils.toMathText
                    // and shown in the MathView, with the web view hidden.
                    if (StringsKt.contains(question, "</math>", false)
                            || StringsKt.contains(question, "math-tex", false) || (StringsKt.contains(question, "$", false) && !AppUtils.isNullOrEmpty(""))) {
                        mathView.setVisibility(View.VISIBLE);
                        mathView.setText(AppUtils.toMathText(question));
                        webView.setVisibility(View.GONE);
                    } else {
                        mathView.setVisibility(View.GONE);

                        TextView tvQuestionSolution = (TextView) viewModel.solutionText;
                        boolean solutionFound = false;
                        // Solution rendering is tried only when showSolution was on at
                        // construction. The question is checked against each string of an array
                        // resource, and the first match stops the scan.
                        if (showSolution) {
                            Context context = webView.getContext();
                            if (question.length() != 0) {
                                String[] stringArray = context.getResources().getStringArray(2130903081);
                                for (String str : stringArray) {
                                    if (StringsKt.contains(question, str, false)) {
                                        solutionFound = true;
                                        break;
                                    }
                                }
                            }
                            // On a match the question is rendered through MathRenderer into the
                            // solution TextView, which then gets Html.fromHtml of the
                            // style-stripped markup and is made visible.
                            if (solutionFound) {
                                Context context1 = webView.getContext();
                                MathRenderer.renderHtml(question, tvQuestionSolution, context1);

                                // Drop embedded <style> blocks before rendering as plain HTML text
                                Pattern compile = Pattern.compile("(?s)<style.*?>.*?</style>");
                                // Example: "<style>.a{}</style><p>x</p>" becomes "<p>x</p>". The
                                // (?s) flag lets a style block span lines, and the lazy
                                // quantifiers stop at the first closing tag.
                                String html = compile.matcher(question).replaceAll("");

                                tvQuestionSolution.setText(Html.fromHtml(html));
                                tvQuestionSolution.setVisibility(View.VISIBLE);
                            }
                        }

                        // With no match, the solution view is hidden and the question loads into
                        // the web view as wrapped HTML.
                        if (!solutionFound) {
                            tvQuestionSolution.setVisibility(View.GONE);
                            webView.loadHtml(AppUtils.wrapHtml(question));
                        }

                        // The web view is shown in both outcomes of the non-math path.
                        webView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Zoom is switched on only in this single-layout branch; the dual-view branch below
            // never changes zoom settings.
            if (this.zoomEnabled) {
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);

                mathView.getSettings().setSupportZoom(true);
                mathView.getSettings().setBuiltInZoomControls(true);
            }

            // Long-press listeners are set again on every bind, replacing those from the holder's
            // previous item.
            webView.setOnLongClickListener(new TestLongClickListener(5));
            mathView.setOnLongClickListener(new TestLongClickListener(5));

            View sectionCard = (CardView) viewModel.sectionCard;
            // The section card shows only for a non-empty section name. It is hidden otherwise,
            // because a recycled card may still be visible.
            if (!AppUtils.isNullOrEmpty(model.getSection())) {
                sectionCard.setVisibility(View.VISIBLE);
                ((TextView) viewModel.sectionText).setText(model.getSection());
            } else {
                sectionCard.setVisibility(View.GONE);
            }

            AttemptType type = model.getType();
            View typeIndicator = (View) viewModel.typeIndicator;
            View root = (CardView) viewModel.root;
            // The tint is chosen by AttemptType ordinal, so reordering that enum changes the
            // colours. Ordinal 2 and any ordinal past 3 share one colour resource, and getType
            // must not return null.
            switch (type.ordinal()) {
                case 0:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131100054));
                    break;

                case 1:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131100844));
                    break;

                case 2:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131100072));
                    break;

                case 3:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131099727));
                    break;

                default:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131100072));
                    break;
            }

            // The final 0 tells the navigation listener the tap came from the single layout.
            // secondaryModel may be null here.
            root.setOnClickListener(new QuestionNavClickListener(this, secondaryModel, model, position, 0));

            // The action button's handler receives the whole row binding.
            viewModel.actionButton.setOnClickListener(new ClickHandler(viewModel, 22));

        }else if (holder instanceof ButtonRowViewHolder){
            // Dual-view branch: question, section and listener handling match the branch above. It
            // uses its own row binding, adds an icon beside the tint and sets no zoom.
            ButtonRowViewHolder h = (ButtonRowViewHolder) holder;
            Object item = this.items.get(position);
            final NewTestQuestionCombinedModel model = (NewTestQuestionCombinedModel) item;

            NewTestQuestionCombinedModel secondaryModel = null;
            if (!AppUtils.isNullOrEmpty(this.secondaryItems)) {
                List list = this.secondaryItems;
                secondaryModel = (NewTestQuestionCombinedModel) list.get(position);
            }

            ButtonRowViewModel viewModel = h.binding;
            AdvancedWebView webView = (AdvancedWebView) viewModel.webView;
            MathView mathView = (MathView) viewModel.mathView;

            TestQuestionModel questionModel = model.getQuestionModel();

            // As above, a missing question model skips only the number and the question text.
            if (questionModel != null) {
                ((TextView) viewModel.questionNumber).setText(String.valueOf(model.getQuestionModel().getQuestionNumber()));

                String question = model.getQuestionModel().getQuestion();
                if (secondaryModel != null && fragment.isSecondaryViewEnabled()) {
                    question = secondaryModel.getQuestionModel().getQuestion();
                }
                if (!AppUtils.isNullOrEmpty(question)) {
                    if (StringsKt.contains(question, "</math>", false)
                            || StringsKt.contains(question, "math-tex", false) || (StringsKt.contains(question, "$", false) && !AppUtils.isNullOrEmpty(""))) {
                        mathView.setVisibility(View.VISIBLE);
                        mathView.setText(AppUtils.toMathText(question));
                        webView.setVisibility(View.GONE);
                    } else {
                        mathView.setVisibility(View.GONE);

                        TextView tvQuestionSolution = (TextView) viewModel.solutionText;
                        boolean solutionFound = false;
                        if (showSolution) {
                            Context context = webView.getContext();
                            if (question.length() != 0) {
                                String[] stringArray = context.getResources().getStringArray(2130903081);
                                for (String str : stringArray) {
                                    if (StringsKt.contains(question, str, false)) {
                                        solutionFound = true;
                                        break;
                                    }
                                }
                            }
                            if (solutionFound) {
                                Context context1 = webView.getContext();
                                MathRenderer.renderHtml(question, tvQuestionSolution, context1);

                                // Drop embedded <style> blocks before rendering as plain HTML text
                                Pattern compile = Pattern.compile("(?s)<style.*?>.*?</style>");
                                String html = compile.matcher(question).replaceAll("");

                                tvQuestionSolution.setText(Html.fromHtml(html));
                                tvQuestionSolution.setVisibility(View.VISIBLE);
                            }
                        }

                        if (!solutionFound) {
                            tvQuestionSolution.setVisibility(View.GONE);
                            webView.loadHtml(AppUtils.wrapHtml(question));
                        }

                        webView.setVisibility(View.VISIBLE);
                    }
                }
            }

            webView.setOnLongClickListener(new TestLongClickListener(5));
            mathView.setOnLongClickListener(new TestLongClickListener(5));

            View sectionCard = (CardView) viewModel.sectionCard;
            if (!AppUtils.isNullOrEmpty(model.getSection())) {
                sectionCard.setVisibility(View.VISIBLE);
                ((TextView) viewModel.sectionText).setText(model.getSection());
            } else {
                sectionCard.setVisibility(View.GONE);
            }

            AttemptType type = model.getType();
            ImageView typeIcon = (ImageView) viewModel.typeIcon;
            View typeIndicator = (View) viewModel.typeIndicator;
            View root = (LinearLayout) viewModel.root;
            // Each ordinal sets both a tint and an icon. Ordinals 0 and 3 share an icon, and
            // ordinal 2 shares its icon with any ordinal past 3 while their tints differ.
            switch (type.ordinal()) {
                case 0:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131100003));
                    typeIcon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131231319));
                    break;

                case 1:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131100005));
                    typeIcon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131230901));
                    break;

                case 2:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131100015));
                    typeIcon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131231204));
                    break;

                case 3:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131099727));
                    typeIcon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131231319));
                    break;

                default:
                    typeIndicator.setBackgroundTintList(ContextCompat.getColorStateList(root.getContext(), 2131100072));
                    typeIcon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131231204));
                    break;
            }

            // The final 1 marks a tap from the dual-view layout, in contrast to the 0 used above.
            root.setOnClickListener(new QuestionNavClickListener(this, secondaryModel, model, position, 1));

            viewModel.actionButton.setOnClickListener(new ClickHandler(viewModel, 22));
        }
    }

    /**
     * Collects question models from combined models in list order, skipping null entries and
     * entries without a question model. Example: [A, null, B], where B has no question model,
     * yields [A's question model]. A null list throws NullPointerException, and an element of
     * another type throws ClassCastException.
     */
    public static ArrayList extractQuestionModels(List list) {
        ArrayList questionModels = new ArrayList<>();
        for (NewTestQuestionCombinedModel combinedModel : (List<NewTestQuestionCombinedModel>) list) {
            if (combinedModel != null) {
                TestQuestionModel questionModel = combinedModel.getQuestionModel();
                if (questionModel != null) {
                    questionModels.add(questionModel);
                }
            }
        }

        return questionModels;
    }
}
