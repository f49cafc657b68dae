/*
 * Builds the EMI form and keeps its three inputs, the course id from the "itemId" extra and a
 * CourseViewModel in public fields. The submit click goes to an ActivityClickDispatcher that
 * receives this activity. All of these fields are set before that listener is attached.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.CourseViewModel;

/** The EMI request screen for a course ("itemId"): name, email and phone; Submit (ActivityClickDispatcher kind 2) sends the request; Back closes it. */
public class EmiActivity extends AppCompatActivity {
    public EditText name;
    public EditText email;
    public EditText phone;
    public String itemId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_emi);
        // This is null when the opener passes no itemId.
        itemId = getIntent().getStringExtra("itemId");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        name = findViewById(R.id.name_input);
        email = findViewById(R.id.email_input);
        phone = findViewById(R.id.phone_input);
        findViewById(R.id.submit_button).setOnClickListener(new ActivityClickDispatcher(this, 2));
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
