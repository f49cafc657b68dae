/*
 * Runs one quiz attempt on a single page. onCreateView reads the quiz and its JSON questions,
 * wires the numbers strip, the five option views, Report and Submit, then shows the first
 * question. showQuestion fills the page for one index and clears the highlight. answer records one
 * response per question and highlights it, and showSelection paints the options from
 * selectedPosition. The strip uses the responses list as its data source, so each change to that
 * list is followed by notifyDataSetChanged.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentListAdapter;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.ClickDispatcher;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.List;

import callbacks.ApiResponse;
import quiz.QuizAnswerHandler;

/**
 * A quiz attempted question by question: the quiz ("quiz", a QuizTitleModel) and its questions
 * ("questions", as JSON). The numbers strip (ContentListAdapter mode 2) moves between questions and
 * marks the answered ones; an option tapped is the answer; Report sends an issue about the shown
 * question (ClickDispatcher 9); Submit, once confirmed (ClickDispatcher 10), shows the score.
 */
public class QuizFragment extends BaseFragment implements QuizAnswerHandler, ApiResponse {
    /**
     * Option views in order; index i stands for option i + 1, so the five ids pair with getOption1
     * to getOption5 and with the answers "1" to "5".
     */
    private static final int[] OPTIONS = {R.id.quizOption1, R.id.quizOption2, R.id.quizOption3, R.id.quizOption4, R.id.quizOption5};
    public String selectedOption;
    /**
     * The 1-based number of the highlighted option; -1 highlights none.
     */
    public int selectedPosition = -1;
    public QuizMainViewModel quizMainViewModel;
    public QuizTitleModel selectedTitle;
    public String quizIdentifier;
    public String reportType;
    public List<QuizQuestionsModel> questions = new ArrayList<>();
    /** The learner's answers: a question's id and the option ("1" to "5") picked. */
    public final List<QuizQuestionResponseModel> responses = new ArrayList<>();
    /**
     * The question on the page; answer keys its response by this question's id.
     */
    public QuizQuestionsModel currentQuestion;
    private ContentListAdapter numbers;
    private View page;

    public Context getActivityContext() {
        return requireActivity();
    }

    /** The shown question's saved answer (the numbers strip hands it over when it binds). */
    public void selectOption(int position) {
        this.selectedPosition = position;
        showSelection();
    }


    public QuizFragment() {
    }

    /** A number of the strip was tapped: its question shows. */
    @Override
    public void onAnswerSelected(QuizQuestionsModel question, int position) {
        showQuestion(position);
    }

    private void showQuestion(int position) {
        // Throws if position is outside questions; onCreateView calls this with 0, so questions
        // must hold at least one entry.
        currentQuestion = questions.get(position);
        quizIdentifier = currentQuestion.getId();
        // Starts with no option highlighted until a saved answer is handed back.
        selectedPosition = -1;
        ((TextView) page.findViewById(R.id.quizQuestion)).setText((position + 1) + ") " + currentQuestion.getQuestion());
        String[] options = {currentQuestion.getOption1(), currentQuestion.getOption2(), currentQuestion.getOption3(), currentQuestion.getOption4(), currentQuestion.getOption5()};
        for (int i = 0; i < OPTIONS.length; i++) {
            TextView option = page.findViewById(OPTIONS[i]);
            option.setText(options[i]);
            // An empty option text hides its view, so a question with three filled options shows
            // three rows.
            option.setVisibility(options[i].isEmpty() ? View.GONE : View.VISIBLE);
        }
        // The strip gets the shown question, then rebinds every number.
        numbers.extra = currentQuestion;
        numbers.notifyDataSetChanged();
        showSelection();
    }

    private void answer(int option) {
        // After submission answers are frozen, and a tap changes nothing.
        if (quizMainViewModel.quizSubmitted) return;
        // Drops any earlier answer to this question first, so responses holds at most one entry
        // per question id and the score counts it once.
        responses.removeIf(response -> response.getQid().equals(currentQuestion.getId()));
        responses.add(new QuizQuestionResponseModel(String.valueOf(option), currentQuestion.getId()));
        // Highlights the option, then rebinds the strip so this question's number shows as
        // answered.
        selectOption(option);
        numbers.notifyDataSetChanged();
    }

    private void showSelection() {
        for (int i = 0; i < OPTIONS.length; i++) {
            // Only the option whose 1-based number equals selectedPosition gets the highlight
            // color and the rest are cleared, so -1 clears them all.
            page.findViewById(OPTIONS[i]).setBackgroundColor(i + 1 == selectedPosition ? Color.parseColor("#C8E6C9") : Color.TRANSPARENT);
        }
    }

    /** Submit asks first; its Yes (ClickDispatcher 10) submits, and the score shows. */
    private void confirmSubmit() {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_quiz_submit);
        dialog.findViewById(R.id.quizSubmitYes).setOnClickListener(new ClickDispatcher(10, this, dialog));
        // Closing the dialog shows the score only if quizSubmitted is set by then; dismissing it
        // without confirming leaves the quiz open.
        dialog.setOnDismissListener(d -> {
            if (quizMainViewModel.quizSubmitted) showScore();
        });
        dialog.show();
    }

    private void showScore() {
        // Counts the questions whose stored option equals their answer. For example, three
        // questions with answers "2", "1" and "3", and responses q1="2" and q2="4", give "Score: 1
        // / 3"; an unanswered question counts as wrong.
        int correct = 0;
        for (QuizQuestionsModel question : questions) {
            for (QuizQuestionResponseModel response : responses) {
                if (response.getQid().equals(question.getId()) && response.getOption().equals(question.getAnswer())) correct++;
            }
        }
        ((TextView) page.findViewById(R.id.quizScore)).setText("Score: " + correct + " / " + questions.size());
        // Disables Submit once the score is shown.
        page.findViewById(R.id.quizSubmit).setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        page = inflater.inflate(R.layout.fragment_quiz, container, false);
        // Scoped to this fragment, so quizSubmitted belongs to this attempt.
        quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        selectedTitle = (QuizTitleModel) requireArguments().getSerializable("quiz");
        // Parses the questions JSON into the list that both the strip and the score read.
        questions = new Gson().fromJson(requireArguments().getString("questions"), new TypeToken<List<QuizQuestionsModel>>() {
        }.getType());
        reportType = "question";
        ((TextView) page.findViewById(R.id.quizTitle)).setText(selectedTitle.getTitle());
        // The strip must exist before showQuestion(0), which writes to it. It shares questions and
        // responses by reference.
        numbers = new ContentListAdapter(2);
        numbers.activity = requireActivity();
        numbers.items = questions;
        numbers.dataSource = responses;
        numbers.callback = this;
        RecyclerView strip = page.findViewById(R.id.quizNumbers);
        // Eight numbers per row; for example, 20 questions take three rows.
        strip.setLayoutManager(new GridLayoutManager(requireContext(), 8));
        strip.setAdapter(numbers);
        for (int i = 0; i < OPTIONS.length; i++) {
            // A fresh copy for each pass, because the lambda cannot capture the changing i;
            // tapping the first view answers "1".
            int option = i + 1;
            page.findViewById(OPTIONS[i]).setOnClickListener(view -> answer(option));
        }
        page.findViewById(R.id.quizReport).setOnClickListener(new ClickDispatcher(9, this, ContextCompat.getDrawable(requireContext(), R.drawable.circle_bg_gray)));
        ((Button) page.findViewById(R.id.quizSubmit)).setOnClickListener(view -> confirmSubmit());
        showQuestion(0);
        return page;
    }
}
