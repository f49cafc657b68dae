/*
 * Fetches the teachers through DashboardViewModel with this activity as TeacherListener, shows
 * them in teachersList with an InstructorAdapter, and starts TeacherDetailsActivity with the
 * chosen teacher's id under the "teacher_id" extra.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import listeners.TeacherListener;

/** The Teachers screen: lists the server's teachers through InstructorAdapter; a teacher opens that teacher's page; Back closes it. */
public class TeachersActivity extends CustomAppCompatActivity implements TeacherListener {

    /** Opens the chosen teacher's page, with the teacher's courses. */
    public void openTeacherDetailsActivity(String id) {
        startActivity(new Intent(this, TeacherDetailsActivity.class).putExtra("teacher_id", id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_teachers);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        new ViewModelProvider(this).get(DashboardViewModel.class).getInstructors(this, 0);
    }

    @Override
    public void setInstructors(List<InstructorDataItem> list) {
        // The adapter's context and list are assigned directly, before it is attached, so both are
        // in place when RecyclerView first binds rows.
        InstructorAdapter adapter = new InstructorAdapter();
        adapter.context = this;
        adapter.instructors = list;
        RecyclerView recyclerView = findViewById(R.id.teachersList);
        // Each result brings a new layout manager and adapter, replacing any earlier list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
