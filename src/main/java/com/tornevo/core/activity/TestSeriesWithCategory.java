/*
 * Lets the learner browse test series by exam category or search them by name. onCreate binds the
 * view, puts the TestSeriesViewModel in ViewModelHolder.viewModel and asks for the categories.
 * setTestSeriesCategories shows the categories and loads the first exam's series, which arrive in
 * setTestSeries. The search field's watcher, its editor action and the clear icon lead to the
 * static methods, which reload the categories or search all series. Opening a series fetches its
 * subjects, and setTestSeriesSubject picks the next screen from how many came back.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.adapter.TestSeriesCategoryAdapter;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TextChangeWatcher;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import common.ViewModelHolder;
import databinding.CourseModelHolder;
import kotlin.Unit;
import listeners.FacultyViewHolder;
import listeners.TestSeriesExamListener;
import listeners.TestSeriesHost;

/**
 * The test series by exam category: the exams (TestSeriesCategoryAdapter, a tap loads that exam's
 * series), the series (FreeClassAdapter rows, a tap opens its subjects or titles) and a search of
 * all series by name.
 */
public class TestSeriesWithCategory extends CustomAppCompatActivity implements TestSeriesExamListener, TestSeriesHost, FacultyViewHolder {
    public CourseModelHolder binding;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Set when a series is opened and passed on as the titles screen's "isPurchased" extra.
     */
    public String testSeriesIsPaid;

    /** The search text changed: a blank one shows the categories again and hides the clear icon. */
    public static Unit onCategorySelected(TestSeriesWithCategory activity, CourseModelHolder binding, String category) {
        // Blank text reloads the categories instead of searching. A search itself happens only on
        // the keyboard's search action.
        if (AppUtils.isBlank(category)) {
            activity.testSeriesViewModel.getTestSeriesCategoriesForTest(activity);
            activity.findViewById(R.id.withCategoryClear).setVisibility(View.GONE);
        } else {
            activity.findViewById(R.id.withCategoryClear).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    /** The clear icon: the search is emptied and the categories come back. */
    public static void onCategoryClick(TestSeriesWithCategory activity, CourseModelHolder binding, View view) {
        // The categories are requested before the text is cleared. Clearing also fires the text
        // watcher, which on blank text asks for the categories again.
        activity.testSeriesViewModel.getTestSeriesCategoriesForTest(activity);
        ((EditText) activity.findViewById(R.id.withCategorySearch)).getText().clear();
        // view is the clear icon itself.
        view.setVisibility(View.GONE);
    }

    /** The keyboard's search action searches all series by the typed name (three letters or more). */
    public static boolean onSearchEditorAction(CourseModelHolder binding, TestSeriesWithCategory activity, TextView textView, int actionId, KeyEvent keyEvent) {
        // Any action other than the search action (3) returns false and is left to the field's
        // default handling.
        if (actionId != 3) return false;
        String query = textView.getText().toString();
        // Short queries are ignored but still consume the action: "ab" does nothing, while "abc"
        // starts a search.
        if (query.length() >= 3) {
            // Goes through onTitleChanged, which copies the title into the screen's own title
            // view.
            activity.setTitle("Test Series");
            // The category list is hidden while search results show. setTestSeriesCategories makes
            // it visible again.
            activity.findViewById(R.id.withCategoryList).setVisibility(View.GONE);
            activity.testSeriesViewModel.fetchAllTestSeries(activity, 0, query);
        }
        return true;
    }

    /** The title (an exam's name once its category is tapped) shows above the lists. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView shown = findViewById(R.id.screenTitle);
        // Skipped when the view is not found, for example before the layout is set.
        if (shown != null) shown.setText(title);
    }

    /** A series was tapped (it is the selected one): its subjects are loaded. */
    public void moveToTestTitleFragment(String isPaid) {
        testSeriesIsPaid = isPaid;
        // The subjects arrive in setTestSeriesSubject, which reads the testSeriesIsPaid value set
        // just above.
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.getSelectedTestSeries().getId());
    }

    /** Two or more subjects open the subject list; zero or one opens the titles. */
    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> testSeriesSubjectDataModelList) {
        // Three subjects open TestSeriesSubjectActivity with type "test". One subject opens the
        // titles with that subject's id. None, or a null list, opens the titles without a subject
        // id.
        if (!AppUtils.isNullOrEmpty(testSeriesSubjectDataModelList) && testSeriesSubjectDataModelList.size() >= 2) {
            startActivity(new Intent(this, TestSeriesSubjectActivity.class).putExtra("type", "test"));
        } else {
            Intent intent = new Intent(this, NewTestTitleActivity.class).putExtra("isPurchased", testSeriesIsPaid).putExtra("testid", -1);
            if (!AppUtils.isNullOrEmpty(testSeriesSubjectDataModelList)) intent.putExtra("subjectId", testSeriesSubjectDataModelList.get(0).getSubjectid());
            startActivity(intent);
        }
    }

    @Override
    public void setTestSeriesByExamId(List testPassSubscriptions) {
        // An exam's series go to the same list as the search results.
        setTestSeries(testPassSubscriptions);
    }

    @Override
    public void setTestSeries(List subjectList) {
        RecyclerView series = findViewById(R.id.withCategorySeries);
        // An empty list hides the series list and shows a message from a string resource.
        // subjectList must not be null.
        if (subjectList.isEmpty()) {
            Toast.makeText(this, getString(2132018189), Toast.LENGTH_LONG).show();
            series.setVisibility(View.GONE);
        } else {
            series.setVisibility(View.VISIBLE);
            // Each call builds a new FreeClassAdapter. Row taps go to MultiActivityListener kind 0
            // with this activity.
            series.setAdapter(new FreeClassAdapter(this, subjectList, new MultiActivityListener(this, 0)));
        }
    }

    @Override
    public void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> dataList) {
        setTitle("Exam Categories");
        RecyclerView categories = findViewById(R.id.withCategoryList);
        categories.setVisibility(View.VISIBLE);
        // With no categories, the list stays visible with whatever adapter it had, and no series
        // are loaded.
        if (dataList.isEmpty()) {
            Toast.makeText(this, getString(2132018151), Toast.LENGTH_LONG).show();
            return;
        }
        categories.setAdapter(new TestSeriesCategoryAdapter(this, dataList, new TestSeriesCategoryHolder(this)));
        // The first category's exam is loaded at once, so series appear without a tap.
        testSeriesViewModel.getTestSeriesByExamIdWithCategory(this, "", dataList.get(0).getExamId());
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel item) {
        testSeriesViewModel.setSelectedTestSeries(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_test_series_with_category);
        binding = CourseModelHolder.bind(findViewById(R.id.withCategoryRoot));
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // A static field, so it holds this screen's view model until other code sets it again.
        ViewModelHolder.viewModel = testSeriesViewModel;
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        EditText search = findViewById(R.id.withCategorySearch);
        // Text changes reach onCategorySelected through ListenerFunction kind 1.
        search.addTextChangedListener(new TextChangeWatcher(new ListenerFunction(1, this, binding), 0));
        search.setOnEditorActionListener(new SearchEditorActionListener(0, binding, this));
        findViewById(R.id.withCategoryClear).setOnClickListener(new DemoRequestClickListener(25, this, binding));
        // The first load: the categories, followed by the first exam's series through
        // setTestSeriesCategories.
        testSeriesViewModel.getTestSeriesCategoriesForTest(this);
    }
}
