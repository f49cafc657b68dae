/*
 * Observes a course list and, when one arrives, builds a GoogleDriveCourseAdapter for the owning
 * fragment's RecyclerView. Only courses of the category given at construction are kept, and the
 * category "All" in any case means no filtering. The fragment's activity must be a
 * GoogleDriveCourseActivity, because it is cast to that type and handed to the adapter.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

public final class GoogleDriveCourseObserver implements Observer {

    public final GoogleDriveCourseFragment fragment;

    public final String category;

    public GoogleDriveCourseObserver(GoogleDriveCourseFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value is ignored and the fragment's views stay as they were. Any non-null list,
        // even an empty one, shows the list and hides the no-data layout.
        List courses = (List) value;
        GoogleDriveCourseFragment owner = this.fragment;
        if (courses != null) {
            owner.recyclerView.setVisibility(View.VISIBLE);
            owner.noDataLayout.setVisibility(View.GONE);
            GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) owner.getActivity();
            String selectedCategory = this.category;
            String filter;
            // category must be non-null, since equalsIgnoreCase is called on it.
            if (selectedCategory.equalsIgnoreCase("All")) {
                filter = "";
            } else {
                filter = selectedCategory;
            }

            GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter();
            adapter.isFreeOnly = AppConfig.getConfigValue();
            adapter.courses = courses;
            adapter.activity = activity;
            adapter.host = owner;
            adapter.hideDetails = false;
            adapter.driveActivity = activity;
            // Net effect of the loop: a course is kept only when its sub-exam category equals the
            // filter ignoring case. Filter "ssc" keeps a course tagged "SSC" and drops one tagged
            // "Bank", and a null sub-exam category throws on the comparison.
            if (!filter.equalsIgnoreCase("")) {
                ArrayList filteredList = new ArrayList<>();
                for (GoogleDriveCourseModel model : adapter.courses) {
                    if (model.getSubExamCategory().equalsIgnoreCase(filter)) {
                        if (!filter.isEmpty() && model.getSubExamCategory().equalsIgnoreCase(filter)) {
                            filteredList.add(model);
                            continue;
                        }
                        if (filter.isEmpty()) {
                            filteredList.add(model);
                        }
                    }
                }
                adapter.courses = filteredList;
            }
            RecyclerView recyclerView = owner.recyclerView;
            owner.getContext();
            // A new layout manager and adapter are set on every emission, so each update replaces
            // the whole list rather than changing items in place.
            LinearLayoutManager layoutManager = new LinearLayoutManager(owner.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            owner.recyclerView.setAdapter(adapter);
        }

    }
}
