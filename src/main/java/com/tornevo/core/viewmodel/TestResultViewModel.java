/*
 * Loads the result of a finished test as a chain of Retrofit callbacks, where each successful step
 * starts the next. If testViewModel already holds a completed paper, the chain goes straight to
 * the solutions. Otherwise it fetches the attempt, then the paper from the attempt's answer URL,
 * stores that paper, then the solutions, and then an optional second solutions list. It ends by
 * passing the current paper and one or two lists to pairAdapter.moveToResultFragment. Most
 * failures go through handleErrorAndDismissDialog, and removeTestAttempt separately rewrites the
 * stored paper list in shared preferences.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import logging.AppLogger;

import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.PairAdapter;

public class TestResultViewModel extends CustomViewModel {
    /**
     * Built in the constructor with the same Application. It supplies the selected test title, the
     * current and completed papers and the stored paper list used by every method below.
     */
    TestViewModel testViewModel;

    public TestResultViewModel(Application application) {
        super(application);
        this.testViewModel = new TestViewModel(application);
    }

    /**
     * Entry point of the chain. isInit is only forwarded to fetchTestPaper.
     */
    public void fetchTestAttemptWithUrl(PairAdapter pairAdapter, boolean isInit) {
        logging.AppLogger.log();
        // A completed paper already in testViewModel means the attempt and paper requests are
        // skipped and only the solutions are loaded.
        if (this.testViewModel.getCurrentCompletedTestPaper() != null) {
            fetchTestQuestionsSolution(pairAdapter);
        } else {
            Map<String, Object> params = new ArrayMap<>();
            String baseApiUrl = "";
            // When the network check fails, no request is made and the else branch reports status
            // 1001.
            if (AppUtils.isNetworkAvailable(getApplication())) {
                params.put("test_id", this.testViewModel.getSelectedTestTitle().getId());
                params.put("user_id", this.getLoginManager().getUserId());

                // The linked-course check runs first, so it wins when both flags are set. The
                // default path sends only test_id and user_id.
                if (AppUtils.isLinkedCourse()) {
                    baseApiUrl = AppUtils.getLinkedCourse().getApiUrl();
                    params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    params.put("linked_course_id", AppUtils.getLinkedCourse().getId());
                } else if (AppUtils.isPartnerApp()) {
                    baseApiUrl = "https://partnerapi.example/";
                    params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    params.put("client_api_url", "https://clientapi.example/");
                }

                // The same condition as above chooses the endpoint that takes a full URL. The two
                // callbacks that follow behave identically.
                if (AppUtils.isLinkedCourse() || AppUtils.isPartnerApp())
                    getApi().fetchTestAttemptWithUrlsFromUrl(baseApiUrl + "Test_Series/test_attempt_with_urls", params).enqueue(new Callback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                            logging.AppLogger.log(response.code());
                            // On a non-2xx code, handleErrorAuth and then
                            // handleErrorAndDismissDialog both receive the same code, in that
                            // order.
                            if (!response.isSuccessful() || response.code() >= 300) {
                                TestResultViewModel.this.handleErrorAuth(pairAdapter, response.code());
                                TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, response.code());
                                return;
                            }
                            // A null body ends the chain without any call to pairAdapter.
                            if (response.body() == null) return;
                            logging.AppLogger.log(response.body());
                            // A body without a result model is reported as 404. Otherwise the
                            // attempt inside it drives the paper request.
                            if (response.body().getTestResultResponseModel() == null)
                                TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, 404);
                            else
                                TestResultViewModel.this.fetchTestPaper(pairAdapter, response.body().getTestResultResponseModel().getTestAttempt(), isInit);

                        }

                        @Override
                        public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                            // Any transport failure, such as a timeout or no connection, is
                            // reported as 500.
                            TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, 500);
                        }
                    });
                else
                    getApi().fetchTestAttemptWithUrls(params).enqueue(new Callback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                            logging.AppLogger.log(response.code());
                            if (!response.isSuccessful() || response.code() >= 300) {
                                TestResultViewModel.this.handleErrorAuth(pairAdapter, response.code());
                                TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, response.code());
                                return;
                            }
                            if (response.body() == null) return;
                            logging.AppLogger.log(response.body());
                            if (response.body().getTestResultResponseModel() == null)
                                TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, 404);
                            else
                                TestResultViewModel.this.fetchTestPaper(pairAdapter, response.body().getTestResultResponseModel().getTestAttempt(), isInit);

                        }

                        @Override
                        public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                            TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, 500);
                        }
                    });
            } else {
                handleErrorAndDismissDialog(pairAdapter, 1001);
            }
        }
    }

    /**
     * Fetches the paper from the attempt's answer URL, so testAttemptModel must be non-null.
     */
    public void fetchTestPaper(PairAdapter pairAdapter, TestAttemptModel testAttemptModel, boolean isInit) {
        logging.AppLogger.log();
        if (AppUtils.isNetworkAvailable(getApplication()))
            getApi().fetchTestPaper(testAttemptModel.getAnswerUrl()).enqueue(new Callback<TestPaperModel>() {
                @Override
                public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> response) {
                    logging.AppLogger.log(response.code());
                    // This step reports a bad status only through handleErrorAndDismissDialog. It
                    // does not call handleErrorAuth.
                    if (!response.isSuccessful() || response.code() >= 300) {
                        TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, response.code());
                        return;
                    }
                    if (response.body() == null) return;
                    logging.AppLogger.log(response.body());
                    // A paper with a null or empty section list is not routed through the error
                    // handler. The user gets a toast and the adapter is closed.
                    if (AppUtils.isNullOrEmpty(response.body().getTestSectionModelArrayList())) {
                        Toast.makeText(TestResultViewModel.this.getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                        pairAdapter.close();
                    } else {
                        // The paper is saved before the solutions request starts. The later result
                        // step reads the current paper from testViewModel rather than from this
                        // response.
                        TestResultViewModel.this.testViewModel.saveTestPaper(response.body());
                        TestResultViewModel.this.fetchTestQuestionsSolution(pairAdapter);
                    }

                }

                @Override
                public void onFailure(Call<TestPaperModel> call, Throwable t) {
                    logging.AppLogger.log(t.toString());
                    TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, 500);
                }
            });
        else
            handleErrorAndDismissDialog(pairAdapter, 1001);
    }

    /**
     * Requests solutions from the selected title's first question URL, and the chain ends here or
     * in the translated step.
     */
    public void fetchTestQuestionsSolution(PairAdapter pairAdapter) {
        logging.AppLogger.log();

        if (AppUtils.isNetworkAvailable(getApplication()))
            getApi().fetchTestQuestionSolutions(this.testViewModel.getSelectedTestTitle().getTestQuestionUrl()).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
                @Override
                public void onResponse(Call<List<TestQuestionSolutionModel>> call, Response<List<TestQuestionSolutionModel>> response) {
                    logging.AppLogger.log(response.code());
                    if (!response.isSuccessful() || response.code() >= 300) {
                        TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        // With an empty or null second URL, the result opens at once with null as
                        // the second list. Otherwise the first list is carried into the translated
                        // request.
                        if (AppUtils.isNullOrEmpty(TestResultViewModel.this.testViewModel.getSelectedTestTitle().getTestQuestionUrl2())) {
                            pairAdapter.moveToResultFragment(TestResultViewModel.this.
                                    testViewModel.getCurrentTestPaper(), response.body(), null);
                        } else {
                            TestResultViewModel.this.fetchTestQuestionsSolutionTranslated(pairAdapter, response.body());
                        }
                    } else {
                        // A successful response with a null body closes the adapter after a toast,
                        // with no status code reported.
                        Toast.makeText(TestResultViewModel.this.getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                        pairAdapter.close();
                    }
                }

                @Override
                public void onFailure(Call<List<TestQuestionSolutionModel>> call, Throwable t) {
                    TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, 500);
                }
            });
        else
            handleErrorAndDismissDialog(pairAdapter, 1001);
    }

    /**
     * oldList is the first-URL list and goes in the second argument position. The list from
     * getTestQuestionUrl2 goes in the third.
     */
    public void fetchTestQuestionsSolutionTranslated(PairAdapter pairAdapter, List<TestQuestionSolutionModel> oldList) {
        logging.AppLogger.log();

        if (AppUtils.isNetworkAvailable(getApplication())) getApi().fetchTestQuestionSolutions(
                        this.testViewModel.getSelectedTestTitle().getTestQuestionUrl2())
                .enqueue(new Callback<List<TestQuestionSolutionModel>>() {
                    @Override
                    public void onResponse(Call<List<TestQuestionSolutionModel>> call, Response<List<TestQuestionSolutionModel>> response) {
                        logging.AppLogger.log(response.code());
                        if (!response.isSuccessful() || response.code() >= 300) {
                            TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, response.code());
                            return;
                        }
                        // A null body here leaves the adapter without any callback.
                        if (response.body() != null) {
                            pairAdapter.moveToResultFragment(TestResultViewModel.this.
                                    testViewModel.getCurrentTestPaper(), oldList, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TestQuestionSolutionModel>> call, Throwable t) {
                        TestResultViewModel.this.handleErrorAndDismissDialog(pairAdapter, 500);
                    }

                });
        else
            handleErrorAndDismissDialog(pairAdapter, 1001);
    }

    /**
     * errorGeneratingReport always runs before the shared handleError for the same code.
     */
    public void handleErrorAndDismissDialog(PairAdapter pairAdapter, int statusCode) {
        pairAdapter.errorGeneratingReport();
        handleError(pairAdapter, statusCode);
    }

    /**
     * Removes the stored paper whose id equals testPaperId. testPaperId must be non-null because
     * equals is called on it.
     */
    public void removeTestAttempt(String testPaperId) {
        ArrayList<TestPaperModel> modelArrayList = this.testViewModel.getTestPaperList();
        TestPaperModel modelToBeDeleted = null;
        // The scan does not stop early, so if ids repeat, the last match is the one removed. Only
        // one entry is removed.
        for (TestPaperModel testPaperModel : modelArrayList) {
            if (testPaperId.equals(testPaperModel.getId()))
                modelToBeDeleted = testPaperModel;
        }
        // An unknown id leaves the list as it was, but it is still passed to shortenTestPaperList
        // and written back.
        if (modelToBeDeleted != null) modelArrayList.remove(modelToBeDeleted);
        testViewModel.shortenTestPaperList(modelArrayList);
        // The list is stored as JSON under TEST_PAPER_LIST. commit writes synchronously before the
        // method returns.
        getEditor().putString("TEST_PAPER_LIST", new Gson().toJson(modelArrayList));
        getEditor().commit();
    }

}
