/*
 * Lists the free test series and opens a tapped series' test titles in a fragment over the list.
 * onCreate runs TestSeriesRunnable kinds 2 and 0. setTestSeries and setLayoutForNoConnection each
 * run kind 1 when the reply arrives. A tapped series is stored in TestSeriesViewModel, and
 * moveToTestTitleFragment puts a TestTitleFragment on the back stack. The back-stack listener
 * hides the series list while any fragment is stacked.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.adapter.TestSeriesCallback;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.TestTitleFragment;
import listeners.PaymentListener;
import listeners.TestHostListener;
import listeners.TestSeriesHost;

/** The Test Series screen: lists the server's test series; a tapped series shows its test titles. */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesHost, PaymentListener, TestSeriesCallback, TestHostListener {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_test_series);
        // Back goes through the back dispatcher, so with a titles fragment stacked it pops that
        // fragment first instead of closing the screen.
        findViewById(R.id.screenBack).setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        // The list is visible only when the back stack is empty, so it reappears after the titles
        // are popped.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> findViewById(R.id.testSeriesList)
                .setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The loader shows until the series or the failure come back.
        new TestSeriesRunnable(this, 2).run();
        new TestSeriesRunnable(this, 0).run();
    }

    public static void loadTestSeries(TestSeriesActivity activity) {
        activity.testSeriesViewModel.fetchFreeTestSeries(activity);
    }

    public static void showLoader(TestSeriesActivity activity) {
        activity.findViewById(R.id.testSeriesLoader).setVisibility(View.VISIBLE);
    }

    public static void hideLoader(TestSeriesActivity activity) {
        activity.findViewById(R.id.testSeriesLoader).setVisibility(View.GONE);
    }

    @Override
    public void setTestSeries(List subjectList) {
        // The loader ends first. Each call then builds a new adapter on a copy of the list.
        new TestSeriesRunnable(this, 1).run();
        RecyclerView list = findViewById(R.id.testSeriesList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // This activity fills all four listener arguments of the adapter.
        list.setAdapter(new TestSeriesAdapter2(new ArrayList(subjectList), this, this, this, this));
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel item) {
        testSeriesViewModel.setSelectedTestSeries(item);
    }

    @Override
    public void setLayoutForNoConnection() {
        // With no connection, the loader ends and the list is left as it was.
        new TestSeriesRunnable(this, 1).run();
    }

    @Override
    public void moveToTestTitleFragment(String isPaid) {
        TestTitleFragment fragment = new TestTitleFragment();
        Bundle args = new Bundle();
        // isPaid reaches the fragment as its "isPurchased" string argument.
        args.putString("isPurchased", isPaid);
        fragment.setArguments(args);
        // Replaces any titles fragment already shown and is added to the back stack, so Back
        // returns to the list.
        getSupportFragmentManager().beginTransaction().replace(R.id.testSeriesFrame, fragment).addToBackStack(null).commit();
    }

    @Override
    public void selectTestSeries(String id) {
    }

    @Override
    public void buyTestSeries(TestSeriesModel model) {
    }
}
