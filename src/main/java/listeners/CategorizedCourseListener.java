/*
 * Declares no methods, so implementing it adds nothing to a class's contract.
 */
package listeners;

public interface CategorizedCourseListener {
}
