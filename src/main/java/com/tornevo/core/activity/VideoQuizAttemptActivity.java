/*
 * Fills the header from the QuizTitleModel in the intent and shows the solutions-video view only
 * when the quiz allows it. It then asks QuizSolutionViewModel for the top scorers, with this
 * activity as the listener. showTopScorers attaches a TopScorerAdapter, and loading does nothing.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TopScorerAdapter;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizSolutionViewModel;

import java.util.List;

import listeners.QuizSolutionListener;

/**
 * The quiz of a video: the players fetch it by the video's quizTitleId (VideoQuizViewModel.fetchQuizByTitleId)
 * and pass it under "quizTitleModel". It shows the quiz's title, questions and times, its solutions video when
 * the quiz allows it, and the quiz's top scorers (QuizSolutionViewModel, api/getTopScorers by quiz id).
 */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity implements QuizSolutionListener {
    public QuizTitleModel quizTitleModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_quiz_attempt);
        quizTitleModel = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        // A missing extra falls back to a default QuizTitleModel, so the setup below still runs.
        if (quizTitleModel == null) quizTitleModel = new QuizTitleModel();
        ((TextView) findViewById(R.id.videoQuizTitle)).setText(quizTitleModel.getTitle());
        ((TextView) findViewById(R.id.videoQuizInfo)).setText(quizTitleModel.getTotalquestion() + " Questions\n"
                + quizTitleModel.getDateTimeStart() + " - " + quizTitleModel.getDateTimeEnd());
        View solutionVideo = findViewById(R.id.videoQuizSolutionVideo);
        // Both conditions must hold. The flag must be exactly the string "1", which "1".equals
        // also handles when the flag is null, and the video address must be non-empty.
        if ("1".equals(quizTitleModel.getShowSolutionsVideo()) && !quizTitleModel.getQuizSolutionsVideo().isEmpty()) {
            solutionVideo.setVisibility(View.VISIBLE);
            // Opens CustomExoPlayerActivity with the solutions video and the quiz title packed
            // into a CustomExoPlayerBundle under "model".
            solutionVideo.setOnClickListener(v -> startActivity(new Intent(this, CustomExoPlayerActivity.class)
                    .putExtra("model", new CustomExoPlayerBundle(quizTitleModel.getQuizSolutionsVideo(), quizTitleModel.getTitle()))));
        }
        ((RecyclerView) findViewById(R.id.videoQuizTopScorers)).setLayoutManager(new LinearLayoutManager(this));
        // The id is kept as a string and must be a decimal integer, or Integer.parseInt throws
        // NumberFormatException.
        new ViewModelProvider(this).get(QuizSolutionViewModel.class).fetchQuizTopScorers(this, Integer.parseInt(quizTitleModel.getId()));
    }

    @Override
    public void loading(boolean loading) {
    }

    @Override
    public void showTopScorers(List<TopScorerItem> list) {
        ((RecyclerView) findViewById(R.id.videoQuizTopScorers)).setAdapter(new TopScorerAdapter(this, list));
    }
}
