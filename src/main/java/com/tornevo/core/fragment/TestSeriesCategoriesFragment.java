/*
 * Builds a screen that lists exam categories and their test series, and lets the user search test
 * series by text. onCreateView inflates the layout, checks every required child view and wraps
 * them in a binding. onViewCreated gets the view models shared with the host activity, shows any
 * cached categories, asks for fresh ones with this fragment as the callback, and wires the search
 * field and action icon. Later view-model callbacks feed each other: categories trigger a load of
 * the first exam's test series, and moveToTestTitleFragment sets a paid flag before fetching
 * subjects, whose result picks the activity to start.
 */
package com.tornevo.core.fragment;

import databinding.CardBinding;

import views.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ListenerFunction;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.SearchEditorActionListener;
import com.tornevo.core.adapter.TestSeriesCategoryAdapter;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.adapter.TestimonialsAdapter2;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.TextChangeWatcher;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ClickDispatcher;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.card.MaterialCardView;

import layouts.SliderContainerBinding;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.ui.BaseFragment;
import base.CourseListener;
import app.ui.TestSeriesCategoriesHost;
import app.ui.TestSeriesListener;

import analytics.EventType;
import analytics.EventTracker;
import config.AppConfig;

import listeners.TestSeriesExamListener;
import listeners.TestSeriesHost;
import listeners.PaymentListener;
import listeners.FacultyViewHolder;
import listeners.StockViewHolder2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * All UI callbacks reach the layout through binding, so binding must already be set by
 * onCreateView before any view-model callback arrives.
 */
public final class TestSeriesCategoriesFragment extends BaseFragment implements TestSeriesExamListener, TestSeriesHost, PaymentListener, FacultyViewHolder, StockViewHolder2 {
    public CardBinding binding;
    public TestSeriesViewModel testSeriesViewModel;
    public DashboardViewModel dashboardViewModel;
    /**
     * Holds "0", "1" or the caller's id_type. moveToTestTitleFragment sets it before requesting
     * subjects, and setTestSeriesSubject later sends it as the "isPurchased" extra, so that order
     * must hold.
     */
    public String testSeriesIsPaid;

    /**
     * Latest search coroutine, kept so a newer search or destruction of the view can cancel it.
     */
    public Job searchJob;
    /**
     * Read only once, in onViewCreated, so it must be set before the view is created to have any
     * effect.
     */
    public boolean cardVisible = true;
    public TestSeriesCategoriesFragment() {
        // Runs on every instantiation, including when the system recreates the fragment through
        // this no-arg constructor.
        AppConfig.initialize();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root is returned unattached; the cast further down
        // requires that root to be a LinearLayout.
        View view = inflater.inflate(2131559002, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null it names that
        // view. For example, if the card view is absent, the chain stops with missingId holding
        // the card's ID and the exception reports its name.
        int missingId = 2131362133;
        TextView tvTitle = (TextView) ViewFinder.findById(2131362133, view);
        if (tvTitle != null) {
            missingId = 2131362195;
            ImageView ivAction = (ImageView) ViewFinder.findById(2131362195, view);
            if (ivAction != null) {
                missingId = 2131362358;
                MaterialCardView cardView = (MaterialCardView) ViewFinder.findById(2131362358, view);
                if (cardView != null) {
                    missingId = 2131362541;
                    EditText etSearch = (EditText) ViewFinder.findById(2131362541, view);
                    if (etSearch != null) {
                        missingId = 2131363842;
                        RecyclerView rvCategories = (RecyclerView) ViewFinder.findById(2131363842, view);
                        if (rvCategories != null) {
                            missingId = 2131363843;
                            RecyclerView rvTestSeries = (RecyclerView) ViewFinder.findById(2131363843, view);
                            if (rvTestSeries != null) {
                                missingId = 2131364328;
                                View testimonialsView = ViewFinder.findById(2131364328, view);
                                if (testimonialsView != null) {
                                    // The testimonials container gets its own nested binding,
                                    // which setTestimonials later reads.
                                    SliderContainerBinding testimonialsBinding = SliderContainerBinding.bind(testimonialsView);
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new CardBinding(root, tvTitle, ivAction, cardView, etSearch, rvCategories,
                                            rvTestSeries, testimonialsBinding);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric ID to its resource name so the exception message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity shares these view models with other fragments of the same
        // activity, which is why cached categories can already exist when this view is created.
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        binding.cardView.setVisibility(cardVisible ? View.VISIBLE : View.GONE);

        // Cached data is shown at once and then refreshed, so setTestSeriesCategories can run
        // twice, and each run may start another test-series request.
        if (!AppUtils.isNullOrEmpty(testSeriesViewModel.getCachedTestSeriesCategories())) {
            setTestSeriesCategories(testSeriesViewModel.getCachedTestSeriesCategories());
        }
        testSeriesViewModel.getTestSeriesCategories(this);

        EditText etSearch = binding.etSearch;
        // Each listener captures this fragment and the current binding.
        etSearch.addTextChangedListener(new TextChangeWatcher(new ListenerFunction(4, this, binding), 0));
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(1, binding, this));
        binding.ivAction.setOnClickListener(new ClickDispatcher(16, this, binding));
    }

    @Override
    public final void successfullyPostedTestimonial() {
    }

    @Override
    public final void moveToTestTitleFragment(String id_type) {
        // With no id_type, the flag comes from the selected series. With isPaid "0" and offer
        // price "499" it becomes "0"; with price "0" it becomes "1". A price that is not a whole
        // number makes Integer.parseInt throw NumberFormatException.
        if (id_type == null) {
            if ("0".equals(testSeriesViewModel.getSelectedTestSeries().isPaid())) {
                String price = testSeriesViewModel.getSelectedTestSeries().getOfferPrice();
                testSeriesIsPaid = (Integer.parseInt(price) > 0) ? "0" : "1";
            } else {
                testSeriesIsPaid = "1";
            }
        } else {
            testSeriesIsPaid = id_type;
        }
        // The event is logged with the final flag before the subject fetch starts.
        EventTracker eventTracker = new EventTracker(requireContext());
        eventTracker.logEvent(testSeriesIsPaid, EventType.TestSeries, testSeriesViewModel.getSelectedTestSeries().getId());
        dismissPleaseWaitDialog();
        // The result comes back through setTestSeriesSubject, which reads testSeriesIsPaid, so the
        // field is assigned above this call.
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.getSelectedTestSeries().getId());

        // A demo lead is posted only when the derived or given flag is "0".
        if (testSeriesIsPaid.equals("0")) {
            dashboardViewModel.postDemoLeads(testSeriesViewModel.getSelectedTestSeries().getId(), "3","2");
        }
    }

    @Override
    public final void setTestSeries(List subjectList) {
        dismissPleaseWaitDialog();
    }

    @Override
    public final void setSelectedTestSeries(TestSeriesModel item) {

    }

    @Override
    public final void setSelectedTestSeries(QuizTestSeriesDataModel item) {

    }


    @Override
    public final void setQuizTestSeries(List dataList) {

    }

    @Override
    public final void setTestSeriesByExamId(List testPassSubscriptions) {
        // An empty list shows a message and hides the list. Otherwise a new adapter replaces any
        // earlier one on each call.
        if (testPassSubscriptions.isEmpty()) {
            Toast.makeText(requireContext(), getString(2132018189), Toast.LENGTH_LONG).show();
            binding.rvTestSeries.setVisibility(View.GONE);
        } else {
            RecyclerView rvTestSeries = binding.rvTestSeries;
            rvTestSeries.setVisibility(View.VISIBLE);
            rvTestSeries.setAdapter(new FreeClassAdapter(rvTestSeries.getContext(), testPassSubscriptions, new TestSeriesListener(this, 4)));
        }
    }

    @Override
    public final void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> dataList) {
        // Resets the title and shows the category list again, undoing what searchTestSeries hides.
        AppUtils.hideKeyboard(requireActivity());
        binding.tvTitle.setText("Exam Categories");
        binding.rvCategories.setVisibility(View.VISIBLE);
        // An empty list leaves the previous adapter, if any, in place and only shows a message.
        if (dataList.isEmpty()) {
            Toast.makeText(requireContext(), getString(2132018151), Toast.LENGTH_LONG).show();
        } else {
            RecyclerView rvCategories = binding.rvCategories;
            rvCategories.setAdapter(new TestSeriesCategoryAdapter(rvCategories.getContext(), dataList, new TestSeriesCategoriesHost(this)));
            // Only the first category's exam ID drives the initial test-series load. An empty ID
            // shows the same string resource as an empty test-series result.
            if (dataList.isEmpty() || dataList.get(0).getExamId().length() <= 0) {
                Toast.makeText(requireContext(), getString(2132018189), Toast.LENGTH_LONG).show();
            } else {
                testSeriesViewModel.getTestSeriesByExamId(this, dataList.get(0).getExamId(), "");
            }
        }
    }

    @Override
    public final void setTestSeriesSubject(List<TestSeriesSubjectDataModel> testSeriesSubjectDataModelList) {
        // Two or more subjects open the subject activity. Zero, one or null open the title
        // activity directly, and subjectId is added only when exactly one subject exists.
        if (!AppUtils.isNullOrEmpty(testSeriesSubjectDataModelList) && testSeriesSubjectDataModelList.size() >= 2) {
            Intent intent = new Intent(requireActivity(), TestSeriesSubjectActivity.class);
            intent.putExtra("type", "test");
            startActivity(intent);
        } else {
            Intent intent = new Intent(requireActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", testSeriesIsPaid);
            intent.putExtra("title", "title");
            if (!AppUtils.isNullOrEmpty(testSeriesSubjectDataModelList))
                intent.putExtra("subjectId", testSeriesSubjectDataModelList.get(0).getSubjectid());
            intent.putExtra("testid", -1);
            startActivity(intent);
        }
    }

    @Override
    public final void setMyTest() {

    }

    @Override
    public final void setTestimonials(List dataList) {
        // A null or empty list hides the whole testimonials section.
        if (!AppUtils.isNullOrEmpty(dataList)) {
            binding.testimonialsLayout.rootLayout.setVisibility(View.VISIBLE);
            // The adapter is attached first and then given its data.
            TestimonialsAdapter2 adapter = new TestimonialsAdapter2();
            binding.testimonialsLayout.recyclerView.setAdapter(adapter);
            adapter.setTestimonials(dataList);
        } else {
            binding.testimonialsLayout.rootLayout.setVisibility(View.GONE);
        }
    }

    public final void searchTestSeries(String query) {
        // Queries shorter than three characters do nothing, so "ab" leaves the screen unchanged
        // while "abc" hides the categories and searches.
        if (query.length() >= 3) {
            binding.tvTitle.setText("Test Series");
            binding.rvCategories.setVisibility(View.GONE);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Runs the search in a coroutine on the main dispatcher
            if (searchJob != null) {
                // Cancelling the previous job stops an earlier query from running on after a newer
                // one starts.
                searchJob.cancel((CancellationException) null);
            }
            // A fresh scope is built on each call and is tied to no lifecycle, so the returned job
            // is the only handle for cancelling the search.
            searchJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CourseListener(this, query, null));
        }
    }

    @Override
    public void onDestroyView() {
        // The search scope does not end with the view on its own, so it is cancelled here before
        // the view is torn down, and the field is cleared.
        if (searchJob != null) {
            searchJob.cancel((CancellationException) null);
            searchJob = null;
        }
        super.onDestroyView();
    }
}
