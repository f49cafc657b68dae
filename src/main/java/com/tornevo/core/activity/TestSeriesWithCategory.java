package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;

import java.util.List;

import databinding.CourseModelHolder;
import kotlin.Unit;
import listeners.TestSeriesExamListener;

/** The test series of an exam, by category: shows what its lists and choices hand it; Back closes it. */
public class TestSeriesWithCategory extends CustomAppCompatActivity implements TestSeriesExamListener {

    public static Unit onCategorySelected(TestSeriesWithCategory activity, CourseModelHolder binding, String category) {
        activity.showLine("category: " + category);
        return Unit.INSTANCE;
    }

    public static void onCategoryClick(TestSeriesWithCategory activity, CourseModelHolder binding, View view) {
        activity.showLine("category clicked");
    }

    public static boolean onSearchEditorAction(CourseModelHolder binding, TestSeriesWithCategory activity, TextView textView, int actionId, KeyEvent keyEvent) {
        activity.showLine("search: " + textView.getText());
        return false;
    }

    public void moveToTestTitleFragment(String isPaid) {
        showLine("isPaid: " + isPaid);
    }

    @Override
    public void setTestSeriesByExamId(List testPassSubscriptions) {
        showLine("test series: " + testPassSubscriptions.size());
    }

    @Override
    public void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> dataList) {
        showLine("categories: " + dataList.size());
    }

    private void showLine(String line) {
        ((TextView) findViewById(R.id.screenValues)).append(line + "\n");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_test_series_with_category);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
