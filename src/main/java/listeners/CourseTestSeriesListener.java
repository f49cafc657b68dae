/*
 * Extends ActivityContext without adding any methods of its own.
 */
package listeners;

public interface CourseTestSeriesListener extends ActivityContext {
}
