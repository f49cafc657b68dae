/*
 * Builds the solutions page of a submitted paper from the fragment's paper field. onCreateView
 * classifies each question of each section with attemptType and wraps it with its section title
 * and that type. It does the same for the translation at the same index, and tallies the kinds in
 * counts. Four tab buttons, labelled with those tallies, call show, which filters the wrapped
 * questions and translations with one AttemptPredicate and hands both lists to the adapter. paper
 * must be set before the view is created, and the host activity must implement QuestionListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AttemptTypeCombinedSwitchMap;
import com.tornevo.core.adapter.AttemptTypeMapping;
import com.tornevo.core.adapter.TestQuestionAdapter;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.utils.AttemptPredicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import listeners.QuestionListener;

/**
 * The solutions of the paper just submitted (its host gives it): its
 * questions by section, each marked correct, wrong or unattempted, through TestQuestionAdapter;
 * the tabs show all of them or one kind. A tapped question goes to the host (a QuestionListener).
 */
public class TestFragment extends BaseFragment {
    public boolean secondaryViewEnabled;
    public boolean sectionMode;
    public TestQuestionAdapter adapter;
    /** Every question of the paper, and its translation where the paper has one. */
    public final List<NewTestQuestionCombinedModel> questions = new ArrayList<>();
    public final List<NewTestQuestionCombinedModel> translations = new ArrayList<>();
    /**
     * Tally for each attempt kind, with the slot chosen by AttemptTypeMapping; the tab labels read
     * slots 1, 2 and 3 as correct, wrong and unattempted, and slot 0 is not shown.
     */
    public final int[] counts = new int[4];
    /** The submitted paper, given by the host. */
    public TestPaperModel paper;

    public boolean isSecondaryViewEnabled() {
        return secondaryViewEnabled;
    }

    public boolean isSectionMode() {
        return sectionMode;
    }


    public TestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.fragment_test_solutions, container, false);
        // onCreateView can run again on the same instance when the view is recreated, so the lists
        // and tallies are reset first; otherwise every question would be added twice.
        questions.clear();
        translations.clear();
        Arrays.fill(counts, 0);
        if (paper != null) {
            for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
                for (int i = 0; i < section.getTestQuestionModelArrayList().size(); i++) {
                    TestQuestionModel question = section.getTestQuestionModelArrayList().get(i);
                    AttemptType type = attemptType(question);
                    questions.add(new NewTestQuestionCombinedModel(question, title(section), type));
                    // A section may have fewer translations than questions; only indices that
                    // exist are added.
                    if (i < section.getTranslationQuestionModelArrayList().size()) {
                        translations.add(new NewTestQuestionCombinedModel(section.getTranslationQuestionModelArrayList().get(i), title(section), type));
                    }
                    counts[AttemptTypeMapping.$SwitchMap$com$appx$core$model$AttemptType[type.ordinal()]]++;
                }
            }
        }
        // Translations must pair with questions index for index, so if any section was short the
        // whole list is dropped. Example: sections of 3 and 2 questions, with only the first
        // translated, give 5 questions and 3 translations, so none are kept.
        if (translations.size() != questions.size()) translations.clear();
        // Throws ClassCastException if the host activity does not implement QuestionListener.
        adapter = new TestQuestionAdapter((QuestionListener) requireActivity(), this);
        RecyclerView list = page.findViewById(R.id.solutionsList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        tab(page, R.id.solutionsAll, "All (" + questions.size() + ")", AttemptType.combined);
        tab(page, R.id.solutionsCorrect, "Correct (" + counts[1] + ")", AttemptType.correct);
        tab(page, R.id.solutionsWrong, "Wrong (" + counts[2] + ")", AttemptType.wrong);
        tab(page, R.id.solutionsUnattempted, "Unattempted (" + counts[3] + ")", AttemptType.unattempted);
        show(AttemptType.combined);
        return page;
    }

    private static String title(TestSectionModel section) {
        return section.getSectionTitle() == null ? "" : section.getSectionTitle();
    }

    private void tab(View page, int id, String label, AttemptType type) {
        Button button = page.findViewById(id);
        button.setText(label);
        button.setOnClickListener(view -> show(type));
    }

    /** Shows the questions of one kind; combined shows them all. */
    public void show(AttemptType type) {
        AttemptPredicate predicate;
        // Slots 1 to 3 pick an AttemptPredicate; any other slot leaves the predicate null, and the
        // full lists are shown unfiltered.
        switch (AttemptTypeCombinedSwitchMap.$SwitchMap$com$appx$core$model$AttemptType[type.ordinal()]) {
            case 1:
                predicate = new AttemptPredicate(1);
                break;
            case 2:
                predicate = new AttemptPredicate(3);
                break;
            case 3:
                predicate = new AttemptPredicate(2);
                break;
            default:
                predicate = null;
                break;
        }
        adapter.items.clear();
        adapter.secondaryItems.clear();
        List shown = predicate == null ? questions : (List) questions.stream().filter(predicate).collect(Collectors.toList());
        // Each translation was built with its question's attempt type, so one predicate filters
        // both lists alike; an empty translation list stays empty.
        List shownTranslations = translations.isEmpty() ? new ArrayList() : predicate == null ? translations : (List) translations.stream().filter(predicate).collect(Collectors.toList());
        adapter.addItems(shown, shownTranslations);
    }

    /** Correct when the chosen options are the answer's ("1,3"), unattempted when none is chosen. */
    public static AttemptType attemptType(TestQuestionModel question) {
        // Selected options are recorded by their 1-based position as strings, to match the
        // answer's comma-separated form.
        List<String> chosen = new ArrayList<>();
        for (int k = 0; k < question.getTestOptionModelArrayList().size(); k++) {
            TestOptionModel option = question.getTestOptionModelArrayList().get(k);
            if (option.isSelected()) chosen.add(String.valueOf(k + 1));
        }
        if (chosen.isEmpty()) return AttemptType.unattempted;
        // getAnswer must be non-null once any option is selected. Order is ignored but spacing is
        // not: options 3 and 1 against "1,3" is correct, but against "1, 3" the " 3" never
        // matches, so it is wrong. One option against "1,3" fails the size check.
        List<String> answer = Arrays.asList(question.getAnswer().split(","));
        return chosen.size() == answer.size() && chosen.containsAll(answer) ? AttemptType.correct : AttemptType.wrong;
    }
}
