/*
 * Inherits everything from ActivityContext and declares nothing further.
 */
package listeners;

public interface CourseQuizListener extends ActivityContext {
}
