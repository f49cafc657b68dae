/*
 * Lets the user browse, search and save app categories, backed by DashboardViewModel. onCreate
 * binds every view, seeds selectedIDs from the stored category and asks the view model for the
 * category list. The view model answers through setUserAppCategories, which keeps that list and
 * shows it through an adapter rebuilt for each search query. The adapters are given this activity,
 * and its public setters keep selectedIDs, selectedIndex and secondModelList, which the post
 * methods then send. When userCategoryUpdated reports a save, cached preferences are wiped and the
 * screen closes through onBackPressed.
 */
package com.tornevo.core.activity;

import formatting.DateFormatter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.CategoryAdapter;
import com.tornevo.core.adapter.SingleSelectionAdapter;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ClearCache;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.SpacingItemDecoration;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.google.gson.Gson;

import config.AppConfig;
import databinding.ActivityCategoryBinding;
import config.BuildFlags;
import listeners.CategoryCallback;
import logging.AppLogger;
import toolbar.ToolbarLayoutBinding;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CategoryCallback so the view model can hand back the loaded categories and confirm a
 * save.
 */
public class PreferenceCategoryActivity extends CustomAppCompatActivity implements CategoryCallback {

    private ActivityCategoryBinding binding;
    private DashboardViewModel viewModel;
    private CategoryAdapter multiSelectionAdapter;
    private SingleSelectionAdapter singleSelectionAdapter;
    /**
     * modelList is the full list from the view model; searches build new lists from it and leave
     * it as it is. secondModelList is the list that selectedIndex points into when posting a
     * single choice.
     */
    private List<AppCategoryDataModel> modelList, secondModelList;
    /**
     * Category numbers chosen in multi-selection, posted as a JSON array.
     */
    private List<Integer> selectedIDs;
    /**
     * -1 means no single category is selected.
     */
    private int selectedIndex = -1;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * The eight filter keys are read once per instance; clearSharedPreferences removes each under
     * the "FOLDER_FILTER_" prefix.
     */
    private String folderCoursesFilterOneKey = AppConfig.getFilterOneKey();
    private String folderCoursesFilterTwoKey = AppConfig.getFilterTwoKey();
    private String folderCoursesFilterThreeKey = AppConfig.getFilterThreeKey();
    private String folderCoursesFilterFourKey = AppConfig.getFilterFourKey();
    private String folderCoursesFilterFiveKey = AppConfig.getFilterFiveKey();
    private String folderCoursesFilterSixKey = AppConfig.getFilterSixKey();
    private String folderCoursesFilterSevenKey = AppConfig.getFilterSevenKey();
    private String folderCoursesFilterEightKey = AppConfig.getFilterEightKey();

    /**
     * The static dispatchers let the listeners set in onCreate reach the private click handlers.
     */
    public static void dispatchFirstClick(PreferenceCategoryActivity activity, View v) {
        activity.handleFirstClick(v);
    }

    public static void dispatchSecondClick(PreferenceCategoryActivity activity, View v) {
        activity.handleSecondClick(v);
    }

    private void clearSharedPreferences() {
        SharedPreferences sharedPreferences = getSharedPreferences("lakshya_classes_udaipur", MODE_PRIVATE);
        SharedPreferences.Editor caches = sharedPreferences.edit();
        // apply runs after each removal on the shared editor, so every ClearCache key is removed
        // once the loop ends.
        for (ClearCache clearCache : ClearCache.values()) {
            caches.remove(clearCache.getKey()).apply();
        }
        // Each write uses its own editor, so the flag and each filter-key removal are applied one
        // by one.
        sharedPreferences.edit().putBoolean("prefernce_updated", true).apply();
        sharedPreferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterOneKey).apply();
        sharedPreferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterTwoKey).apply();
        sharedPreferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterThreeKey).apply();
        sharedPreferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterFourKey).apply();
        sharedPreferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterFiveKey).apply();
        sharedPreferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterSixKey).apply();
        sharedPreferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterSevenKey).apply();
        sharedPreferences.edit().remove("FOLDER_FILTER_" + folderCoursesFilterEightKey).apply();
    }

    /**
     * Case-insensitive substring match on the name, and on the description only when it is
     * non-empty. For example, query "mat" matches name "Maths" because "MATHS" contains "MAT"; an
     * empty query matches every item.
     */
    private List<AppCategoryDataModel> filterListForMultiSelection(List<AppCategoryDataModel> list, String query) {
        List<AppCategoryDataModel> s = new ArrayList<>();
        for (AppCategoryDataModel appCategoryDataModel : list) {
            if (!AppUtils.isNullOrEmpty(appCategoryDataModel.getDescription())) {
                if (appCategoryDataModel.getName().toUpperCase().contains(query.toUpperCase()) || appCategoryDataModel.getDescription().toUpperCase().contains(query.toUpperCase())) {
                    s.add(appCategoryDataModel);
                }
            } else {
                if (appCategoryDataModel.getName().toUpperCase().contains(query.toUpperCase())) {
                    s.add(appCategoryDataModel);
                }
            }
        }
        return s;
    }

    private List<AppCategoryDataModel> filterListForSingleSelection(List<AppCategoryDataModel> list, String query) {
        List<AppCategoryDataModel> s = new ArrayList<>();
        for (AppCategoryDataModel appCategoryDataModel : list) {
            if (!AppUtils.isNullOrEmpty(appCategoryDataModel.getDescription())) {
                if (appCategoryDataModel.getName().toUpperCase().contains(query.toUpperCase()) || appCategoryDataModel.getDescription().toUpperCase().contains(query.toUpperCase())) {
                    s.add(appCategoryDataModel);
                }
            } else {
                if (appCategoryDataModel.getName().toUpperCase().contains(query.toUpperCase())) {
                    s.add(appCategoryDataModel);
                }
            }
        }
        // Points selectedIndex at the stored category's position in the filtered list. For ids 4,
        // 7, 9 and stored value 7: i=0 sets -1, i=1 sets 1 and stops. With no match it ends at -1;
        // if nothing passed the filter, the earlier value is kept.
        if (!s.isEmpty()) {
            for (int i = 0; i < s.size(); i++) {
                if (s.get(i).getId().equals(AppUtils.normalizeValue(LoginPrefs.getInstance().getAppCategory()))) {
                    selectedIndex = i;
                    break;
                } else {
                    selectedIndex = -1;
                }
            }
        }
        return s;
    }

    /**
     * With a null or empty modelList nothing changes and the current adapter stays. Otherwise a
     * fresh adapter is built for the query with the same selectedIDs list.
     */
    private void updateMultiSelectionAdapterWithSearch(String query){
        if(!AppUtils.isNullOrEmpty(modelList)) {
            multiSelectionAdapter = new CategoryAdapter(filterListForMultiSelection(modelList, query), this, selectedIDs);
            binding.recyclerView.setAdapter(multiSelectionAdapter);
            multiSelectionAdapter.notifyDataSetChanged();
        }
    }

    private void updateSingleSelectionAdapterWithSearch(String query){
        if(!AppUtils.isNullOrEmpty(modelList)) {
            List<AppCategoryDataModel> itemsList = filterListForSingleSelection(modelList, query);
            String selectedId = AppUtils.normalizeValue(LoginPrefs.getInstance().getAppCategory());
            SingleSelectionAdapter adapter = new SingleSelectionAdapter();
            // The adapter's fields are set directly: no position yet, and selectedId holds the
            // normalized stored category.
            adapter.selectedPosition = -1;
            adapter.items = itemsList;
            adapter.activity = this;
            adapter.selectedId = selectedId;
            singleSelectionAdapter = adapter;
            binding.recyclerView.setAdapter(adapter);
            singleSelectionAdapter.notifyDataSetChanged();
        }
    }

    public List<Integer> getSelectedCategories() {
        return selectedIDs;
    }

    public int getSelectedCategory() {
        return selectedIndex;
    }

    private void handleFirstClick(View view) {

    }

    private void handleSecondClick(View view) {

    }

    /**
     * Returns to MainActivity only when the stored category matches an entry in modelList; the
     * screen is finished either way, including when that check throws.
     */
    @Override
    public void onBackPressed() {
        AppLogger.log();
        try {
            if ((AppUtils.hasMatchingCategory(LoginPrefs.getInstance().getAppCategory(), modelList))) {
                Intent i = new Intent(PreferenceCategoryActivity.this, MainActivity.class);
                startActivity(i);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotBlocked) { getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); }

        // Bind the views by hand; a missing one fails with its resource name
        View root = getLayoutInflater().inflate(2131558561, null, false);
        // missingId is moved forward before each lookup, so if a view is absent the exception at
        // the end names the view not found.
        int missingId = 2131363581;
        ImageView clearIcon = (ImageView) ViewFinder.findChildView(2131363581, root);
        if (clearIcon != null) {
            missingId = 2131363582;
            if ((TextView) ViewFinder.findChildView(2131363582, root) != null) {
                missingId = 2131363583;
                RelativeLayout categoryLayout = (RelativeLayout) ViewFinder.findChildView(2131363583, root);
                if (categoryLayout != null) {
                    missingId = 2131363584;
                    LinearLayout noDataLayout = (LinearLayout) ViewFinder.findChildView(2131363584, root);
                    if (noDataLayout != null) {
                        missingId = 2131363585;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(2131363585, root);
                        if (recyclerView != null) {
                            missingId = 2131363586;
                            Button saveButton = (Button) ViewFinder.findChildView(2131363586, root);
                            if (saveButton != null) {
                                missingId = 2131363587;
                                EditText searchText = (EditText) ViewFinder.findChildView(2131363587, root);
                                if (searchText != null) {
                                    missingId = 2131363588;
                                    ImageView searchIcon = (ImageView) ViewFinder.findChildView(2131363588, root);
                                    if (searchIcon != null) {
                                        missingId = 2131363589;
                                        if ((RelativeLayout) ViewFinder.findChildView(2131363589, root) != null) {
                                            missingId = 2131364414;
                                            // Only when every lookup succeeds is the binding built
                                            // and the method returns; any null falls through to
                                            // the throw.
                                            View toolbarView = ViewFinder.findChildView(2131364414, root);
                                            if (toolbarView != null) {
                                                ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbarView);
                                                LinearLayout rootLayout = (LinearLayout) root;
                                                binding = new ActivityCategoryBinding(rootLayout, clearIcon, categoryLayout, noDataLayout, recyclerView, saveButton,
                                                        searchText, searchIcon, toolbarBinding);
                                                setContentView(rootLayout);

                                                setSupportActionBar(binding.toolbarLayout.toolbar);
                                                if (getSupportActionBar() != null) {
                                                    getSupportActionBar().setTitle("");
                                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                }
                                                secondModelList = new ArrayList<>();
                                                selectedIDs = new ArrayList<>();
                                                // Replaces the empty list made just before with the
                                                // numbers parsed from the stored category.
                                                selectedIDs = AppUtils.parseCategoryNumbers(LoginPrefs.getInstance().getAppCategory());
                                                viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
                                                // The list arrives later through
                                                // setUserAppCategories, which sets modelList; until
                                                // then searches and back presses see it unset.
                                                viewModel.getAppCategories(this);
                                                binding.saveButton.setOnClickListener(view -> dispatchFirstClick(PreferenceCategoryActivity.this, view));
                                                binding.clearIcon.setVisibility(View.GONE);
                                                binding.searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                                                binding.searchText.addTextChangedListener(new EmptyTextWatcher());
                                                binding.clearIcon.setOnClickListener(view -> dispatchSecondClick(PreferenceCategoryActivity.this, view));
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
        // Reached only when a required view was missing, naming its resource through missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow takes the same route as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void postMultiSelectionUserCategory() {
        // Gson turns the list into a JSON array, so IDs 3 and 5 are sent as "[3,5]" along with the
        // normalized stored category.
        AppLogger.log(AppUtils.normalizeValue(new Gson().toJson(selectedIDs)));
        viewModel.postUserCategory(this, new Gson().toJson(selectedIDs), AppUtils.normalizeValue(LoginPrefs.getInstance().getAppCategory()));
    }

    public void postSingleSelectionUserCategory() {
        // secondModelList and selectedIndex must already be set through setSelectedCategory, as
        // the index is used on that list; the name read here is discarded.
        secondModelList.get(selectedIndex).getName();
        AppLogger.log();
        viewModel.postUserCategory(this, secondModelList.get(selectedIndex).getId(), AppUtils.normalizeValue(LoginPrefs.getInstance().getAppCategory()));
    }

    public void removeSelectedCategory(int index) {
        // indexOf boxes the value and remove(int) then drops by position, so this removes the
        // element equal to index, not the one at position index; the value must be in the list.
        selectedIDs.remove(selectedIDs.indexOf(index));
    }

    public void setSelectedCategories(int index) {
        // Adding a number already present does nothing, so the list never holds duplicates.
        if (!selectedIDs.contains(index)) {
            selectedIDs.add(index);
        }
    }

    public void setSelectedCategory(int index, List<AppCategoryDataModel> list) {
        secondModelList = list;
        selectedIndex = index;
    }

    @Override
    public void setUserAppCategories(List<AppCategoryDataModel> categoryDataModels) {
        // A non-empty list is saved through the view model, shown in one column with 5dp spacing,
        // and filtered with an empty query, which matches every item; a null or empty list shows
        // the no-data layout.
        if (!AppUtils.isNullOrEmpty(categoryDataModels)) {
            viewModel.saveAppCategoryModel(categoryDataModels);
            binding.categoryLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, DateFormatter.dpToPx(this, 5)));
            modelList = categoryDataModels;
            updateMultiSelectionAdapterWithSearch("");
        } else {
            binding.categoryLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void userCategoryUpdated() {
        Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
        // The cached keys are cleared before onBackPressed, which then checks the stored category
        // against modelList to decide whether to open MainActivity.
        clearSharedPreferences();
        onBackPressed();
    }
}
