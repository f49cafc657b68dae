package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseInteractiveModel;
import com.tornevo.core.viewmodel.CourseInteractiveViewModel;

/**
 * The live interactive class: "Request a tutor" files the learner's request for a tutor (CourseInteractiveViewModel:
 * courseInteractive/<user id> in the database, one request a learner) and says it is sent. Back closes it.
 */
public class LiveInteractiveActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        findViewById(R.id.back_button).setOnClickListener(new ActivityClickListener2(this, 15));
        findViewById(R.id.interactive_request).setOnClickListener(new ActivityClickListener2(this, 15));
    }

    /** Back closes the screen; "Request a tutor" sends the request. */
    public static void onViewClicked(LiveInteractiveActivity activity, View view) {
        if (view.getId() != R.id.interactive_request) {
            activity.finish();
            return;
        }
        new ViewModelProvider(activity).get(CourseInteractiveViewModel.class).requestForTutor(new CourseInteractiveModel(activity.loginManager.getUserId()));
        view.setEnabled(false);
        ((TextView) activity.findViewById(R.id.interactive_status)).setText("Your request is sent: a tutor will join you shortly.");
    }
}
