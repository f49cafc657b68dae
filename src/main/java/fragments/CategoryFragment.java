/*
 * Shows course categories in a MultiViewTypeAdapter list. onCreateView sets up the adapter with an
 * empty list and asks the activity-scoped CourseViewModel to fetch the categories, passing this
 * fragment as the HomeListener. setCategories replaces the items, and hideDialog closes the
 * please-wait dialog.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewTypeAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.ui.BaseFragment;
import listeners.HomeListener;

/**
 * The course categories of the server (getMultipleCategories) as MultiViewTypeAdapter's category
 * cards; a card opens that category's courses (CourseCategory2Fragment) in its place.
 */
public class CategoryFragment extends BaseFragment implements HomeListener {
    private MultiViewTypeAdapter adapter;

    public CategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course3, container, false);
        RecyclerView list = view.findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MultiViewTypeAdapter(0);
        adapter.context = requireActivity();
        // This fragment is given to the adapter through its labelText field.
        adapter.labelText = this;
        // The empty list gives the adapter valid items before the fetch returns.
        adapter.items = new java.util.ArrayList<CourseCategoryItem>();
        list.setAdapter(adapter);
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).fetchMultipleCategories(this);
        return view;
    }

    @Override
    public void setCategories(List<CourseCategoryItem> categories) {
        adapter.items = categories == null ? new java.util.ArrayList<CourseCategoryItem>() : categories;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }
}
