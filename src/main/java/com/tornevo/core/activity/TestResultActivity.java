/*
 * Builds a test result from a paper read as JSON from shared preferences. onCreate adds up the
 * sections' scores into a total and lists each section under it. It then asks TestViewModel for
 * the rank of that total and for the top scorers of the selected test title. These come back
 * through setTestRank and through setList or setEmptyList. The solutions list is a TestFragment
 * given the same paper. onQuestionSelected turns a question into a dialog of its correct and
 * chosen options.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TopScorerAdapter;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.text.Html;
import androidx.appcompat.app.AlertDialog;
import com.tornevo.core.model.TestQuestionModel;

import app.ui.TestFragment;
import listener.TopScorersListener;
import listeners.QuestionListener;
import listeners.TestOverviewListener;

/**
 * The result of the chosen test (TestActivity, in its result mode, keeps the attempt's paper under
 * "testPaperModel"): its score by section, the learner's rank from the server and the test's top scorers; below, the
 * solutions (TestFragment), where a tapped question shows its answer and the one chosen.
 */
public class TestResultActivity extends CustomAppCompatActivity implements TestOverviewListener, TopScorersListener, QuestionListener {
    public TestViewModel testViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // A missing key gives null JSON, which Gson turns into null. An empty TestPaperModel is
        // then used instead so the screen still builds.
        TestPaperModel paper = new Gson().fromJson(sharedpreferences.getString("testPaperModel", null), TestPaperModel.class);
        if (paper == null) paper = new TestPaperModel();
        double score = 0;
        StringBuilder sections = new StringBuilder();
        for (SectionOverviewEntity section : paper.getSectionOverviewEntityArrayList()) {
            // A blank section score counts as 0, and any other text must parse as a double.
            // Sections "12.5" and "7" give a total of 19.5.
            double sectionScore = section.score.isEmpty() ? 0 : Double.parseDouble(section.score);
            score += sectionScore;
            // Each section adds a line such as "Physics: 12 (4 correct, 1 wrong)". The raw score
            // text is shown, not the parsed number.
            sections.append('\n').append(section.sectionName).append(": ").append(section.score)
                    .append(" (").append(section.correct).append(" correct, ").append(section.incorrect).append(" wrong)");
        }
        ((TextView) findViewById(R.id.resultTitle)).setText(paper.getTitle());
        ((TextView) findViewById(R.id.resultScore)).setText("Score: " + score + " / " + paper.getMarks() + sections);
        RecyclerView list = findViewById(R.id.topScorersList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The rank is requested for the summed score, so it matches the total shown above.
        testViewModel.getTestRank(this, score);
        // The top scorers are keyed by the selected test title in TestViewModel, not by the saved
        // paper.
        testViewModel.fetchTopScorers(testViewModel.getSelectedTestTitle().getId(), this);
        // On recreation the fragment manager restores its fragments, so the solutions fragment is
        // added only on a first create.
        if (savedInstanceState == null) {
            TestFragment solutions = new TestFragment();
            solutions.paper = paper;
            getSupportFragmentManager().beginTransaction().replace(R.id.solutionsFrame, solutions).commit();
        }
    }

    @Override
    public void onQuestionSelected(TestQuestionModel questionModel, ArrayList list, int position) {
        StringBuilder answer = new StringBuilder();
        StringBuilder chosen = new StringBuilder();
        // The answer is a comma-separated list of one-based option numbers: "1,3" marks the first
        // and third options as correct.
        List<String> correct = Arrays.asList(questionModel.getAnswer().split(","));
        for (int k = 0; k < questionModel.getTestOptionModelArrayList().size(); k++) {
            // Options are HTML and are turned into plain, trimmed text for the dialog.
            String option = Html.fromHtml(questionModel.getTestOptionModelArrayList().get(k).getOption()).toString().trim();
            // k is zero-based, so option k matches answer number k + 1. Names are joined with ",
            // ".
            if (correct.contains(String.valueOf(k + 1))) answer.append(answer.length() == 0 ? "" : ", ").append(option);
            // Chosen options come from each option's selected flag. If none is chosen, the dialog
            // shows "Not attempted".
            if (questionModel.getTestOptionModelArrayList().get(k).isSelected()) chosen.append(chosen.length() == 0 ? "" : ", ").append(option);
        }
        new AlertDialog.Builder(this)
                .setTitle("Question " + questionModel.getQuestionNumber())
                .setMessage(Html.fromHtml(questionModel.getQuestion()).toString().trim() + "\n\nCorrect answer: " + answer
                        + "\nYour answer: " + (chosen.length() == 0 ? "Not attempted" : chosen))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void setTestRank(String rank) {
        ((TextView) findViewById(R.id.resultRank)).setText("Rank: " + rank);
    }

    /**
     * This screen shows no analysis, so the callback does nothing.
     */
    @Override
    public void setTestAnalysis(TestAnalysisModel model) {
    }

    @Override
    public void setList(List<TopScorerItem> list) {
        ((RecyclerView) findViewById(R.id.topScorersList)).setAdapter(new TopScorerAdapter(this, list));
    }

    @Override
    public void setEmptyList() {
        setList(null);
    }
}
