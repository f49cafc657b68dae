package q1;

public interface QuizSolutionListener {
    void loading(boolean arg0);
}
