/*
 * Builds the finance home screen and fills it as market data arrives through its listener
 * callbacks. onCreateView inflates the binding and takes five view models scoped to this fragment;
 * onViewCreated wires the search and news-all buttons, gives the gainers, losers and news lists
 * vertical layout managers, asks SensexDataViewModel for data with this fragment as listener and
 * runs DataRefreshTask. The Sensex, gainers, losers and news callbacks each build a fresh adapter
 * over the list they receive, while the commodities, currencies, featured stocks, search and
 * course callbacks only store their list.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.adapter.GainerListener;
import com.tornevo.core.adapter.ItemListAdapter;
import com.tornevo.core.adapter.LooserListener;
import com.tornevo.core.adapter.TopGainersAdapter;
import com.tornevo.core.adapter.TopLooserAdapter;
import com.tornevo.core.adapter.TrendingNewsAdapter;
import com.tornevo.core.adapter.TrendingNewsListener;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CrashViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseFragment;
import app.ui.DataRefreshTask;
import app.ui.HomeMenuClickListener;
import config.AppConfig;
import databinding.FragmentFinanceHomeBinding;
import listener.FeaturedFolderCoursesListener;
import listeners.SensexDataListener;
import listeners.FeaturedCoursesListener;

/**
 * The finance home: the Sensex/Nifty rows, the top gainers and losers and the trending news from the
 * market server (SensexDataViewModel, cached lists first through DataRefreshTask); search opens
 * SearchSharesActivity, "view all" the news list, a news item's read opens it in NewsWebViewActivity.
 */
public class FinanceMainHomeFragment extends BaseFragment implements SensexDataListener, FeaturedCoursesListener, FeaturedFolderCoursesListener,
        GainerListener, LooserListener, TrendingNewsListener {
    /**
     * Set in onCreateView; the data callbacks below all write through it, so they expect a view to
     * have been created.
     */
    public FragmentFinanceHomeBinding binding;
    /**
     * Both set in onAttach: the context passed in and, after super.onAttach, the host activity.
     */
    public Context activityContext;
    public FragmentActivity fragmentActivity;
    public DashboardViewModel configHelper;
    public CrashViewModel settingViewModel;
    /**
     * Taken once from AppConfig when the fragment is constructed.
     */
    public String courseFilter = AppConfig.getFirstCourseFilter();
    /**
     * These lists start empty, never null; each setter below swaps in the caller's list itself
     * rather than a copy.
     */
    public List<TrendingNew> trendingNewsList = new ArrayList<>();
    public SensexDataViewModel sensexDataViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    public boolean featuredFolderCoursesEnabled;
    public boolean featuredCoursesEnabled;
    public SensexNiftyResponseModel sensexNiftyData;
    public List<CommoditiesModel> commodities = new ArrayList<>();
    public List<CurrencyModel> currencies = new ArrayList<>();
    public List<FeaturedStocksModel> featuredStocks = new ArrayList<>();
    public List<AllShareModel> searchShares = new ArrayList<>();
    public List<TopGainerX> topGainers = new ArrayList<>();
    public List<TopLooser> topLoosers = new ArrayList<>();
    public List<CourseModel> featuredCourses = new ArrayList<>();
    public List<CourseModel> featuredFolderCourses = new ArrayList<>();

    /** The institute's Facebook page address for this device. */
    public static String getFacebookPageUrl(Context context) {
        return AppUtils.getFacebookUrl(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activityContext = context;
        this.fragmentActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFinanceHomeBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) scopes each view model to this fragment, so none is shared with
        // the host activity or other fragments, and each outlives a configuration change along
        // with the fragment.
        configHelper = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(CrashViewModel.class);
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // HomeMenuClickListener picks its action from the code it is given, 13 for the search
        // button and 12 for the news-all button; the codes must match what it expects.
        binding.searchShares.setOnClickListener(new HomeMenuClickListener(this, 13));
        binding.newsAll.setOnClickListener(new HomeMenuClickListener(this, 12));
        // The Sensex list gets no layout manager here; setSensexNiftyData sets one together with
        // its adapter.
        binding.gainersList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.losersList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.newsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // This fragment is passed as the SensexDataListener, so results land in the setters below,
        // which need the binding and layout managers set up first.
        sensexDataViewModel.getSenNiftyData(this);
        // run() is called directly with 0, so the task starts here on the main thread rather than
        // being scheduled.
        new DataRefreshTask(this, 0).run();
    }

    @Override
    public void setSensexNiftyData(SensexNiftyResponseModel model) {
        this.sensexNiftyData = model;
        // Every result replaces the layout manager and adapter with new ones; requireActivity
        // throws if the fragment has been detached by the time a result arrives.
        binding.sensexList.setLayoutManager(new FinanceHomeSensexLayoutManager(this));
        ItemListAdapter adapter = new ItemListAdapter(requireActivity());
        binding.sensexList.setAdapter(adapter);
        adapter.addData(model);
    }

    @Override
    public void setCommoditiesData(List<CommoditiesModel> list) {
        this.commodities = list;
    }

    @Override
    public void setCurrencies(List<CurrencyModel> list) {
        this.currencies = list;
    }

    @Override
    public void setFeaturedStocksData(List<FeaturedStocksModel> list) {
        this.featuredStocks = list;
    }

    @Override
    public void setSearchData(List<AllShareModel> list) {
        this.searchShares = list;
    }

    @Override
    public void setTopGainersData(List<TopGainerX> list) {
        this.topGainers = list;
        // Unlike the losers and news adapters this one gets a third argument, true; items are set
        // before setAdapter so the first layout already sees the list.
        TopGainersAdapter adapter = new TopGainersAdapter(requireActivity(), this, true);
        adapter.items = list;
        binding.gainersList.setAdapter(adapter);
    }

    @Override
    public void setTopLoosersData(List<TopLooser> list) {
        this.topLoosers = list;
        TopLooserAdapter adapter = new TopLooserAdapter(requireActivity(), this);
        adapter.items = list;
        binding.losersList.setAdapter(adapter);
    }

    @Override
    public void setTrendingNewsData(List<TrendingNew> list) {
        this.trendingNewsList = list;
        TrendingNewsAdapter adapter = new TrendingNewsAdapter(requireActivity(), this);
        adapter.items = list;
        binding.newsList.setAdapter(adapter);
    }

    /** The first commit has no share detail to show (ShareDetailModel has no fields): a share's tap does nothing more. */
    @Override
    public void viewShareDetail(TopGainerX item) {
    }

    /**
     * As with the gainer overload, a tap on a loser does nothing here.
     */
    @Override
    public void viewShareDetail(TopLooser item) {
    }

    @Override
    public void readNow(TrendingNew news) {
        // The news title and link reach NewsWebViewActivity as the title and url extras.
        startActivity(new Intent(requireContext(), NewsWebViewActivity.class).putExtra("title", news.getTitle()).putExtra("url", news.getLink()));
    }

    /**
     * Shares the title only, with no link, through the host activity, which must be a
     * CustomAppCompatActivity or the cast throws ClassCastException.
     */
    @Override
    public void shareWithoutLinkNews(TrendingNew news) {
        ((CustomAppCompatActivity) requireActivity()).shareWithoutLink(news.getTitle());
    }

    /**
     * This and setFeaturedFolderCourses only store the courses; nothing on screen changes.
     */
    @Override
    public void setFeaturedCourses(List<CourseModel> list) {
        this.featuredCourses = list;
    }

    @Override
    public void setFeaturedFolderCourses(List<CourseModel> list) {
        this.featuredFolderCourses = list;
    }
}
