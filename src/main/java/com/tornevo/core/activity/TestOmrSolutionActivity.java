/*
 * Shows an OMR test's solutions one question at a time, with the question paper PDF. onCreate
 * reads the selected test PDF from TestOmrViewModel, starts downloading the paper when it has a
 * URL, and asks for the OMR test. moveToResult keeps that test in testOmrModel and asks for its
 * solution. setUi then loads the attempt list and shows question 0. The fields position, attempts
 * and testOmrModel are shared by every handler. setUi reads testOmrModel, so moveToResult has to
 * run before it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;
import com.tornevo.core.adapter.OmrOptionAdapter2;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import databinding.ActivityTestOmrSolutionBinding;
import downloader.PdfDownloader;
import listener.TestOmrResultView;

/**
 * The solutions of the selected OMR test, question by question: the learner's sheet against the
 * solutions (OmrOptionAdapter2 marks the option given and the right one), Previous and Next
 * (TestOmrClickListener2), Solution shows the answer; the question paper PDF (MultiActivityListener
 * kind 17, TestOmrSolutionCallback) above.
 */
public class TestOmrSolutionActivity extends CustomAppCompatActivity implements TestOmrResultView {
    public ActivityTestOmrSolutionBinding binding;
    public TestOmrViewModel testOmrViewModel;
    public TestOmrModel testOmrModel;
    /**
     * Starts empty, so the Previous and Next bound checks hold before setUi replaces the list with
     * the result's attempts.
     */
    public List<TestOmrResultAttemptModel> attempts = new ArrayList<>();
    /**
     * Zero-based index of the shown question. Previous and Next keep it between 0 and
     * attempts.size() - 1, and setUi resets it to 0.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestOmrSolutionBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Gives the screen title and the paper's URL. No result is loaded yet at this point.
        TestPdfModel model = testOmrViewModel.getSelectedTestPdfModel();
        ((TextView) findViewById(R.id.screenTitle)).setText(model.getTitle());
        ((RecyclerView) findViewById(R.id.omrSolutionOptions)).setLayoutManager(new GridLayoutManager(this, 4));
        findViewById(R.id.screenBack).setOnClickListener(new TestOmrClickListener2(this, 0));
        findViewById(R.id.omrPrevious).setOnClickListener(new TestOmrClickListener2(this, 1));
        findViewById(R.id.omrNext).setOnClickListener(new TestOmrClickListener2(this, 2));
        findViewById(R.id.omrShowSolution).setOnClickListener(new TestOmrClickListener2(this, 3));
        findViewById(R.id.omrClose).setOnClickListener(new TestOmrClickListener2(this, 5));
        // The progress bar is shown only when there is a paper to fetch.
        if (!AppUtils.isNullOrEmpty(model.getPdfUrl())) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The Handler is bound to the main looper, so whatever the downloader posts through it
            // runs on the UI thread.
            new PdfDownloader(this, new Handler(Looper.getMainLooper()), new MultiActivityListener(this, 17)).download(model.getPdfUrl());
        }
        // This activity is passed as the TestOmrResultView. A null test handed to moveToResult
        // closes the screen.
        testOmrViewModel.getTestOmrWithUrl(this, false);
    }

    /**
     * Takes the downloaded file. Annotation rendering is on, so the paper's annotations are drawn
     * too.
     */
    public void displayPdfFromFile(File file) {
        ((PDFView) findViewById(R.id.pdf_view)).fromFile(file).enableAnnotationRendering(true)
                .onLoad(new TestOmrSolutionCallback(this)).onError(new TestOmrSolutionCallback(this)).load();
    }

    /** Question position's row: its number and its options, the given and the right one marked. */
    public void showQuestion() {
        // List.get throws on an empty list or a position out of range, so callers only call this
        // when position points at an existing attempt. setUi checks for emptiness first.
        TestOmrResultAttemptModel attempt = attempts.get(position);
        // The learner's answer comes from the test's own attempt list at the same index, so that
        // list must be in the same question order as attempts.
        String given = testOmrModel.getTestAttempt().get(position).getOptionSelected();
        // A missing solution gives an empty correct answer, so the text reads just "Answer: ".
        String correct = attempt.getSolution() == null ? "" : attempt.getSolution().getSolution();
        ((TextView) findViewById(R.id.omrSolutionNumber)).setText("Question " + (position + 1) + " of " + attempts.size());
        List<TestOmrOptionModel> options = new ArrayList<>();
        // The options are always A to D. Only the one equal to the given answer is marked: given
        // "B" marks B alone, and a null given answer marks none.
        for (String option : new String[]{"A", "B", "C", "D"}) options.add(new TestOmrOptionModel(option, option.equals(given)));
        ((RecyclerView) findViewById(R.id.omrSolutionOptions)).setAdapter(new OmrOptionAdapter2(options, given, attempt.getType(), correct));
        // Hidden again on every question, so Previous or Next hides an answer that Solution
        // revealed. The text is set now so that Solution only has to show it.
        findViewById(R.id.omrSolutionAnswer).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.omrSolutionAnswer)).setText("Answer: " + correct);
    }

    @Override
    public void moveToResult(TestOmrModel testOmrModel) {
        // A null test means nothing could be loaded, so a toast shows and the screen closes.
        if (testOmrModel == null) {
            errorGeneratingReport();
            return;
        }
        this.testOmrModel = testOmrModel;
        // The test is stored before the solution is requested because setUi reads testOmrModel to
        // build the result.
        testOmrViewModel.getOMRSolution(this, testOmrModel);
    }

    @Override
    public void setUi() {
        attempts = testOmrViewModel.getResultModel(testOmrModel).getAttemptList();
        position = 0;
        // With no attempts nothing is shown, and Previous and Next can never move position.
        if (!attempts.isEmpty()) showQuestion();
    }

    @Override
    public void errorGeneratingReport() {
        Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
        close();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void moveToTest(boolean isFromStart) {
    }

    @Override
    public void setUserRankDetails(UserRankItem userRankItem) {
    }

    /**
     * Loading only hides the progress bar shown in onCreate.
     */
    public static void onPdfLoaded(TestOmrSolutionActivity activity, int pages) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * An error also just hides the progress bar, and the learner sees no message.
     */
    public static void onPdfError(TestOmrSolutionActivity activity, Throwable error) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    /** A tap on an attempt's row; this screen shows no per-attempt detail. */
    public static void onSolutionClick(TestOmrSolutionActivity activity, TestOmrModel model, View view) {
    }

    public static void onBackClick(TestOmrSolutionActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPreviousClick(TestOmrSolutionActivity activity, View view) {
        // Stops at the first question, where a tap does nothing.
        if (activity.position > 0) {
            activity.position--;
            activity.showQuestion();
        }
    }

    public static void onNextClick(TestOmrSolutionActivity activity, View view) {
        // Stops at the last question: with 10 attempts, position 9 fails 9 < 9 and stays. With
        // none, the bound is -1 and position never moves.
        if (activity.position < activity.attempts.size() - 1) {
            activity.position++;
            activity.showQuestion();
        }
    }

    /** Solution: the shown question's right answer. */
    public static void onSolutionClick(TestOmrSolutionActivity activity, View view) {
        // Reveals the answer text that showQuestion set and hid for the current question.
        activity.findViewById(R.id.omrSolutionAnswer).setVisibility(View.VISIBLE);
    }

    public static void onQuestionListClick(TestOmrSolutionActivity activity, View view) {
    }

    public static void onCloseClick(TestOmrSolutionActivity activity, View view) {
        activity.finish();
    }
}
