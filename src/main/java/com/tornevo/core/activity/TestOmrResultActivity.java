/*
 * Shows the result of an OMR test as tabbed pages. On creation it restores a TestOmrModel stored
 * as JSON in shared preferences, or asks the view model to load one, passing itself as the
 * TestOmrResultView. Through that interface, moveToResult, setUi, errorGeneratingReport and close
 * drive the screen. setUi always builds an Overview tab, and adds Correct, Incorrect and
 * Unattempted tabs when the selected test PDF allows solutions. onDestroy clears the stored model
 * and the selected PDF from preferences.
 */
package com.tornevo.core.activity;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.tornevo.core.utils.InputFields;
import androidx.lifecycle.ViewModelProvider;

import adapter.TestOmrResultPagerAdapter;
import androidx.collection.ArrayMap;
import com.tornevo.core.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.google.gson.Gson;
import config.BuildFlags;
import databinding.ActivityTestOmrResultBinding;
import app.ui.TestOmrAttemptsFragment;
import app.ui.TestOmrOverviewFragment;
import listener.TestOmrResultView;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class TestOmrResultActivity extends CustomAppCompatActivity implements TestOmrResultView {

    private TestOmrViewModel testOmrViewModel;
    /**
     * The result being shown, set in onCreate or moveToResult; setUi reads it, so it must be set
     * before setUi runs.
     */
    private TestOmrModel currentTestOmrModel;

    private ActivityTestOmrResultBinding binding;
    private TestOmrResultPagerAdapter viewPagerAdapter;
    /**
     * Tab titles in page order; each title is also its page's key in the fragment map.
     */
    private List<String> tabs;

    /**
     * Stays "0" unless a stored model is restored in onCreate.
     */
    private String rank = "0";

    private void setToolbar() {
        setSupportActionBar(binding.includedToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.left_arrow);
        }
    }

    @Override
    public void close() {
        // Resets the logger before finishing, so every exit path here clears it.
        AppLogger.reset();
        finish();
    }

    @Override
    public void errorGeneratingReport() {
        Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
        dismissPleaseWaitDialog();
        close();
    }

    @Override
    public void moveToResult(TestOmrModel testOmrModel) {
        // A null model means there is nothing to show, so the screen toasts and closes instead of
        // requesting solutions.
        if (testOmrModel == null) {
            Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
            close();
        } else {
            // Stored before the solution request so that setUi, when it runs, builds from this
            // model.
            this.currentTestOmrModel = testOmrModel;
            testOmrViewModel.getOMRSolution(this, this.currentTestOmrModel);
        }
    }

    @Override
    public void moveToTest(boolean isFromStart) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Block screenshots and screen recording when the secure flag is on
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        this.binding = ActivityTestOmrResultBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());

        setToolbar();

        this.testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Use the stored OMR model if there is one, otherwise load it
        this.currentTestOmrModel = new Gson().fromJson(sharedpreferences.getString("RESULT_TEST_OMR_MODEL", null), TestOmrModel.class);

        // Gson returns null for a null JSON string, so a missing preference leads to loading the
        // model by URL instead.
        if (this.currentTestOmrModel == null) {
            this.testOmrViewModel.getTestOmrWithUrl(this, false);
        } else {
            rank = currentTestOmrModel.getRank();
            this.testOmrViewModel.getOMRSolution(this, this.currentTestOmrModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without these removals, the next onCreate would restore this result instead of loading a
        // new one.
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "RESULT_TEST_OMR_MODEL");
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "SELECTED_TEST_PDF");
    }

    @Override
    public void setUi() {
        // The wait dialog stays up while the view model builds the overview and the fragments are
        // created.
        showPleaseWaitDialog();

        tabs = new ArrayList<>();
        TestOmrResultOverviewModel resultOverviewModel = this.testOmrViewModel.getResultModel(this.currentTestOmrModel);

        // Replaces the empty list above with a mutable one-element list, so the solution tabs can
        // be appended.
        tabs = CollectionsKt.mutableListOf(new String[]{"Overview"});

        viewPagerAdapter = new TestOmrResultPagerAdapter(getSupportFragmentManager());

        // Maps each tab title to its fragment, so the titles must stay unique.
        ArrayMap fragmentMap = new ArrayMap(0);

        fragmentMap.put(
                tabs.get(0),
                TestOmrOverviewFragment.newInstance(currentTestOmrModel, resultOverviewModel)
        );


        // Solution tabs are only shown when the test allows it
        TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        // The flag is compared as the string "1". A null PDF model or a null flag leaves only the
        // Overview tab.
        if (testPdfModel != null && testPdfModel.getShow_solutions() != null && testPdfModel.getShow_solutions().equals("1")) {
            tabs.add("Correct");
            tabs.add("Incorrect");
            tabs.add("Unattempted");

            // tabs.get(1) is "Correct" because the titles were appended in that order; each index
            // and its filter must stay paired. For example, 6 correct, 3 wrong and 1 unattempted
            // attempt give tabs of 6, 3 and 1 items.
            fragmentMap.put(
                    tabs.get(1),
                    TestOmrAttemptsFragment.newInstance(
                            new ArrayList<>(
                                    resultOverviewModel.getAttemptList().stream()
                                            .filter(item -> item.getType() == AttemptType.correct)
                                            .collect(Collectors.toList())
                            ),
                            currentTestOmrModel
                    )
            );

            fragmentMap.put(
                    tabs.get(2),
                    TestOmrAttemptsFragment.newInstance(
                            new ArrayList<>(
                                    resultOverviewModel.getAttemptList().stream()
                                            .filter(item -> item.getType() == AttemptType.wrong)
                                            .collect(Collectors.toList())
                            ),
                            currentTestOmrModel
                    )
            );

            fragmentMap.put(
                    tabs.get(3),
                    TestOmrAttemptsFragment.newInstance(
                            new ArrayList<>(
                                    resultOverviewModel.getAttemptList().stream()
                                            .filter(item -> item.getType() == AttemptType.unattempted)
                                            .collect(Collectors.toList())
                            ),
                            currentTestOmrModel
                    )
            );
        }

        // The adapter gets the titles for page order and the map for the fragment on each page.
        viewPagerAdapter.setData(tabs, fragmentMap);

        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        this.binding.viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 keeps all four pages, at most, created while the user swipes between tabs.
        this.binding.viewPager.setOffscreenPageLimit(4);

        // The dialog is dismissed here only when every step above finishes without an exception.
        dismissPleaseWaitDialog();
    }

    @Override
    public void setUserRankDetails(UserRankItem userRankItem) {

    }
}
