/*
 * Runs a countdown on a circular progress bar. onCreate reads the doubt node and the duration from
 * the intent, scales the bar to seconds and starts an ActivityCountDownTimer. onDestroy cancels
 * that timer before the activity goes away. The LiveDoubtListener callbacks have empty bodies.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtSubjectDataModel;
import com.tornevo.core.model.DoubtTopicDataModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.List;

import databinding.ActivityTimerBinding;
import listeners.LiveDoubtListener;

/** The live doubt wait screen: counts down the "timer" extra (ms) for the doubt under "firebaseNode", then gives up. */
public class TimerActivity extends CustomAppCompatActivity implements LiveDoubtListener {
    ActivityTimerBinding binding;
    FirebaseViewModel firebaseViewModel;
    CourseLiveDoubtsViewModel viewModel;
    /**
     * Null when the intent has no "firebaseNode" extra.
     */
    String firebaseNode;
    boolean timerEnded;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    ActivityCountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimerBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.root);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseNode = getIntent().getStringExtra("firebaseNode");
        // A missing extra defaults to 60000 ms. For example, 60000 / 1000f sets the progress
        // maximum to 60.0, so the bar counts in seconds.
        long timer = getIntent().getLongExtra("timer", 60000L);
        binding.progressBar.setProgressMax(timer / 1000f);
        countDownTimer = new ActivityCountDownTimer(this, timer, 5);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Guards the case where the timer was never created.
        if (countDownTimer != null) {
            // Cancelling before super.onDestroy stops any further ticks from reaching a destroyed
            // activity.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void liveDoubtPosted(boolean posted) {
    }

    @Override
    public void onLiveDoubtChange(FirebaseLiveDoubtModel liveDoubt) {
    }

    @Override
    public void setLiveDoubtExams(List<DoubtExamDataModel> list) {
    }

    @Override
    public void setLiveDoubtSubjects(List<DoubtSubjectDataModel> list) {
    }

    @Override
    public void setLiveDoubtTopics(List<DoubtTopicDataModel> list) {
    }
}
