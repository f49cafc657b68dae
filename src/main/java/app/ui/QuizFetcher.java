package app.ui;

import com.tornevo.core.viewmodel.VideoQuizViewModel;

import listeners.LoadingListener;

/** A live-class screen that loads a video's quiz through its quiz view model. */
public abstract class QuizFetcher implements LoadingListener {
    public VideoQuizViewModel quizViewModel;
}
