/*
 * Fetches the instructor list from the API once and keeps it in memory. Search filters that copy
 * on the device, matching names without regard to case. Each search or clear builds a new
 * InstructorListAdapter over either the full list or the matches. setSelectedInstructor records
 * the pick in three places: the field, CourseViewModel and the on-screen label. The static
 * handlers take the activity as an argument, so listener objects can call them.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.InstructorListAdapter;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Instructor Search screen: the server's instructors (InstructorListAdapter); Search keeps those
 * whose name holds the typed text, Clear shows them all again; a tapped instructor is chosen
 * (kept as the selected instructor and named on the screen); Back closes it
 * (InstructorSearchClickListener 0, 1, 2).
 */
public class InstructorSearchActivity extends AppCompatActivity {
    /**
     * This is the master copy and only the network response fills it. Search and clear read it but
     * never change it, so clearing needs no new request.
     */
    private final List<InstructorDataItem> instructors = new ArrayList<>();
    private InstructorDataItem selectedInstructor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        findViewById(R.id.screenBack).setOnClickListener(new InstructorSearchClickListener(this, 0));
        findViewById(R.id.instructorSearchButton).setOnClickListener(new InstructorSearchClickListener(this, 1));
        findViewById(R.id.instructorClearButton).setOnClickListener(new InstructorSearchClickListener(this, 2));
        ((RecyclerView) findViewById(R.id.instructorSearchList)).setLayoutManager(new LinearLayoutManager(this));
        // The argument "-1" is passed as given. onFailure does nothing, so a failed call leaves
        // the list empty and nothing is shown.
        ApiClient.getInstance().getApi().getInstructors("-1").enqueue(new Callback<InstructorResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<InstructorResponseModel> call, @NonNull Response<InstructorResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // addAll appends to the master list, and the full list is then displayed.
                    instructors.addAll(response.body().getData());
                    show(instructors);
                }
            }

            @Override
            public void onFailure(@NonNull Call<InstructorResponseModel> call, @NonNull Throwable t) {
            }
        });
    }

    private void show(List<InstructorDataItem> list) {
        // A new adapter is built on every call instead of updating the old one, so the list shown
        // always matches exactly the list passed in.
        InstructorListAdapter adapter = new InstructorListAdapter(this, false);
        adapter.addInstructors(list);
        ((RecyclerView) findViewById(R.id.instructorSearchList)).setAdapter(adapter);
    }

    public void setSelectedInstructor(InstructorDataItem item) {
        this.selectedInstructor = item;
        // A null item clears the label and the field but leaves CourseViewModel's previous
        // selection as it was.
        if (item != null) new ViewModelProvider(this).get(CourseViewModel.class).setSelectedInstructor(item);
        ((TextView) findViewById(R.id.instructorSelected)).setText(item == null ? "" : item.getName());
    }

    public static void onClearClick(InstructorSearchActivity activity, View view) {
        ((EditText) activity.findViewById(R.id.instructorSearchInput)).setText("");
        // The master list is shown again as it is, without another API call.
        activity.show(activity.instructors);
    }

    public static void onSearchClick(InstructorSearchActivity activity, View view) {
        // The query is trimmed and lowercased with Locale.ROOT, so matching does not depend on the
        // device locale. For example, " Ra " becomes "ra", which matches both "Rahul" and "Kiran".
        String query = ((EditText) activity.findViewById(R.id.instructorSearchInput)).getText().toString().trim().toLowerCase(Locale.ROOT);
        List<InstructorDataItem> found = new ArrayList<>();
        for (InstructorDataItem item : activity.instructors) {
            // Instructors with a null name are skipped. An empty query matches every other name,
            // because contains("") is true.
            if (item.getName() != null && item.getName().toLowerCase(Locale.ROOT).contains(query)) found.add(item);
        }
        activity.show(found);
    }

    public static void onBackClick(InstructorSearchActivity activity, View view) {
        activity.finish();
    }
}
