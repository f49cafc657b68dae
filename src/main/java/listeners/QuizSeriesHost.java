package listeners;

public interface QuizSeriesHost {
    void moveToTestTitleFragment();
}
