/*
 * Filters the full course list by a query and shows the matches. onCreateView observes all courses
 * from the activity-scoped CourseViewModel; each update replaces courses and reapplies searchQuery
 * through applySearch, which fills the adapter. Every row action from CourseListAdapter2 goes to
 * open, which selects the course and starts CourseActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.adapter.CourseListAdapter2;
import com.tornevo.core.adapter.CourseListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.CallbackTextWatcher;
import com.tornevo.core.utils.ClickDispatcher;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listeners.DynamicLinkListener;

/** The course search: the server's courses whose name holds the typed query, as the course adapter's rows; a row opens the course. */
public class SearchFragment extends CourseListPage implements SearchFilter, CourseListener, DynamicLinkListener {
    /**
     * The query that is reapplied whenever the course list changes; search sets it.
     */
    public String searchQuery = "";
    public SearchFilter searchFilter;
    private EditText searchText;
    private CourseListAdapter2 adapter;
    private List<CourseModel> courses = new ArrayList<>();

    public void search(String query) {
        this.searchQuery = query;
        // Also writes the query into the search field, whose text watcher sees the change.
        searchText.setText(query);
    }


    public SearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        searchFilter = this;
        searchText = view.findViewById(R.id.search_text);
        // Typing goes to CallbackTextWatcher (kind 8), and Clear goes to ClickDispatcher 7
        // together with the field.
        searchText.addTextChangedListener(new CallbackTextWatcher(this, 8));
        view.findViewById(R.id.clear_search).setOnClickListener(new ClickDispatcher(7, this, searchText));
        adapter = new CourseListAdapter2(this, this);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        CourseViewModel courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.getAllCourses(false).observe(getViewLifecycleOwner(), all -> {
            // A null list becomes an empty one so applySearch can iterate it; reapplying the query
            // keeps the filter when the courses reload.
            courses = all == null ? new ArrayList<>() : all;
            applySearch(searchQuery);
        });
        return view;
    }

    /** Lists the courses whose name holds the query (every course for an empty one). */
    @Override
    public void applySearch(String query) {
        // Both sides are lower-cased with Locale.ROOT, so matching ignores case and the device
        // locale: "phy" matches "Physics 101".
        String q = query.toLowerCase(Locale.ROOT);
        ArrayList<CourseModel> found = new ArrayList<>();
        for (CourseModel course : courses) {
            if (course.getCourseName().toLowerCase(Locale.ROOT).contains(q)) found.add(course);
        }
        // Replaces the adapter's list with a fresh one each time and redraws all rows.
        adapter.courses = found;
        adapter.notifyDataSetChanged();
    }

    /** Opens the course on the course screen, which shows its details when opened from search. */
    private void open(CourseModel courseModel) {
        // The course is stored in the activity-scoped view model before the activity starts;
        // "SEARCH" tells CourseActivity where it was opened from.
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).setSelectedCourse(courseModel);
        startActivity(new Intent(requireContext(), CourseActivity.class).putExtra("screenName", "SEARCH"));
    }

    /**
     * Folder, buy, view and details actions all lead to the same open.
     */
    @Override
    public void folderOnClick(CourseModel courseModel) {
        open(courseModel);
    }

    @Override
    public void buyCourse(CourseModel courseModel) {
        open(courseModel);
    }

    @Override
    public void viewCourse(CourseModel courseModel) {
        open(courseModel);
    }

    @Override
    public void viewDetails(CourseModel courseModel) {
        open(courseModel);
    }
}
