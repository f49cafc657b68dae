/*
 * Fills the title, text and rating views from the serialized testimonial in the intent, leaving
 * them as laid out when none is passed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.TestimonialsDataModel;

/** The Approved Testimonials screen: the testimonial its caller passes (testimonial), with its name and rating; Back closes it. */
public class ApprovedTestimonialsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_approved_testimonials);
        TestimonialsDataModel testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        if (testimonial != null) {
            ((TextView) findViewById(R.id.screenTitle)).setText(testimonial.getName());
            ((TextView) findViewById(R.id.testimonial)).setText(testimonial.getTestimonial());
            ((RatingBar) findViewById(R.id.rating)).setRating(Float.parseFloat(testimonial.getRating()));
        }
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
