/*
 * Inherits ActivityContext and adds nothing of its own.
 */
package listeners;

public interface QuizHost extends ActivityContext {
}
