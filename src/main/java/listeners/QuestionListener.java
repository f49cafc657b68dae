package listeners;

public interface QuestionListener {
}
