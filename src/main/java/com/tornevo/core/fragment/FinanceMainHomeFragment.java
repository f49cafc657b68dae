package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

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
import app.ui.FragmentViews;
import config.AppConfig;
import databinding.FragmentFinanceHomeBinding;
import listener.FeaturedFolderCoursesListener;
import listeners.SensexDataListener;
import q1.FeaturedCoursesListener;

public class FinanceMainHomeFragment extends BaseFragment implements SensexDataListener, FeaturedCoursesListener, FeaturedFolderCoursesListener {
    public FragmentFinanceHomeBinding binding;
    public Context activityContext;
    public FragmentActivity fragmentActivity;
    public DashboardViewModel configHelper;
    public CrashViewModel settingViewModel;
    public String courseFilter = AppConfig.getFirstCourseFilter();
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
        LinearLayout page = FragmentViews.page(this, "Finance Home");
        binding = FragmentFinanceHomeBinding.inflate(inflater, page, true);
        configHelper = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(CrashViewModel.class);
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        return page;
    }

    @Override
    public void setSensexNiftyData(SensexNiftyResponseModel model) {
        this.sensexNiftyData = model;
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
    }

    @Override
    public void setTopLoosersData(List<TopLooser> list) {
        this.topLoosers = list;
    }

    @Override
    public void setTrendingNewsData(List<TrendingNew> list) {
        this.trendingNewsList = list;
    }

    @Override
    public void setFeaturedCourses(List<CourseModel> list) {
        this.featuredCourses = list;
    }

    @Override
    public void setFeaturedFolderCourses(List<CourseModel> list) {
        this.featuredFolderCourses = list;
    }
}
