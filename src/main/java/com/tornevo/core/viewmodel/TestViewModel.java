/*
 * Holds one test attempt as a TestPaperModel, cached in currentTestPaper and stored as Gson JSON
 * in SharedPreferences, and drives its loading, navigation, answering, scoring and submission
 * through listener callbacks. Loading runs fetchTestSection, fetchTestQuestions, optionally
 * fetchTranslatedTestQuestions, then setTestPaper, which needs the stored section list. Navigation
 * keeps a current question number per section in that list, and answer edits change the paper and
 * persist through saveCurrentTestPaper. Submission runs fetchTestQuestionsSolution,
 * getSectionOverviewEntityArrayList and endTestAttemptByApi, which uploads the stored JSON to a
 * presigned URL on a worker thread and submits the attempt, retrying through the shared
 * retryCount.
 */
package com.tornevo.core.viewmodel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;

import logging.AppLogger;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import okhttp3.Request;

import com.tornevo.core.R;
import com.tornevo.core.model.NewTestPaperModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.StartTestAttemptRequestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppConfig;
import helpers.Pagination;

import listeners.FooterViewHolder;
import listeners.TermsListener;
import listeners.TestOverviewListener;
import listener.TopScorersListener;

import network.ApiClient;
import network.ApiService;

import androidx.collection.ArrayMap;

/**
 * Calls such as getApi, getStudyPassApi, getLoginManager, isOnline, handleError and
 * handleErrorAuth are not declared here and resolve through the CustomViewModel parent chain.
 * Results go back through the FooterViewHolder, TermsListener, TestOverviewListener and
 * TopScorersListener arguments, while state lives in the stored preferences and the cached paper.
 */
public class TestViewModel extends CustomViewModel {
    private static final String TAG = "TestViewModel";

    /**
     * Default ApiService from the ApiClient singleton; linked-course and study-pass calls either
     * pass it a full URL or use getStudyPassApi(baseUrl) instead.
     */
    private final ApiService api;

    /**
     * Backing store for every persisted value: the current paper under "TEST_PAPER", saved papers
     * under "TEST_PAPER_LIST", per-section progress under "TEST_SECTION_LIST", the selected title,
     * the paper-type flags and the prefetched next question.
     */
    private final SharedPreferences sharedpreferences;
    /**
     * One editor shared by all writers. Most writes use apply, which updates the in-memory map at
     * once and writes to disk later; saveTestPaper uses commit, which blocks the calling thread
     * until written, and updateTestAttempt and the presigned-URL callback call it from background
     * threads.
     */
    private final SharedPreferences.Editor editor;

    /**
     * Absolute path of the JSON file written by endTestAttemptByApi; it is set before the
     * presigned-URL request is queued so the response callback can hand the same file to
     * uploadFile.
     */
    String fullImagePath="";
    /**
     * Shared by the question-fetch retries and the upload retries. Each path stops retrying once
     * it reaches 3; endTestAttemptByApi sets it back to 0 before the upload.
     */
    private int retryCount = 0;

    /**
     * In-memory paper read by most methods through getTestPaperCache. Besides the constructor,
     * only saveCurrentTestPaper replaces it, and edits made on the object reach "TEST_PAPER" only
     * when that method runs afterwards.
     */
    private TestPaperModel currentTestPaper;


    /**
     * The order matters: getTestPaper reads sharedpreferences, so the preferences must be assigned
     * before the cache is loaded. With nothing stored under "TEST_PAPER" the cache starts as an
     * empty TestPaperModel, not null.
     */
    public TestViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance().getApi();
        sharedpreferences = AppUtils.getPreferences(getApplication());
        editor = sharedpreferences.edit();
        currentTestPaper = getTestPaper();
    }
    /**
     * Scratch holder for the Gson TypeToken of the JSON being read; each reader overwrites it just
     * before parsing, so its value between calls carries no meaning.
     */
    Type type;

    static boolean isQuestionNumber(int n, TestQuestionModel q) {
        return n == q.getQuestionNumber();
    }

    /**
     * Matches the question right after n: for n = 4 it is true only for question 5.
     */
    static boolean isNextQuestionNumber(int n, TestQuestionModel q) {
        return n + 1 == q.getQuestionNumber();
    }

    /**
     * Pairs a solution with a question by id for getQuestionTextFromSolutionList; equals is called
     * on the solution's id, so that id must be non-null.
     */
    private static boolean isSolutionOfQuestion(TestQuestionModel q, TestQuestionSolutionModel s) {
        return s.getId().equals(q.getQuestionId());
    }

    static boolean isOriginalQuestionNumber(int n, TestQuestionModel q) {
        return n == q.getQuestionNumber();
    }

    /**
     * Sort key for setTestPaper: the id must parse as a decimal long, so "17" sorts after "9"; a
     * non-numeric id throws NumberFormatException and stops setTestPaper before anything is
     * stored.
     */
    private static long parseQuestionId(QuestionResponseModel r) {
        return Long.parseLong(r.getId());
    }

    static boolean isTranslatedQuestionNumber(int n, TestQuestionModel q) {
        return n == q.getQuestionNumber();
    }

    /**
     * Builds one unselected option or returns null. Text and image link must both be non-null and
     * not both empty: text "" with image "a.png" keeps the option, while "" and "" or any null
     * drops it.
     */
    private TestOptionModel getOptionValue(int optionNumber, String option, String optionImageLink, String optionText, String optionFont) {
        if (option != null && optionImageLink != null && !(option.equals("") && optionImageLink.equals("")))
            return new TestOptionModel(optionNumber, option, optionImageLink, false, optionText , optionFont);
        return null;
    }

    /**
     * Reads the ten fixed option slots in order and skips empty ones, but each kept option retains
     * its slot number. With slot 3 empty the list holds numbers 1, 2, 4 at positions 0, 1, 2;
     * scoring later compares the answer key with list position plus one, not with the option
     * number.
     */
    private ArrayList<TestOptionModel> getTestOptionList(QuestionResponseModel questionResponseModel) {
        ArrayList<TestOptionModel> testOptionModelArrayList = new ArrayList<>();
        TestOptionModel option1 = getOptionValue(1, questionResponseModel.getOption1(), questionResponseModel.getOptionImage1(), questionResponseModel.getOption1Text(), questionResponseModel.getOption1Font());
        if (option1 != null)
            testOptionModelArrayList.add(option1);
        TestOptionModel option2 = getOptionValue(2, questionResponseModel.getOption2(), questionResponseModel.getOptionImage2(), questionResponseModel.getOption2Text(), questionResponseModel.getOption2Font());
        if (option2 != null)
            testOptionModelArrayList.add(option2);
        TestOptionModel option3 = getOptionValue(3, questionResponseModel.getOption3(), questionResponseModel.getOptionImage3(), questionResponseModel.getOption3Text(), questionResponseModel.getOption3Font());
        if (option3 != null)
            testOptionModelArrayList.add(option3);
        TestOptionModel option4 = getOptionValue(4, questionResponseModel.getOption4(), questionResponseModel.getOptionImage4(), questionResponseModel.getOption4Text(), questionResponseModel.getOption4Font());
        if (option4 != null)
            testOptionModelArrayList.add(option4);
        TestOptionModel option5 = getOptionValue(5, questionResponseModel.getOption5(), questionResponseModel.getOptionImage5(), questionResponseModel.getOption5Text(), questionResponseModel.getOption5Font());
        if (option5 != null)
            testOptionModelArrayList.add(option5);
        TestOptionModel option6 = getOptionValue(6, questionResponseModel.getOption6(), questionResponseModel.getOptionImage6(), questionResponseModel.getOption6Text(), questionResponseModel.getOption6Font());
        if (option6 != null)
            testOptionModelArrayList.add(option6);
        TestOptionModel option7 = getOptionValue(7, questionResponseModel.getOption7(), questionResponseModel.getOptionImage7(), questionResponseModel.getOption7Text(), questionResponseModel.getOption7Font());
        if (option7 != null)
            testOptionModelArrayList.add(option7);
        TestOptionModel option8 = getOptionValue(8, questionResponseModel.getOption8(), questionResponseModel.getOptionImage8(), questionResponseModel.getOption8Text(), questionResponseModel.getOption8Font());
        if (option8 != null)
            testOptionModelArrayList.add(option8);
        TestOptionModel option9 = getOptionValue(9, questionResponseModel.getOption9(), questionResponseModel.getOptionImage9(), questionResponseModel.getOption9Text(), questionResponseModel.getOption9Font());
        if (option9 != null)
            testOptionModelArrayList.add(option9);
        TestOptionModel option10 = getOptionValue(10, questionResponseModel.getOption10(), questionResponseModel.getOptionImage10(), questionResponseModel.getOption10Text(), questionResponseModel.getOption10Font());
        if (option10 != null)
            testOptionModelArrayList.add(option10);
        return testOptionModelArrayList;
    }

    /**
     * Scores the whole cached paper and returns the total; the SectionOverviewEntity counters
     * filled per section stay local to the loop. Typed-answer questions are rewritten on the
     * cached objects as a side effect, but when endTestAttemptByApi calls this after
     * getSectionOverviewEntityArrayList, that earlier pass has already rewritten them, so the
     * single-option check below no longer matches them.
     */
    public double calculateScore() {
        TestPaperModel currentTestPaperModel = getTestPaperCache();
        double score = 0.0;
        // A paper with no sections scores 0.0.
        if (!AppUtils.isNullOrEmpty(getTestPaperCache().getTestSectionModelArrayList())) {
            for (TestSectionModel testSectionModel : currentTestPaperModel.getTestSectionModelArrayList()) {
                SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                sectionOverviewEntity.sectionName = testSectionModel.getSectionTitle();
                sectionOverviewEntity.sectionId = testSectionModel.getSectionId();

                for (int j = 0; j < testSectionModel.getTestQuestionModelArrayList().size(); j++) {
                    TestQuestionModel testQuestionModel = testSectionModel.getTestQuestionModelArrayList().get(j);
                    // The answer key holds 1-based option positions separated by commas, e.g.
                    // "1,3" for the first and third options.
                    String[] correctStatusList = testQuestionModel.getAnswer().split(",");
                    // Section totals add positive marks cut to an int, so "2.5" adds 2 there while
                    // the score itself uses the full 2.5.
                    sectionOverviewEntity.total += ((int) Double.parseDouble(testQuestionModel.getPositiveMarks()));
                    ArrayList<Integer> selectedStatusList = new ArrayList<>();

                    // A question with one option whose typed value (optionVal) differs from the
                    // option text is a typed-answer question. The option text is either the
                    // accepted answer or "[[a/b]]", which lists alternatives separated by '/'.
                    // Text already expanded to "Any of the following" was checked in an earlier pass.
                    if(testQuestionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(testQuestionModel.getTestOptionModelArrayList().get(0).getOption()) && !testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("Any of the following :\n\n")){
                        // Set only when the typed value matches one of the bracketed alternatives;
                        // plain option text without brackets leaves it false, which sends the
                        // typed value to the appended option below.
                        boolean isAnyOfCorrect = false;
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")){
                            // Strips the outer brackets and splits on '/', so "[[10/ten]]" gives
                            // ["10", "ten"]; the match below is exact and case-sensitive against
                            // the untrimmed typed value.
                            String[] optionValues = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2,testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length()-2).split("/");

                            for (int k = 0; k < optionValues.length; k++){
                                if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(optionValues[k])){
                                    isAnyOfCorrect = true;
                                    break;
                                }
                            }

                            // Replaces the bracket notation with readable text: "[[10/ten]]"
                            // becomes "Any of the following :\n\n10/ten", and a single alternative
                            // "[[10]]" becomes just "10", which then equals a correct typed value.
                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption((optionValues.length > 1 ? "Any of the following :\n\n" : "") + testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2,testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length()-2));
                        }

                        // A wrong typed answer becomes a second, selected option numbered 2
                        // holding the typed text in <p> tags, while the original option is
                        // deselected. The selected positions then read [2], so against a key of
                        // "1" the question counts as incorrect and takes negative marks.
                        if (!isAnyOfCorrect){
                            TestOptionModel testOptionModel = new TestOptionModel(2,"<p>" + testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>","",true, testQuestionModel.getTestOptionModelArrayList().get(0).getTextviewoption().trim(),testQuestionModel.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                            testQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                            testQuestionModel.getTestOptionModelArrayList().add(testOptionModel);
                        }
                    }

                    // Collects 1-based list positions of the selected options; a correct typed
                    // answer stored through updateOptionState(int, String) leaves its single
                    // option selected, giving [1].
                    boolean hasSelected = false;
                    for (int k = 0; k < testQuestionModel.getTestOptionModelArrayList().size(); k++) {
                        if (testQuestionModel.getTestOptionModelArrayList().get(k).isSelected()) {
                            selectedStatusList.add(k + 1);
                            hasSelected = true;
                        }
                    }

                    // Without partial marking a question is correct only when the selected
                    // positions equal the key as sets: key "1,3" with [1, 3] passes, while [1] or
                    // [1, 2, 3] fails.
                    boolean isCorrect = false;
                    if (selectedStatusList.size() == correctStatusList.length) {
                        isCorrect = true;
                        for (String correctStatus : correctStatusList) {
                            if (!selectedStatusList.contains(Integer.parseInt(correctStatus))) {
                                isCorrect = false;
                            }
                        }
                    }

                    // Partial marking overrides that verdict whenever something is selected: every
                    // selected position must be in the key, and correctCount counts them. Key
                    // "1,3" with [1] passes with correctCount 1; [1, 2] fails because 2 is not in
                    // the key.
                    int correctCount = 0;
                    if ("1".equals(getSelectedTestTitle().getPartialMarking()) && selectedStatusList.size() > 0) {
                        isCorrect = true;
                        for (int selectedState : selectedStatusList) {
                            if (!Arrays.stream(correctStatusList).anyMatch(String.valueOf(selectedState)::equals)) {
                                isCorrect = false;
                            } else {
                                correctCount++;
                            }
                        }
                    }

                    // A wrong selection subtracts the negative marks and counts as incorrect;
                    // nothing selected counts as unattempted and leaves the score unchanged.
                    if (!isCorrect) {
                        if (hasSelected) {
                            score -= Double.parseDouble(testQuestionModel.getNegativeMarks());
                            sectionOverviewEntity.incorrect++;
                            sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        } else {
                            sectionOverviewEntity.unattempted++;
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        }
                    } else {
                        if ("1".equals(getSelectedTestTitle().getPartialMarking())) {
                            // Partial credit is the share of the key that was selected: positive
                            // marks "4", key "1,3" and selection [1] give 4 × 1/2 = 2. Without
                            // partial marking a correct answer earns the full positive marks.
                            float ratio = (float) correctCount / (float) correctStatusList.length;
                            score += Double.parseDouble(testQuestionModel.getPositiveMarks()) * ratio;
                        } else {
                            score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                        }
                        sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        sectionOverviewEntity.correct++;
                    }

                    // AppUtils.roundScore is applied to the running total after each question, not
                    // once at the end.
                    score = AppUtils.roundScore(score);

                    sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                }

            }
        }
        return score;
    }

    /**
     * Returns true, after a toast, when answering currentQuestion would bring more questions of
     * the current section into use than its maxQuestion. The set holds currentQuestion plus every
     * question with a selected option, so each question counts once. With max 5 and five other
     * questions answered, a new sixth gives 6 > 5 and true; if currentQuestion is one of the five
     * the count stays 5 and it returns false.
     */
    public boolean checkMaxQuestionCount(int currentQuestion) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaperCache();
        Set<Integer> questionCount = new LinkedHashSet<>();
        questionCount.add(currentQuestion);
        TestSectionModel testSectionModel = null;
        for (TestSectionModel sectionModel : testPaperModel.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(sectionId)) {
                for (TestQuestionModel testQuestionModel : sectionModel.getTestQuestionModelArrayList()){
                    for(TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()){
                        if(testOptionModel.isSelected()){
                            questionCount.add(testQuestionModel.getQuestionNumber());
                            break;
                        }
                    }
                }

                testSectionModel = sectionModel;
            }
        }

        if(testSectionModel != null){
            // A maxQuestion of 0 or less means no limit; a section id that matches nothing also
            // ends in false below.
            if(testSectionModel.getMaxQuestion() <= 0) {
                return false;
            } else {
                boolean maxQuestionCount = questionCount.size() > testSectionModel.getMaxQuestion();
                if(maxQuestionCount){
                    Toast.makeText(getApplication(), "Please attempt only " + testSectionModel.getMaxQuestion() + " questions in this section.", Toast.LENGTH_SHORT).show();
                }
                return maxQuestionCount;
            }
        }

        return false;
    }

    /**
     * Clears every option's selection and typed value for the question in the current section,
     * hands the question to the listener to redraw, then saves. Only the original question list
     * changes, a marked question keeps its state, and the paper is saved even when no question
     * matches.
     */
    public void clearQuestionResponse(int questionNumber, FooterViewHolder listener){
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaperCache();
        boolean isUpdated = false;
        for (TestSectionModel sectionModel : testPaperModel.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(sectionId)) {
                for (TestQuestionModel testQuestionModel : sectionModel.getTestQuestionModelArrayList()) {
                    if (testQuestionModel.getQuestionNumber() == questionNumber) {
                        for (TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                            testOptionModel.setSelected(false);
                            testOptionModel.setOptionVal("");
                        }

                        // an answered question (2) goes back to unanswered (1)
                        if(testQuestionModel.getState() == 2){
                            testQuestionModel.setState(1);
                        }

                        listener.setView(testQuestionModel);

                        isUpdated = true;
                    }

                    // Leaves both loops after the first match, so only one question is cleared.
                    if(isUpdated)
                        break;
                }
            }

            if(isUpdated)
                break;
        }

        saveCurrentTestPaper(testPaperModel);
    }

     /**
      * Ends the attempt without the presigned-URL request: shows the wait dialog, clears the
      * solution-language flag, scores the cached paper, marks it completed, builds an update
      * request pointing at a fixed upload location, saves the paper into the saved list and, when
      * online, writes the stored paper JSON to a file in the app's files directory.
      */
     public void endTestAttempt(FooterViewHolder testQuestionListener) {
        testQuestionListener.showPleaseWaitDialog();
        editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", false);
        editor.apply();
        // Upload folder path, e.g. "institute_folder/12/345/" for test series 12 and paper 345.
        String folderName = "institute_folder/" + getSelectedTestTitle().getTestSeriesId() + "/" + getTestPaperCache().getId() + "/";
        // The current time in milliseconds gives each attempt file its own name.
        String fileName = System.currentTimeMillis() + ".json";

        // Scored before setTestPaperCompleted here and after it in endTestAttemptByApi; the order
        // does not change the marks, since scoring never reads the completed flag.
        double marks = calculateScore();
        setTestPaperCompleted();

        UpdateTestAttemptRequestModel requestModel = new UpdateTestAttemptRequestModel(getTestPaperCache().getId(), "https://files.example/uploads/" + folderName + fileName , String.valueOf(testQuestionListener.getRemainingTime()), marks);

        saveTestPaper(getTestPaperCache());
        Map<String, String> headers = new HashMap<>();
        if (AppUtils.isLinkedCourse()) {
            AppUtils.getLinkedCourse().getApiUrl();
            headers.put("lc_app_api_url", AppUtils.getAppApiUrl());
            headers.put("linked_course_id", AppUtils.getLinkedCourse().getId());
        } else if (AppUtils.isStudyPass()) {
            headers.put("lc_app_api_url", AppUtils.getAppApiUrl());
            headers.put("client_api_url", "https://client-backend.example/");
        }

        if (AppUtils.isNetworkAvailable(getApplication())) {
             File file = new File(this.getApplication().getFilesDir(), fileName);
             try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file))) {
                 // Writes whatever is stored under "TEST_PAPER"; because saveCurrentTestPaper uses
                 // apply, which updates the in-memory preferences at once, this read already sees
                 // the completed flag set above.
                 bufferedWriter.append(sharedpreferences.getString("TEST_PAPER", ""));
                 bufferedWriter.close();
             } catch (Exception e) {
                 e.getMessage();
                 AppLogger.log();
                 testQuestionListener.dismissPleaseWaitDialog();
             }
        }
        requestModel.toString();
        AppLogger.log();
    }

    /**
     * Ends the attempt in this order: write the stored paper JSON to a file, request a presigned
     * URL (Tencent for study pass, S3 otherwise), then upload the file and submit the attempt off
     * the main thread. The wait dialog stays up until the submit answers or the retries run out;
     * a file that cannot be written ends it with a toast and nothing is uploaded.
     */
    public void endTestAttemptByApi(FooterViewHolder testQuestionListener) {
        testQuestionListener.showPleaseWaitDialog();
        editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", false);
        editor.apply();
        // Marked completed before the file is written, so the uploaded JSON carries the completed
        // flag.
        setTestPaperCompleted();
        String folderName = "institute_folder/" + getSelectedTestTitle().getTestSeriesId() + "/" + getTestPaperCache().getId() + "/";
        String fileName = System.currentTimeMillis() + ".json";
        // Runs after getSectionOverviewEntityArrayList has rewritten the typed-answer options and
        // saved the paper, so it scores the objects that pass produced.
        double marks = calculateScore();
        retryCount = 0;

        File file = new File(this.getApplication().getFilesDir(), fileName);
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file))) {
            // The file holds the stored "TEST_PAPER" JSON, which includes the section overview
            // list saved by the caller and the completed flag.
            bufferedWriter.append(sharedpreferences.getString("TEST_PAPER", ""));
            bufferedWriter.close();
        }catch (Exception e){
            e.getStackTrace();
            Toast.makeText(getApplication(), "Error while saving attempt to server", Toast.LENGTH_LONG).show();
            testQuestionListener.dismissPleaseWaitDialog();
            return;
        }
        fullImagePath = file.getAbsolutePath();
        // The object key is folder plus file name, e.g. "institute_folder/12/345/<millis>.json".
        S3GenerationModel generationModel = new S3GenerationModel(folderName + fileName,"https://client-backend.example/", "test");
        (AppUtils.isStudyPass() ? this.api.generateTencentPresignedUrl("https://shared-backend.example/post/generateTencentPresignedUrl",generationModel) : this.api.generateS3PresignedUrl(generationModel)).enqueue(new Callback<S3GenerationResponce>() {
            @Override
            public void onFailure(Call<S3GenerationResponce> call, Throwable th) {
                AppLogger.log(th.toString());
                Toast.makeText(TestViewModel.this.getApplication(), "Error while saving attempt to server (onFailure)", Toast.LENGTH_LONG).show();
                testQuestionListener.dismissPleaseWaitDialog();
            }

            @Override
            public void onResponse(Call<S3GenerationResponce> call, final Response<S3GenerationResponce> response) {
                // Hands the rest to a worker thread because saveTestPaper commits synchronously;
                // shutdown lets the one queued task finish and then ends the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    // A 2xx with a body goes on to upload; any other status shows the code and
                    // closes the dialog.
                    if(response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null){
                        // The update request records the actual URL returned by the server, the
                        // listener's remaining time as a string and the marks computed before the
                        // request.
                        UpdateTestAttemptRequestModel updateTestAttemptRequestModel = new UpdateTestAttemptRequestModel(getTestPaperCache().getId(), response.body().getData().getActualUrl(), String.valueOf(testQuestionListener.getRemainingTime()), marks);
                        saveTestPaper(getTestPaperCache());
                        // uploadFile starts another worker thread, so this task ends right after
                        // the hand-off.
                        uploadFile(response.body().getData().getPresignedUrl(),fullImagePath,testQuestionListener,updateTestAttemptRequestModel);

                    }
                    } else {
                    // Toasts and dialog changes are posted to the main looper from this worker
                    // thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Toast.makeText(getApplication(), "Error while saving attempt to server " + response.code(), Toast.LENGTH_LONG).show();
                        testQuestionListener.dismissPleaseWaitDialog();
                    });
                    }
                });
                executor.shutdown();
            }
        });
    }

    /**
     * Runs runUploadFile on a new single-thread executor and returns at once, because the upload
     * is a blocking OkHttp call; every retry comes back through here and gets a new thread.
     */
    private void uploadFile(String presignedUrl, String fullImagePath, FooterViewHolder testQuestionListener, UpdateTestAttemptRequestModel requestModel) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> runUploadFile(fullImagePath, presignedUrl, testQuestionListener, requestModel));
        executor.shutdown();
    }

    /**
     * Static forwarder to runUploadFile on the given view model, passing the path before the URL
     * as runUploadFile expects.
     */
    static void lambda$uploadAnswerFile$7(TestViewModel viewModel, FooterViewHolder testQuestionListener, String imagePath, String presignedUrl, UpdateTestAttemptRequestModel requestModel) {
        viewModel.runUploadFile(imagePath, presignedUrl, testQuestionListener, requestModel);
    }

    /**
     * Uploads the file with a blocking PUT to the presigned URL and, when the status is below 400,
     * submits the attempt record. Submit failures, I/O errors and any other exception each take
     * one step of the shared retryCount: below 3 it increments and schedules a retry of the whole
     * upload, otherwise the wait dialog closes. A status of 400 or more goes to handleErrorAuth
     * without a retry.
     */
    private void runUploadFile(String imagePath, String presignedUrl, FooterViewHolder testQuestionListener, UpdateTestAttemptRequestModel requestModel) {
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
            MediaType mediaType = null;
            try {
                mediaType = MediaType.get("txt/*");
            } catch (IllegalArgumentException e) {
                // an unparsable media type leaves the body without one
            }
            HashMap<String, String> headers = new HashMap<>();
            // Stays empty for the default backend, whose branch below uses the plain api and never
            // reads it.
            String baseUrl = "";
            if (AppUtils.isLinkedCourse()) {
                baseUrl = AppUtils.getLinkedCourse().getApiUrl();
                headers.put("lc_app_api_url", AppUtils.getAppApiUrl());
                headers.put("linked_course_id", AppUtils.getLinkedCourse().getId());
            } else if (AppUtils.isStudyPass()) {
                baseUrl = "https://shared-backend.example/";
                headers.put("lc_app_api_url", AppUtils.getAppApiUrl());
                headers.put("client_api_url", "https://client-backend.example/");
            }
            File file = new File(imagePath);
            // The body reads the file at imagePath when the request is written.
            RequestBody requestBody = RequestBody.create(file, mediaType);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(presignedUrl);
            requestBuilder.method("PUT", requestBody);
            requestBuilder.header("Content-Type", "txt/*");
            Request request = requestBuilder.build();
            try {
                int code;
                // FirebasePerfOkHttpClient.execute runs the call synchronously while recording it
                // for Firebase Performance Monitoring; the response is closed at once because only
                // its status is used.
                try (okhttp3.Response uploadResponse = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))) {
                    code = uploadResponse.code();
                }
                // Statuses from 300 to 399 that reach here count as uploaded and go on to the
                // submit.
                if (code >= 400) {
                    handleErrorAuth(testQuestionListener, code);
                } else if (!AppUtils.isLinkedCourse() && !AppUtils.isStudyPass()) {
                    // The default backend submits through the plain api; linked-course and
                    // study-pass attempts go to getStudyPassApi(baseUrl) with the headers built
                    // above.
                    api.submitTestAttempt(requestModel, headers).enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                            th.getMessage();
                            AppLogger.log();
                            // Retry delays grow with the count: the first failure makes retryCount
                            // 1 and the next upload starts 3000 ms later, then 5000 and 7000 ms; a
                            // fourth failure finds 3 and closes the dialog.
                            int i = retryCount;
                            if(i < 3)
                            {
                                retryCount = i+1;
                                retrySubmitTestQuestions(presignedUrl, imagePath, testQuestionListener, requestModel, retryCount);
                            }
                            else
                            {
                                testQuestionListener.dismissPleaseWaitDialog();
                            }
                        }

                        @Override
                        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                            // The dialog closes before the result is checked, so both outcomes
                            // leave the screen usable.
                            testQuestionListener.dismissPleaseWaitDialog();
                            // Success means a 2xx whose message does not contain "submitted"; the
                            // listener then leaves the screen. A message containing "submitted",
                            // such as the already-submitted one, keeps the user here with the
                            // error toast.
                            if (response.isSuccessful() && !"Attempt has already been submitted.".equals(response.body().getMessage()) && !(response.body().getMessage().contains("submitted"))) {
                                testQuestionListener.goBack();
                                return;
                            }
                            Toast.makeText(TestViewModel.this.getApplication(), "Error while saving attempt to server", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    // Linked-course attempts use the linked course's API URL and study-pass
                    // attempts the shared backend URL set above; the callbacks follow the default
                    // branch.
                    getStudyPassApi(baseUrl).submitTestAttempt(requestModel, headers).enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                            th.getMessage();
                            AppLogger.log();
                            int i = retryCount;
                            if(i < 3)
                            {
                                retryCount = i+1;
                                retrySubmitTestQuestions(presignedUrl, imagePath, testQuestionListener, requestModel, retryCount);
                            }
                            else
                            {
                                testQuestionListener.dismissPleaseWaitDialog();
                            }
                        }

                        @Override
                        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                            testQuestionListener.dismissPleaseWaitDialog();
                            if (response.isSuccessful() && !"Attempt has already been submitted.".equals(response.body().getMessage()) && !(response.body().getMessage().contains("submitted"))) {
                                testQuestionListener.goBack();
                                return;
                            }
                            Toast.makeText(TestViewModel.this.getApplication(), "Error while saving attempt to server", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (IOException e) {
                int i = retryCount;
                if(i < 3)
                {
                    retryCount = i+1;
                    retrySubmitTestQuestions(presignedUrl, imagePath, testQuestionListener, requestModel, retryCount);
                }
                else
                {
                    testQuestionListener.dismissPleaseWaitDialog();
                }
            }
        } catch (Exception e) {
            int i = retryCount;
            if(i < 3)
            {
                retryCount = i+1;
                retrySubmitTestQuestions(presignedUrl, imagePath, testQuestionListener, requestModel, retryCount);
            }
            else
            {
                testQuestionListener.dismissPleaseWaitDialog();
            }
        }
    }

    /**
     * Posts the toast to the main looper, since the catch blocks call this from the upload worker,
     * then schedules the next upload on the main looper after (2000 × retryAttempts) + 1000 ms;
     * uploadFile moves the work off the main thread again.
     */
    private void retrySubmitTestQuestions(String presignedUrl, String imagePath, FooterViewHolder testQuestionListener, UpdateTestAttemptRequestModel requestModel, int retryAttempts) {
        new Handler(Looper.getMainLooper()).post(() -> {
            showRetrySubmitToast();
        });

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            runRetrySubmitTestQuestions(retryAttempts, presignedUrl, imagePath, testQuestionListener, requestModel);
        }, (2000 * retryAttempts) + 1000);
    }

    private void showRetrySubmitToast() {
        Toast.makeText(getApplication(), "Please wait we are try to submit data", Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-enters uploadFile with the same URL and file; a further failure reads retryCount again.
     */
    private void runRetrySubmitTestQuestions(int currentRetry, String presignedUrl, String imagePath, FooterViewHolder testQuestionListener, UpdateTestAttemptRequestModel requestModel) {
        AppLogger.log();
        uploadFile(presignedUrl,imagePath,testQuestionListener,requestModel);
    }

    public static void longLog(String str) {
        if (str.length() > 4000) {
            str.substring(0, 4000);
            AppLogger.log();
            return;
        }
        AppLogger.log();
    }

    public void generateLogs(TestPaperModel testPaperModel) {
        for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
            AppLogger.log();
            testSectionModel.toString();
            AppLogger.log();
            AppLogger.log();
            for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                AppLogger.log();
                testQuestionModel.toString();
                AppLogger.log();
                AppLogger.log();
                for (TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                    AppLogger.log();
                    testOptionModel.toString();
                    AppLogger.log();
                    AppLogger.log();
                }
            }
        }
    }

    /**
     * Scans every section and keeps the last whose id equals the current section id; null when
     * none matches.
     */
    public TestSectionModel getSelectedTestSection() {
        TestSectionModel testSection = null;
        for (TestSectionModel testSectionModel : getTestSections()) {
            if (testSectionModel.getSectionId().equals(getCurrentTestSectionId())) {
                testSection = testSectionModel;
            }
        }
        return testSection;
    }

    public String getTestAttemptId() {
        // Empty string when no attempt id has been stored.
        return sharedpreferences.getString("TEST_ATTEMPT_ID", "");
    }

    public String getCurrentTestSectionId() {
        // Empty string until setCurrentTestSectionId has run.
        return sharedpreferences.getString("CURRENT_TEST_SECTION_ID", "");
    }

    /**
     * First section of the cached paper with the given id, or null; equals is called on the
     * argument, so it must be non-null.
     */
    public TestSectionModel getTestSection(String sectionId) {
        for (TestSectionModel testSection : getTestPaperCache().getTestSectionModelArrayList()) {
            if (sectionId.equals(testSection.getSectionId())) {
                return testSection;
            }
        }
        return null;
    }

    /**
     * Parses "TEST_SECTION_LIST"; a missing key, or one removed by saveSectionList for an empty
     * list, parses to null and comes back as an empty list, so callers never get null.
     */
    public List<TestSectionServerModel> getSectionList() {
        type = new TypeToken<List<TestSectionServerModel>>() {
        }.getType();
        List<TestSectionServerModel> list = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", null), type);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Gson returns null for null or empty input, which becomes a blank TestPaperModel here.
     */
    public TestPaperModel getTestPaper(String json) {
        type = new TypeToken<TestPaperModel>() {
        }.getType();
        TestPaperModel testPaperModel = new Gson().fromJson(json, type);
        return testPaperModel == null ? new TestPaperModel() : testPaperModel;
    }

    /**
     * Parses a fresh copy from "TEST_PAPER" on each call; changes to the result reach the cached
     * field only through saveCurrentTestPaper. Nothing stored gives a blank paper.
     */
    public TestPaperModel getTestPaper() {
        type = new TypeToken<TestPaperModel>() {
        }.getType();
        TestPaperModel testPaperModel = new Gson().fromJson(sharedpreferences.getString("TEST_PAPER", ""), type);
        return testPaperModel == null ? new TestPaperModel() : testPaperModel;
    }

    /**
     * Looks in the saved list for the paper whose id equals the selected title's id; the last
     * match wins and null means none was saved. fetchTestAttempt resumes from this.
     */
    public TestPaperModel getCurrentTestPaper() {
        TestPaperModel testPaperModel = null;
        for (TestPaperModel testPaper : getTestPaperList()) {
            if (getSelectedTestTitle().getId().equals(testPaper.getId()))
                testPaperModel = testPaper;
        }
        return testPaperModel;
    }

    /**
     * Same search as above with an explicit id.
     */
    public TestPaperModel getCurrentTestPaper(String id) {
        TestPaperModel testPaperModel = null;
        for (TestPaperModel testPaper : getTestPaperList()) {
            if (id.equals(testPaper.getId()))
                testPaperModel = testPaper;
        }
        return testPaperModel;
    }

    /**
     * Returns the cached object itself, so callers edit the live paper.
     */
    public TestPaperModel getTestPaperCache() {
        return currentTestPaper;
    }

    /**
     * Returns the current question of the current section by list index: number n sits at index n
     * − 1, which setTestPaper keeps true by numbering in list order. Any failure yields null: a
     * section missing from the stored list makes getCurrentQuestionNumber give −1, the index
     * becomes −2, and the exception is caught.
     */
    public TestQuestionModel getOriginalQuestions() {
        AppLogger.log();
        TestPaperModel testPaperModel = getTestPaperCache();
        TestQuestionModel testQuestionModel = null;

        try {
            for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
                TestSectionModel testSectionModel = testPaperModel.getTestSectionModelArrayList().get(i);
                if (getCurrentTestSectionId().equals(testSectionModel.getSectionId())) {
                    testQuestionModel = testSectionModel.getTestQuestionModelArrayList().get(getCurrentQuestionNumber(getCurrentTestSectionId()) - 1);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return testQuestionModel;
    }

    /**
     * Returns translation number questionNumber of the current section by index questionNumber −
     * 1. A section qualifies only when it has translations and exactly as many as originals;
     * otherwise the result is null. An out-of-range number is not caught here and throws.
     */
    public TestQuestionModel getTranslatedQuestions(int questionNumber) {
        TestPaperModel testPaperModel = getTestPaperCache();
        TestQuestionModel testQuestionModel = null;
        for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            if(testPaperModel.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() != 0) {
                if (testPaperModel.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() == testPaperModel.getTestSectionModelArrayList().get(i).getTestQuestionModelArrayList().size()) {
                    if (getCurrentTestSectionId().equals(testPaperModel.getTestSectionModelArrayList().get(i).getSectionId())) {
                        testQuestionModel = testPaperModel.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().get(questionNumber - 1);
                        break;
                    }
                }
            }
        }

        return testQuestionModel;
    }

    /**
     * Same lookup with the stored current question number; unlike getOriginalQuestions, a bad
     * index is not caught.
     */
    public TestQuestionModel getTranslatedQuestions() {
        AppLogger.log();
        TestPaperModel testPaperModel = getTestPaperCache();
        TestQuestionModel testQuestionModel = null;
        for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            if(testPaperModel.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() != 0) {
                if (testPaperModel.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() == testPaperModel.getTestSectionModelArrayList().get(i).getTestQuestionModelArrayList().size()) {
                    if (getCurrentTestSectionId().equals(testPaperModel.getTestSectionModelArrayList().get(i).getSectionId())) {
                        testQuestionModel = testPaperModel.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().get(getCurrentQuestionNumber(getCurrentTestSectionId()) - 1);
                        break;
                    }
                }
            }
        }

        return testQuestionModel;
    }

    /**
     * Shows each question in the section with that number; setTestPaper numbers them uniquely, so
     * normally one. An unknown section shows nothing.
     */
    public void getQuestion(String sectionId, int questionNumber, FooterViewHolder testQuestionListener) {
        TestSectionModel testSectionModel = getTestSection(sectionId);
        if (testSectionModel != null) {
            for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                if (testQuestionModel.getQuestionNumber() == questionNumber) {
                    testQuestionListener.setView(testQuestionModel);
                }
            }
        }
    }

    /**
     * Searches every section and shows the first question with that id, then stops.
     */
    public void getQuestionById(String id, FooterViewHolder testQuestionListener) {
        for (TestSectionModel testSectionModel : getTestPaperCache().getTestSectionModelArrayList()) {
            for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                if (testQuestionModel.getQuestionId().equals(id)) {
                    testQuestionListener.setView(testQuestionModel);
                    return;
                }
            }
        }
    }

    /**
     * Returns the question of the current section whose number equals the stored current number,
     * or null; getTestSection's result is used directly, so the current section must exist.
     */
    public TestQuestionModel getCurrentQuestion() {
        for (TestQuestionModel testQuestionModel : getTestSection(getCurrentTestSectionId()).getTestQuestionModelArrayList()) {
            if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(getCurrentTestSectionId())) {
                return testQuestionModel;
            }
        }
        return null;
    }

    /**
     * Null-safe form of getCurrentQuestion that shows the match through the listener.
     */
    public void getCurrentQuestion(FooterViewHolder testQuestionListener) {
        String sectionId = getCurrentTestSectionId();
        TestSectionModel testSectionModel = getTestSection(sectionId);
        if (testSectionModel != null && testSectionModel.getTestQuestionModelArrayList() != null) {
            for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(sectionId)) {
                    testQuestionListener.setView(testQuestionModel);
                }
            }
        }
    }

    /**
     * Moves forward using a prefetched copy: if the stored next question has the expected number
     * it is shown at once, before the stored position changes. updateCurrentQuestion then
     * advances, or returns 1 at the section end after handling that case. On 0 the question is
     * looked up in the section and shown only if the prefetched copy was not, and the question
     * found by TestQuestionPredicate(nextQuestionNumber, 1) is stored as the next prefetch.
     */
    public void getNextQuestion(FooterViewHolder testQuestionListener) {
        String sectionId = getCurrentTestSectionId();
        int currentQuestionNumber = getCurrentQuestionNumber(sectionId);
        int nextQuestionNumber = currentQuestionNumber + 1;
        // The prefetched model is parsed from preferences, so the view may receive a copy rather
        // than the object in the cached paper.
        boolean setQuestionModel = getNextQuestionModel()!=null && getNextQuestionModel().getQuestionNumber() == nextQuestionNumber;
        if(setQuestionModel)
            testQuestionListener.setView(getNextQuestionModel());
        if(updateCurrentQuestion(sectionId, nextQuestionNumber, testQuestionListener) == 0) {
            TestSectionModel testSectionModel = getTestSection(sectionId);
            if (testSectionModel != null) {
                Optional<TestQuestionModel> currentQuestionModel = testSectionModel.getTestQuestionModelArrayList().stream().filter(new TestQuestionPredicate(nextQuestionNumber, 0)).findAny();
                currentQuestionModel.ifPresent(testQuestionModel -> {
                    if (!setQuestionModel)
                        testQuestionListener.setView(testQuestionModel);
                });
                // Gson stores a missing result as the text "null", which reads back as null and
                // turns the fast path off next time.
                setNextQuestionModel((TestQuestionModel) testSectionModel.getTestQuestionModelArrayList().stream().filter(new TestQuestionPredicate(nextQuestionNumber, 1)).findAny().orElse(null));
            }
        }
    }

    /**
     * Advances with the bounds-checked updateCurrentQuestion, which ignores a number past the
     * total, then shows whatever is current: at question 10 of a 10-question section, 11 is
     * ignored and question 10 is shown again.
     */
    public void getNextQuestion(String sectionId, FooterViewHolder testQuestionListener) {
        updateCurrentQuestion(sectionId, getCurrentQuestionNumber(sectionId) + 1);
        for (TestQuestionModel testQuestionModel : getTestSection(sectionId).getTestQuestionModelArrayList()) {
            if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(sectionId)) {
                testQuestionListener.setView(testQuestionModel);
            }
        }
    }

    /**
     * Gson writes a null model as the text "null", which getNextQuestionModel parses back to null.
     */
    public void setNextQuestionModel(TestQuestionModel next) {
        editor.putString("NEXT_QUESTION_MODEL",new Gson().toJson(next));
        editor.apply();
    }

    public void setNextTranslatedQuestionModel(TestQuestionModel next) {
        editor.putString("NEXT_TRANSLATED_QUESTION_MODEL",new Gson().toJson(next));
        editor.apply();
    }

    /**
     * An empty or "null" entry parses to null.
     */
    public TestQuestionModel getNextQuestionModel(){
        type = new TypeToken<TestQuestionModel>(){}.getType();
        return new Gson().fromJson(sharedpreferences.getString("NEXT_QUESTION_MODEL", ""),type);
    }

    public TestQuestionModel getNextTranslatedQuestionModel(){
        type = new TypeToken<TestQuestionModel>(){}.getType();
        return new Gson().fromJson(sharedpreferences.getString("NEXT_TRANSLATED_QUESTION_MODEL", ""),type);
    }

    /**
     * Steps back one question; updateCurrentQuestionPrevious returns 1 when the step goes before
     * question 1 and handles the section boundary itself, otherwise the new current question is
     * looked up and shown. This path has no prefetch.
     */
    public void getPreviousQuestion(FooterViewHolder testQuestionListener) {
        String sectionId = getCurrentTestSectionId();
        int currentQuestionNumber = getCurrentQuestionNumber(sectionId);
        int previousQuestionNumber = currentQuestionNumber - 1;

       if(updateCurrentQuestionPrevious(sectionId, previousQuestionNumber, testQuestionListener) == 0) {
            TestSectionModel testSectionModel = getTestSection(sectionId);
            if (testSectionModel != null && !AppUtils.isNullOrEmpty(testSectionModel.getTestQuestionModelArrayList()))
                for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                    if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(sectionId)) {
                        testQuestionListener.setView(testQuestionModel);
                    }
                }
        }
    }

    /**
     * Bounds-checked form: stepping back from question 1 asks for 0, which is ignored, so question
     * 1 is shown again.
     */
    public void getPreviousQuestion(String sectionId, FooterViewHolder testQuestionListener) {
        updateCurrentQuestion(sectionId, getCurrentQuestionNumber(sectionId) - 1);
        for (TestQuestionModel testQuestionModel : getTestSection(sectionId).getTestQuestionModelArrayList()) {
            if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(sectionId)) {
                testQuestionListener.setView(testQuestionModel);
            }
        }
    }

    /**
     * Shows the question whose number equals the stored total for the current section, which is
     * its last question.
     */
    public void getSectionLastQuestion(FooterViewHolder testQuestionListener) {
        String sectionId = getCurrentTestSectionId();
        for (TestQuestionModel testQuestionModel : getTestSection(sectionId).getTestQuestionModelArrayList()) {
            if (testQuestionModel.getQuestionNumber() == getSectionLastQuestionNumber(sectionId)) {
                testQuestionListener.setView(testQuestionModel);
            }
        }
    }

    public List<TestSectionModel> getTestSections() {
        return getTestPaperCache().getTestSectionModelArrayList();
    }

    /**
     * Reads the stored current number for the section; −1 when the section is not in the stored
     * list.
     */
    public int getCurrentQuestionNumber(String sectionId) {
        List<TestSectionServerModel> list = getSectionList();
        for (TestSectionServerModel model : list) {
            if (sectionId.equals(model.getSectionId())) {
                return model.getCurrentQuestion();
            }
        }
        return -1;
    }

    public int getCurrentSectionPosition() {
        return getTestPaperCache().getCurrentSectionPosition();
    }

    /**
     * Returns the stored total, which setTestPaper and fetchTestAttempt set to the section's
     * question count; −1 for an unknown section.
     */
    public int getSectionLastQuestionNumber(String sectionId) {
        type = new TypeToken<List<TestSectionServerModel>>() {
        }.getType();
        List<TestSectionServerModel> list = getSectionList();
        if (list == null) {
            list = new ArrayList<>();
        }
        for (TestSectionServerModel model : list) {
            if (sectionId.equals(model.getSectionId())) {
                return model.getTotalQuestion();
            }
        }
        return -1;
    }

    /**
     * Sets the number without the range check updateCurrentQuestion applies, then saves the whole
     * list.
     */
    public void setCurrentQuestionNumber(String sectionId, int questionNo) {
        List<TestSectionServerModel> testSectionServerModelList = getSectionList();

        for (TestSectionServerModel model : testSectionServerModelList) {
            if (sectionId.equals(model.getSectionId()))
                model.setCurrentQuestion(questionNo);
        }

        saveSectionList(testSectionServerModelList);
    }

    /**
     * Accepts only 1 to the section's total: with 10 questions, 0 and 11 leave the stored number
     * as it was, and numbers of 0 or less skip the save too.
     */
    public void updateCurrentQuestion(String sectionId, int questionNo) {
        if (questionNo > 0) {
            List<TestSectionServerModel> testSectionModelArrayList = getSectionList();
            for (TestSectionServerModel model : testSectionModelArrayList) {
                if (sectionId.equals(model.getSectionId()) && questionNo <= model.getTotalQuestion())
                    model.setCurrentQuestion(questionNo);
            }
            saveSectionList(testSectionModelArrayList);
        }
    }

    /**
     * Like the two-argument form, but a number past the total runs the end-of-section handling and
     * returns 1; otherwise it returns 0, including numbers of 0 or less, which change and save
     * nothing. With 10 questions, moving from 10 to 11 keeps 10 stored and returns 1.
     */
    public int updateCurrentQuestion(String sectionId, int questionNo, FooterViewHolder testQuestionListener) {
        boolean flag = false;
        if (questionNo > 0) {
            List<TestSectionServerModel> testSectionModelArrayList = getSectionList();
            for (TestSectionServerModel model : testSectionModelArrayList) {
                if (sectionId.equals(model.getSectionId()) && questionNo <= model.getTotalQuestion())
                    model.setCurrentQuestion(questionNo);
                else if (sectionId.equals(model.getSectionId()) && questionNo > model.getTotalQuestion()) {
                    // A section-wise paper on its last section offers submitting the test; a
                    // restricted section-wise paper offers submitting the section; everything
                    // else, unrestricted section-wise papers included, moves to the next section.
                    // isLastSection reads the paper's section position, not sectionId.
                    if (isSectionWisePaper() && isLastSection()) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.now_you_can_submit_test), Toast.LENGTH_SHORT).show();
                        testQuestionListener.restartQuestionTimer();
                        testQuestionListener.setCenterTestSubmitVisibility(true);
                    } else if (isSectionWisePaper() && !isSectionWiseUnrestrictedPaper()) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.now_you_can_submit_current_section_only), Toast.LENGTH_SHORT).show();
                        testQuestionListener.restartQuestionTimer();
                        testQuestionListener.setCenterSectionSubmitVisibility(true);
                    } else {
                        testQuestionListener.moveToNextSection();
                    }
                    flag = true;
                }
            }
            saveSectionList(testSectionModelArrayList);
        }
        return flag ? 1 : 0;
    }

    /**
     * Stores any number other than 0, with no lower or upper bound, and treats 0, the step before
     * question 1, as leaving the section: a restricted section-wise paper offers submitting the
     * current section, all others move to the previous section. Only that case returns 1; the list
     * is saved either way.
     */
    public int updateCurrentQuestionPrevious(String sectionId, int questionNo, FooterViewHolder testQuestionListener) {
        AppLogger.log();
        boolean flag = false;
        List<TestSectionServerModel> testSectionModelArrayList = getSectionList();
        for (TestSectionServerModel model : testSectionModelArrayList) {
            if (sectionId.equals(model.getSectionId()) && questionNo != 0)
                model.setCurrentQuestion(questionNo);
            else if (sectionId.equals(model.getSectionId()) && questionNo == 0) {
                if (isSectionWisePaper() && !isSectionWiseUnrestrictedPaper()) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.now_you_can_submit_current_section_only), Toast.LENGTH_SHORT).show();
                    testQuestionListener.restartQuestionTimer();
                    testQuestionListener.setCenterSectionSubmitVisibility(true);
                } else {
                    testQuestionListener.moveToPreviousSection();
                }

                flag = true;
            }
        }

        saveSectionList(testSectionModelArrayList);

        return flag ? 1 : 0;
    }

    /**
     * Builds the paper from the fetched questions, stores it and starts the attempt;
     * "TEST_SECTION_LIST" must be saved first, since sections come only from it. It sorts
     * originals by numeric id, files each question into its section numbered in arrival order,
     * does the same for translations, optionally shuffles both lists alike, sets translate
     * visibility, saves the paper as current and into the saved list, resets each section's total
     * and current number, then calls onSuccess and startTestAttempt.
     */
    public void setTestPaper(List<QuestionResponseModel> questionResponseModelList, List<QuestionResponseModel> translatedQuestionList, TermsListener testTermsListener) {
        // Only originals are sorted; translations are numbered in the order the server returned
        // them, so their pairing with originals by index depends on that order.
        Collections.sort(questionResponseModelList, Comparator.comparingLong(TestViewModel::parseQuestionId));
        String otherOption = getApplication().getResources().getString(R.string.other);
        TestTitleModel selectedTestTitle = getSelectedTestTitle();
        Pagination paginationFactory = new Pagination();
        paginationFactory.setTestTitle(selectedTestTitle);
        ArrayList<TestSectionModel> testSectionModelArrayList = new ArrayList<>();
        // One empty section per stored server section, in stored order; a question whose section
        // id matches none of them is dropped.
        for (TestSectionServerModel testSectionServerModel : getSectionList()) {
            testSectionModelArrayList.add(new TestSectionModel(testSectionServerModel.getSectionId(),
                    testSectionServerModel.getSectionTitle(),
                    testSectionServerModel.getSectionImageLink(),
                    testSectionServerModel.getIsOptional(),
                    testSectionServerModel.getPartTitle(),
                    testSectionServerModel.getMaxQuestion(),
                    new ArrayList<>(),
                    new ArrayList<>(),
                    testSectionServerModel.getCutoffScore()));
        }
        for (QuestionResponseModel questionResponseModel : questionResponseModelList) {
            ArrayList<TestOptionModel> testOptionModelArrayList = getTestOptionList(questionResponseModel);
            // GPSC and RSSMSB layouts get an extra unselected option labelled with the "other"
            // string, numbered one past the list size: four options give it number 5.
            if (TestUiTypes.GPSC == paginationFactory.uiType ||
                    TestUiTypes.RSSMSB == paginationFactory.uiType) {
                testOptionModelArrayList.add(new TestOptionModel(testOptionModelArrayList.size() + 1, otherOption, "", false, "", null));
            }
            for (TestSectionModel model : testSectionModelArrayList) {
                if (model.getSectionId().equals(questionResponseModel.getSectionId())) {
                    // Numbers follow arrival within the section: sorted ids 7 in section A, 9 in B
                    // and 12 in A give A's questions numbers 1 and 2 and B's question number 1.
                    TestQuestionModel testQuestionModel = new TestQuestionModel(model.getTestQuestionModelArrayList().size() + 1, questionResponseModel, testOptionModelArrayList);
                    model.getTestQuestionModelArrayList().add(testQuestionModel);
                }
            }
        }
        // A null or empty translation list leaves every section's translation list empty.
        if (translatedQuestionList != null && translatedQuestionList.size() > 0) {
            for (QuestionResponseModel questionResponseModel : translatedQuestionList) {
                ArrayList<TestOptionModel> testOptionModelArrayList = getTestOptionList(questionResponseModel);
                if (TestUiTypes.GPSC == paginationFactory.uiType ||
                        TestUiTypes.RSSMSB == paginationFactory.uiType) {
                    testOptionModelArrayList.add(new TestOptionModel(testOptionModelArrayList.size() + 1, otherOption, "", false, "", null));
                }
                for (TestSectionModel model : testSectionModelArrayList) {
                    if (model.getSectionId().equals(questionResponseModel.getSectionId())) {
                        TestQuestionModel testQuestionModel1 = new TestQuestionModel(model.getTranslationQuestionModelArrayList().size() + 1, questionResponseModel, testOptionModelArrayList);
                        model.getTranslationQuestionModelArrayList().add(testQuestionModel1);
                    }
                }
            }
        }
        selectedTestTitle.getShuffleQuestions();
        AppLogger.log();

        boolean showTranslate = false;
        int questionResponseSize = 0;
        int translatedQuestionResponseSize = 0;
        ArrayList<TestSectionModel> modelList = new ArrayList<>();
        for (TestSectionModel model : testSectionModelArrayList) {
            // Counts only sections whose two lists exist, feeding the translate-visibility check
            // below.
            if(model.getTestQuestionModelArrayList() != null && model.getTranslationQuestionModelArrayList() != null){
                questionResponseSize += model.getTestQuestionModelArrayList().size();
                translatedQuestionResponseSize += model.getTranslationQuestionModelArrayList().size();
            }
            if("1".equals(selectedTestTitle.getShuffleQuestions())) {
                // the same seed keeps original and translated questions in the same order
                long seed = System.nanoTime();
                Collections.shuffle(model.getTestQuestionModelArrayList(), new Random(seed));
                // Equal seeds yield equal permutations only for lists of equal length, the same
                // condition getTranslatedQuestions checks.
                Collections.shuffle(model.getTranslationQuestionModelArrayList(), new Random(seed));
                // Renumbering 1 to n after the shuffle keeps number n at index n − 1, which the
                // index-based lookups rely on.
                for (int j = 0; j < model.getTestQuestionModelArrayList().size(); j++) {
                    model.getTestQuestionModelArrayList().get(j).setQuestionNumber(j + 1);
                    if(!AppUtils.isNullOrEmpty(model.getTranslationQuestionModelArrayList()))
                        model.getTranslationQuestionModelArrayList().get(j).setQuestionNumber(j + 1);
                }
            }
            modelList.add(model);
        }

        AppLogger.log();
        // Compares totals over the whole paper, not per section: 40 originals with 40 translations
        // show the translate control, 40 with 0 hide it.
        showTranslate = questionResponseSize == translatedQuestionResponseSize;

        if(showTranslate){
            testTermsListener.setTranslateVisibility(true);
        } else {
            testTermsListener.setTranslateVisibility(false);
        }

        TestPaperModel testPaperModel = new TestPaperModel(selectedTestTitle, modelList);
        // saveCurrentTestPaper makes this the cached and stored current paper; saveTestPaper also
        // keeps it in the saved list that resume reads.
        saveCurrentTestPaper(testPaperModel);
        saveTestPaper(testPaperModel);
        // Each section's total becomes its question count and its current question becomes 1, so
        // navigation starts at the first question.
        List<TestSectionServerModel> testSectionServerModelList = getSectionList();
        for (TestSectionServerModel testSectionServerModel : testSectionServerModelList) {
            for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
                if (testSectionServerModel.getSectionId().equals(testSectionModel.getSectionId())) {
                    testSectionServerModel.setTotalQuestion(testSectionModel.getTestQuestionModelArrayList().size());
                    testSectionServerModel.setCurrentQuestion(1);
                }
            }
        }
        saveSectionList(testSectionServerModelList);
        // onSuccess runs before startTestAttempt, which can still stop with an invalid-time toast
        // after the listener has heard of success.
        testTermsListener.onSuccess();
        startTestAttempt(testTermsListener);
    }

    /**
     * Replaces the stored section list with one built from the paper's sections; fetchTestAttempt
     * uses it when the section selector is on, so the list matches the saved paper.
     */
    public void setTestSectionServerFromTestPaper(TestPaperModel testPaperModel) {
        ArrayList<TestSectionServerModel> testSectionServerModels = new ArrayList<>();
        for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
            TestSectionServerModel testSectionServerModel = new TestSectionServerModel(testSectionModel);
            testSectionServerModels.add(testSectionServerModel);
            testSectionServerModel.toString();
            AppLogger.log();
        }
        saveSectionList(testSectionServerModels);
    }

    /**
     * Stores, rather than adds, the time for the question in the current section's original list,
     * then saves the paper.
     */
    public void updateQuestionTimeConsumed(int questionNo, int timeConsumed) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaperCache();
        if (testPaperModel != null) {
            for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
                if (testSectionModel.getSectionId().equals(sectionId)) {
                    for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                        if (testQuestionModel.getQuestionNumber() == questionNo)
                            testQuestionModel.setTimeConsumed(timeConsumed);
                    }
                }
            }
        }
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Same work as updateTestAttempt, done on the calling thread.
     */
    static void runUpdateTestAttempt(TestViewModel viewModel, FooterViewHolder testQuestionListener) {
        viewModel.setTestPaperTimeRemaining(testQuestionListener.getRemainingTime());
        viewModel.saveTestPaper(viewModel.getTestPaperCache());
    }

    /**
     * Runs on AsyncTask's background executor because saveTestPaper commits synchronously; the
     * remaining time is read from the listener on that thread.
     */
    public void updateTestAttempt(FooterViewHolder testQuestionListener) {
        AsyncTask.execute(() -> {
            setTestPaperTimeRemaining(testQuestionListener.getRemainingTime());
            saveTestPaper(getTestPaperCache());
        });
    }

    /**
     * Asks the backend for the analysis URL and, when a non-empty URL comes back, loads the
     * analysis from it. Offline nothing is requested. A transport failure is reported as status
     * 500 and a non-2xx with its own code; an empty URL stops there.
     */
    public void testAnalysisUrl(TestOverviewListener testOverviewListener) {
        ArrayMap params = new ArrayMap(0);
        params.put("test_id", getSelectedTestTitle().getId());
        if(AppUtils.isStudyPass())
            params.put("client_api_url", "https://client-backend.example/");
        if (isOnline()) {
            String baseUrl = "";
            ApiService api;
            // Linked courses and study pass use getStudyPassApi with their own base URL; others
            // use the default getApi().
            if (AppUtils.isLinkedCourse()) {
                baseUrl = AppUtils.getLinkedCourse().getApiUrl();
                api = getStudyPassApi(baseUrl);
            } else if (AppUtils.isStudyPass()) {
                baseUrl = "https://shared-backend.example/";
                api = getStudyPassApi(baseUrl);
            } else {
                api = getApi();
            }

            api.getTestAnalysisUrl(params).enqueue(new Callback<TestAnalysisUrlModel>() {
                @Override
                public void onFailure(Call<TestAnalysisUrlModel> call, Throwable t) {
                    handleError(testOverviewListener, 500);
                }

                @Override
                public void onResponse(Call<TestAnalysisUrlModel> call, Response<TestAnalysisUrlModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        TestAnalysisUrlModel testAnalysisUrlModel = response.body();
                        testAnalysisUrlModel.toString();
                        AppLogger.log();
                        if (!AppUtils.isNullOrEmpty(testAnalysisUrlModel.getData())) {
                            testAnalysis(testOverviewListener, testAnalysisUrlModel.getData());
                        }
                    } else {
                        handleError(testOverviewListener, response.code());
                    }
                }
            });
        }
    }

    /**
     * Loads the analysis from the full URL through the default api whatever the course type, and
     * passes the body to the listener.
     */
    public void testAnalysis(TestOverviewListener testOverviewListener, String url) {
        if (isOnline()){
            getApi().getTestAnalysis(url).enqueue(new Callback<TestAnalysisModel>() {
                @Override
                public void onFailure(Call<TestAnalysisModel> call, Throwable t) {
                    handleError(testOverviewListener, 500);
                }

                @Override
                public void onResponse(Call<TestAnalysisModel> call, Response<TestAnalysisModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        testOverviewListener.setTestAnalysis(response.body());
                    } else
                        handleError(testOverviewListener, response.code());
                }
            });
        }
    }

    public void setCurrentSectionPosition(int currentPosition) {
        TestPaperModel testPaperModel = getTestPaperCache();
        testPaperModel.setCurrentSectionPosition(currentPosition);
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Stores the index of the last section with that id, or −1 when none matches.
     */
    public void setCurrentSectionPositionById(String sectionId) {
        TestPaperModel testPaperModel = getTestPaperCache();
        int currentPosition = -1;
        for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            if(sectionId.equals(testPaperModel.getTestSectionModelArrayList().get(i).getSectionId()))
                currentPosition = i;
        }

        setCurrentSectionPosition(currentPosition);
    }

    /**
     * A completed section's tab is disabled; a position past the end counts as enabled.
     */
    public boolean isCurrentTabDisabled(int tabPosition) {
        TestPaperModel testPaperModel = getTestPaperCache();
        if (testPaperModel.getTestSectionModelArrayList().size() > tabPosition) {
            return testPaperModel.getTestSectionModelArrayList().get(tabPosition).isSectionCompleted();
        }
        return false;
    }

    /**
     * Sums the recorded times of all questions in the section at the stored position.
     */
    public int getSectionConsumedTime() {
        TestPaperModel testPaperModel = getTestPaperCache();
        int sectionTime = 0;
        TestSectionModel testSectionModel = testPaperModel.getTestSectionModelArrayList().get(testPaperModel.getCurrentSectionPosition());
        for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
            sectionTime += testQuestionModel.getTimeConsumed();
        }
        return sectionTime;
    }

    /**
     * Same sum for the last section with that id; the id must match a section.
     */
    public int getSectionConsumedTimeById(String id) {
        TestPaperModel testPaperModel = getTestPaperCache();
        TestSectionModel testSectionModel = null;
        for (TestSectionModel testSectionModel1 : testPaperModel.getTestSectionModelArrayList()) {
            if(id.equals(testSectionModel1.getSectionId())){
                testSectionModel = testSectionModel1;
            }
        }

        int sectionTime = 0;

        for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
            sectionTime += testQuestionModel.getTimeConsumed();
        }

        return sectionTime;
    }

    /**
     * Returns segment pos of a '+'-separated time string: for "60+30+20", pos 0 gives "60" and pos
     * 2, equal to the number of '+' signs, gives "20"; other positions take the text between the
     * indexes AppUtils.indexOfNth returns for pos and pos + 1. The string must contain '+', since
     * lastIndexOf would return −1 and the substring above would throw.
     */
    public String getTimerValue(int pos, String times) {
        AppLogger.log();
        int count = AppUtils.countChar(times, '+');
        AppLogger.log();
        String substring = times.substring(times.lastIndexOf('+'));
        AppLogger.log();
        return pos == 0 ? times.substring(0, times.indexOf('+')) : AppUtils.countChar(times, '+') == pos ? times.substring(times.lastIndexOf('+') + 1) : times.substring(AppUtils.indexOfNth(times, pos, '+') + 1, AppUtils.indexOfNth(times, pos + 1, '+'));
    }

    /**
     * Comma form of getTimerValue: when pos equals the number of commas the last segment is
     * returned, so pos 2 of "45,30,15" gives "15"; middle segments lie between the indexOfNth
     * indexes for pos and pos + 1.
     */
    public String getUnrestrictedTimerValue(int pos, String times) {
        AppLogger.log();
        int countChar = AppUtils.countChar(times, ',');
        AppLogger.log();
        if (pos == 0)
            return times.substring(0, times.indexOf(44));
        if (AppUtils.countChar(times, ',') == pos)
            return times.substring(times.lastIndexOf(',') + 1);
        AppLogger.log();
        AppUtils.indexOfNth(times, pos, ',');
        AppUtils.indexOfNth(times, pos + 1, ',');
        AppLogger.log();
        return times.substring(AppUtils.indexOfNth(times, pos, ',') + 1, AppUtils.indexOfNth(times, pos + 1, ','));
    }

    /**
     * Percentage of the section's questions whose state is not 1, marked ones included. The
     * division is done on ints before widening: 7 of 30 gives 700 / 30 = 23, returned as 23.0. A
     * section with no questions, or an unknown id, returns 1.0.
     */
    public float getSectionProgress(String sectionId) {
        TestPaperModel testPaperModel = getTestPaperCache();
        int questionCount = 0;
        int answerCount = 0;
        for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
            if (testSectionModel.getSectionId().equals(sectionId)) {
                questionCount = testSectionModel.getTestQuestionModelArrayList().size();
                for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                    if (testQuestionModel.getState() != 1) {
                        answerCount++;
                    }
                }
            }
        }
        if (questionCount > 0)
            return (answerCount * 100) / questionCount;

        return 1.0F;
    }

    /**
     * True when the section at the stored position has this id; the stored position must be a
     * valid index.
     */
    public boolean isCurrentSectionPosition(String sectionId) {
        TestPaperModel testPaperModel = getTestPaperCache();
        return sectionId.equals(testPaperModel.getTestSectionModelArrayList().get(testPaperModel.getCurrentSectionPosition()).getSectionId());
    }

    /**
     * Parses the selected title on each call, so edits to the result are not stored; nothing
     * stored gives a blank TestTitleModel.
     */
    public TestTitleModel getSelectedTestTitle() {
        type = new TypeToken<TestTitleModel>() {
        }.getType();
        TestTitleModel testTitleModel = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEST_TITLE", null), type);
        return testTitleModel == null ? new TestTitleModel() : testTitleModel;
    }

    /**
     * Derives the attempt time in seconds from the title's time string, then saves the paper into
     * the saved list. With '+' or ',' only the first segment counts: "60+30" gives 60 minutes,
     * 3600 seconds, and "90" gives 5400. A time that does not parse shows a toast and returns
     * before saving.
     */
    public void startTestAttempt(TermsListener testTermsListener) {
        TestTitleModel testTitleModel = getSelectedTestTitle();
        int time = 0;
        if (testTitleModel.getTime().contains("+")) {
            try {
                time = Integer.parseInt(getTimerValue(0, testTitleModel.getTime()));
            } catch (Exception e) {
                Toast.makeText(getApplication(), "Time is invalid", Toast.LENGTH_LONG).show();
                return;
            }
        } else if (testTitleModel.getTime().contains(",")) {
            try {
                time = Integer.parseInt(getUnrestrictedTimerValue(0, testTitleModel.getTime()));
            } catch (Exception e) {
                Toast.makeText(getApplication(), "Time is invalid", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            try {
                time = Integer.parseInt(testTitleModel.getTime());
            } catch (Exception e) {
                Toast.makeText(getApplication(), "Time is invalid", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // The time string is in minutes; the request carries seconds.
        time *= 60;
        StartTestAttemptRequestModel testAttemptRequestModel = new StartTestAttemptRequestModel(testTitleModel.getId(), getLoginManager().getUserId(), String.valueOf(time), new Gson().toJson(getNewTestPaper()));
        saveTestPaper(getTestPaperCache());
    }

    public NewTestPaperModel getNewTestPaper() {
        return new NewTestPaperModel(getTestPaperCache());
    }

    /**
     * Like getCurrentTestPaper, but only completed papers count; the last match wins.
     */
    public TestPaperModel getCurrentCompletedTestPaper() {
        TestPaperModel testPaperModel = null;
        for (TestPaperModel testPaperModel1 : getTestPaperList()) {
            if (getSelectedTestTitle().getId().equals(testPaperModel1.getId()) && testPaperModel1.isCompleted())
                testPaperModel = testPaperModel1;
        }
        return testPaperModel;
    }

    /**
     * Parses every saved paper from "TEST_PAPER_LIST"; missing data gives an empty list.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {}.getType();
        ArrayList<TestPaperModel> test = new Gson().fromJson(sharedpreferences.getString("TEST_PAPER_LIST", null), type);
        return test == null ? new ArrayList<>() : test;
    }

    /**
     * The only path that updates both the cached paper and "TEST_PAPER"; edits to the cache must
     * end here to persist or to be included in the uploaded file.
     */
    public void saveCurrentTestPaper(TestPaperModel testPaperModel) {
        currentTestPaper = testPaperModel;
        editor.putString("TEST_PAPER", new Gson().toJson(currentTestPaper));
        editor.apply();
    }

    /**
     * Inserts or replaces the paper in the saved list by id: an entry with the same id is removed
     * and the new one appended, so the list ends with the most recently saved paper. A shortened
     * copy of the list is stored too, and commit blocks until the write finishes.
     */
    public void saveTestPaper(TestPaperModel testPaperModel) {
        ArrayList<TestPaperModel> testPaperModels = getTestPaperList();
        TestPaperModel paperModel = null;
        for (TestPaperModel model : testPaperModels) {
            if (testPaperModel.getId().equals(model.getId())) {
                paperModel = model;
            }
        }

        if(paperModel != null)
            testPaperModels.remove(paperModel);

        testPaperModels.add(testPaperModel);
        shortenTestPaperList(testPaperModels);
        try {
            editor.putString("TEST_PAPER_LIST", new Gson().toJson(testPaperModels));
            editor.commit();
        } catch (OutOfMemoryError e) {
            // keep only the current paper when the whole list is too large
            testPaperModels.clear();
            testPaperModels.add(testPaperModel);
            shortenTestPaperList(testPaperModels);
            editor.putString("TEST_PAPER_LIST", new Gson().toJson(testPaperModels));
            editor.commit();
        }
    }

    /**
     * Stores a second list, made with the TestPaperModel(TestPaperModel) constructor, under
     * "TEST_PAPER_LIST_SHORTENED".
     */
    public void shortenTestPaperList(ArrayList<TestPaperModel> testPaperModels) {
        ArrayList<TestPaperModel> shortenedTestPaperModels = new ArrayList<>();
        for (TestPaperModel testPaperModel : testPaperModels) {
            shortenedTestPaperModels.add(new TestPaperModel(testPaperModel));
        }
        editor.putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(shortenedTestPaperModels));
        editor.apply();
    }

    public void setTestPaperTimeRemaining(int timeRemainingSeconds) {
        TestPaperModel testPaperModel = getTestPaperCache();
        testPaperModel.setTimeRemaining(timeRemainingSeconds);
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Saved at once so the JSON written for upload carries the completed flag.
     */
    public void setTestPaperCompleted() {
        TestPaperModel testPaperModel = getTestPaperCache();
        testPaperModel.setCompleted(true);
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Marks every section with that id as completed, which disables its tab through
     * isCurrentTabDisabled.
     */
    public void setSectionCompletedStatus(String sectionId) {
        TestPaperModel testPaperModel = getTestPaperCache();
        for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            String testSectionId = testPaperModel.getTestSectionModelArrayList().get(i).getSectionId();
            if(sectionId.equals(testSectionId)){
                testPaperModel.getTestSectionModelArrayList().get(i).setSectionCompleted(true);
            }
        }
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * An unknown id reports true, so it counts as completed.
     */
    public boolean getCompletedStatusBySectionId(String sectionId) {
        TestPaperModel testPaperModel = getTestPaperCache();
        for (int i = 0; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            String testSectionId = testPaperModel.getTestSectionModelArrayList().get(i).getSectionId();
            if(sectionId.equals(testSectionId)){
                return testPaperModel.getTestSectionModelArrayList().get(i).isSectionCompleted();
            }
        }
        return true;
    }

    /**
     * First uncompleted section after currentTab, or currentTab when none is left: with sections
     * [done, current, done, open] and currentTab 1 it returns 3.
     */
    public int getNextAvailableSectionPosition(int currentTab) {
        TestPaperModel testPaperModel = getTestPaperCache();
        for (int i = currentTab + 1; i < testPaperModel.getTestSectionModelArrayList().size(); i++) {
            TestSectionModel testSectionModel = testPaperModel.getTestSectionModelArrayList().get(i);
            if(!testSectionModel.isSectionCompleted()){
                AppLogger.log();
                return i;
            }
        }
        return currentTab;
    }

    /**
     * Searches from the first section upward, so it returns the earliest uncompleted section
     * before currentTab, not the nearest: with sections 0 and 2 open and currentTab 3 it returns
     * 0. None open returns currentTab.
     */
    public int getPreviousAvailableSectionPosition(int currentTab) {
        TestPaperModel testPaperModel = getTestPaperCache();
        for (int i = 0; i < currentTab; i++) {
            TestSectionModel testSectionModel = testPaperModel.getTestSectionModelArrayList().get(i);
            if(!testSectionModel.isSectionCompleted()){
                AppLogger.log();
                return i;
            }
        }
        return currentTab;
    }

    /**
     * Returns the ids separated by commas, e.g. "4,7". It is empty unless the section selector
     * flag is "1" and a section is selected.
     */
    public String getSelectedSectionIds() {
        String sectionIds = "";
        if("1".equals(getSelectedTestTitle().getShowSectionSelector())) {
            // Reads the separately stored "SELECTED_TEST_SECTION_LIST" rather than the working
            // section list.
            ArrayList<TestSectionServerModel> testSectionServerModelList = getTestSectionServerModelList();
            for (int i = 0; i < testSectionServerModelList.size(); i++)
                sectionIds = sectionIds + testSectionServerModelList.get(i).getSectionId() + ",";
            // Drops the trailing comma the loop leaves.
            if (!sectionIds.isEmpty()) sectionIds = sectionIds.substring(0,sectionIds.length()-1);
        }

        "sectionIds : ".concat(sectionIds);
        AppLogger.log();

        return sectionIds;
    }

    /**
     * Returns 1 when "SHOW_RESULT" was never stored.
     */
    public int getTestMode() {
        return sharedpreferences.getInt("SHOW_RESULT", 1);
    }

    /**
     * False until setSectionWiseTimer stores true.
     */
    public boolean isSectionWisePaper() {
        return sharedpreferences.getBoolean("IS_SECTION_WISE_PAPER", false);
    }

    public boolean isSectionWiseUnrestrictedPaper() {
        return sharedpreferences.getBoolean("IS_SECTION_WISE_PAPER_UNRESTRICTED", false);
    }

    public boolean isLastSection() {
        return getTestPaperCache().getCurrentSectionPosition() == (getTestPaperCache().getTestSectionModelArrayList().size() - 1);
    }

    /**
     * Sets the state of the question in the current section's original list and saves the paper,
     * even when nothing matches.
     */
    public void updateQuestionState(int questionNo, int state) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaperCache();
        for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
            if (testSectionModel.getSectionId().equals(sectionId)) {
                for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                    if (testQuestionModel.getQuestionNumber() == questionNo){
                        // a marked question (3) stays marked when it gets answered (2)
                        if(testQuestionModel.getState() == 3 && state == 2)
                            break;
                        testQuestionModel.setState(state);
                    }
                }
            }
        }
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Stores a typed answer: a non-empty value sets state 2 and selects every option of the
     * question with that value, while an empty or null one sets state 1 and deselects them. The
     * translated copy gets the same change when the section's two lists are the same size. Unlike
     * updateQuestionState, a marked question also becomes state 2 here.
     */
    public void updateOptionState(int questionNo, String optionSelected) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaperCache();
        boolean flag = false;
        boolean state = !AppUtils.isNullOrEmpty(optionSelected);
        label:
        for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
            if (testSectionModel.getSectionId().equals(sectionId)) {
                for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                    if (testQuestionModel.getQuestionNumber() == questionNo) {
                        if (state) {
                            testQuestionModel.setState(2);
                        } else {
                            testQuestionModel.setState(1);
                        }
                        for (TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                            testOptionModel.setSelected(state);
                            testOptionModel.setOptionVal(optionSelected);
                            flag = true;
                        }
                    }
                    // Stops after the matched question once it had at least one option to update.
                    if(flag) {
                        break;
                    }
                }

                // The translation list is touched only when it pairs one to one with the
                // originals.
                if(testSectionModel.getTestQuestionModelArrayList().size() == testSectionModel.getTranslationQuestionModelArrayList().size()) {
                    for (TestQuestionModel testQuestionModel : testSectionModel.getTranslationQuestionModelArrayList()) {
                        if (testQuestionModel.getQuestionNumber() == questionNo) {
                            if (state) {
                                testQuestionModel.setState(2);
                            } else {
                                testQuestionModel.setState(1);
                            }
                            for (TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                                testOptionModel.setSelected(state);
                                testOptionModel.setOptionVal(optionSelected);
                                flag = true;
                            }
                        }
                        if(flag && testQuestionModel.getQuestionNumber() == questionNo) {
                            break label;
                        }
                    }
                }
            }
            if(flag) {
                break;
            }
        }

        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Sets option optionNo of the question in the current section, starting from the paper parsed
     * from "TEST_PAPER" rather than the cache; saveCurrentTestPaper then makes that parsed copy
     * the cache. For question type "1" every option is cleared first, so one choice remains.
     * Selecting sets state 2, marked or not; if nothing stays selected the state falls back to 1.
     * The translated copy changes the same way.
     */
    public void updateOptionState(int questionNo, int optionNo, boolean isSelected) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaper();
        // Starts from the new value and turns true if any other option stays selected; it is
        // shared with the translated pass below, so a selection seen in the original also keeps
        // the translated state.
        boolean hasSelected = isSelected;
        boolean flag = false;
        label:
        for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
            if (testSectionModel.getSectionId().equals(sectionId)) {
                Optional<TestQuestionModel> currentQuestionModel = testSectionModel.getTestQuestionModelArrayList().stream().filter(new TestQuestionPredicate(questionNo, 2)).findAny();
                if (currentQuestionModel.isPresent()) {
                    for (TestOptionModel testOptionModel : currentQuestionModel.get().getTestOptionModelArrayList()) {
                        if (currentQuestionModel.get().getQuestionType().equals("1")) {
                            testOptionModel.setSelected(false);
                        }
                        if (testOptionModel.getOptionNumber() == optionNo) {
                            testOptionModel.setSelected(isSelected);
                            if (isSelected) {
                                currentQuestionModel.get().setState(2);
                            }
                        } else if (testOptionModel.isSelected()) {
                            hasSelected = true;
                        }
                        flag = true;
                    }
                    // Deselecting option 3 while option 1 stays selected leaves the state
                    // unchanged; deselecting the last selected option sets state 1.
                    if (!hasSelected) {
                        currentQuestionModel.get().setState(1);
                    }
                }
                if(testSectionModel.getTestQuestionModelArrayList().size() == testSectionModel.getTranslationQuestionModelArrayList().size()) {
                    Optional<TestQuestionModel> translatedQuestionModel = testSectionModel.getTranslationQuestionModelArrayList().stream().filter(new TestQuestionPredicate(questionNo, 3)).findAny();
                    if (translatedQuestionModel.isPresent()) {
                        for (TestOptionModel testOptionModel : translatedQuestionModel.get().getTestOptionModelArrayList()) {
                            if (translatedQuestionModel.get().getQuestionType().equals("1")) {
                                testOptionModel.setSelected(false);
                            }
                            if (testOptionModel.getOptionNumber() == optionNo) {
                                testOptionModel.setSelected(isSelected);
                                if (isSelected) {
                                    translatedQuestionModel.get().setState(2);
                                }
                            } else if (testOptionModel.isSelected()) {
                                hasSelected = true;
                            }
                            flag = true;
                        }
                        if (!hasSelected) {
                            translatedQuestionModel.get().setState(1);
                        }
                    }
                }
                // Leaves after the current section once its question was found.
                if (flag)
                    break label;
            }
        }
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Stores a typed answer in the single option of the question in the current section.
     */
    public void updateTextualAnswer(int questionNo, String answer) {
        String sectionId = getCurrentTestSectionId();
        // Reads the paper from "TEST_PAPER" as updateOptionState does; unlike
        // updateOptionState(int, String) it leaves state, selection and the translated copy
        // untouched.
        TestPaperModel testPaperModel = getTestPaper();
        for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
            if (testSectionModel.getSectionId().equals(sectionId)) {
                Optional<TestQuestionModel> currentQuestionModel = testSectionModel.getTestQuestionModelArrayList().stream().filter(new TestQuestionPredicate(questionNo, 2)).findAny();
                if (currentQuestionModel.isPresent() && !currentQuestionModel.get().getTestOptionModelArrayList().isEmpty()) {
                    currentQuestionModel.get().getTestOptionModelArrayList().get(0).setOptionVal(answer);
                }
                break;
            }
        }
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Only a marked question (state 3) changes: it becomes 2 if any option is selected, otherwise
     * 1.
     */
    public void unMarkQuestionState(int questionNo) {
        String sectionId = getCurrentTestSectionId();
        TestPaperModel testPaperModel = getTestPaperCache();
        for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
            if (testSectionModel.getSectionId().equals(sectionId)) {
                for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                    if (testQuestionModel.getQuestionNumber() == questionNo && testQuestionModel.getState() == 3) {
                        testQuestionModel.setState(1);
                        for (TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                            if (testOptionModel.isSelected()) {
                                testQuestionModel.setState(2);
                            }
                        }
                    }
                }
            }
        }
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Uses a local Type instead of the shared field; missing data under
     * "SELECTED_TEST_SECTION_LIST" gives an empty list.
     */
    public ArrayList<TestSectionServerModel> getTestSectionServerModelList() {
        Type type = new TypeToken<ArrayList<TestSectionServerModel>>() {
        }.getType();
        ArrayList<TestSectionServerModel> list = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEST_SECTION_LIST", null), type);
        return list == null ? new ArrayList<>() : list;
    }

    public void setSectionWiseTimer(boolean isSectionWisePaper) {
        editor.putBoolean("IS_SECTION_WISE_PAPER", isSectionWisePaper);
        editor.apply();
    }

    public void setSectionWiseUnrestrictedTimer(boolean isSectionWiseUnrestrictedPaper) {
        editor.putBoolean("IS_SECTION_WISE_PAPER_UNRESTRICTED", isSectionWiseUnrestrictedPaper);
        editor.apply();
    }

    /**
     * position indexes the stored section list and must be in range.
     */
    public void setCurrentTestSectionId(int position) {
        List<TestSectionServerModel> list = getSectionList();
        editor.putString("CURRENT_TEST_SECTION_ID", list.get(position).getSectionId());
        editor.apply();
    }

    public void setCurrentTestSectionId(String id) {
        editor.putString("CURRENT_TEST_SECTION_ID", id);
        editor.apply();
    }

    /**
     * An empty or null list is stored as null, which SharedPreferences treats as removing the key;
     * getSectionList then returns an empty list.
     */
    public void saveSectionList(List<TestSectionServerModel> testSectionServerModelList) {
        editor.putString("TEST_SECTION_LIST", AppUtils.isNullOrEmpty(testSectionServerModelList) ? null : new Gson().toJson(testSectionServerModelList));
        editor.apply();
    }

    /**
     * Offline it shows a toast and returns. A 2xx with a body stores the list under
     * "TOP_SCORERS_LIST" and passes it on; other statuses go to handleErrorAuth, and a transport
     * failure gives the listener an empty list.
     */
    public void fetchTopScorers(String courseId, TopScorersListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.log();
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
            return;
        }
        api.getTopScorers(courseId).enqueue(new Callback<TopScorersResponseModel>() {
            @Override
            public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null) {
                        TopScorersResponseModel topScorersResponseModel = response.body();
                        topScorersResponseModel.getData().size();
                        AppLogger.log();
                        editor.putString("TOP_SCORERS_LIST", new Gson().toJson(topScorersResponseModel.getData()));
                        editor.apply();
                        if (listener != null) {
                            listener.setList(topScorersResponseModel.getData());
                        }
                    }
                } else {
                    handleErrorAuth(listener,response.code());
                }
            }

            @Override
            public void onFailure(Call<TopScorersResponseModel> call, Throwable th) {
                Objects.toString(th);
                AppLogger.log();
                if (listener != null) {
                    listener.setEmptyList();
                }
            }
        });
    }

    /**
     * Fetches the question JSON from the title's URL. A 2xx goes on to translations when a second
     * URL is set, otherwise straight to setTestPaper with no translations; both need a non-null
     * listener. Offline it shows the no-connection layout and a toast.
     */
    public void fetchTestQuestions(TermsListener testTermsListener) {
        TestTitleModel testTitleModel = getSelectedTestTitle();
        testTitleModel.toString();
        AppLogger.log();
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.log();
            if (testTermsListener != null) {
                testTermsListener.setLayoutForNoConnection();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
            return;
        }
        api.getTestQuestions(testTitleModel.getTestQuestionUrl()).enqueue(new Callback<List<QuestionResponseModel>>() {
            @Override
            public void onFailure(Call<List<QuestionResponseModel>> call, Throwable th) {
                Objects.toString(th);
                AppLogger.log();
                // retries unless the configuration turns retrying off
                if (AppConfig.hasConfiguration() && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getTest().getTEST_QUESTION_JSON_RETRY()) ? "1".equals(AppConfig.getConfiguration().getTest().getTEST_QUESTION_JSON_RETRY()) : true) {
                    // Up to three retries, started after 3000, 5000 and 7000 ms; once retryCount
                    // reaches 3 the no-connection layout is shown.
                    if(retryCount < 3)
                    {
                        Toast.makeText(getApplication(), "Please Wait We are try to fetch data", Toast.LENGTH_SHORT).show();
                        retryCount = retryCount+1;
                        retryFetchTestQuestions(testTermsListener,retryCount);
                        // Crashlytics gets the failure details under the key "faliure"; the toast
                        // shows the same text.
                        FirebaseCrashlytics.getInstance().setCustomKey("faliure",th.getMessage()+"/cause"+ th.getCause()+"/stacktrace"+th.getStackTrace());
                        Toast.makeText(getApplication(), th.getMessage()+"/cause"+ th.getCause()+"/stacktrace"+th.getStackTrace(), Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        if (testTermsListener != null) {
                            testTermsListener.setLayoutForNoConnection();
                        }
                    }
                    return;
                }

                // With retrying turned off, the first failure shows the no-connection layout.
                if (testTermsListener != null) {
                    testTermsListener.setLayoutForNoConnection();
                }
                FirebaseCrashlytics.getInstance().setCustomKey("faliure",th.getMessage()+"/cause"+ th.getCause()+"/stacktrace"+th.getStackTrace());
                Toast.makeText(getApplication(), th.getMessage()+"/cause"+ th.getCause()+"/stacktrace"+th.getStackTrace(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<QuestionResponseModel>> call, Response<List<QuestionResponseModel>> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    List<QuestionResponseModel> testQuestionEntityList = response.body();

                    if (testQuestionEntityList != null) {
                        testQuestionEntityList.size();
                        AppLogger.log();
                    }

                    // A second question URL means a translated paper; the originals travel along
                    // so setTestPaper can build both.
                    if (!AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl2())) {
                        fetchTranslatedTestQuestions(testTermsListener, testQuestionEntityList);
                    } else if (testTermsListener != null) {
                        setTestPaper(testQuestionEntityList, null, testTermsListener);
                    }
                }
            }
        });

    }

    /**
     * Fetches translations from the second URL and builds the paper from both lists. A failure
     * shows the no-connection layout and an error toast without retrying. A null body still builds
     * the paper, since setTestPaper treats null translations as none.
     */
    public void fetchTranslatedTestQuestions(TermsListener testTermsListener, List<QuestionResponseModel> questionResponseModels) {
        TestTitleModel testTitleModel = getSelectedTestTitle();
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.log();
            if (testTermsListener != null) {
                testTermsListener.setLayoutForNoConnection();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
            return;
        }

        api.getTestQuestions(testTitleModel.getTestQuestionUrl2()).enqueue(new Callback<List<QuestionResponseModel>>() {
            @Override
            public void onFailure(Call<List<QuestionResponseModel>> call, Throwable th) {
                Objects.toString(th);
                AppLogger.log();
                if (testTermsListener != null) {
                    testTermsListener.setLayoutForNoConnection();
                }
                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<QuestionResponseModel>> call, Response<List<QuestionResponseModel>> response) {
                List<QuestionResponseModel> testQuestionEntityList;
                if (response.isSuccessful() && response.code() < 300) {
                    testQuestionEntityList = response.body();
                    if (testQuestionEntityList != null) {
                        testQuestionEntityList.size();
                        AppLogger.log();
                    }

                    if (testTermsListener != null) {
                        setTestPaper(questionResponseModels, testQuestionEntityList, testTermsListener);
                    }
                }
            }
        });
    }

    /**
     * Loads and stores the section list, then fetches questions; questions come second because
     * setTestPaper builds sections from the stored list. With the section selector on, the chosen
     * sections from "SELECTED_TEST_SECTION_LIST" are stored and no section request is made. The
     * default backend takes the title id as an int argument; linked-course and study-pass backends
     * take it as a parameter at their own base URL.
     */
    public void fetchTestSection(TermsListener testTermsListener) {
        TestTitleModel testTitleModel = getSelectedTestTitle();
        testTitleModel.toString();
        AppLogger.log();
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.log();
            if (testTermsListener != null) {
                testTermsListener.setLayoutForNoConnection();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
            return;
        }

        if("1".equals(getSelectedTestTitle().getShowSectionSelector())){
            List<TestSectionServerModel> sectionList = getTestSectionServerModelList();
            saveSectionList(sectionList);
            fetchTestQuestions(testTermsListener);
            return;
        }
        if (!AppUtils.isLinkedCourse() && !AppUtils.isStudyPass()) {
                // The title id must be numeric; parseInt throws otherwise.
                api.getTestSections(Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestSectionResponseModel>() {
                    @Override
                    public void onFailure(Call<TestSectionResponseModel> call, Throwable th) {
                        AppLogger.log(th.toString());
                        if (testTermsListener != null) {
                            testTermsListener.setLayoutForNoConnection();
                        }
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                            List<TestSectionServerModel> sectionList = response.body().getData();
                            saveSectionList(sectionList);
                            fetchTestQuestions(testTermsListener);
                        }
                    }
                });
            } else {
            String baseUrl = "";
            Map<String, Object> params = new HashMap<>();
            if (AppUtils.isLinkedCourse()) {
                baseUrl = AppUtils.getLinkedCourse().getApiUrl();
                params.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
            } else if (AppUtils.isStudyPass()) {
                params.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
                params.put("client_api_url", "https://client-backend.example/");
                baseUrl = "https://shared-backend.example/";
            }

            api.getTestSectionsWithParams(baseUrl + "Test_Series/test_section", params).enqueue(new Callback<TestSectionResponseModel>() {
                @Override
                public void onFailure(Call<TestSectionResponseModel> call, Throwable th) {
                    AppLogger.log(th.toString());
                    if (testTermsListener != null) {
                        testTermsListener.setLayoutForNoConnection();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        List<TestSectionServerModel> sectionList = response.body().getData();
                        saveSectionList(sectionList);
                        fetchTestQuestions(testTermsListener);
                    }
                }
            });
        }
    }

    /**
     * Resumes the saved paper for the selected title: it becomes the current paper, translate
     * visibility follows the totals, the section list is rebuilt from the paper when the section
     * selector is on, each section restarts at question 1, and the listener gets onSuccess and the
     * stored remaining time. Offline the no-connection layout is shown; with no saved paper
     * nothing happens.
     */
    public void fetchTestAttempt(TermsListener testTermsListener) {
        int totalQuestions;
        int totalTranslatedQuestions;
        TestTitleModel testTitleModel = getSelectedTestTitle();
        testTitleModel.toString();
        AppLogger.log();
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.log();
            if (testTermsListener != null) {
                testTermsListener.setLayoutForNoConnection();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
            return;
        }
        TestPaperModel testPaperModel = getCurrentTestPaper();
        if (testPaperModel != null) {
            totalQuestions = 0;
            int totalTranslateQuestions = 0;
            for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
                if(testSectionModel.getTestQuestionModelArrayList() != null && testSectionModel.getTranslationQuestionModelArrayList() != null) {
                    totalQuestions += testSectionModel.getTestQuestionModelArrayList().size();
                    totalTranslateQuestions += testSectionModel.getTranslationQuestionModelArrayList().size();
                }
            }

            totalTranslatedQuestions = totalTranslateQuestions;

            AppLogger.log();
            // Same whole-paper comparison as in setTestPaper.
            boolean showTranslate = (totalQuestions == totalTranslatedQuestions);

            if(showTranslate){
                testTermsListener.setTranslateVisibility(true);
            } else {
                testTermsListener.setTranslateVisibility(false);
            }

            saveCurrentTestPaper(testPaperModel);
            if("1".equals(getSelectedTestTitle().getShowSectionSelector())){
                setTestSectionServerFromTestPaper(testPaperModel);
            }
            List<TestSectionServerModel> testSectionServerModelList = getSectionList();
            for (TestSectionServerModel testSectionServerModel : testSectionServerModelList) {
                for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {
                    if (testSectionServerModel.getSectionId().equals(testSectionModel.getSectionId())) {
                        testSectionServerModel.setTotalQuestion(testSectionModel.getTestQuestionModelArrayList().size());
                        testSectionServerModel.setCurrentQuestion(1);
                    }
                }
            }
            saveSectionList(testSectionServerModelList);
            testTermsListener.onSuccess();
            testTermsListener.setTimer(String.valueOf(testPaperModel.getTimeRemaining()));
        }
    }

    /**
     * Resume form of fetchTestSection: stores the section list and continues with
     * fetchTestAttempt. There is no section-selector shortcut here; fetchTestAttempt rebuilds the
     * list from the paper in that case. A non-2xx goes to handleErrorAuth.
     */
    public void fetchTestSectionResume(TermsListener testTermsListener) {
        TestTitleModel testTitleModel = getSelectedTestTitle();
        testTitleModel.toString();
        AppLogger.log();
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.log();
            if (testTermsListener != null) {
                testTermsListener.setLayoutForNoConnection();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!AppUtils.isLinkedCourse() && !AppUtils.isStudyPass()) {
            api.getTestSections(Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestSectionResponseModel>() {
                @Override
                public void onFailure(Call<TestSectionResponseModel> call, Throwable th) {
                    Objects.toString(th);
                    AppLogger.log();
                    if (testTermsListener != null) {
                        testTermsListener.setLayoutForNoConnection();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        List<TestSectionServerModel> sectionList = response.body().getData();
                        saveSectionList(sectionList);
                        fetchTestAttempt(testTermsListener);
                    } else {
                        handleErrorAuth(testTermsListener, response.code());
                    }
                }
            });
        } else {
            String baseUrl = "";
            Map<String, Object> params = new HashMap<>();
            if (AppUtils.isLinkedCourse()) {
                baseUrl = AppUtils.getLinkedCourse().getApiUrl();
                params.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
            } else if (AppUtils.isStudyPass()) {
                params.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
                params.put("client_api_url", "https://client-backend.example/");
                baseUrl = "https://shared-backend.example/";
            }

            api.getTestSectionsWithParams(baseUrl + "Test_Series/test_section", params).enqueue(new Callback<TestSectionResponseModel>() {
                @Override
                public void onFailure(Call<TestSectionResponseModel> call, Throwable th) {
                    Objects.toString(th);
                    AppLogger.log();
                    if (testTermsListener != null) {
                        testTermsListener.setLayoutForNoConnection();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        List<TestSectionServerModel> sectionList = response.body().getData();
                        saveSectionList(sectionList);
                        fetchTestAttempt(testTermsListener);
                    } else {
                        handleErrorAuth(testTermsListener, response.code());
                    }
                }
            });
        }
    }

    /**
     * Requests solutions from the same question URL and, on a 2xx with a body, runs the overview
     * pass that ends in submission. Offline, on failure or on another status nothing further runs,
     * so no submission starts from here.
     */
    public void fetchTestQuestionsSolution(FooterViewHolder listener) {
        AppLogger.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTestQuestionSolutions(getSelectedTestTitle().getTestQuestionUrl()).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
                @Override
                public void onResponse(Call<List<TestQuestionSolutionModel>> call, Response<List<TestQuestionSolutionModel>> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        getSectionOverviewEntityArrayList(listener,response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<TestQuestionSolutionModel>> call, Throwable th) {
                }
            });
        }
    }

    /**
     * Fills in the question text only when it is empty, from the first solution with the same id,
     * cleaned by AppUtils.cleanText; the same object is returned either way.
     */
    private TestQuestionModel getQuestionTextFromSolutionList(TestQuestionModel question, List<TestQuestionSolutionModel> list) {
        if (AppUtils.isNullOrEmpty(question.getQuestion())) {
            Optional<TestQuestionSolutionModel> testQuestionSolutionModel = list.stream().filter(entity -> isSolutionOfQuestion(question, entity)).findFirst();
            TestQuestionSolutionModel solutionModel = testQuestionSolutionModel.orElse(null);
            if (solutionModel != null) {
                question.setQuestion(AppUtils.cleanText(solutionModel.getQuestion()));
            }

            return question;
        }
        return question;
    }

    /**
     * Scores each section as calculateScore does but keeps the result per section, fills question
     * text from the solutions, stores the section entities on the paper, saves it and then starts
     * endTestAttemptByApi, which uploads the stored JSON with these entities.
     */
    public void getSectionOverviewEntityArrayList(FooterViewHolder listener, List<TestQuestionSolutionModel> testQuestionSolutionModelList) {
        ArrayList<SectionOverviewEntity> sectionOverviewEntityList = new ArrayList<>();
        TestPaperModel currentTestPaperModel = getTestPaperCache();
        if (!AppUtils.isNullOrEmpty(currentTestPaperModel.getTestSectionModelArrayList())) {
            for (TestSectionModel testSectionModel : currentTestPaperModel.getTestSectionModelArrayList()) {
                SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                sectionOverviewEntity.sectionName = testSectionModel.getSectionTitle();
                sectionOverviewEntity.sectionId = testSectionModel.getSectionId();
                double score = 0;
                for (int j = 0; j < testSectionModel.getTestQuestionModelArrayList().size(); j++) {
                    TestQuestionModel testQuestionModel = testSectionModel.getTestQuestionModelArrayList().get(j);
                    testQuestionModel = getQuestionTextFromSolutionList(testQuestionModel, testQuestionSolutionModelList);

                    String[] correctStatusList = testQuestionModel.getAnswer().split(",");
                    sectionOverviewEntity.total += ((int) Double.parseDouble(testQuestionModel.getPositiveMarks()));
                    ArrayList<Integer> selectedStatusList = new ArrayList<>();

                    // Unlike calculateScore there is no "Any of the following" exclusion; this
                    // pass runs first and does the rewriting.
                    if(testQuestionModel.getTestOptionModelArrayList().size() == 1 && ( !AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(testQuestionModel.getTestOptionModelArrayList().get(0).getOption()))){
                        boolean isAnyOfCorrect = false;
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")){
                            String[] optionValues = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2,testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length()-2).split("/");

                            for (int k = 0; k < optionValues.length; k++){
                                if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(optionValues[k])){
                                    isAnyOfCorrect = true;
                                    break;
                                }
                            }

                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption((optionValues.length > 1 ? "Any of the following :\n\n" : "") + testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2,testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length()-2));
                        }

                        // A range answer "((min,max))" accepts a number inside the bounds: with
                        // "((2.5,3.5))", "3" is correct and becomes the option text, while "4" is
                        // wrong and the text becomes "Answer should lie between :\n\n2.5,3.5".
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")){
                            String[] optionValues = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2,testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length()-2).split(",");

                            // The pattern allows an optional leading minus, digits and an optional
                            // fraction, so "-3" and "3.25" pass while "3.", ".5" and "+3" fail
                            // before any parsing; both bounds are inclusive.
                            if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().matches("^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$") && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(optionValues[0]) && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(optionValues[1])){
                                isAnyOfCorrect = true;
                            }

                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption( isAnyOfCorrect ? testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2,testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length()-2));
                        }

                        if (!isAnyOfCorrect){
                            // Empty or null text and font values become "" here instead of being
                            // trimmed.
                            TestOptionModel testOptionModel = new TestOptionModel(2,"<p>" + testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>","",true, (AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getTextviewoption()) ? "" : testQuestionModel.getTestOptionModelArrayList().get(0).getTextviewoption().trim()),AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getFontfamily()) ? "" : testQuestionModel.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                            testQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                            testQuestionModel.getTestOptionModelArrayList().add(testOptionModel);
                        }
                    }

                    boolean hasSelected = false;
                    for (int k = 0; k < testQuestionModel.getTestOptionModelArrayList().size(); k++) {
                        if (testQuestionModel.getTestOptionModelArrayList().get(k).isSelected()) {
                            selectedStatusList.add(k + 1);
                            hasSelected = true;
                        }
                    }

                    boolean isCorrect = false;
                    if (selectedStatusList.size() == correctStatusList.length) {
                        isCorrect = true;
                        for (String correctStatus : correctStatusList) {
                            if (!selectedStatusList.contains(Integer.parseInt(correctStatus))) {
                                isCorrect = false;
                            }
                        }
                    }

                    int correctCount = 0;
                    if ("1".equals(getSelectedTestTitle().getPartialMarking()) && selectedStatusList.size() > 0) {
                        isCorrect = true;
                        for (int selectedState : selectedStatusList) {
                            if (!Arrays.stream(correctStatusList).anyMatch(String.valueOf(selectedState)::equals)) {
                                isCorrect = false;
                            } else {
                                correctCount++;
                            }
                        }
                    }

                    if (!isCorrect) {
                        if (hasSelected) {
                            score -= Double.parseDouble(testQuestionModel.getNegativeMarks());
                            sectionOverviewEntity.incorrect++;
                            sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        } else {
                            sectionOverviewEntity.unattempted++;
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        }
                    } else {
                        if ("1".equals(getSelectedTestTitle().getPartialMarking())) {
                            float ratio = (float) correctCount / (float) correctStatusList.length;
                            score += Double.parseDouble(testQuestionModel.getPositiveMarks()) * ratio;
                        } else {
                            score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                        }
                        sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        sectionOverviewEntity.correct++;
                    }

                    score = AppUtils.roundScore(score);

                    sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                    // Updated after each question, so the entity ends with the section's running
                    // total; a section with no questions keeps the entity's default score.
                    sectionOverviewEntity.score = String.valueOf(score);
                }
                sectionOverviewEntityList.add(sectionOverviewEntity);
            }
        }
        // Stored on the paper and saved before submission so the uploaded JSON carries the
        // per-section summary.
        currentTestPaperModel.setSectionOverviewEntityArrayList(sectionOverviewEntityList);
        saveCurrentTestPaper(currentTestPaperModel);
        endTestAttemptByApi(listener);
    }

    /**
     * Fetches the rank for the given score. The default backend takes id, user, score and series
     * as arguments; the others post them as parameters to the rank endpoint at their base URL. A
     * non-2xx goes to handleErrorAuth, a transport failure is only logged, and offline nothing is
     * requested.
     */
    public void getTestRank(TestOverviewListener testOverviewListener,double score) {
        TestTitleModel testTitleModel = getSelectedTestTitle();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (!AppUtils.isLinkedCourse() && !AppUtils.isStudyPass()) {
                api.getTestRank(Integer.parseInt(testTitleModel.getId()),getLoginManager().getUserId(), score, getSelectedTestTitle().getTestSeriesId()).enqueue(new Callback<RankResponse>() {
                    @Override
                    public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            RankResponse rankResponse = response.body();
                            testOverviewListener.setTestRank(rankResponse.getData());
                        } else {
                            handleErrorAuth(testOverviewListener,response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<RankResponse> call, Throwable th) {
                        Objects.toString(th);
                        AppLogger.log();
                    }
                });
            } else {
                String baseUrl = "";
                Map<String, Object> params = new HashMap<>();
                params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                params.put("user_id", getLoginManager().getUserId());
                params.put("marks", score);
                params.put("test_series_id", getSelectedTestTitle().getTestSeriesId());
                if (AppUtils.isLinkedCourse()) {
                    baseUrl = AppUtils.getLinkedCourse().getApiUrl();
                } else if (AppUtils.isStudyPass()) {
                    params.put("client_api_url", "https://client-backend.example/");
                    baseUrl = "https://shared-backend.example/";
                }

                api.getTestRankV2(baseUrl + "get/get_test_rankv2", params).enqueue(new Callback<RankResponse>() {
                    @Override
                    public void onFailure(Call<RankResponse> call, Throwable t) {
                        Objects.toString(t);
                        AppLogger.log();
                    }

                    @Override
                    public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            RankResponse rankResponse = response.body();
                            testOverviewListener.setTestRank(rankResponse.getData());
                        } else {
                            handleErrorAuth(testOverviewListener,response.code());
                        }
                    }
                });
            }
        }
    }

    /**
     * Study pass reports through the shared backend's report endpoint, others through the default
     * call; a failure is only logged.
     */
    public void reportQuestion(String questionId, String questionType, String issue) {
        ReportQuestionRequestModel reportQuestionRequestModel = new ReportQuestionRequestModel(getLoginManager().getUserId(), questionId, getSelectedTestTitle().getId(), questionType, issue, "https://client-backend.example/");

        if (AppUtils.isNetworkAvailable(getApplication())) {
                if (AppUtils.isStudyPass()) {
                    api.reportQuestionStudyPass("https://shared-backend.example/Test_Series/report_question", reportQuestionRequestModel).enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.question_report_successfully), Toast.LENGTH_SHORT).show();
                            AppLogger.log();
                        }

                        @Override
                        public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                            Objects.toString(th);
                            AppLogger.log();
                        }
                    });
                } else {
                    api.reportQuestion(reportQuestionRequestModel).enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.question_report_successfully), Toast.LENGTH_SHORT).show();
                            AppLogger.log();
                        }

                        @Override
                        public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                            Objects.toString(th);
                            AppLogger.log();
                        }
                    });
                }
        }
    }

    /**
     * Base64.DEFAULT inserts line breaks in long output and ends the result with a newline.
     */
    public String toBase64(String input) {
        return Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /**
     * Schedules fetchTestQuestions on the main looper after (2000 × count) + 1000 ms: 3000, 5000,
     * then 7000.
     */
    private void retryFetchTestQuestions(TermsListener termsListener, int count) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> runRetryFetchTestQuestions(count, termsListener),
                                                        (2000 * count) + 1000);
    }

    /**
     * Reruns the whole fetch, which checks the network and reads the selected title again.
     */
    private void runRetryFetchTestQuestions(int currentRetry, TermsListener termsListener) {
        AppLogger.log();
        fetchTestQuestions(termsListener);
    }
}
