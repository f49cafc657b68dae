/*
 * Adds no methods beyond those inherited from ActivityContext.
 */
package listeners;

public interface CourseDetailListener extends ActivityContext {
}
