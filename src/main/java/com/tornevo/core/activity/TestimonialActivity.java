/*
 * Loads testimonials through the activity-scoped DashboardViewModel, with this activity passed as
 * the TestimonialsCallback. The reply comes back through setTestimonials, which builds the list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestimonialsAdapter;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import listeners.TestimonialsCallback;

/** The Testimonial screen: lists the server's testimonials through TestimonialsAdapter; Back closes it. */
public class TestimonialActivity extends CustomAppCompatActivity implements TestimonialsCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_testimonial);
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 27));
        // getTestimonials is given this activity as its callback, so the list arrives later in
        // setTestimonials. Every ViewModelProvider(this) call returns the same DashboardViewModel
        // for this activity.
        new ViewModelProvider(this).get(DashboardViewModel.class).getTestimonials(this);
    }

    @Override
    public void setTestimonials(List<TestimonialsDataModel> list) {
        // Each delivery builds a new adapter and layout manager. A later call therefore replaces
        // the whole list instead of updating the one already shown.
        RecyclerView recyclerView = findViewById(R.id.testimonials_view);
        TestimonialsAdapter adapter = new TestimonialsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.differ.submitList(list);
    }

    /** The screen's one clickable view is Back, which closes it. */
    public static void onViewClicked(TestimonialActivity activity, View view) {
        activity.finish();
    }
}
