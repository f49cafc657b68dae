package handlers;

public interface QuizTitleHandler {
}
