/*
 * Handles subjective tests. The selected test and its result are kept as JSON in shared
 * preferences, under TEST_SUBJECTIVE_MODEL and TEST_SUBJECTIVE_MODEL_RESULT.
 * getTestSubjectiveAttemptById fetches a test, stores it as selected and then calls
 * getTestSubjectiveAttempt. That method uses the stored test's id and the user id to load the
 * result, stores it and passes the stored test to the view. uploadTestSubjective posts answer
 * files for the stored test, and fetchTopScorers caches the scorer list under
 * SUBJECTIVE_TOP_SCORERS_LIST before handing it to an optional listener.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import logging.AppLogger;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import listener.TopScorersListener;
import listener.ViewInflater;

public class TestSubjectiveViewModel extends CustomViewModel {
    public TestSubjectiveViewModel(final Application application) {
        super(application);
    }

    /**
     * topScorersListener may be null, and both the success and failure paths check for that before
     * using it.
     */
    public void fetchTopScorers(final String testId, final TopScorersListener topScorersListener) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.getApi().fetchTopScorers(testId).enqueue(new Callback<TopScorersResponseModel>() {
                @Override
                public void onResponse(final Call<TopScorersResponseModel> call, final Response<TopScorersResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            final TopScorersResponseModel topScorersResponseModel = response.body();
                            logging.AppLogger.log(topScorersResponseModel.getData().size());
                            // The list is cached before the listener is told. apply saves it to
                            // disk asynchronously.
                            TestSubjectiveViewModel.this.getEditor().putString("SUBJECTIVE_TOP_SCORERS_LIST", new Gson().toJson(topScorersResponseModel.getData()));
                            TestSubjectiveViewModel.this.getEditor().apply();
                            final TopScorersListener listener = topScorersListener;
                            if (listener != null) {
                                listener.setList(topScorersResponseModel.getData());
                            }
                        }
                    } else {
                        // On a non-2xx code, handleErrorAuth receives the listener even if it is
                        // null.
                        TestSubjectiveViewModel.this.handleErrorAuth(topScorersListener, response.code());
                    }
                }

                @Override
                public void onFailure(final Call<TopScorersResponseModel> call, final Throwable obj) {
                    Objects.toString(obj);
                    logging.AppLogger.log();
                    final TopScorersListener listener = topScorersListener;
                    if (listener != null) {
                        listener.setEmptyList();
                    }
                }
            });
        } else {
            // Offline, the user only sees a toast, and the listener is never called.
            logging.AppLogger.log();
            Toast.makeText(this.getApplication(), this.getApplication().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns null when no test is stored, because Gson maps a null string to null. Callers that
     * call getId on it need a stored test.
     */
    public TestSubjectiveModel getSelectedTestSubjective() {
        return new Gson().fromJson(this.getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL", (String) null), new TypeToken<TestSubjectiveModel>() {
        }.getType());
    }

    /**
     * Requires a selected test to be stored already, since its id is read before the request.
     */
    public void getTestSubjectiveAttempt(final ViewInflater viewInflater) {
        logging.AppLogger.log();
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.getApi().fetchTestSubjectiveAttempt(this.getLoginManager().getUserId(), this.getSelectedTestSubjective().getId()).enqueue(new Callback<TestSubjectiveResponseResultModel>() {
                @Override
                public void onResponse(final Call<TestSubjectiveResponseResultModel> call, final Response<TestSubjectiveResponseResultModel> response) {
                    logging.AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            logging.AppLogger.log(response.body());
                            // The result is stored first. The view then receives the test re-read
                            // from preferences, not anything taken from this response.
                            TestSubjectiveViewModel.this.setTestSubjectiveModelResult(response.body().getResult());
                            viewInflater.setView(TestSubjectiveViewModel.this.getSelectedTestSubjective());
                        }
                    } else {
                        TestSubjectiveViewModel.this.handleError(viewInflater, response.code());
                    }
                }

                @Override
                public void onFailure(final Call<TestSubjectiveResponseResultModel> call, final Throwable t) {
                    TestSubjectiveViewModel.this.handleError(viewInflater, 500);
                }
            });
            // Returning here keeps the offline report below for the no-network case only.
            return;
        }
        this.handleError(viewInflater, 1001);
    }

    /**
     * Fetches the test with testId, stores it as the selected test, then loads its attempt.
     */
    public void getTestSubjectiveAttemptById(final ViewInflater viewInflater, final String testId) {
        logging.AppLogger.log();
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.getApi().fetchSubjectiveTest(testId).enqueue(new Callback<SelectedSubjectiveTest>() {
                @Override
                public void onResponse(final Call<SelectedSubjectiveTest> call, final Response<SelectedSubjectiveTest> response) {
                    logging.AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            logging.AppLogger.log(response.body());
                            // The stored test must be in place before the chained call, which
                            // reads it back from preferences.
                            TestSubjectiveViewModel.this.setSelectedTestSubjective(response.body().getData());
                            TestSubjectiveViewModel.this.getTestSubjectiveAttempt(viewInflater);
                        }
                    } else {
                        TestSubjectiveViewModel.this.handleError(viewInflater, response.code());
                    }
                }

                @Override
                public void onFailure(final Call<SelectedSubjectiveTest> call, final Throwable t) {
                    TestSubjectiveViewModel.this.handleError(viewInflater, 500);
                }
            });
        } else {
            this.handleError(viewInflater, 1001);
        }
    }

    /**
     * Returns null when no result has been stored.
     */
    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return new Gson().fromJson(this.getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL_RESULT", (String) null), new TypeToken<TestSubjectiveResultModel>() {
        }.getType());
    }

    public void setSelectedTestSubjective(final TestSubjectiveModel testSubjectiveModel) {
        // apply updates the in-memory preferences at once, so an immediate read through
        // getSharedPreferences sees the new test.
        this.getSharedPreferences().edit().putString("TEST_SUBJECTIVE_MODEL", new Gson().toJson(testSubjectiveModel)).apply();
    }

    public void setTestSubjectiveModelResult(final TestSubjectiveResultModel testSubjectiveResultModel) {
        // commit writes the result synchronously, before the view is given the test.
        this.getEditor().putString("TEST_SUBJECTIVE_MODEL_RESULT", new Gson().toJson(testSubjectiveResultModel));
        this.getEditor().commit();
    }

    /**
     * The request is built before the online check, so a selected test must be stored even when
     * offline. answerPdf and answerPdf2 go to the request model in that order.
     */
    public void uploadTestSubjective(final ViewInflater viewInflater, final String answerPdf, final String answerPdf2) {
        final TestSubjectivePostRequestModel testSubjectivePostRequestModel = new TestSubjectivePostRequestModel(this.getLoginManager().getUserId(), this.getSelectedTestSubjective().getId(), answerPdf, answerPdf2);
        logging.AppLogger.log(testSubjectivePostRequestModel.toString());
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.getApi().uploadTestSubjective(testSubjectivePostRequestModel).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(final Call<StatusResponseModel> call, final Response<StatusResponseModel> response) {
                    logging.AppLogger.log(response.code());
                    // Only a 2xx response with a body shows the success toast and refreshes the
                    // view. A null body does neither.
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            logging.AppLogger.log(response.body());
                            Toast.makeText(TestSubjectiveViewModel.this.getApplication(), TestSubjectiveViewModel.this.getApplication().getResources().getString(R.string.upload_successfully), Toast.LENGTH_SHORT).show();
                            viewInflater.refresh();
                        }
                    } else {
                        TestSubjectiveViewModel.this.handleError(viewInflater, response.code());
                    }
                }

                @Override
                public void onFailure(final Call<StatusResponseModel> call, final Throwable t) {
                    // Any transport failure during upload is reported as 500.
                    TestSubjectiveViewModel.this.handleError(viewInflater, 500);
                }
            });
        } else {
            this.handleError(viewInflater, 1001);
        }
    }
}
