package listeners;

public interface QuizHost {
}
