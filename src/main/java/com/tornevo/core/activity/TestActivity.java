/*
 * Runs one timed test attempt on screen. It picks a layout variant, binds its views, loads
 * sections and questions through TestViewModel, and renders each question in a web view, a math
 * view or a plain TextView. onCreate branches on the test mode: mode 3 shows the result, mode 2
 * resumes, and any other mode shows the terms or the intro first. The fetch then comes back
 * through onSuccess, which sets the overall timer and the section tabs and requests the first
 * question. The view model answers every question request with setView. Navigation handlers first
 * save the seconds spent on the current question, then ask for another question and call
 * updateTestAttempt. Timer state (millisLeft, timerLength, countDownTimer, questionTimer,
 * timeConsumed) and testQuestionModel are shared with helper listener classes through the static
 * accessors at the end of the class.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import com.tornevo.core.R;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.MultiViewAdapter2;
import com.tornevo.core.adapter.TestOptionAdapter;
import com.tornevo.core.adapter.TestSubmitAdapter;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.DebouncedClickListener;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import bindings.ActivityTestBinding;
import bindings.CtetBottomBinding;
import bindings.FullTestSubmitBinding;
import bindings.FullTestUi2SubmitBinding;
import bindings.GateBottomBinding;
import bindings.GpscBottomBinding;
import bindings.StatsAltBinding;
import bindings.StatsBinding;
import bindings.TestSubmitNewUpdatedUiBinding;
import bindings.TimerBinding;

import config.BuildFlags;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import ctetui.CtetTabsBinding;
import defaultui.DefaultBottomBinding;
import defaultui.DefaultTimerBinding;
import androidx.appcompat.content.res.AppCompatResources;
import fragments.TestIntroFragment;
import gateui.GateTabsBinding;
import gpscui.GpscTabsBinding;
import config.AppConfig;
import helpers.Pagination;
import helpers.TextFontHelper;
import kvsui.KvsBottomBinding;
import layouts.DefaultTabsBinding;
import layouts.KvsTabsBinding;
import listeners.TestNavigationListener;
import listeners.TestSessionListener;
import listeners.FooterViewHolder;
import listeners.TermsListener;
import listener.PairAdapter;
import logging.AppLogger;
import rendering.MathRenderer;
import statsui.GateStatsBinding;
import kotlin.text.StringsKt;
import testlayouts.ButtonRowBinding;
import views.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class TestActivity extends CustomAppCompatActivity implements TestNavigationListener, TestSessionListener, FooterViewHolder, TermsListener, PairAdapter {
    private TabLayout tabLayout;
    private TextView negMarks;
    private TextView posMarks;
    private TextView quesTimer;
    private TextView timer;
    private RecyclerView testOptionsList;
    private TestPaperModel testPaperModel;
    private TestQuestionModel testQuestionModel;
    private TestViewModel testViewModel;
    private TestResultViewModel testResultViewModel;
    private List<TestSectionModel> testSectionModels;
    private TextView testTitle;
    private CountDownTimer countDownTimer;
    private ImageView timerImage;
    private RelativeLayout layout;
    private FrameLayout frameLayout;
    private RelativeLayout noInternetLayout;
    private Dialog testTermsDialog;
    private List<TestSubmitDetailsModel> submitDetailsModelList;
    private AdvancedWebView question;
    private MathView questionMath;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private TextView testQuestionTextview;
    private TestOptionAdapter testSeriesOptionAdapter;
    private LinearLayout showMoreQuestion;
    private RelativeLayout navLayout;
    private TextView listView;
    private TextView gridView;
    private RecyclerView navRecyclerView;
    private ImageView navImage;
    private Button submitBtn;
    private List<TestSectionServerModel> sectionServerModels;
    private LinearLayout shade;
    private ImageView next;
    private View previous;
    private View saveAndNext;
    private View markAndNext;
    private View clearResponse;
    private Button retryBtn;
    private Button centerSubmitSection;
    private Button centerSubmitTest;
    private Button submitSection;
    private CircularProgressBar circularProgressBar;
    private ImageView translate;
    private View testProgressLayout;
    private NestedScrollView nestedScrollView;
    /**
     * Length of the overall or current-section timer, in minutes. It becomes millisLeft by
     * multiplying by 60 * 1000, and updateUI uses it as the total when working out elapsed
     * progress.
     */
    private long timerLength;
    /**
     * Milliseconds left on the running test or section timer. startTimer always restarts from this
     * value, so a paused timer resumes where it stopped. setMillisLeft is the only way code
     * outside this class writes it.
     */
    private long millisLeft = 0;
    /**
     * Read and written only through the static setViewType and getViewType accessors. This class
     * never uses the value itself.
     */
    private int viewType = 0;
    /**
     * Seconds spent on the current question. setView seeds it from the question model, and
     * setTimeConsumed changes it from outside. Every navigation path saves it with
     * updateQuestionTimeConsumed before moving away.
     */
    private int timeConsumed = 0;
    private boolean toastEnabled = true;
    /**
     * True while the overall countdown is ticking. startStop clears it on pause, and
     * setTimerRunning sets it from outside. Every navigation handler checks it and restarts the
     * timer, with a "Resumed" toast, when it is false.
     */
    private boolean isTimerRunning;
    /**
     * Chooses between translated and original question text. setTranslated flips it, and setView,
     * onLanguageConfirm and setQuestionsAndOption read it.
     */
    private boolean isTranslated = false;
    /**
     * Report category sent by submitProblem. The report click handler resets it to "" before
     * opening a report sheet.
     */
    String reports = "";
    /**
     * Starts true and is switched off for good in setSections at the first section that has no
     * part title. When it is false, the part tab row is hidden.
     */
    private boolean isPartEnabled = true;
    /**
     * Maps each part title to the index of the first section that carries it, for example {A:0,
     * B:2}.
     */
    private HashMap<String, Integer> partMap = new HashMap<>();
    /**
     * Distinct part titles, in the order they first appear among the sections. setSections makes
     * one part tab per entry.
     */
    private ArrayList<String> partList = new ArrayList<>();
    /**
     * Loading dialog shown while sections are fetched. It is dismissed in setOfflineTestResume and
     * in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * "Generating Report" dialog. dismissDialog closes it in onPause, onStop and onDestroy.
     */
    private ProgressDialog pDialog;
    private TabPagerAdapter tabPagerAdapter;
    private boolean isFromQuiz;
    private TabLayout partLayout;
    /**
     * Set to this in onCreate before any handler runs. It is used as the Context and as the
     * listener passed to the view model.
     */
    private TestActivity testActivity;
    private ImageView markedForReviewIcon;
    private ImageView report;
    private TextView questionNo;
    private TextView markedForReview;
    private EditText etAnswer;
    private boolean isDeepLink;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * This flag and the ones below are read once, when the activity is constructed. If the config
     * is not ready yet, the maths view and section-result flags default to true and the others
     * default to false.
     */
    private boolean isMathsViewEnabled = !AppConfig.isConfigReady() || "1".equals(AppConfig.getConfig().getTest().getMATHS_VIEW_ENABLED());
    private boolean isTestReadMoreQuestion = AppConfig.isConfigReady() && "1".equals(AppConfig.getConfig().getTest().getTEST_READ_MORE_QUESTION());
    private boolean isHideTestDuration = AppConfig.isConfigReady() && "1".equals(AppConfig.getConfig().getTest().getHIDE_TEST_DURATION());
    private boolean isWebviewWideViewport = AppConfig.isWideViewportEnabled();
    private boolean showTestSubmitInBottom = AppConfig.isConfigReady() && "1".equals(AppConfig.getConfig().getTest().getSHOW_SUBMIT_IN_BOTTOM());
    private boolean showTestLanguageSelector = AppConfig.isConfigReady() && "1".equals(AppConfig.getConfig().getTest().getSHOW_TEST_LANGUAGE_SELECTOR());
    private boolean showExtraSummary = AppConfig.isConfigReady() && "1".equals(AppConfig.getConfig().getTest().getSHOW_EXTRA_SUMMARY());
    private boolean testTermsDialogConfig = AppConfig.isConfigReady() && "1".equals(AppConfig.getConfig().getTest().getTEST_TERMS_DIALOG());
    private boolean generateSectionResult = !AppConfig.isConfigReady() || "1".equals(AppConfig.getConfig().getTest().getGENERATE_SECTION_RESULT());
    private final boolean getCustomFontInTestSeries = AppConfig.isCustomFontEnabled();
    private final boolean zoomSupportInWebView = AppConfig.isZoomSupported();
    private boolean latentUiChanges = AppConfig.isLatentUiEnabled();
    /**
     * Counts time on the current question. setView creates a new one for each question, and every
     * navigation handler cancels it before saving timeConsumed.
     */
    private CountDownTimer questionTimer;
    private ImageView calculatorIcon;
    private Dialog calculator_dialog;
    /**
     * Built in onClick. setQuestionsAndOption attaches it only while a single-option, typed-answer
     * question is shown.
     */
    private TextWatcher textWatcher;
    private final static String TAG = "TestActivity";
    private ActivityTestBinding binding;
    private FullTestSubmitBinding fullTestSubmitLayout;
    Dialog testExitDialog;
    private FullTestUi2SubmitBinding fullTestUi2SubmitLayout;
    private TestSubmitNewUpdatedUiBinding testSubmitLayoutNewUpdatedUiBinding;
    /**
     * Holds the chosen layout variant (uiType), which initViews, setView and the previous-button
     * handler branch on.
     */
    private Pagination uiHelper;
    private TextFontHelper testTextView;

    /**
     * Shows the fragment container and replaces its content with fragment. The change is not added
     * to the back stack, so popBackStack in onBackPressed does not undo it.
     * commitAllowingStateLoss keeps the commit from throwing when the activity state has already
     * been saved.
     */
    private void addFragment(Fragment fragment) {
        frameLayout.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentContainer, fragment, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Does anything only while the dialog is showing. Setting the field to null makes the next
     * openCalculatorWeb build a fresh dialog. Dismissing also fires the dismiss listener, which
     * calls enableScreenshot.
     */
    private void dismissCalculatorDialog() {
        if (calculator_dialog != null && calculator_dialog.isShowing()) {
            calculator_dialog.dismiss();
            calculator_dialog.cancel();
            calculator_dialog = null;
        }
    }

    /**
     * Counts the questions whose state equals state. The submit summaries call it for states 2, 3
     * and 1 in each section, for example 3 of 10 questions in state 2 gives 3.
     */
    private int getCount(List<TestQuestionModel> questions, int state) {
        return (int) questions.stream()
                .filter(s -> s.getState() == state)
                .count();
    }

    /**
     * Parses the HTML and returns the length of the visible text. For example "<b>abc</b>" gives
     * 3. setQuestion compares this length with the read-more threshold of 650.
     */
    public static int getPlainTextLength(String htmlString) {
        String plainText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            plainText = ApiHelper.fromHtml(htmlString).toString();
        } else {
            plainText = Html.fromHtml(htmlString).toString();
        }
        return plainText.length();
    }

    /**
     * Hides the progress ring area and the countdown text. It runs when the hide-test-duration
     * config is on.
     */
    private void hideDuration(){
        testProgressLayout.setVisibility(View.GONE);
        timer.setVisibility(View.GONE);
    }

    /**
     * Used when the title makes an attempt mandatory. Previous, next and mark-and-next disappear,
     * while save-and-next and clear response stay.
     */
    private void hideNavigation(){
        previous.setVisibility(View.GONE);
        next.setVisibility(View.GONE);
        markAndNext.setVisibility(View.GONE);
    }

    /**
     * Requires binding and testViewModel to be set, because the variant comes from the selected
     * test title. Exactly one top layout and one question layout are made visible. Every later
     * field is then looked up by shared IDs inside the chosen roots, so each variant layout must
     * contain those IDs or the lookups return null.
     */
    private void initViews() {
        uiHelper = new Pagination();
        uiHelper.setTestTitle(testViewModel.getSelectedTestTitle());
        testTextView = new TextFontHelper();

        TestUiTypes uiType = uiHelper.uiType;
        View topItemsLayout;
        View bottomButtonsLayout;
        View questionPatternLayout;
        View timerTopBar;
        View testTabLayout;
        View notaViewLayout;
        View questionLayout;
        if (uiType == TestUiTypes.CTET) {
            binding.topLayouts.ctetTop.root.setVisibility(View.VISIBLE);
            binding.topLayouts.kvsTop.root.setVisibility(View.GONE);
            binding.topLayouts.gateTop.root.setVisibility(View.GONE);
            binding.topLayouts.defaultTop.root.setVisibility(View.GONE);
            binding.topLayouts.gpscTop.root.setVisibility(View.GONE);
            binding.questionLayouts.ctetQuestion.root.setVisibility(View.VISIBLE);
            binding.questionLayouts.kvsQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.gateQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.defaultQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.gpscQuestion.root.setVisibility(View.GONE);
            ButtonRowBinding ctetQuestion = binding.questionLayouts.ctetQuestion;
            topItemsLayout = binding.topLayouts.ctetTop.root;
            bottomButtonsLayout = ((CtetBottomBinding) ctetQuestion.bottomButtons).root;
            questionPatternLayout = ctetQuestion.questionPattern.root;
            timerTopBar = ((TimerBinding) ctetQuestion.timerBar).root;
            testTabLayout = (LinearLayout) ((CtetTabsBinding) ctetQuestion.tabs).root;
            notaViewLayout = ((StatsBinding) ctetQuestion.questionInfo).root;
            questionLayout = ctetQuestion.root;
        } else if (uiType == TestUiTypes.KVS) {
            binding.topLayouts.ctetTop.root.setVisibility(View.GONE);
            binding.topLayouts.kvsTop.root.setVisibility(View.VISIBLE);
            binding.topLayouts.gateTop.root.setVisibility(View.GONE);
            binding.topLayouts.defaultTop.root.setVisibility(View.GONE);
            binding.topLayouts.gpscTop.root.setVisibility(View.GONE);
            binding.questionLayouts.ctetQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.kvsQuestion.root.setVisibility(View.VISIBLE);
            binding.questionLayouts.gateQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.defaultQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.gpscQuestion.root.setVisibility(View.GONE);
            ButtonRowBinding kvsQuestion = binding.questionLayouts.kvsQuestion;
            topItemsLayout = binding.topLayouts.kvsTop.root;
            bottomButtonsLayout = (LinearLayout) ((KvsBottomBinding) kvsQuestion.bottomButtons).root;
            timerTopBar = ((TimerBinding) kvsQuestion.timerBar).root;
            testTabLayout = (RelativeLayout) ((KvsTabsBinding) kvsQuestion.tabs).root;
            notaViewLayout = ((StatsAltBinding) kvsQuestion.questionInfo).root;
            questionPatternLayout = kvsQuestion.questionPattern.root;
            questionLayout = kvsQuestion.root;
        } else if (uiType == TestUiTypes.GATE) {
            binding.topLayouts.ctetTop.root.setVisibility(View.GONE);
            binding.topLayouts.kvsTop.root.setVisibility(View.GONE);
            binding.topLayouts.gateTop.root.setVisibility(View.VISIBLE);
            binding.topLayouts.defaultTop.root.setVisibility(View.GONE);
            binding.topLayouts.gpscTop.root.setVisibility(View.GONE);
            binding.questionLayouts.ctetQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.kvsQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.gateQuestion.root.setVisibility(View.VISIBLE);
            binding.questionLayouts.defaultQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.gpscQuestion.root.setVisibility(View.GONE);
            ButtonRowBinding gateQuestion = binding.questionLayouts.gateQuestion;
            topItemsLayout = binding.topLayouts.gateTop.root;
            bottomButtonsLayout = ((GateBottomBinding) gateQuestion.bottomButtons).root;
            timerTopBar = ((TimerBinding) gateQuestion.timerBar).root;
            testTabLayout = (LinearLayout) ((GateTabsBinding) gateQuestion.tabs).root;
            notaViewLayout = (LinearLayout) ((GateStatsBinding) gateQuestion.questionInfo).root;
            questionPatternLayout = gateQuestion.questionPattern.root;
            questionLayout = gateQuestion.root;
        } else if (uiType == TestUiTypes.GPSC || uiType == TestUiTypes.RSSMSB) {
            binding.topLayouts.ctetTop.root.setVisibility(View.GONE);
            binding.topLayouts.kvsTop.root.setVisibility(View.GONE);
            binding.topLayouts.gateTop.root.setVisibility(View.GONE);
            binding.topLayouts.defaultTop.root.setVisibility(View.GONE);
            binding.topLayouts.gpscTop.root.setVisibility(View.VISIBLE);
            binding.questionLayouts.ctetQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.kvsQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.gateQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.defaultQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.gpscQuestion.root.setVisibility(View.VISIBLE);
            ButtonRowBinding gpscQuestion = binding.questionLayouts.gpscQuestion;
            topItemsLayout = binding.topLayouts.gpscTop.root;
            bottomButtonsLayout = (LinearLayout) ((GpscBottomBinding) gpscQuestion.bottomButtons).root;
            timerTopBar = ((TimerBinding) gpscQuestion.timerBar).root;
            testTabLayout = (LinearLayout) ((GpscTabsBinding) gpscQuestion.tabs).root;
            notaViewLayout = ((StatsAltBinding) gpscQuestion.questionInfo).root;
            questionPatternLayout = gpscQuestion.questionPattern.root;
            questionLayout = gpscQuestion.root;
        } else {
            binding.topLayouts.ctetTop.root.setVisibility(View.GONE);
            binding.topLayouts.kvsTop.root.setVisibility(View.GONE);
            binding.topLayouts.gateTop.root.setVisibility(View.GONE);
            binding.topLayouts.defaultTop.root.setVisibility(View.VISIBLE); // Default
            binding.topLayouts.gpscTop.root.setVisibility(View.GONE);
            binding.questionLayouts.ctetQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.kvsQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.gateQuestion.root.setVisibility(View.GONE);
            binding.questionLayouts.defaultQuestion.root.setVisibility(View.VISIBLE); // Default
            binding.questionLayouts.gpscQuestion.root.setVisibility(View.GONE);
            ButtonRowBinding defaultQuestion = binding.questionLayouts.defaultQuestion;
            topItemsLayout = binding.topLayouts.defaultTop.root;
            bottomButtonsLayout = (LinearLayout) ((DefaultBottomBinding) defaultQuestion.bottomButtons).root;
            timerTopBar = (FrameLayout) ((DefaultTimerBinding) defaultQuestion.timerBar).root;
            testTabLayout = (LinearLayout) ((DefaultTabsBinding) defaultQuestion.tabs).root;
            notaViewLayout = ((StatsBinding) defaultQuestion.questionInfo).root;
            questionPatternLayout = defaultQuestion.questionPattern.root;
            questionLayout = defaultQuestion.root;
        }

        // Top Items
        shade = (LinearLayout) topItemsLayout.findViewById(R.id.shade);
        navLayout = (RelativeLayout) topItemsLayout.findViewById(R.id.navLayout);
        submitBtn = (Button) topItemsLayout.findViewById(R.id.submitBtn);
        submitSection = (Button) topItemsLayout.findViewById(R.id.submitSection);
        // Both top submit buttons get the same color state list when button tinting is enabled in
        // the config.
        if (AppConfig.isButtonTintEnabled()) {
            submitBtn.setBackgroundTintList(getResources().getColorStateList(2131100002));
            submitSection.setBackgroundTintList(getResources().getColorStateList(2131100002));
        }

        // Question NO Pattern Layout Items
        gridView = (TextView) topItemsLayout.findViewById(R.id.gridView);
        listView = (TextView) topItemsLayout.findViewById(R.id.listView);
        navRecyclerView = (RecyclerView) topItemsLayout.findViewById(R.id.navRecyclerView);

        // Bottom buttons Items
        previous = bottomButtonsLayout.findViewById(R.id.previous);
        saveAndNext = bottomButtonsLayout.findViewById(R.id.saveAndNext);
        markAndNext = bottomButtonsLayout.findViewById(R.id.markAndNext);
        clearResponse = bottomButtonsLayout.findViewById(R.id.clearResponse);

        // Timer Top bar Items
        testProgressLayout = timerTopBar.findViewById(R.id.testProgressLayout);
        timerImage = (ImageView) timerTopBar.findViewById(R.id.timerImage);
        circularProgressBar = (CircularProgressBar) timerTopBar.findViewById(R.id.circularProgressBar);
        timer = (TextView) timerTopBar.findViewById(R.id.timer);
        testTitle = (TextView) timerTopBar.findViewById(R.id.testTitle);
        translate = (ImageView) timerTopBar.findViewById(R.id.translate);
        navImage = (ImageView) timerTopBar.findViewById(R.id.navImage);
        calculatorIcon = (ImageView) timerTopBar.findViewById(R.id.calculatorIcon);

        // TestTabs
        tabLayout = (TabLayout) testTabLayout.findViewById(R.id.tabLayout);
        partLayout = (TabLayout) testTabLayout.findViewById(R.id.partLayout);

        // Question Layout
        layout = (RelativeLayout) questionLayout.findViewById(R.id.layout);
        question = (AdvancedWebView) questionLayout.findViewById(R.id.question);
        questionMath = (MathView) questionLayout.findViewById(R.id.questionMathText);
        image1 = (ImageView) questionLayout.findViewById(R.id.image1);
        image2 = (ImageView) questionLayout.findViewById(R.id.image2);
        image3 = (ImageView) questionLayout.findViewById(R.id.image3);
        testOptionsList = (RecyclerView) questionLayout.findViewById(R.id.testOptionsList);
        testQuestionTextview = (TextView) questionPatternLayout.findViewById(R.id.testQuestionTextview);
        showMoreQuestion = (LinearLayout) questionLayout.findViewById(R.id.show_more_question);
        etAnswer = questionLayout.findViewById(R.id.et_answer);
        nestedScrollView = (NestedScrollView) questionLayout.findViewById(R.id.nestedScrollView);


        // Test Info Layout
        quesTimer = (TextView) notaViewLayout.findViewById(R.id.quesTimer);
        posMarks = (TextView) notaViewLayout.findViewById(R.id.posMarks);
        negMarks = (TextView) notaViewLayout.findViewById(R.id.negMarks);
        questionNo = (TextView) notaViewLayout.findViewById(R.id.questionNo);
        // In the non-default variants the report icon lives in the timer bar. The default variant
        // keeps it in the info row and hides the top submit button when submit is shown at the
        // bottom instead.
        if(uiHelper.uiType != TestUiTypes.DEFAULT) {
            report = (ImageView) timerTopBar.findViewById(R.id.report);
        } else {
            submitBtn.setVisibility(showTestSubmitInBottom ? View.GONE : View.VISIBLE);

            report = (ImageView) notaViewLayout.findViewById(R.id.report);
        }

        markedForReviewIcon = (ImageView) notaViewLayout.findViewById(R.id.marked_for_review_icon);

        // The question area stays hidden until setOfflineTestResume shows it, once the test data
        // has arrived.
        layout.setVisibility(View.GONE);
        timerImage.setImageResource(2131231652);
        shade.setVisibility(View.GONE);
        navLayout.setVisibility(View.GONE);

        // If zoom support is enabled in the config, enable it on both question views
        if(zoomSupportInWebView) {
            questionMath.getSettings().setSupportZoom(true);
            questionMath.getSettings().setBuiltInZoomControls(true);
            question.getSettings().setSupportZoom(true);
            question.getSettings().setBuiltInZoomControls(true);
        }
    }

    /**
     * Toggles marked-for-review for the current question and swaps the icon to match. Unmarking
     * sets state 1 when no option is selected and state 2 when one is. Outside state 3, the icon's
     * constant state is compared with drawable 2131231764, the icon setView shows for state 3. For
     * example, with state 0, no selection and icon 2131231765 showing, the icon becomes 2131231764
     * and mark(3) runs.
     */
    private void onMarkToggle(View v) {
        if(testQuestionModel != null) {
            // A question already in state 3 always unmarks, whatever icon is showing.
            if(testQuestionModel.getState() == 3) {
                markedForReviewIcon.setImageDrawable(getResources().getDrawable(2131231765));

                boolean selectedOptionFound = false;
                for(TestOptionModel option : testQuestionModel.getTestOptionModelArrayList()) {
                    if(option.isSelected()) {
                        selectedOptionFound = true;
                    }
                }

                if(!selectedOptionFound) {
                    mark(1);
                } else {
                    mark(2);
                }
            } else {
                // Compares constant states rather than Drawable instances, because each
                // getDrawable call returns a new object.
                if(markedForReviewIcon.getDrawable().getConstantState() == ContextCompat.getDrawable(this, 2131231764).getConstantState()) {
                    markedForReviewIcon.setImageDrawable(getResources().getDrawable(2131231765));

                    boolean selectedOptionFound = false;
                    for(TestOptionModel option : testQuestionModel.getTestOptionModelArrayList()) {
                        if(option.isSelected()) {
                            selectedOptionFound = true;
                        }
                    }

                    if(!selectedOptionFound) {
                        mark(1);
                    } else {
                        mark(2);
                    }
                } else {
                    markedForReviewIcon.setImageDrawable(getResources().getDrawable(2131231764));
                    mark(3);
                }
            }
        }
    }

    /**
     * Releases the fixed height that setQuestion gives long questions. It keeps the same margins
     * and hides the "show more" row, so the whole question is laid out.
     */
    private void onMoreQuestionClick(View v) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424));
        question.setLayoutParams(layoutParams);
        question.requestLayout();
        showMoreQuestion.setVisibility(View.GONE);
    }

    /**
     * These static accessors expose private fields to the helper listener and adapter classes,
     * which receive the activity as a parameter.
     */
    public static void setViewType(TestActivity activity, int viewType) {
        activity.viewType = viewType;
    }

    public static int getViewType(TestActivity activity) {
        return activity.viewType;
    }

    public static TextView getGridView(TestActivity activity) {
        return activity.gridView;
    }

    public static TextView getListView(TestActivity activity) {
        return activity.listView;
    }

    public static List getTestSectionModels(TestActivity activity) {
        return activity.testSectionModels;
    }

    public static TestActivity getTestActivity(TestActivity activity) {
        return activity.testActivity;
    }

    public static Pagination getUiHelper(TestActivity activity) {
        return activity.uiHelper;
    }

    public static RecyclerView getNavRecyclerView(TestActivity activity) {
        return activity.navRecyclerView;
    }

    /**
     * Static bridge so a listener class can reach the private confirm handler.
     */
    public static void onLanguageConfirm(TestActivity activity, Dialog dialog, View v) {
        activity.onLanguageConfirm(dialog, v);
    }

    /**
     * Renders again with the translated or the original question, whichever isTranslated chooses.
     * isTranslated is set by the spinner listener through setTranslated before the confirm button
     * is pressed.
     */
    private void onLanguageConfirm(Dialog dialog, View v) {
        if (isTranslated) {
            setQuestionsAndOption(testViewModel.getTranslatedQuestions());
        } else {
            setQuestionsAndOption(testViewModel.getOriginalQuestions());
        }
        dialog.dismiss();
    }

    /**
     * Clearing the field makes the next showPopupSubmitTest build and wire a new dialog.
     */
    private void onExitPopupCancel(View v) {
        testExitDialog.dismiss();
        testExitDialog = null;
    }

    /**
     * Runs only with a network connection. A deep link restarts from the splash screen with the
     * task cleared. If the navigation overlay is open, confirming only closes it. Otherwise the
     * timer is cancelled and the attempt saved, then a back-stack entry is popped or the activity
     * finishes. testExitDialog is kept, so a later exit popup shows the same dialog again.
     */
    private void onExitPopupConfirm(View v) {
        testExitDialog.dismiss();
        if (AppUtils.isNetworkAvailable(this)) { // Same flow as onBackPressed; keep both in sync
            if (isDeepLink) {
                finishAffinity();
                startActivity(new Intent(this, SplashActivity.class));
                return;
            }

            if (navLayout.getVisibility() == View.VISIBLE) {
                navLayout.setVisibility(View.GONE);
                shade.setVisibility(View.GONE);
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    testViewModel.updateTestAttempt(testActivity);
                }

                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These static helpers only dismiss their sheet. The submitFrom... methods also call
     * submitTest after dismissing.
     */
    static void cancelNewUiSubmitDialog(BottomSheetDialog bottomSheetDialog_new_ui, View v) {
        bottomSheetDialog_new_ui.dismiss();
    }
    static void cancelNewUiSubmitDialogAlt(BottomSheetDialog bottomSheetDialog_new_ui, View v) {
        bottomSheetDialog_new_ui.dismiss();
    }
    private void submitFromNewUiDialog(BottomSheetDialog bottomSheetDialog_new_ui, View v) {
        bottomSheetDialog_new_ui.dismiss();
        submitTest();
    }

    private void submitFromUi2Dialog(BottomSheetDialog bottomSheetDialog_new_ui, View v) {
        bottomSheetDialog_new_ui.dismiss();
        submitTest();
    }
    static void dismissUi2SubmitDialog(BottomSheetDialog bottomSheetDialog_new_ui, View v) {
        bottomSheetDialog_new_ui.dismiss();
    }
    static void dismissUi2SubmitDialogAlt(BottomSheetDialog bottomSheetDialog_new_ui, View v) {
        bottomSheetDialog_new_ui.dismiss();
    }

    private void submitFromFullDialog(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        submitTest();
    }
    static void dismissFullSubmitDialogAlt(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }
    static void dismissFullSubmitDialog(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Shows the loading dialog and starts fetching the sections. The fetch comes back through
     * onSuccess, which then sets up the timer and the first question.
     */
    private void onTestTermsConfirm(View v) {
        testTermsDialog.dismiss();
        progressDialog.show();
        testViewModel.fetchTestSection(this);
    }

    /**
     * Resumes a paused overall timer, then stops the question timer so the saved time is final. It
     * saves the time before the new state. The toast says "Marked for Review" only for state 3;
     * every other state is reported as unmarked.
     */
    private void mark(int state) {
        if (!isTimerRunning) {
            if (isFromQuiz) {
                Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            startTimer();
            timerImage.setImageResource(2131231652);
        }
        if(questionTimer != null) {
            questionTimer.cancel();
        }
        testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
        testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), state);
        Toast.makeText(testActivity, state == 3 ? "Marked for Review" : "Unmarked for Review", Toast.LENGTH_LONG).show();
    }

    /**
     * Must run after initViews and after onCreate has looked up retryBtn, centerSubmitSection,
     * centerSubmitTest and next, since every listener here is attached to those fields.
     */
    private void onClick() {
        // Saves the typed text on every change. It sets state 0 when the box becomes empty and
        // state 2 when it holds text. It does nothing if there is no current question or view
        // model.
        textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                if (testQuestionModel != null) {
                    if (testViewModel != null) {
                        testViewModel.updateTextualAnswer(testQuestionModel.getQuestionNumber(), s.toString());
                        if (s.toString().isEmpty()) {
                            testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 0);
                        }
                        if (!s.toString().isEmpty()) {
                            testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
                        }
                    }
                }
            }
        };

        // Retry only saves the attempt again. It does not fetch the sections.
        retryBtn.setOnClickListener(v -> testViewModel.updateTestAttempt(this));

        submitBtn.setOnClickListener(v -> {
            showSubmitDialogNewUpdatedUi();
        });

        // Falls back to the submit sheet when there is no section list. It opens the sheet only if
        // the current section is the last entry. For example, with 3 sections and the current one
        // at index 2 the sheet opens, while at index 0 moveToNextSection runs and the
        // section-submit button is hidden.
        centerSubmitSection.setOnClickListener(v -> {
            boolean i = false;
            if (sectionServerModels == null) {
                showSubmitDialogNewUpdatedUi();
                return;
            }
            if (sectionServerModels.size() < 1) {
                showSubmitDialogNewUpdatedUi();
                return;
            }

            for (int j = 0; j < sectionServerModels.size(); j++) {
                if (sectionServerModels.get(j).getSectionId().equals(testViewModel.getCurrentTestSectionId()) && j == sectionServerModels.size() - 1) {
                    showSubmitDialogNewUpdatedUi();
                    i = true;
                    break;
                }
            }
            if (!i) {
                moveToNextSection();
                submitSection.setVisibility(View.GONE);
            }
        });

        // Opens the submit sheet and hides the centre button. setView shows the button again on
        // the next question if submit-in-bottom is configured.
        centerSubmitTest.setOnClickListener(v -> {
            showSubmitDialogNewUpdatedUi();
            centerSubmitTest.setVisibility(View.GONE);
        });

        submitSection.setOnClickListener(v -> moveToNextSection());

        // Debounced so that rapid taps do not skip several questions
        saveAndNext.setOnClickListener(new DebouncedClickListener(saveAndNext, new Handler(Looper.getMainLooper()), () -> saveAndNext.setEnabled(true), v -> {
            saveNext();
        }));

        // With an option selected, this behaves like save-and-next and moves on without marking.
        // With nothing selected it marks the question (state 3) and stays on it.
        markAndNext.setOnClickListener(v -> {
            if (!isTimerRunning) {
                if (isFromQuiz) {
                    Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
                }
                startTimer();
                timerImage.setImageResource(2131231652);
            }

            if(questionTimer != null) {
                questionTimer.cancel();
            }
            if(testViewModel.getCurrentTestSectionId() != null && testQuestionModel != null) {
                testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
            }

            boolean selectedOptionFound = false;
            if(testQuestionModel != null) {
                for (TestOptionModel option : testQuestionModel.getTestOptionModelArrayList()) {
                    if (option.isSelected()) {
                        selectedOptionFound = true;
                    }
                }
            }
            if(selectedOptionFound) {
                saveNext();
            } else {
                mark(3);
            }
        });

        // Non-GPSC variants: on a section-wise paper, previous is ignored at question 1 of section
        // 0. The move also needs a loaded paper cache whose allowPrevious is not "0". GPSC and
        // RSSMSB instead refuse at question 1 of whichever section is current.
        previous.setOnClickListener(v -> {
            if (uiHelper.uiType != TestUiTypes.GPSC && uiHelper.uiType != TestUiTypes.RSSMSB) {
                if (testViewModel.isSectionWisePaper()) {
                    if(testViewModel.getCurrentSectionPosition() == 0 && testViewModel.getCurrentQuestionNumber(testViewModel.getCurrentTestSectionId()) == 1)  {
                        return;
                    }
                }
                if (testViewModel.getTestPaperCache() != null) {
                    if(!testViewModel.getTestPaperCache().getAllowPrevious().equals("0")) {
                        if (!isTimerRunning) {
                            if (isFromQuiz) {
                                Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
                            }
                            startTimer();
                            timerImage.setImageResource(2131231652);
                        }

                        if(questionTimer != null) {
                            questionTimer.cancel();
                        }

                        if(testQuestionModel != null && testViewModel.getCurrentTestSectionId() != null) {
                            testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
                        }
                        testViewModel.getPreviousQuestion(testActivity);
                        testViewModel.updateTestAttempt(testActivity);
                    } else {
                        Toast.makeText(testActivity, "Navigation Is Not Allowed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (testViewModel.getCurrentQuestionNumber(testViewModel.getCurrentTestSectionId()) == 1) {
                    return;
                }
                if (testViewModel.getTestPaperCache() != null) {
                    if(!testViewModel.getTestPaperCache().getAllowPrevious().equals("0")) {
                        if (!isTimerRunning) {
                            if (isFromQuiz) {
                                Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
                            }
                            startTimer();
                            timerImage.setImageResource(2131231652);
                        }

                        if(questionTimer != null) {
                            questionTimer.cancel();
                        }

                        if(testQuestionModel != null && testViewModel.getCurrentTestSectionId() != null) {
                            testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
                        }
                        testViewModel.getPreviousQuestion(testActivity);
                        testViewModel.updateTestAttempt(testActivity);
                    } else {
                        Toast.makeText(testActivity, "Navigation Is Not Allowed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Next has no allowPrevious check. It saves the time only when there is a question and a
        // current section, then asks for the next question and saves the attempt.
        next.setOnClickListener(v -> {
            if (!isTimerRunning) {
                if (isFromQuiz) {
                    Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
                }
                startTimer();
                timerImage.setImageResource(2131231652);
            }

            if(questionTimer != null) {
                questionTimer.cancel();
            }

            if(testQuestionModel != null && testViewModel.getCurrentTestSectionId() != null) {
                testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
            }
            testViewModel.getNextQuestion(testActivity);
            testViewModel.updateTestAttempt(testActivity);
        });

        // Shows a toast and changes nothing when no option is selected. Otherwise it calls
        // updateOptionState for every option, iterating over a copy so that changes to the model's
        // list during the loop cannot disturb it.
        clearResponse.setOnClickListener(v -> {
            if(testQuestionModel != null) {
                boolean selectedOptionFound = false;
                for (TestOptionModel option : testQuestionModel.getTestOptionModelArrayList()) {
                    if (option.isSelected()) {
                        selectedOptionFound = true;
                    }
                }
                if (!selectedOptionFound) {
                    Toast.makeText(TestActivity.this, "Response Was Already Cleared", Toast.LENGTH_SHORT).show();
                } else {
                    for(TestOptionModel testOptionModel : new ArrayList<>(testQuestionModel.getTestOptionModelArrayList())) {
                        updateOptionState(testQuestionModel, testOptionModel.getOptionNumber(), true);
                    }
                    Toast.makeText(TestActivity.this, "Response Cleared", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Offers the section-submit button only when both lists are non-empty and one of them has
        // exactly one entry. The message names the current section's title unless there is a
        // single test section. Opening the overlay makes next and save-and-next unclickable until
        // it closes.
        navImage.setOnClickListener(v -> {
            if (!AppUtils.isNullOrEmpty(testSectionModels) && !AppUtils.isNullOrEmpty(sectionServerModels) && (sectionServerModels.size() == 1 || testSectionModels.size() == 1)) {
                TextView text_msg = (TextView) navLayout.findViewById(R.id.submit_message);
                String message = "Are you sure you want to submit the ";
                if(!AppUtils.isNullOrEmpty(testSectionModels) && testSectionModels.size() == 1) {
                    text_msg.setText(message.concat("section ?"));
                } else if(!AppUtils.isNullOrEmpty(sectionServerModels)) {
                    TestSectionServerModel section = sectionServerModels.get(this.testViewModel.getCurrentSectionPosition());
                    text_msg.setText(message.concat(section.getSectionTitle() + " section ?"));
                } else {
                    text_msg.setText("");
                }
                submitSection.setVisibility(View.VISIBLE);
            } else {
                submitSection.setVisibility(View.GONE);
            }
            if (navLayout.getVisibility() == View.VISIBLE) {
                next.setClickable(true);
                saveAndNext.setClickable(true);
                navLayout.setVisibility(View.GONE);
                shade.setVisibility(View.GONE);
            } else {
                next.setClickable(false);
                saveAndNext.setClickable(false);
                navLayout.setVisibility(View.VISIBLE);
                shade.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the shade outside the overlay closes it and makes navigation clickable again.
        shade.setOnClickListener(v -> {
            next.setClickable(true);
            saveAndNext.setClickable(true);
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        });

        markedForReviewIcon.setOnClickListener(new TestActivityClickListener(this, 2));

        showMoreQuestion.setOnClickListener(new TestActivityClickListener(this, 3));

        translate.setOnClickListener((v) -> showLanguageDialog());
    }

    // Functions Required on Calculator Icon
    private void openCalculatorWeb() {
        try {
            calculator_dialog = new Dialog(testActivity, 2132083052);
            if(calculator_dialog.getWindow() != null) {
                calculator_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                calculator_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                calculator_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                calculator_dialog.getWindow().getAttributes().windowAnimations = 2132083056;
            }
            calculator_dialog.setContentView(2131558735);
            calculator_dialog.setCancelable(true);
            calculator_dialog.setCanceledOnTouchOutside(true);
            WebView  web_view = calculator_dialog.findViewById(R.id.web_view);
            LinearLayout back_press =  calculator_dialog.findViewById(R.id.back_press);
            ImageButton back_press_imgbtn =  calculator_dialog.findViewById(R.id.back_press_imgbtn);
            web_view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            web_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            web_view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            web_view.getSettings().setJavaScriptEnabled(true);
            web_view.getSettings().setBuiltInZoomControls(true);
            web_view.getSettings().setDisplayZoomControls(false);

            web_view.addJavascriptInterface(new CalculatorJsInterface(this),"AndroidInterface");
            web_view.loadUrl("file:///android_asset/scientific_calculator.html");
            web_view.setBackgroundColor(Color.TRANSPARENT);
            if (calculator_dialog != null && !calculator_dialog.isShowing()) {
                calculator_dialog.show();
            }
            back_press_imgbtn.setOnClickListener((v)-> dismissCalculatorDialog());
            back_press.setOnClickListener((v) -> dismissCalculatorDialog());
            // Closing the calculator calls enableScreenshot, which clears FLAG_SECURE only when
            // the build does not block screenshots.
            calculator_dialog.setOnDismissListener(dialogInterface -> {
                enableScreenshot(TestActivity.this);
            });
        } catch (Exception e) {
            calculatorIcon.setOnClickListener((v)-> Toast.makeText(TestActivity.this, "Calculator is unavailable in this device", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * Cancels the question timer first so timeConsumed stops changing, and resumes the overall
     * timer if it is paused. It saves the time, asks for the next question with this activity as
     * listener, and saves the attempt.
     */
    private void saveNext() {
        if (questionTimer != null) {
            questionTimer.cancel();
        }

        if (!isTimerRunning) {
            if (isFromQuiz) {
                Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            startTimer();
            timerImage.setImageResource(2131231652);
        }
        if (testQuestionModel != null) {
            testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
        }

        testViewModel.getNextQuestion(testActivity);
        testViewModel.updateTestAttempt(testActivity);
    }

    /**
     * Called from onSuccess once the sections are loaded. It reads the paper, sets up the overall
     * or first-section timer, builds the tabs and requests question 1 of the first section.
     * setSections must run before that request, because setView reads the selected tab.
     */
    private void setOfflineTestResume() {
        // Outside resume mode (2), a runnable of kind 5 is posted to this thread's looper.
        if (testViewModel.getTestMode() != 2 && getSupportFragmentManager() != null) {
            Handler h = new Handler();
            h.post(new PlayerTickRunnable(this, 5));
        }
        frameLayout.setVisibility(View.GONE);

        progressDialog.dismiss();
        testPaperModel = testViewModel.getTestPaper();
        if (testPaperModel != null) {
            testTitle.setText(testPaperModel.getTitle());
            // A "+" in the time string marks a section-wise timer, and a "," marks a section-wise
            // unrestricted one. In both cases the first section's value comes from the view model
            // and the section-submit button is shown.
            if (testPaperModel.getTime().contains("+")) {
                testViewModel.setSectionWiseTimer(true);
                testViewModel.setSectionWiseUnrestrictedTimer(false);
                this.timerLength = Integer.valueOf(this.testViewModel.getTimerValue(0, testPaperModel.getTime()));
                submitSection.setVisibility(View.VISIBLE);
            } else if (testPaperModel.getTime().contains(",")) {
                testViewModel.setSectionWiseTimer(true);
                testViewModel.setSectionWiseUnrestrictedTimer(true);
                this.timerLength = Integer.valueOf(this.testViewModel.getUnrestrictedTimerValue(0, testPaperModel.getTime()));
                submitSection.setVisibility(View.VISIBLE);
            } else {
                testViewModel.setSectionWiseTimer(false);
                testViewModel.setSectionWiseUnrestrictedTimer(false);
                // Minutes left until the title's end date and time, parsed with a pattern that
                // includes a time zone. The value is negative once the end has passed.
                long timeLeft = AppUtils.getMillis(testViewModel.getSelectedTestTitle().getEndDateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")) - System.currentTimeMillis();
                long minuteLeft = TimeUnit.MILLISECONDS.toMinutes(timeLeft);
                long time;
                // A time that is not a number ends the activity with a toast, before any timer
                // starts.
                try {
                    time = Long.parseLong(testPaperModel.getTime());
                } catch(Exception e) {
                    finish();
                    Toast.makeText(this, "Time is invalid", Toast.LENGTH_LONG).show();

                    return;
                }
                // The paper length is capped by the time left before the end. For example, "60"
                // with 45 minutes left gives 45. If the end has already passed (minuteLeft <= 0),
                // the full 60 is used.
                if (minuteLeft > 0) {
                    this.timerLength = time > minuteLeft ? minuteLeft : Integer.valueOf(testPaperModel.getTime());
                } else {
                    this.timerLength = Integer.valueOf(testPaperModel.getTime());
                }
                AppLogger.logTimerValues(minuteLeft, time, timerLength);
                submitSection.setVisibility(View.GONE);
            }
            // For example, 45 minutes becomes 2,700,000 ms. That is both the starting value and
            // the progress bar maximum.
            millisLeft = timerLength * 60 * 1000;
            circularProgressBar.setProgressMax(millisLeft);
            startTimer();
        }

        layout.setVisibility(View.VISIBLE);
        sectionServerModels = new ArrayList<>();
        sectionServerModels = testViewModel.getSectionList();
        setSections(sectionServerModels);

        // Requests question 1 of the first section. The answer arrives through setView.
        if (sectionServerModels.size() > 0) {
            testViewModel.getQuestion(
                    sectionServerModels.get(0).getSectionId(), 1, this
            );
            testViewModel.setCurrentTestSectionId(sectionServerModels.get(0).getSectionId());
        }

        // Local copy of the loaded sections. The tab bounds and question counts elsewhere are
        // taken from this copy.
        testSectionModels = new ArrayList<>();

        // Keep a local copy of the loaded test sections, if any
        if(testViewModel.getTestSections() != null) {
            testSectionModels.addAll(testViewModel.getTestSections());
        }
    }

    /**
     * Joins the heading, directive and question with <br/>, skipping empty parts. For example,
     * heading "Read", no directive and question "Q?" give "Read<br/>Q?". One of three views is
     * then chosen: the math view, the TextView (when questionText is set or a custom font
     * matches), or the web view. Finally the read-more height rule is applied.
     */
    private void setQuestion(final TestQuestionModel testQuestionModel) {
        String questionHeading;
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionHeading())) {
            questionHeading = testQuestionModel.getQuestionHeading();
        } else {
            questionHeading = "";
        }
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getDirective())) {
            if (!AppUtils.isNullOrEmpty(questionHeading)) {
                questionHeading = questionHeading + "<br/>";
            }
            questionHeading = questionHeading + testQuestionModel.getDirective();
        }
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestion())) {
            if (!AppUtils.isNullOrEmpty(questionHeading)) {
                questionHeading = questionHeading + "<br/>";
            }
            questionHeading = questionHeading + testQuestionModel.getQuestion();
        }
        if (questionHeading != null) {
            // Only getQuestion() is checked for math markers, and only that text (not the heading
            // or directive) goes to the math view.
            if ((isMathsViewEnabled && testQuestionModel.getQuestion().contains("</math>")) || testQuestionModel.getQuestion().contains("math-tex") || (isMathsViewEnabled && testQuestionModel.getQuestion().contains("$") && !AppUtils.isNullOrEmpty(""))) {
                questionMath.setVisibility(View.VISIBLE);
                question.setVisibility(View.GONE);
                questionMath.setText(AppUtils.toMathText(testQuestionModel.getQuestion()));
                questionMath.setOnLongClickListener((v) -> true);
            } else if(!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionText())) {
                // Apply a bundled custom font when the question text names one
                boolean customFontApplied = false;
                if (getCustomFontInTestSeries &&
                        testQuestionModel.getQuestionText() != null &&
                        testQuestionModel.getQuestionText().length() != 0){
                    // Each configured font name is matched case-sensitively against the question
                    // text. The first match renders the text with MathRenderer at size 22.
                    String[] customFonts = getResources().getStringArray(2130903081);
                    for (String font : customFonts) {
                        if (StringsKt.contains(testQuestionModel.getQuestionText(), font, false)) {
                            MathRenderer.render(testQuestionModel.getQuestionText(), testQuestionTextview, this);
                            testQuestionTextview.setTextSize(22);
                            // (?s) lets the pattern span newlines inside CSS, and the lazy .*?
                            // removes each <style> block separately, contents included, before
                            // fromHtml.
                            String regex = "(?s)<style.*?>.*?</style>";
                            String result = testQuestionModel.getQuestionText().replaceAll(regex, "");
                            testQuestionTextview.setText(Html.fromHtml(result));
                            customFontApplied = true;
                            break;
                        }
                    }
                }

                // Without a matching custom font, the question's own font is applied when it has
                // one, then the text is set.
                if (!customFontApplied) {
                    if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionFont())) {
                        testTextView.applyFont(testQuestionModel.getQuestionFont(), testQuestionTextview, this);
                    }
                    testQuestionTextview.setText(Html.fromHtml(testQuestionModel.getQuestionText()));
                }
                testQuestionTextview.setOnLongClickListener((v) -> true);
                questionMath.setVisibility(View.GONE);
                question.setVisibility(View.GONE);
                testQuestionTextview.setVisibility(View.VISIBLE);
            } else {
                boolean customFontApplied = false;
                // The same custom-font check as above, applied to the joined heading when there is
                // no separate questionText.
                if (getCustomFontInTestSeries && questionHeading.length() != 0){
                    String[] customFonts = getResources().getStringArray(2130903081);
                    for (String font : customFonts) {
                        if (StringsKt.contains(questionHeading, font, false)) {
                            MathRenderer.render(questionHeading, testQuestionTextview, this);
                            testQuestionTextview.setTextSize(22);
                            String regex = "(?s)<style.*?>.*?</style>";
                            String result = questionHeading.replaceAll(regex, "");
                            testQuestionTextview.setText(Html.fromHtml(result));
                            testQuestionTextview.setVisibility(View.VISIBLE);
                            testQuestionTextview.setOnLongClickListener((v) -> true);
                            question.setVisibility(View.GONE);
                            customFontApplied = true;
                            break;
                        }
                    }
                }
                // Otherwise the joined heading is wrapped as a page and loaded into the web view.
                if (!customFontApplied) {
                    String page =  AppUtils.wrapHtml(questionHeading);
                    question.loadHtml(page);
                    question.setOnLongClickListener((v) -> true);
                    testQuestionTextview.setVisibility(View.GONE);
                    question.setVisibility(View.VISIBLE);
                }
                questionMath.setVisibility(View.GONE);
            }
        }
        // With read-more on, a question whose visible text reaches 650 characters gets a
        // fixed-height web view and a "show more" row, which onMoreQuestionClick releases. Shorter
        // questions, or read-more off, get WRAP_CONTENT. Both cases use the same margins.
        if (isTestReadMoreQuestion) {
            if (!AppUtils.isNullOrEmpty(questionHeading) && getPlainTextLength(questionHeading) >= 650) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(2131166097));
                layoutParams.setMargins(getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424));
                question.setLayoutParams(layoutParams);
                question.requestLayout();
                showMoreQuestion.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424));
                question.setLayoutParams(layoutParams);
                question.requestLayout();
                showMoreQuestion.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424), getResources().getDimensionPixelSize(2131165424));
            question.setLayoutParams(layoutParams);
            question.requestLayout();
            showMoreQuestion.setVisibility(View.GONE);
        }
    }

    /**
     * Offers two fixed languages. The spinner listener gets the list and this activity, and
     * selection starts at index 0. Confirming calls onLanguageConfirm. The dialog is built only if
     * all three looked-up views exist.
     */
    private void showLanguageDialog() {
        ArrayList<String> languages = new ArrayList<>();
        languages.add("English");
        languages.add("Hindi");

        View inflate = getLayoutInflater().inflate(2131559315, null, false);
        // missingId always holds the ID being checked, so the exception below names the first view
        // that could not be found.
        int missingId = 2131362815;
        if (ViewFinder.findChildViewById(2131362815, inflate) != null) {
            missingId = R.id.language_spinner;
            Spinner pdView = (Spinner) ViewFinder.findChildViewById(R.id.language_spinner, inflate);
            if (pdView != null) {
                missingId = R.id.start_test;
                Button positiveBtn = (Button) ViewFinder.findChildViewById(R.id.start_test, inflate);
                if (positiveBtn != null) {
                    LinearLayout dialogRoot = (LinearLayout) inflate;
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(dialogRoot);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    pdView.setAdapter(AppUtils.createSpinnerAdapter(this, languages, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
                    pdView.setOnItemSelectedListener(new LanguageSelectionListener(3, this, languages));
                    pdView.setSelection(0);

                    positiveBtn.setOnClickListener((v) -> onLanguageConfirm(dialog, v));
                    dialog.setOnDismissListener(dialog1 -> {
                    });
                    dialog.show();
                    return;
                }
            }
        }
        // Reached only when one of the views is absent. The NullPointerException message carries
        // that view's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /* Test Exit Dialog */
    private void showPopupSubmitTest() {
        // custom dialog
        try {
            if (AppUtils.isNetworkAvailable(this)) {
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View profile_edit_layout = layoutInflater.inflate(2131559314, null, false);

                if (testExitDialog == null ) {
                    testExitDialog = new Dialog(this);
                    testExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    testExitDialog.setCanceledOnTouchOutside(false);
                    testExitDialog.setCancelable(false);

                    testExitDialog.setContentView(profile_edit_layout);
                    // Showing while the activity finishes would use a dead window. The catch below
                    // covers the BadTokenException that remains possible.
                    if (!isFinishing()) {
                        testExitDialog.show();
                    }
                    Button confirmIdOne = (Button) profile_edit_layout.findViewById(R.id.action_exit);
                    Button cancelId = (Button) profile_edit_layout.findViewById(R.id.action_stay);
                    confirmIdOne.setOnClickListener(new TestActivityClickListener(this, 1));
                    cancelId.setOnClickListener(new TestActivityClickListener(this, 0));
                } else {
                    testExitDialog.show();
                }
            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * "Yes" closes the overlay, stops the overall timer and finishes the attempt the same way
     * submitTest does. "No" only closes the alert.
     */
    private void showSubmitDialog() {
        AlertDialog.Builder alert_box_Retrieving = new AlertDialog.Builder(testActivity);
        if (isFromQuiz) {
            alert_box_Retrieving.setMessage("Are you sure you want to submit the Quiz?");
        } else {
            alert_box_Retrieving.setMessage("Are you sure you want to submit the Test?");
        }
        alert_box_Retrieving.setPositiveButton("Yes", (dialog, which) -> {
            if (navLayout.getVisibility() == View.VISIBLE) {
                navLayout.setVisibility(View.GONE);
                shade.setVisibility(View.GONE);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // With section results on, the solutions are fetched. Otherwise the attempt is ended
            // through the API.
            if (this.generateSectionResult) {
                testViewModel.fetchTestQuestionsSolution(testActivity);
            } else {
                testViewModel.endTestAttemptByApi(testActivity);
            }
        });
        alert_box_Retrieving.setNegativeButton("No", (dialog, which) -> {
        });
        alert_box_Retrieving.create().show();
    }


    /**
     * Builds one summary row per section: title, question count, and the counts in states 2, 3 and
     * 1. For example, 10 questions with states [2,2,3,1,0,0,0,0,0,0] give (title, 10, 2, 1, 1).
     * The sheet opens fully expanded, and its views are checked one by one before the binding is
     * assembled by hand.
     */
    private void showSubmitDialogNewUpdatedUi() {
        submitDetailsModelList = new ArrayList<>();
        if(testViewModel.getTestSections() != null) {
            for (TestSectionModel testSectionModel : testViewModel.getTestSections()) {
                this.submitDetailsModelList.add(new TestSubmitDetailsModel(
                        testSectionModel.getSectionTitle(),
                        testSectionModel.getTestQuestionModelArrayList().size(),
                        getCount(testSectionModel.getTestQuestionModelArrayList(), 2),
                        getCount(testSectionModel.getTestQuestionModelArrayList(), 3),
                        getCount(testSectionModel.getTestQuestionModelArrayList(), 1)
                ));
            }
        }

        // Show The Dialog
        BottomSheetDialog bottomSheetDialog_new_ui = new BottomSheetDialog(this);

        // Inflated View
        View view = getLayoutInflater().inflate(2131559337, null, false);

        // missingId tracks the view being checked, so the final exception names the first absent
        // ID.
        int missingId = 2131361981;
        if (ViewFinder.findChildViewById(2131361981, view) != null) {
            missingId = 2131362020;
            if (ViewFinder.findChildViewById(2131362020, view) != null) {
                missingId = 2131362195;
                ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(2131362195, view);
                if (closeIcon != null) {
                    missingId = 2131362820;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(2131362820, view);
                    if (titleText != null) {
                        missingId = 2131363337;
                        MaterialButton cancelButton = (MaterialButton) ViewFinder.findChildViewById(2131363337, view);
                        if (cancelButton != null) {
                            missingId = 2131363745;
                            RecyclerView sectionsList = (RecyclerView) ViewFinder.findChildViewById(2131363745, view);
                            if (sectionsList != null) {
                                missingId = 2131364743;
                                MaterialButton submitButton = (MaterialButton) ViewFinder.findChildViewById(2131364743, view);
                                if (submitButton != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    testSubmitLayoutNewUpdatedUiBinding = new TestSubmitNewUpdatedUiBinding(root, closeIcon, titleText, cancelButton, sectionsList, submitButton);

                                    bottomSheetDialog_new_ui.setContentView(root);
                                    bottomSheetDialog_new_ui.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                    bottomSheetDialog_new_ui.show();

                                    // The adapter starts empty, and submitList below fills it with
                                    // the summary rows.
                                    TestSubmitAdapter testSubmitAdapter = new TestSubmitAdapter(2);

                                    // Setting Text
                                    testSubmitLayoutNewUpdatedUiBinding.titleText.setText("" + testViewModel.getSelectedTestTitle().getTitle());

                                    // Setting RecyclerView
                                    com.tornevo.core.utils.ListLayouts.setLinear(testSubmitLayoutNewUpdatedUiBinding.sectionsList);
                                    testSubmitLayoutNewUpdatedUiBinding.sectionsList.setAdapter(testSubmitAdapter);
                                    testSubmitAdapter.helper.submitList(submitDetailsModelList, null);

                                    // Setting OnClicks
                                    testSubmitLayoutNewUpdatedUiBinding.submitButton.setOnClickListener(view1 -> submitFromNewUiDialog(bottomSheetDialog_new_ui, view1));
                                    // Cancel and the close icon only dismiss the sheet. Only the
                                    // submit button calls submitTest, through
                                    // submitFromNewUiDialog.
                                    testSubmitLayoutNewUpdatedUiBinding.cancelButton.setOnClickListener(new TestSheetClickListener(bottomSheetDialog_new_ui, 4));
                                    testSubmitLayoutNewUpdatedUiBinding.closeIcon.setOnClickListener(new TestSheetClickListener(bottomSheetDialog_new_ui, 5));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * This variant lists testSectionModels directly through MultiViewAdapter2, with no summary
     * rows. It needs setOfflineTestResume to have filled that list.
     */
    private void showSubmitDialogUI2() {
        // Sections Adapter
        MultiViewAdapter2 testSubmitAdapter = new MultiViewAdapter2(testSectionModels, 4);
        // Create The Dialog
        BottomSheetDialog bottomSheetDialog_new_ui = new BottomSheetDialog(this);

        // Inflate The Dialog
        View view = getLayoutInflater().inflate(2131559338, null, false);
        // The same missing-view check as the other sheets, with its own set of IDs.
        int missingId = 2131362020;
        if (ViewFinder.findChildViewById(2131362020, view) != null) {
            missingId = 2131362195;
            TextView closeIcon = (TextView) ViewFinder.findChildViewById(2131362195, view);
            if (closeIcon != null) {
                missingId = 2131362448;
                View divider = ViewFinder.findChildViewById(2131362448, view);
                if (divider != null) {
                    missingId = 2131362820;
                    if (ViewFinder.findChildViewById(2131362820, view) != null) {
                        missingId = 2131363337;
                        TextView cancelButton = (TextView) ViewFinder.findChildViewById(2131363337, view);
                        if (cancelButton != null) {
                            missingId = 2131363745;
                            RecyclerView sectionsList = (RecyclerView) ViewFinder.findChildViewById(2131363745, view);
                            if (sectionsList != null) {
                                missingId = 2131364743;
                                TextView submitButton = (TextView) ViewFinder.findChildViewById(2131364743, view);
                                if (submitButton != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    fullTestUi2SubmitLayout = new FullTestUi2SubmitBinding(root, closeIcon, divider, cancelButton, sectionsList, submitButton);

                                    // Set Inflated View As Modal View
                                    bottomSheetDialog_new_ui.setContentView(root);
                                    bottomSheetDialog_new_ui.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                    bottomSheetDialog_new_ui.show();

                                    // Setup Recycler View
                                    com.tornevo.core.utils.ListLayouts.setLinear(fullTestUi2SubmitLayout.sectionsList);
                                    fullTestUi2SubmitLayout.sectionsList.setAdapter(testSubmitAdapter);

                                    // Setting Clicks
                                    fullTestUi2SubmitLayout.submitButton.setOnClickListener(view1 -> submitFromUi2Dialog(bottomSheetDialog_new_ui, view1));
                                    fullTestUi2SubmitLayout.cancelButton.setOnClickListener(new TestSheetClickListener(bottomSheetDialog_new_ui, 0));
                                    fullTestUi2SubmitLayout.closeIcon.setOnClickListener(new TestSheetClickListener(bottomSheetDialog_new_ui, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Builds the same state-count summary as showSubmitDialogNewUpdatedUi. It uses another sheet
     * layout, which also has a divider, and adapter kind 1.
     */
    private void showSubmitFullDialog() {
        this.submitDetailsModelList = new ArrayList<>();
        if(testViewModel.getTestSections() != null) {
            for (TestSectionModel testSectionModel : testViewModel.getTestSections()) {
                this.submitDetailsModelList.add(new TestSubmitDetailsModel(
                        testSectionModel.getSectionTitle(),
                        testSectionModel.getTestQuestionModelArrayList().size(),
                        getCount(testSectionModel.getTestQuestionModelArrayList(), 2),
                        getCount(testSectionModel.getTestQuestionModelArrayList(), 3),
                        getCount(testSectionModel.getTestQuestionModelArrayList(), 1)
                ));
            }
        }

        // Show The Dialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        // Inflated View
        View view = getLayoutInflater().inflate(2131559336, null, false);

        // missingId again names the first absent view in the exception below.
        int missingId = 2131361981;
        if (ViewFinder.findChildViewById(2131361981, view) != null) {
            missingId = 2131362020;
            if (ViewFinder.findChildViewById(2131362020, view) != null) {
                missingId = 2131362195;
                ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(2131362195, view);
                if (closeIcon != null) {
                    missingId = 2131362448;
                    View divider = ViewFinder.findChildViewById(2131362448, view);
                    if (divider != null) {
                        missingId = 2131362816;
                        if (ViewFinder.findChildViewById(2131362816, view) != null) {
                            missingId = 2131362820;
                            if (ViewFinder.findChildViewById(2131362820, view) != null) {
                                missingId = 2131363337;
                                TextView cancelButton = (TextView) ViewFinder.findChildViewById(2131363337, view);
                                if (cancelButton != null) {
                                    missingId = 2131363745;
                                    RecyclerView sectionsList = (RecyclerView) ViewFinder.findChildViewById(2131363745, view);
                                    if (sectionsList != null) {
                                        missingId = 2131364743;
                                        TextView submitButton = (TextView) ViewFinder.findChildViewById(2131364743, view);
                                        if (submitButton != null) {
                                            RelativeLayout root = (RelativeLayout) view;
                                            fullTestSubmitLayout = new FullTestSubmitBinding(root, closeIcon, divider, cancelButton, sectionsList, submitButton);

                                            bottomSheetDialog.setContentView(root);
                                            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                            bottomSheetDialog.show();

                                            TestSubmitAdapter testSubmitAdapter = new TestSubmitAdapter(1);

                                            // Setting RecyclerView
                                            com.tornevo.core.utils.ListLayouts.setLinear(fullTestSubmitLayout.sectionsList);
                                            fullTestSubmitLayout.sectionsList.setAdapter(testSubmitAdapter);
                                            testSubmitAdapter.helper.submitList(submitDetailsModelList, null);

                                            // Setting OnClicks
                                            fullTestSubmitLayout.submitButton.setOnClickListener(view1 -> submitFromFullDialog(bottomSheetDialog, view1));
                                            fullTestSubmitLayout.cancelButton.setOnClickListener(new TestSheetClickListener(bottomSheetDialog, 2));
                                            fullTestSubmitLayout.closeIcon.setOnClickListener(new TestSheetClickListener(bottomSheetDialog, 3));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * When the terms-dialog config is off, the intro fragment is shown in the container and the
     * method returns. Otherwise a dialog shows the title, question count, marks and total minutes.
     * Its start button leads to onTestTermsConfirm.
     */
    private void showTestTerms() {

        if (!testTermsDialogConfig) {
            Fragment fragment = new TestIntroFragment();
            addFragment(fragment);
            return;
        }
        testTermsDialog = new Dialog(this);

        View view = getLayoutInflater().inflate(2131559341, null, false);
        // Each lookup updates missingId before it runs, so a missing view ends up named in the
        // exception at the end.
        int missingId = R.id.mark;
        final TextView marks = (TextView) ViewFinder.findChildViewById(R.id.mark, view);
        if (marks != null) {
            missingId = R.id.symbolDesc;
            final TextView symbolDesc = (TextView) ViewFinder.findChildViewById(R.id.symbolDesc, view);
            if (symbolDesc != null) {
                missingId = R.id.symbolLayout;
                final RelativeLayout symbolLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.symbolLayout, view);
                if (symbolLayout != null) {
                    LinearLayout dialogRoot = (LinearLayout) view;
                    missingId = R.id.topicListNames;
                    final TextView topicListNames = (TextView) ViewFinder.findChildViewById(R.id.topicListNames, view);
                    if (topicListNames != null) {
                        missingId = R.id.start_test;
                        final Button startButton = (Button) ViewFinder.findChildViewById(R.id.start_test, view);
                        if (startButton != null) {
                            missingId = 2131364173;
                            if (ViewFinder.findChildViewById(2131364173, view) != null) {
                                missingId = R.id.topicNameLayout;
                                final RelativeLayout topicLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.topicNameLayout, view);
                                if (topicLayout != null) {
                                    missingId = R.id.testTitle;
                                    final TextView testPatternName = (TextView) ViewFinder.findChildViewById(R.id.testTitle, view);
                                    if (testPatternName != null) {
                                        missingId = R.id.questionNumber;
                                        final TextView questionNumber = (TextView) ViewFinder.findChildViewById(R.id.questionNumber, view);
                                        if (questionNumber != null) {
                                            missingId = R.id.time;
                                            final TextView time = (TextView) ViewFinder.findChildViewById(R.id.time, view);
                                            if (time != null) {
                                                testTermsDialog.setContentView(dialogRoot);
                                                testTermsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                testTermsDialog.getWindow().setLayout(getResources().getDimensionPixelSize(2131166096), ViewGroup.LayoutParams.WRAP_CONTENT);
                                                testTermsDialog.setCanceledOnTouchOutside(false);

                                                TestTitleModel testTitleModel = testViewModel.getSelectedTestTitle();
                                                List<String> list = new ArrayList<>();
                                                testPatternName.setText(testTitleModel.getTitle());
                                                questionNumber.setText(testTitleModel.getQuestions());
                                                marks.setText(testTitleModel.getMarks());
                                                // Section times are summed for display. For example,
                                                // "30+30+60" gives 120 and "20,40" gives 60. split
                                                // drops trailing empty parts, so "30+" gives 30. An
                                                // empty or non-numeric middle part makes parseInt
                                                // throw.
                                                if (testTitleModel.getTime().contains("+")) {
                                                    String[] minArray = testTitleModel.getTime().split("\\+");
                                                    int totalMinutes = 0;
                                                    for (String minutes : minArray) {
                                                        totalMinutes = totalMinutes + Integer.parseInt(minutes);
                                                    }
                                                    time.setText(totalMinutes + " " + getResources().getString(2132018025));
                                                } else if (testTitleModel.getTime().contains(",")) {
                                                    String[] minArray = testTitleModel.getTime().split(",");
                                                    int totalMinutes = 0;
                                                    for (String minutes : minArray) {
                                                        totalMinutes = totalMinutes + Integer.parseInt(minutes);
                                                    }
                                                    time.setText(totalMinutes + " " + getResources().getString(2132018025));
                                                } else {
                                                    time.setText(testTitleModel.getTime() + " " + getResources().getString(2132018025));
                                                }
                                                if(!AppUtils.isNullOrEmpty("")) {
                                                    symbolDesc.setText("- " + "");
                                                    symbolLayout.setVisibility(View.VISIBLE);
                                                }else {
                                                    symbolLayout.setVisibility(View.GONE);
                                                }
                                                if (!AppUtils.isNullOrEmpty(list)) {
                                                    topicListNames.setText(list.stream().collect(Collectors.joining(", ")));
                                                    topicLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    topicLayout.setVisibility(View.GONE);
                                                }
                                                startButton.setOnClickListener(new TestActivityClickListener(this, 4));
                                                // Avoids calling show twice on a dialog that is
                                                // already showing.
                                                if (!testTermsDialog.isShowing()) {
                                                    testTermsDialog.show();
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Pausing cancels the countdown and clears the flag. The pause icon depends on
     * latentUiChanges. Resuming restarts from millisLeft; startTimer does not set isTimerRunning,
     * which is changed through setTimerRunning.
     */
    private void startStop() {
        if (isTimerRunning) {
            countDownTimer.cancel();
            isTimerRunning = false;

            if(latentUiChanges) {
                timerImage.setImageResource(2131231653);
            } else {
                timerImage.setImageResource(2131231683);
            }
        } else {
            startTimer();
            timerImage.setImageResource(2131231652);
        }
    }

    /**
     * The old timer is cancelled first so that two countdowns never tick together. The new one
     * starts from the current millisLeft.
     */
    private void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ActivityCountDownTimer activityCountDownTimer = new ActivityCountDownTimer(this, millisLeft, 3);
        countDownTimer = activityCountDownTimer;
        activityCountDownTimer.start();
    }

    /**
     * Closes the overlay and stops the overall timer. It then fetches the solutions or ends the
     * attempt through the API, depending on generateSectionResult.
     */
    private void submitTest() {
        AppLogger.logCall();
        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (generateSectionResult) {
            testViewModel.fetchTestQuestionsSolution(testActivity);
        } else {
            testViewModel.endTestAttemptByApi(testActivity);
        }
    }

    /**
     * Splits millisLeft into h:m:s and shows elapsed time as progress. For example, 3,725,000 ms
     * shows "01:02:05". With timerLength 90, the progress is 5,400,000 - 3,725,000 = 1,675,000.
     */
    private void updateUI() {
        long remaining = millisLeft;
        long hour = remaining / 3600000;
        long minute = (remaining / 60000) % 60;
        long second = (remaining / 1000) % 60;
        circularProgressBar.setProgressWithAnimation((timerLength * 60 * 1000) - remaining);
        timer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second));
    }

    /**
     * Delegates to the view model.
     */
    public boolean checkMaxQuestionCount(int secId) {
        return this.testViewModel.checkMaxQuestionCount(secId);
    }

    @Override
    public void close() {
        AppLogger.logCall();
        finish();
    }

    /**
     * A TabLayout's first child holds the tab views. Every tab gets a touch listener of kind 0.
     * setSections calls this for restricted section-wise papers.
     */
    public void disableTabClicks() {
        AppLogger.logCall();
        ViewGroup tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for(int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new TestActivityHolder(this, 0));
        }
    }

    /**
     * Only the report dialog is handled here. onDestroy closes the loading dialog separately.
     */
    public void dismissDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Closes the report progress dialog and the activity when the report cannot be generated.
     */
    @Override
    public void errorGeneratingReport() {
        dismissDialog();
        close();
    }

    public TestTitleModel getCurrentTestTitle() {
        return testViewModel.getSelectedTestTitle();
    }

    public TestQuestionModel getOriginalTestQuestion() {
        return testViewModel.getOriginalQuestions();
    }

    /**
     * Whole seconds, truncated. For example, 59,999 ms gives 59.
     */
    @Override
    public int getRemainingTime() {
        AppLogger.logCall();
        return (int)(millisLeft/1000);
    }

    /**
     * Needs testPaperModel, which setOfflineTestResume sets.
     */
    public String getTestTitle() {
        return this.testPaperModel.getTitle();
    }

    /**
     * Performs the same fetch as onTestTermsConfirm, but without dismissing the terms dialog.
     */
    public void killFragment() {
        progressDialog.show();
        testViewModel.fetchTestSection(this);
    }

    /**
     * Advances the section. On the last section of a section-wise paper there is only a toast. A
     * restricted paper moves the position on and restarts the timer from that section's minutes,
     * unless the time string ends with "+"; for example 20 minutes gives 1,200,000 ms. An
     * unrestricted paper only moves the position. The next (or next available) tab is then
     * selected and its current question requested.
     */
    @Override
    public void moveToNextSection() {
        AppLogger.logCall();
        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        }

        if(testViewModel.isSectionWisePaper() && testViewModel.isLastSection()) {
            Toast.makeText(testActivity, getResources().getString(2132017867), Toast.LENGTH_LONG).show();
        } else if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper()) {
            Toast.makeText(testActivity, getResources().getString(2132018485), Toast.LENGTH_SHORT).show();
            testViewModel.setCurrentSectionPosition(testViewModel.getCurrentSectionPosition() + 1);
            if (!testViewModel.getTestPaperCache().getTime().endsWith("+")) {
                if (this.countDownTimer != null) {
                    this.countDownTimer.cancel();
                }
                this.timerLength = Integer.valueOf(this.testViewModel.getTimerValue(this.testViewModel.getCurrentSectionPosition(), testViewModel.getTestPaperCache().getTime()));
                AppLogger.logCall();
                millisLeft = timerLength * 60 * 1000;
                circularProgressBar.setProgressMax(millisLeft);
                startTimer();
            }
            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            testViewModel.setCurrentSectionPosition(testViewModel.getCurrentSectionPosition() + 1);
            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        }

        TabLayout.Tab tab;
        int selectedPosition = this.tabLayout.getSelectedTabPosition();

        // The tab bound comes from testSectionModels. If the selected tab is already the last one,
        // only the toast shows.
        if (selectedPosition < testSectionModels.size() - 1) {
            if (testViewModel.isSectionWiseUnrestrictedPaper()) {
                int nextPosition;
                nextPosition = testViewModel.getNextAvailableSectionPosition(tabLayout.getSelectedTabPosition());
                tab = tabLayout.getTabAt(nextPosition);
            } else {
                tab = this.tabLayout.getTabAt(selectedPosition + 1);
            }
            tab.select();
            if (questionTimer != null) {
                questionTimer.cancel();
            }
            // Any failure while switching, for example no current question, ends the activity with
            // a "no questions" toast.
            try {
                testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
                testViewModel.setCurrentTestSectionId(testSectionModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
                testViewModel.getCurrentQuestion(testActivity);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "There are no questions to attempt", Toast.LENGTH_LONG).show();
                finish();
            }
            testViewModel.updateTestAttempt(testActivity);
        } else {
            Toast.makeText(testActivity, getResources().getString(2132017867), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Selects the previous tab (or the previous available one on unrestricted papers). It saves
     * the current question's time and requests that section's last question. It does nothing on
     * the first tab and needs a current question.
     */
    @Override
    public void moveToPreviousSection() {
        AppLogger.logCall();

        TabLayout.Tab tab;

        int selectedPosition = this.tabLayout.getSelectedTabPosition();

        if (selectedPosition > 0) {
            if (testViewModel.isSectionWiseUnrestrictedPaper()) {
                int previousPosition;
                previousPosition = testViewModel.getPreviousAvailableSectionPosition(
                        tabLayout.getSelectedTabPosition()
                );
                tab = tabLayout.getTabAt(previousPosition);
            } else {
                tab = this.tabLayout.getTabAt(selectedPosition - 1);
            }
            tab.select();
            if (questionTimer != null) {
                questionTimer.cancel();
            }
            testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
            testViewModel.setCurrentTestSectionId(testSectionModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
            testViewModel.getSectionLastQuestion(testActivity);
            testViewModel.updateTestAttempt(testActivity);
        }
    }

    /**
     * The intent carries no extras. The paper and both solution lists are handed over as Gson JSON
     * under these keys, and apply makes them visible in memory at once. The activity finishes in
     * both branches, including the error toast case.
     */
    @Override
    public void moveToResultFragment(TestPaperModel paperModel, List<TestQuestionSolutionModel> list, List<TestQuestionSolutionModel> secondaryList) {
        if (paperModel == null) {
            Toast.makeText(testActivity, "Error Generating Result", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, TestResultActivity.class);
            sharedpreferences.edit().putString("testPaperModel", new Gson().toJson(paperModel)).apply();
            sharedpreferences.edit().putString("solutions", new Gson().toJson(list)).apply();
            sharedpreferences.edit().putString("secondarySolutions", new Gson().toJson(secondaryList)).apply();
            startActivity(intent);
        }
        finish();
    }

    /**
     * Jumps to a question chosen in the navigation overlay. A restricted section-wise paper allows
     * only the current section, and otherwise shows the centre section-submit button. An
     * unrestricted one refuses sections already completed. It then closes the overlay, selects the
     * matching tab, saves the time, records the section and question, and fetches by cID.
     */
    public void navClick(final String sectionId, String cID, final int questionNumber) {


        if(testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper() && !testViewModel.isCurrentSectionPosition(sectionId)) {
            Toast.makeText(testActivity, getResources().getString(2132018484), Toast.LENGTH_SHORT).show();
            setCenterSectionSubmitVisibility(true);
            return;
        } else if(testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper() && testViewModel.getCompletedStatusBySectionId(sectionId)) {
            Toast.makeText(testActivity, getResources().getString(2132018486), Toast.LENGTH_SHORT).show();
            return;
        }

        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        }
        if (sectionServerModels != null) {
            for (int i = 0; i < sectionServerModels.size(); i++) {
                if (sectionServerModels.get(i).getSectionId().equals(sectionId)) {
                    tabLayout.getTabAt(i).select();
                }
            }
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        // Clearing the cached next question means the jump starts from this question.
        testViewModel.setNextQuestionModel(null);
        // Needs a current question. navClick is not guarded for null here.
        testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
        testViewModel.setCurrentTestSectionId(sectionId);
        testViewModel.setCurrentQuestionNumber(sectionId, questionNumber);
        testViewModel.getQuestionById(cID, this);
    }

    /**
     * Shows the report dialog and the fragment container instead of the question area, then
     * fetches the attempt result. The activity is passed as the callback.
     */
    public void observeResult() {
        showDialog();
        layout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        testResultViewModel.fetchTestAttemptWithUrl(testActivity, false);
    }

    /**
     * Shows the exit popup when the config asks for it. Otherwise it follows the same flow as
     * onExitPopupConfirm but without the network check. A deep link restarts from the splash
     * screen.
     */
    @Override
    public void onBackPressed() {
        if(AppConfig.isConfigReady() ? "1".equals(AppConfig.getConfig().getTest().getSHOW_TEST_EXIT_POPUP()) : false) {
            showPopupSubmitTest();
        }
        else {
            if (isDeepLink) {
                finishAffinity();
                startActivity(new Intent(this, SplashActivity.class));
            } else {
                if (navLayout.getVisibility() == View.VISIBLE) {
                    navLayout.setVisibility(View.GONE);
                    shade.setVisibility(View.GONE);
                } else {
                    if (countDownTimer != null) {
                        this.countDownTimer.cancel();
                        testViewModel.updateTestAttempt(testActivity);
                    }
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * The order matters. The view models must exist before initViews reads the selected title, the
     * binding must be inflated before initViews, and testActivity is set before any handler can
     * run. The test mode then picks result (3), resume (2) or terms. onClick runs only after every
     * view has been looked up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pDialog = new ProgressDialog(this);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);

        // Block screenshots when the secure-window build flag is set
        if (BuildFlags.screenshotBlocked && (testViewModel.getTestMode() != 3 || testViewModel.getTestMode() == 3)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        testActivity = this;

        initViews();


        // These views live outside the variant roots, so they are found from the activity's
        // content view.
        noInternetLayout = (RelativeLayout) findViewById(R.id.noInternetLayout);
        noInternetLayout.setVisibility(View.GONE);
        retryBtn = (Button) findViewById(R.id.retryBtn);

        centerSubmitSection = (Button) findViewById(R.id.center_submit_section);
        centerSubmitTest = (Button) findViewById(R.id.center_submit_test);

        next = (ImageView) findViewById(R.id.next);
        frameLayout = (FrameLayout) findViewById(R.id.fragmentContainer);
        markedForReview = (TextView) findViewById(R.id.markedForReview);

        // Any failure reading the extra falls back to a normal, non-deep-link launch.
        try {
            isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            isDeepLink = false;
        }
        // The pause and progress control is shown only when the title's showPause is "1".
        if ("1".equals(testViewModel.getSelectedTestTitle().getShowPause())) {
            testProgressLayout.setVisibility(View.VISIBLE);
        } else {
            testProgressLayout.setVisibility(View.GONE);
        }
        isFromQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);

        progressDialog = new ProgressDialog(testActivity);
        if (isFromQuiz) {
            progressDialog.setMessage("Loading Quiz...");
        } else {
            progressDialog.setMessage("Loading Test...");
        }

        circularProgressBar.setOnClickListener(new TestActivityClickListener(this, 5));
        if (isFromQuiz) {
            submitBtn.setText(getResources().getString(2132018587));
        } else {
            submitBtn.setText(getResources().getString(2132018589));
        }
        if (isFromQuiz) {
            centerSubmitTest.setText(getResources().getString(2132018587));
        } else {
            centerSubmitTest.setText(getResources().getString(2132018589));
        }

        markedForReviewIcon.setVisibility(View.GONE);

        // Without a connection, only the no-internet layout shows, and no fetch starts until
        // retry.
        if (AppUtils.isNetworkAvailable(testActivity)) {
            this.noInternetLayout.setVisibility(View.GONE);
            if (testViewModel.getTestMode() == 3) {
                AppLogger.logCall();
                observeResult();
            } else if (testViewModel.getTestMode() == 2) {
                AppLogger.logCall();
                progressDialog.show();
                this.layout.setVisibility(View.VISIBLE);
                this.frameLayout.setVisibility(View.GONE);
                testViewModel.fetchTestSectionResume(testActivity);
            } else {
                AppLogger.logCall();
                showTestTerms();
            }
        } else {
            this.noInternetLayout.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
            navLayout.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }

        Drawable drawable;

        // The marked-for-review drawable is looked up by name through uiHelper, so each variant
        // can supply its own.
        drawable = AppCompatResources.getDrawable(this, uiHelper.getResourceId(this, "ic_test_marked_for_review"));
        markedForReview.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);

        testOptionsList.setLayoutManager(new LinearLayoutManager(this));
        this.testSeriesOptionAdapter = new TestOptionAdapter(this, uiHelper);
        testOptionsList.setAdapter(testSeriesOptionAdapter);
        // With no item animator, rebinding the options for a new question does not play change
        // animations.
        testOptionsList.setItemAnimator(null);

        if(isHideTestDuration){
            hideDuration();
        }

        // Clears any cached next question left over from an earlier screen.
        testViewModel.setNextQuestionModel(null);
        question.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        // Wide viewport follows the app config.
        question.getSettings().setUseWideViewPort(isWebviewWideViewport);
        WebSettings webSettings = question.getSettings();
        webSettings.setJavaScriptEnabled(true);
        question.setWebViewClient(new WebViewClient());
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Cached resources are used even when stale, and the network is used only when nothing is
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        question.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        onClick();

        // The calculator icon shows only for titles whose enable_calculator is "1".
        if("1".equals(testViewModel.getSelectedTestTitle().getEnable_calculator())){
            calculatorIcon.setVisibility(View.VISIBLE);
        } else {
            calculatorIcon.setVisibility(View.GONE);
        }

        if(calculatorIcon != null) {
            calculatorIcon.setOnClickListener((v) -> openCalculatorWeb());
        }
    }

    /**
     * A progress dialog still showing when the activity's window goes away leaks that window. The
     * report dialog is dismissed in onPause, onStop and onDestroy, and the loading dialog in
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Both countdowns are cancelled so their ticks cannot update views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home arrow takes the same path as the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissDialog();
    }

    /**
     * The section fetch calls back here to set up the timer, tabs and first question.
     */
    @Override
    public void onSuccess() {
        setOfflineTestResume();
    }

    /**
     * Starts the existing question timer again. setView must have created one.
     */
    @Override
    public void restartQuestionTimer() {
        questionTimer.start();
    }

    @Override
    public void setCenterSectionSubmitVisibility(boolean bool) {
        centerSubmitSection.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCenterTestSubmitVisibility(boolean bool) {
        centerSubmitTest.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the no-internet layout and hides every other area, as onCreate does when it starts
     * offline.
     */
    @Override
    public void setLayoutForNoConnection() {
        this.noInternetLayout.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        shade.setVisibility(View.GONE);
        navLayout.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }

    /**
     * Fills one question: text through setQuestion, up to three images, the counter, marks and
     * answer input. A null model is ignored. An image link that is empty or "0" hides that image.
     * A single option means a typed answer in etAnswer; any other count fills the option list.
     */
    public void setQuestionsAndOption(TestQuestionModel questionModel) {
        if (questionModel != null) {
            testOptionsList.setVisibility(View.GONE);
            setQuestion(questionModel);
            ArrayList<TestOptionModel> options = new ArrayList<>();
            ArrayList<TestOptionModel> translatedOptions = new ArrayList<>();
            if (!questionModel.getImageLink1().isEmpty() && !questionModel.getImageLink1().equals("0")) {
                com.bumptech.glide.Glide.with(this.testActivity).load(questionModel.getImageLink1()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.image1);
                image1.setVisibility(View.VISIBLE);
            } else {
                image1.setVisibility(View.GONE);
            }
            if (!questionModel.getImageLink2().isEmpty() && !questionModel.getImageLink2().equals("0")) {
                com.bumptech.glide.Glide.with(this.testActivity).load(questionModel.getImageLink2()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.image2);
                image2.setVisibility(View.VISIBLE);
            } else {
                image2.setVisibility(View.GONE);
            }
            if (!questionModel.getImageLink3().isEmpty() && !questionModel.getImageLink3().equals("0")) {
                com.bumptech.glide.Glide.with(this.testActivity).load(questionModel.getImageLink3()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.image3);
                image3.setVisibility(View.VISIBLE);
            } else {
                image3.setVisibility(View.GONE);
            }

            // For example, question 4 of a 20-question section gives "Question 4 Out of 20". It is
            // written into the KVS variant's counter whichever variant is showing.
            if (!AppUtils.isNullOrEmpty(testSectionModels)) {
                String queNo = "Question " + questionModel.getQuestionNumber() + " Out of " + testSectionModels.get(tabLayout.getSelectedTabPosition()).getTestQuestionModelArrayList().size();
                ((TextView) ((KvsTabsBinding) binding.questionLayouts.kvsQuestion.tabs).questionCountText).setText(queNo);
            }

            questionNo.setText(String.valueOf(questionModel.getQuestionNumber()));
            // Marks are shown with two decimals, for example "1" as "+1.00" and "0.25" as "-0.25".
            // A non-numeric value throws NumberFormatException.
            posMarks.setText(String.format("+%.2f", Float.parseFloat(questionModel.getPositiveMarks())));
            negMarks.setText(String.format("-%.2f", Float.parseFloat(questionModel.getNegativeMarks())));

            options.addAll(questionModel.getTestOptionModelArrayList());
            // When translated, the adapter also gets the same option list as translatedOptions.
            if (isTranslated) {
                translatedOptions.addAll(questionModel.getTestOptionModelArrayList());
            }
            // Any earlier watcher is removed before the box is cleared, so that clear is not
            // reported against testQuestionModel. Removing the watcher and adding it again
            // keeps it attached at most once, and only for typed-answer questions.
            this.etAnswer.removeTextChangedListener(this.textWatcher);
            this.etAnswer.setText("");
            if (options.size() == 1) {
                this.etAnswer.setVisibility(View.VISIBLE);
                testOptionsList.setVisibility(View.GONE);
                this.etAnswer.addTextChangedListener(this.textWatcher);
                if (!AppUtils.isNullOrEmpty(questionModel.getTestOptionModelArrayList().get(0).getOptionVal())) {
                    this.etAnswer.setText(questionModel.getTestOptionModelArrayList().get(0).getOptionVal());
                    // Moves the cursor to the end of the restored answer.
                    this.etAnswer.setSelection(etAnswer.getText().length());
                }
            } else {
                this.etAnswer.setVisibility(View.GONE);
                // The adapter's fields are replaced in place, and positions 0 to size - 1 are
                // rebound.
                TestOptionAdapter optionAdapter = this.testSeriesOptionAdapter;
                optionAdapter.options = options;
                optionAdapter.translatedOptions = !this.isTranslated ? null : translatedOptions;
                optionAdapter.questionModel = questionModel;
                optionAdapter.notifyItemRangeChanged(0, options.size());
                testOptionsList.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Adds one section tab per server section and collects parts. For example, part titles A, A, B
     * give partMap {A:0, B:2} and partList [A, B]. A section without a part title turns parts off
     * and clears the map. The last two branches select the view model's current section tab, and
     * restricted section-wise papers also block tab touches.
     */
    public void setSections(List<TestSectionServerModel> newTestSectionModelList) {
        AppLogger.logCall();
        for (int i = 0; i < newTestSectionModelList.size(); i++) {
            TabLayout tabLayout = this.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(newTestSectionModelList.get(i).getSectionTitle());
            tabLayout.addTab(tab);
            if (isPartEnabled) {
                if (AppUtils.isNullOrEmpty(newTestSectionModelList.get(i).getPartTitle())) {
                    isPartEnabled = false;
                    partMap.clear();
                } else {
                    if (!partMap.containsKey(newTestSectionModelList.get(i).getPartTitle())) {
                        partMap.put(newTestSectionModelList.get(i).getPartTitle(), i);
                    }
                    if (!partList.contains(newTestSectionModelList.get(i).getPartTitle())) {
                        partList.add(newTestSectionModelList.get(i).getPartTitle());
                    }
                }
            }
        }
        if (isPartEnabled) {
            partLayout.setVisibility(View.VISIBLE);
            for (String part : partList) {
                TabLayout partTabLayout = this.partLayout;
                TabLayout.Tab partTab = partTabLayout.newTab();
                partTab.setText(part);
                partTabLayout.addTab(partTab);
            }
            // The part listener receives this activity and reads partMap, partList and the tab
            // layouts through the static accessors.
            partLayout.addOnTabSelectedListener(new ItemClickListener(this));
        } else {
            partLayout.setVisibility(View.GONE);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int tabCount = tabLayout.getTabCount();
        // The pager adapter only records the tab count. No pager is attached here.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(supportFragmentManager);
        pagerAdapter.tabCount = tabCount;
        tabPagerAdapter = pagerAdapter;
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TestTabSelectedListener(this));
        if(testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper()) {
            disableTabClicks();
            tabLayout.getTabAt(testViewModel.getCurrentSectionPosition()).select();
            if(testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            tabLayout.getTabAt(testViewModel.getCurrentSectionPosition()).select();
            if(testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the remaining time with a server value given in seconds. For example, "1500" gives
     * 1,500,000 ms. The product is computed as an int, so values above 2,147,483 seconds overflow
     * before widening.
     */
    @Override
    public void setTimer(String secondsRemaining) {
        AppLogger.logCall();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        millisLeft = Integer.parseInt(secondsRemaining)*1000;
        circularProgressBar.setProgressMax(millisLeft);
        startTimer();
    }

    /**
     * When translation is available on a first attempt (mode 1) and the selector config is on, the
     * timer text is hidden and the language dialog opens right away.
     */
    @Override
    public void setTranslateVisibility(boolean isVisible) {
        if (isVisible) {
            if (showTestLanguageSelector && testViewModel.getTestMode() == 1) {
                timer.setVisibility(View.GONE);
                showLanguageDialog();
            }
            translate.setVisibility(View.VISIBLE);
        } else {
            translate.setVisibility(View.GONE);
        }
    }

    /**
     * The view model's callback for every question shown. It scrolls to the top, renders the
     * question (translated if chosen), restarts per-question timing from the stored seconds, and
     * sets up the previous button and the report action. It records the position in
     * sectionServerModels and the view model. On unrestricted section-wise papers it also restarts
     * the section timer.
     */
    @Override
    public void setView(TestQuestionModel questionModel) {

        nestedScrollView.scrollTo(0, 0);
        this.testQuestionModel = questionModel;
        if (isTranslated) {
            setQuestionsAndOption(testViewModel.getTranslatedQuestions(questionModel.getQuestionNumber()));
        } else {
            setQuestionsAndOption(questionModel);
        }
        if(questionTimer != null) {
            questionTimer.cancel();
        }
        // The marked icon follows the stored state, and onMarkToggle relies on this.
        if (this.testQuestionModel != null) {
            if (this.testQuestionModel.getState() == 3) {
                markedForReviewIcon.setImageDrawable(getResources().getDrawable(2131231764));
            } else {
                markedForReviewIcon.setImageDrawable(getResources().getDrawable(2131231765));
            }
        }
        // Previous is unavailable only on question 1 of the first tab. GPSC variants disable it
        // and change its background instead of hiding it.
        if (tabLayout.getSelectedTabPosition() != 0 || this.testQuestionModel.getQuestionNumber() != 1) {
            if (uiHelper.uiType != TestUiTypes.GPSC && uiHelper.uiType != TestUiTypes.RSSMSB) {
                previous.setVisibility(View.VISIBLE);
            } else {
                previous.setEnabled(true);
                previous.setBackgroundResource(2131232220);
            }
        } else {
            if (uiHelper.uiType != TestUiTypes.GPSC && uiHelper.uiType != TestUiTypes.RSSMSB) {
                previous.setVisibility(View.GONE);
            } else {
                previous.setEnabled(false);
                previous.setBackgroundResource(2131232224);
            }
        }

        // Section-wise papers also hide previous on question 1 of every section.
        if(this.testViewModel.isSectionWisePaper() && this.testQuestionModel.getQuestionNumber() == 1) {
            previous.setVisibility(View.GONE);
        }
        sectionServerModels.get(tabLayout.getSelectedTabPosition()).setCurrentQuestion(testQuestionModel.getQuestionNumber());
        testViewModel.setCurrentTestSectionId(sectionServerModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
        testViewModel.setCurrentQuestionNumber(sectionServerModels.get(tabLayout.getSelectedTabPosition()).getSectionId(), sectionServerModels.get(tabLayout.getSelectedTabPosition()).getCurrentQuestion());
        Drawable icWarning = AppCompatResources.getDrawable(this, 2131231871);
        // The report config is read on each click. When reporting is on, a custom sheet calls
        // submitProblem. Otherwise the built-in three-choice sheet opens. With no question, the
        // section's last question is requested instead.
        report.setOnClickListener((v) -> {
            String messageString = "";

            reports = "";
            boolean isReportEnabled = AppConfig.getConfig().getTest().getTestSeries().getTestSeriesReport().equals("1");
            if (testQuestionModel != null && isReportEnabled) {
                CustomBottomDialog myBottomSheetDialog = new CustomBottomDialog(this);
                myBottomSheetDialog.setCancelable(true);
                String finalReportString = messageString;
                myBottomSheetDialog.onCreateDialog(adapterView1 -> submitProblem(finalReportString));
            } else if (testQuestionModel != null) {
                bottomSheetDialogReport(this, this.testQuestionModel, messageString);
            } else {
                if (testViewModel.getCurrentTestSectionId() != null) {
                    testViewModel.getSectionLastQuestion(testActivity);
                }
            }
        });

        // One-element arrays let the timer object update the minutes and seconds it shares with
        // this method across ticks. For example, 135 seconds starts at "02:15".
        int[] minute = new int[1];
        int[] sec = new int[1];

        timeConsumed = testQuestionModel.getTimeConsumed();
        minute[0] = testQuestionModel.getTimeConsumed() / 60;
        sec[0] = testQuestionModel.getTimeConsumed() % 60;

        quesTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", minute[0], sec[0]));
        questionTimer = new TestCountDownTimer(this, minute, sec);
        questionTimer.start();

        markAndNext.setEnabled(true);
        next.setEnabled(true);
        saveAndNext.setEnabled(true);
        setCenterSectionSubmitVisibility(false);
        setCenterTestSubmitVisibility(showTestSubmitInBottom);

        // The remaining section time is the section's minutes minus the seconds already spent. For
        // example, 30 minutes with 600 seconds spent gives (1800 - 600) * 1000 = 1,200,000 ms.
        if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            testViewModel.setCurrentSectionPositionById(testViewModel.getCurrentTestSectionId());
            this.timerLength = Integer.valueOf(this.testViewModel.getUnrestrictedTimerValue(this.testViewModel.getCurrentSectionPosition(), testViewModel.getTestPaperCache().getTime()));
            this.millisLeft = ((timerLength * 60) - testViewModel.getSectionConsumedTime())  * 1000;
            circularProgressBar.setProgressMax(millisLeft);
            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
            startTimer();
        }
        // Titles that make an attempt mandatory lose previous, next and mark-and-next.
        if("1".equals(testViewModel.getSelectedTestTitle().getAttemptMandatory())){
            hideNavigation();
        }
    }

    /**
     * The dialog is not cancellable, so it stays until dismissDialog closes it.
     */
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage("Generating Report - Please Wait");
        pDialog.setCancelable(false);
    }

    /**
     * Skipped while finishing or destroyed, since the dialog would need a live window. The button
     * label depends on showResult. Pressing it always dismisses the dialog, and opens the result
     * only when showResult is "1".
     */
    @Override
    public void showEndDialog() {
        if (!(isFinishing() || isDestroyed())) {
            dismissPleaseWaitDialog();
            Dialog dialog = new Dialog(testActivity);
            dialog.setCancelable(false);
            dialog.setContentView(2131558812);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            if (this.isFromQuiz) {
                title.setText(getResources().getString(2132018383));
            } else {
                title.setText(getResources().getString(2132018613));
            }
            Button okbutton = (Button) dialog.findViewById(R.id.mockpopupbutt);
            if ("1".equals(testViewModel.getSelectedTestTitle().getShowResult())) {
                okbutton.setText(getResources().getString(2132018765));
            } else {
                okbutton.setText(getResources().getString(2132017496));
            }
            okbutton.setOnClickListener((v) -> {
                dialog.dismiss();
                if("1".equals(testViewModel.getSelectedTestTitle().getShowResult())) {
                    observeResult();
                    frameLayout.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                }
            });
            dialog.show();
        }
    }

    /**
     * Forwards to the view model for the given question. clearResponse calls this for each option.
     */
    public void updateOptionState(TestQuestionModel question, int optionNumber, boolean status) {
        testViewModel.updateOptionState(question.getQuestionNumber(), optionNumber, status);
    }

    /**
     * Question type "2" toggles one option independently, so several can be chosen. Type "1" is
     * single choice. Tapping a new option selects only it; for example, with option 2 selected,
     * tapping 3 leaves just 3 selected. Tapping the selected option clears all. Both types set
     * state 2, even when everything is cleared, and other types are ignored.
     */
    public void updateOptionState(int optionNumber, int position) {
        if (testQuestionModel.getQuestionType().equals("2")) {
            if (testQuestionModel.getTestOptionModelArrayList().get(position).isSelected()) {
                testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, false);
                testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
                testQuestionModel.getTestOptionModelArrayList().get(position).setSelected(false);
            } else {
                testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, true);
                testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
                testQuestionModel.getTestOptionModelArrayList().get(position).setSelected(true);
            }
        } else if (testQuestionModel.getQuestionType().equals("1")) {
            if (testQuestionModel.getTestOptionModelArrayList().get(position).isSelected()) {
                // An option is set to selected only if it matches optionNumber and was not
                // selected already. Every other option is cleared.
                for(TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                    if(!testOptionModel.isSelected() && testOptionModel.getOptionNumber() == optionNumber) {
                        testOptionModel.setSelected(true);
                    } else {
                        testOptionModel.setSelected(false);
                    }
                }
                testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, false);
                testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
            } else {
                for(TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                    if(!testOptionModel.isSelected() && testOptionModel.getOptionNumber() == optionNumber) {
                        testOptionModel.setSelected(true);
                    } else {
                        testOptionModel.setSelected(false);
                    }
                }
                testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, true);
                testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
            }
        }
    }

    /**
     * Blocks touches on a single tab, with kind 1, instead of on all of them.
     */
    public void disableTabClicks(int position) {
        AppLogger.logCall();
        ViewGroup tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.getChildAt(position).setOnTouchListener(new TestActivityHolder(this, 1));
    }

    /**
     * Static accessors that the timer, listener and adapter helper classes use to reach private
     * state.
     */
    static TextView getQuesTimer(TestActivity activity) { return activity.quesTimer; }
    static TestViewModel getTestViewModel(TestActivity activity) { return activity.testViewModel; }
    static TestQuestionModel getTestQuestionModel(TestActivity activity) { return activity.testQuestionModel; }
    static TestActivity getActivityContext(TestActivity activity) { return activity; }
    /** ActivityClickDispatcher kind 6: the back action of the test screen. */
    static void handleClick(TestActivity activity) { activity.onBackPressed(); }
    static TestQuestionModel getQuestion(TestActivity activity) { return activity.testQuestionModel; }
    static int getTimeConsumed(TestActivity activity) { return activity.timeConsumed; }
    static void setTimeConsumed(TestActivity activity, int seconds) { activity.timeConsumed = seconds; }
    static boolean isTimerRunning(TestActivity activity) { return activity.isTimerRunning; }
    static void setTimerRunning(TestActivity activity, boolean running) { activity.isTimerRunning = running; }
    static CircularProgressBar getTimerProgressBar(TestActivity activity) { return activity.circularProgressBar; }
    static void setMillisLeft(TestActivity activity, long millis) { activity.millisLeft = millis; }
    static CountDownTimer getTotalTimer(TestActivity activity) { return activity.countDownTimer; }
    static CountDownTimer getQuestionTimer(TestActivity activity) { return activity.questionTimer; }
    /**
     * Like getQuestionTimer, this returns the per-question timer.
     */
    static CountDownTimer getTimer(TestActivity activity) { return activity.questionTimer; }
    static void submitTestLater(TestActivity activity) { activity.submitTest(); }
    static void updateUILater(TestActivity activity) { activity.updateUI(); }
    static boolean isToastEnabled(TestActivity activity) { return activity.toastEnabled; }
    static void setToastEnabled(TestActivity activity, boolean enabled) { activity.toastEnabled = enabled; }
    static void setTranslated(TestActivity activity, boolean translated) { activity.isTranslated = translated; }
    /**
     * The activity itself, seen through its FooterViewHolder interface.
     */
    static FooterViewHolder getQuestionCallback(TestActivity activity) { return activity.testActivity; }
    static boolean hasParts(TestActivity activity) { return activity.isPartEnabled; }
    static ArrayList<String> getPartTitles(TestActivity activity) { return activity.partList; }
    static HashMap<String, Integer> getPartTabPositions(TestActivity activity) { return activity.partMap; }
    static TabLayout getPartTabLayout(TestActivity activity) { return activity.partLayout; }
    static TabLayout getSectionTabLayout(TestActivity activity) { return activity.tabLayout; }
    /**
     * Long-click handlers that return true to consume the press, so nothing else reacts to it.
     */
    static boolean consumeLongClick13(View view) { return true; }
    static boolean consumeLongClick14(View view) { return true; }
    static boolean consumeLongClick15(View view) { return true; }
    static boolean consumeLongClick16(View view) { return true; }

    /** Lets screenshots through again unless the build blocks them. */
    public void enableScreenshot(TestActivity activity) {
        if (!BuildFlags.screenshotBlocked) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Report sheet for a question: one of three issues, an optional note, then submit. */
    public void bottomSheetDialogReport(TestActivity activity, TestQuestionModel questionModel, String message) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView option1 = new TextView(activity);
        option1.setText("Wrong Question");
        TextView option2 = new TextView(activity);
        option2.setText("Wrong Answer");
        TextView option3 = new TextView(activity);
        option3.setText("Other");
        EditText extraField = new EditText(activity);
        extraField.setText(message);
        extraField.setVisibility(View.GONE);
        Button submit = new Button(activity);
        submit.setText("Submit");
        // One-element array shared by the three option listeners and the submit listener, so a
        // choice made in one is seen by the other.
        Boolean[] selectedFlags = {false};
        OptionOwner owner = new OptionOwner(activity);
        option1.setOnClickListener(new OptionClickListener(owner, option1, option2, option3, extraField, selectedFlags, 0));
        option2.setOnClickListener(new OptionClickListener(owner, option1, option2, option3, extraField, selectedFlags, 1));
        option3.setOnClickListener(new OptionClickListener(owner, option1, option2, option3, extraField, selectedFlags, 2));
        submit.setOnClickListener(new ReportSubmitListener(owner, selectedFlags, extraField, dialog));
        content.addView(option1);
        content.addView(option2);
        content.addView(option3);
        content.addView(extraField);
        content.addView(submit);
        dialog.setContentView(content);
        dialog.show();
    }

    /** Sends the chosen issue for the current question. */
    public void submitProblem(String message) {
        if (testQuestionModel != null) {
            testViewModel.reportQuestion(testQuestionModel.getQuestionId(), reports, message);
            Toast.makeText(this, "Report Submitted Successfully", Toast.LENGTH_LONG).show();
        }
    }

    /** After a submit: a title that shows its result offers it (the end dialog); any other closes the test. */
    @Override
    public void goBack() {
        if ("1".equals(testViewModel.getSelectedTestTitle().getShowResult())) showEndDialog();
        else finish();
    }

    /**
     * Static bridges let the click listener classes reach these private handlers.
     */
    static void onExitPopupCancel(TestActivity activity, View v) { activity.onExitPopupCancel(v); }

    static void onExitPopupConfirm(TestActivity activity, View v) { activity.onExitPopupConfirm(v); }

    static void onMarkToggle(TestActivity activity, View v) { activity.onMarkToggle(v); }

    static void onMoreQuestionClick(TestActivity activity, View v) { activity.onMoreQuestionClick(v); }

    static void onTestTermsConfirm(TestActivity activity, View v) { activity.onTestTermsConfirm(v); }

    static void onStartStopClick(TestActivity activity, View v) { activity.startStop(); }
}
