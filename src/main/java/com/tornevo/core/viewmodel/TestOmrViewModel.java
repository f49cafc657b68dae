/*
 * Handles an OMR test for the test stored under SELECTED_TEST_PDF, which is looked up by its
 * title, or by an empty title when none is stored. submitTestOmr sends the marked sheet,
 * getTestOmrWithUrl fetches the stored sheet, and getOMRSolution fills the shared solutions list
 * that getResultModel later grades against. The solutions must therefore be loaded before grading,
 * or every answered question counts as wrong. Results and errors go back through the
 * TestOmrResultView callbacks.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;

import java.util.ArrayList;
import java.util.List;

import listener.TestOmrResultView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** ViewModel of an OMR test: its status, the chosen test's answers and solutions, and the result. */
public final class TestOmrViewModel extends CustomViewModel {
    /**
     * Held only for callers: it is set and read through the accessors, and nothing else in this
     * class reads it.
     */
    private TestOmrTestStatus testStatus;
    /**
     * Starts empty and is replaced whole by each successful getOMRSolution; getResultModel pairs
     * it with the answers by position.
     */
    private List<TestOmrSolutionModel> solutions = new ArrayList<>();

    public TestOmrViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTestStatus(TestOmrTestStatus testStatus) {
        this.testStatus = testStatus;
    }

    public TestOmrTestStatus getTestStatus() {
        return testStatus;
    }

    /** The test the user picked, stored under "SELECTED_TEST_PDF"; null when none is. */
    public TestPdfModel getSelectedTestPdfModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_PDF", null), TestPdfModel.class);
    }

    public void getTestOmrWithUrl(TestOmrResultView view, boolean isFromStart) {
        TestPdfModel testPdfModel = getSelectedTestPdfModel();
        // A failed HTTP status still calls moveToResult, with null, so the view must accept a null
        // sheet; only a transport failure reaches errorGeneratingReport.
        getApi().getTestOmr(getLoginManager().getUserId(), testPdfModel == null ? "" : testPdfModel.getTitle()).enqueue(new Callback<TestOmrModel>() {
            @Override
            public void onResponse(Call<TestOmrModel> call, Response<TestOmrModel> response) {
                view.moveToResult(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<TestOmrModel> call, Throwable t) {
                view.errorGeneratingReport();
            }
        });
    }

    public void getOMRSolution(TestOmrResultView view, TestOmrModel testOmrModel) {
        TestPdfModel testPdfModel = getSelectedTestPdfModel();
        getApi().getOmrSolutions(testPdfModel == null ? "" : testPdfModel.getTitle()).enqueue(new Callback<List<TestOmrSolutionModel>>() {
            @Override
            public void onResponse(Call<List<TestOmrSolutionModel>> call, Response<List<TestOmrSolutionModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Only a successful, non-null body replaces the list, and setUi runs after the
                    // assignment so the view reads the new solutions.
                    solutions = response.body();
                    view.setUi();
                } else {
                    view.errorGeneratingReport();
                }
            }

            @Override
            public void onFailure(Call<List<TestOmrSolutionModel>> call, Throwable t) {
                view.errorGeneratingReport();
            }
        });
    }

    /** Each answer against its question's solution: no option chosen is unattempted. */
    public TestOmrResultOverviewModel getResultModel(TestOmrModel testOmrModel) {
        List<TestOmrResultAttemptModel> attempts = new ArrayList<>();
        List<TestOmrAttemptModel> answers = testOmrModel.getTestAttempt();
        // Question i is graded against solutions[i]; when there are fewer solutions than answers,
        // the extra questions get a null solution.
        for (int i = 0; i < answers.size(); i++) {
            TestOmrSolutionModel solution = i < solutions.size() ? solutions.get(i) : null;
            String selected = answers.get(i).getOptionSelected();
            // Worked example: answers "A", "" and "C" against solutions "A", "B" and "D" give
            // correct, unattempted and wrong; an answered question with no solution counts as
            // wrong.
            AttemptType type;
            // Null and empty both count as unattempted, which matches the "" that submitTestOmr
            // sends for an unmarked question.
            if (selected == null || selected.isEmpty()) {
                type = AttemptType.unattempted;
            } else if (solution != null && selected.equals(solution.getSolution())) {
                type = AttemptType.correct;
            } else {
                type = AttemptType.wrong;
            }
            attempts.add(new TestOmrResultAttemptModel(solution, type));
        }
        return new TestOmrResultOverviewModel(attempts);
    }

    /** Sends the learner's marked sheet of the selected test (each question's option, "" where none); onSent runs once the server has it. */
    public void submitTestOmr(List<String> answers, Runnable onSent) {
        TestPdfModel testPdfModel = getSelectedTestPdfModel();
        // Builds a body of the form {user_id, title, testAttempt:[{optionSelected}...]} with one
        // entry per answer in list order; for answers "B" and "", testAttempt is
        // [{"optionSelected":"B"},{"optionSelected":""}].
        JsonObject sheet = new JsonObject();
        sheet.addProperty("user_id", getLoginManager().getUserId());
        sheet.addProperty("title", testPdfModel == null ? "" : testPdfModel.getTitle());
        JsonArray attempt = new JsonArray();
        for (String answer : answers) {
            JsonObject marked = new JsonObject();
            marked.addProperty("optionSelected", answer);
            attempt.add(marked);
        }
        sheet.add("testAttempt", attempt);
        getApi().submitTestOmr(sheet).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                // onSent runs only on a 2xx status; any other status and a transport failure both
                // show the same toast instead.
                if (response.isSuccessful()) onSent.run();
                else Toast.makeText(getApplication(), "The OMR sheet could not be sent", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(getApplication(), "The OMR sheet could not be sent", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
