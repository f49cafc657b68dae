/*
 * Shows the course catalogue as a horizontal row of chips, built in code and inserted as the
 * root's first child, above a view pager. onCreateView asks the activity-scoped CourseViewModel
 * for the categories, with this fragment as the listener, and also starts fetchAllCourses. When
 * setCategories arrives, it rebuilds three collections keyed by exam category name, then sets a
 * new chip adapter and a new CoursePagerAdapter over them.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fragments.CategoryTabListener;
import listeners.HomeListener;

/**
 * The course catalogue of the style course screen: the server's exam categories as chips over a
 * pager with one page of courses per category (CoursePagerAdapter); a tapped chip turns to its page.
 */
public class CourseFragment2 extends BaseFragment implements HomeListener {
    /**
     * tabTitles and categories hold the same names at the same indexes.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<String> categories = new ArrayList<>();
    /**
     * Keyed by category name, so two categories with the same name share one fragment entry (the
     * later one wins) while both lists keep two items.
     */
    public final Map<String, Fragment> tabFragments = new HashMap<>();
    public databinding.FragmentCourse2Binding binding;
    private RecyclerView chips;


    public CourseFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = databinding.FragmentCourse2Binding.inflate(inflater, container, false);
        chips = new RecyclerView(requireContext());
        chips.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Index 0 places the chips before the children the layout already inflated.
        binding.root.addView(chips, 0);
        CourseViewModel courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.fetchMultipleCategories(this);
        courseViewModel.fetchAllCourses(null);
        return binding.root;
    }

    /** One page per category, each listing the category's courses. */
    @Override
    public void setCategories(List<CourseCategoryItem> list) {
        // Guards against a callback arriving with no data or after the view is gone, when chips
        // and the binding's views can no longer be used.
        if (list == null || getView() == null) return;
        // All three collections are cleared so that a repeated callback replaces the tabs instead
        // of appending to them.
        categories.clear();
        tabTitles.clear();
        tabFragments.clear();
        for (CourseCategoryItem item : list) {
            categories.add(item.getExamCategory());
            tabTitles.add(item.getExamCategory());
            tabFragments.put(item.getExamCategory(), new CourseCategoryFragment(item.getExamCategory()));
        }
        // The adapter gets its own copy of the list, so later changes to the caller's list do not
        // reach it.
        chips.setAdapter(new MultiViewAdapter(new ArrayList(list), new CategoryTabListener(this), 0));
        // A fresh pager adapter lets the pager pick up the category set rebuilt above.
        binding.viewPager.setAdapter(new CoursePagerAdapter(this, getChildFragmentManager(), 1));
    }

    @Override
    public void hideDialog() {
        // The view model signals the end of loading through this method.
        dismissPleaseWaitDialog();
    }
}
